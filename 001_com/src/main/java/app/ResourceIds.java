/*
 * Integer resource identifiers grouped by kind (attributes, view ids, strings, a style and
 * styleable data) as static finals on nested holder classes that cannot be instantiated. Each
 * field name ends in the hexadecimal spelling of its value, so attr_7f040403 is 0x7f040403, which
 * is 2130969603. The styleable class ties attributes together: its int arrays list attribute ids
 * and its int fields are positions within those arrays, so code reading styled attributes passes
 * an array to request values and uses an index field to pick one out.
 */
package app;

public final class ResourceIds
{
    /**
     * Private constructor keeps the outer holder from being instantiated; each nested class
     * follows the same pattern.
     */
    private ResourceIds() {
    }
    
    /**
     * Attribute ids; most reappear as elements of styleable.attrs_7f040403, but some, such as
     * attr_7f040408 (2130969608) and attr_7f040421 (2130969633), are in neither styleable array.
     */
    public static final class attr
    {
        public static final int attr_7f040418 = 2130969624;
        public static final int attr_7f040419 = 2130969625;
        public static final int attr_7f04040b = 2130969611;
        public static final int attr_7f04040d = 2130969613;
        public static final int attr_7f040412 = 2130969618;
        public static final int attr_7f040414 = 2130969620;
        public static final int attr_7f040413 = 2130969619;
        public static final int attr_7f040417 = 2130969623;
        public static final int attr_7f040415 = 2130969621;
        public static final int attr_7f040409 = 2130969609;
        public static final int attr_7f040408 = 2130969608;
        public static final int attr_7f040407 = 2130969607;
        public static final int attr_7f04041d = 2130969629;
        public static final int attr_7f04041c = 2130969628;
        public static final int attr_7f040422 = 2130969634;
        public static final int attr_7f040421 = 2130969633;
        public static final int attr_7f0402a9 = 2130969257;
        public static final int attr_7f040405 = 2130969605;
        public static final int attr_7f04041a = 2130969626;
        public static final int attr_7f040423 = 2130969635;
        public static final int attr_7f040424 = 2130969636;
        public static final int attr_7f0402a8 = 2130969256;
        public static final int attr_7f040420 = 2130969632;
        public static final int attr_7f040425 = 2130969637;
        public static final int attr_7f040427 = 2130969639;
        public static final int attr_7f040426 = 2130969638;
        public static final int attr_7f040429 = 2130969641;
        public static final int attr_7f040428 = 2130969640;
        public static final int attr_7f04041f = 2130969631;
        public static final int attr_7f04042b = 2130969643;
        public static final int attr_7f04040f = 2130969615;
        public static final int attr_7f040411 = 2130969617;
        public static final int attr_7f04041b = 2130969627;
        public static final int attr_7f04041e = 2130969630;
        public static final int attr_7f04042d = 2130969645;
        public static final int attr_7f04042e = 2130969646;
        public static final int attr_7f04043d = 2130969661;
        public static final int attr_7f04042c = 2130969644;
        public static final int attr_7f04042a = 2130969642;
        public static final int attr_7f040435 = 2130969653;
        public static final int attr_7f04042f = 2130969647;
        public static final int attr_7f040434 = 2130969652;
        public static final int attr_7f040436 = 2130969654;
        public static final int attr_7f040437 = 2130969655;
        public static final int attr_7f040403 = 2130969603;
        public static final int attr_7f04043c = 2130969660;
        public static final int attr_7f040406 = 2130969606;
        public static final int attr_7f04043a = 2130969658;
        public static final int attr_7f040438 = 2130969656;
        public static final int attr_7f04043b = 2130969659;
        public static final int attr_7f040439 = 2130969657;
        public static final int attr_7f04043e = 2130969662;
        public static final int attr_7f040404 = 2130969604;
        public static final int attr_7f040410 = 2130969616;
        public static final int attr_7f040440 = 2130969664;
        public static final int attr_7f04040e = 2130969614;
        public static final int attr_7f04040c = 2130969612;
        public static final int attr_7f04040a = 2130969610;
        
        private attr() {
        }
    }
    
    /**
     * View ids; all are final, but id_7f0a03c3 gets its value in the static block instead of its
     * declaration.
     */
    public static final class id
    {
        /**
         * With no initializer expression this field is not a compile-time constant: other classes
         * read it at run time instead of inlining it, and it cannot serve as a switch case label,
         * unlike id_7f0a001d below.
         */
        public static final int id_7f0a03c3;
        public static final int id_7f0a001d = 2131361821;
        public static final int id_7f0a000a = 2131361802;
        public static final int id_7f0a0009 = 2131361801;
        public static final int id_7f0a001a = 2131361818;
        public static final int id_7f0a000e = 2131361806;
        
        static {
            // Runs once when the id class is initialized, before any read of id_7f0a03c3
            // completes.
            id_7f0a03c3 = 2131362755;
        }
        
        private id() {
        }
    }
    
    /**
     * String ids; string_7f120284 (2131886724) is set in the static block and string_7f120283
     * (2131886723) inline, so only the latter is a compile-time constant.
     */
    public static final class string
    {
        public static final int string_7f120284;
        public static final int string_7f120283 = 2131886723;
        
        static {
            string_7f120284 = 2131886724;
        }
        
        private string() {
        }
    }
    
    /**
     * The single style id, a compile-time constant.
     */
    public static final class style
    {
        public static final int style_7f13018f = 2131952015;
        
        private style() {
        }
    }
    
    /**
     * A field named attrs_X_Y is the index of attribute Y inside array attrs_X:
     * attrs_7f040403_7f04041a is 16, and attrs_7f040403[16] is 2130969626, the value of
     * attr_7f04041a.
     */
    public static final class styleable
    {
        public static final int attrs_7f040403_7f04041a;
        public static final int attrs_7f040403_7f04041e;
        public static final int attrs_7f040403_7f040410;
        public static final int attrs_7f040403_7f040411;
        public static final int attrs_7f040403_7f040414;
        public static final int attrs_7f040403_7f040417;
        public static final int attrs_7f040403_7f040419;
        public static final int attrs_7f040403_7f04041c;
        public static final int attrs_7f040403_7f04041b;
        public static final int attrs_7f040403_7f040407;
        /**
         * Names with an android_ part refer to ids not in the attr class, held in the first two
         * array slots: android_010100eb is index 1 holding 16842987 (0x010100eb), and
         * android_010100ea is index 0 holding 16842986 (0x010100ea).
         */
        public static final int attrs_7f040403_android_010100eb;
        public static final int attrs_7f040403_7f040406;
        public static final int attrs_7f040403_7f04041f;
        public static final int attrs_7f040403_7f040423;
        public static final int attrs_7f040403_7f040427;
        public static final int attrs_7f040403_7f040428;
        public static final int attrs_7f040403_android_010100ea;
        public static final int attrs_7f040403_7f04041d;
        public static final int attrs_7f040403_7f040426;
        public static final int attrs_7f040403_7f040425;
        public static final int attrs_7f0402a8_7f0402a8;
        public static final int attrs_7f040403_7f040429;
        public static final int attrs_7f040403_7f04042c;
        public static final int attrs_7f040403_7f04042b;
        public static final int attrs_7f040403_7f04042d;
        public static final int attrs_7f040403_7f04042e;
        public static final int attrs_7f040403_7f04042a;
        public static final int attrs_7f040403_7f040424;
        public static final int attrs_7f040403_7f04040f;
        public static final int attrs_7f040403_7f040413;
        public static final int attrs_7f040403_7f040420;
        public static final int attrs_7f040403_7f040422;
        public static final int attrs_7f040403_7f04042f;
        public static final int attrs_7f040403_7f040403;
        public static final int attrs_7f0402a8_7f0402a9;
        public static final int attrs_7f040403_7f040418;
        public static final int attrs_7f040403_7f04040e;
        public static final int attrs_7f040403_7f040412;
        public static final int attrs_7f040403_7f040405;
        /**
         * Indexes 0 through 36 of this array each have exactly one attrs_7f040403_* field, so
         * adding, removing or reordering an element shifts every later position and the index
         * fields must be changed together with the array.
         */
        public static final int[] attrs_7f040403;
        /**
         * Two-element array holding attr_7f0402a8 and attr_7f0402a9, read through
         * attrs_7f0402a8_7f0402a8 (0) and attrs_7f0402a8_7f0402a9 (1).
         */
        public static final int[] attrs_7f0402a8;
        
        static {
            // Assigned here instead of inline, so no styleable field is a compile-time constant;
            // all get their values when styleable is first initialized, with the two arrays built
            // last.
            attrs_7f040403_7f04041a = 16;
            attrs_7f040403_7f04041e = 20;
            attrs_7f040403_7f040410 = 8;
            attrs_7f040403_7f040411 = 9;
            attrs_7f040403_7f040414 = 12;
            attrs_7f040403_7f040417 = 13;
            attrs_7f040403_7f040419 = 15;
            attrs_7f040403_7f04041c = 18;
            attrs_7f040403_7f04041b = 17;
            attrs_7f040403_7f040407 = 5;
            attrs_7f040403_android_010100eb = 1;
            attrs_7f040403_7f040406 = 4;
            attrs_7f040403_7f04041f = 21;
            attrs_7f040403_7f040423 = 24;
            attrs_7f040403_7f040427 = 28;
            attrs_7f040403_7f040428 = 29;
            attrs_7f040403_android_010100ea = 0;
            attrs_7f040403_7f04041d = 19;
            attrs_7f040403_7f040426 = 27;
            attrs_7f040403_7f040425 = 26;
            attrs_7f0402a8_7f0402a8 = 0;
            attrs_7f040403_7f040429 = 30;
            attrs_7f040403_7f04042c = 33;
            attrs_7f040403_7f04042b = 32;
            attrs_7f040403_7f04042d = 34;
            attrs_7f040403_7f04042e = 35;
            attrs_7f040403_7f04042a = 31;
            attrs_7f040403_7f040424 = 25;
            attrs_7f040403_7f04040f = 7;
            attrs_7f040403_7f040413 = 11;
            attrs_7f040403_7f040420 = 22;
            attrs_7f040403_7f040422 = 23;
            attrs_7f040403_7f04042f = 36;
            attrs_7f040403_7f040403 = 2;
            attrs_7f0402a8_7f0402a9 = 1;
            attrs_7f040403_7f040418 = 14;
            attrs_7f040403_7f04040e = 6;
            attrs_7f040403_7f040412 = 10;
            attrs_7f040403_7f040405 = 3;
            // Thirty-seven entries in ascending numeric order, the two smaller android_ ids first;
            // entry 36, 2130969647, is attr_7f04042f, matching attrs_7f040403_7f04042f = 36.
            attrs_7f040403 = new int[] { 16842986, 16842987, 2130969603, 2130969605, 2130969606, 2130969607, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647 };
            attrs_7f0402a8 = new int[] { 2130969256, 2130969257 };
        }
        
        private styleable() {
        }
    }
}
