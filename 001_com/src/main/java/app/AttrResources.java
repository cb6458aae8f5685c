/*
 * Holds ten attribute resource ids and a styleable array of those same ids, with one index
 * constant per attribute, so code reading a styled attribute set can find each value by its
 * position.
 */
package app;

public final class AttrResources {
    private AttrResources() {
    }

    // Attribute resource ids.
    public static final class Attr {
        /**
         * Declared out of order, but the values rise from firstAttr to tenthAttr, which is the
         * order the attrs array uses.
         */
        public static final int ninthAttr = 2130969650;
        public static final int seventhAttr = 2130969648;
        public static final int sixthAttr = 2130969646;
        public static final int secondAttr = 2130969365;
        public static final int fourthAttr = 2130969367;
        public static final int thirdAttr = 2130969366;
        public static final int firstAttr = 2130969364;
        public static final int tenthAttr = 2130969651;
        public static final int fifthAttr = 2130969368;
        public static final int eighthAttr = 2130969649;

        private Attr() {
        }
    }

    // Attribute set and the indices into it.
    public static final class Styleable {
        public static final int tenthAttrIndex;
        public static final int seventhAttrIndex;
        public static final int eighthAttrIndex = 7;
        public static final int fifthAttrIndex;
        public static final int thirdAttrIndex;
        public static final int secondAttrIndex;
        public static final int fourthAttrIndex;
        public static final int firstAttrIndex;
        public static final int ninthAttrIndex;
        public static final int sixthAttrIndex;
        /**
         * Lists the ten Attr ids in ascending order, and each index constant points at its
         * namesake: attrs[firstAttrIndex], that is attrs[0], equals firstAttr, and
         * attrs[eighthAttrIndex], that is attrs[7], equals eighthAttr. Reordering this array means
         * moving the indices with it.
         */
        public static final int[] attrs;

        static {
            tenthAttrIndex = 9;
            seventhAttrIndex = 6;
            fifthAttrIndex = 4;
            thirdAttrIndex = 2;
            secondAttrIndex = 1;
            fourthAttrIndex = 3;
            firstAttrIndex = 0;
            ninthAttrIndex = 8;
            sixthAttrIndex = 5;
            attrs = new int[]{2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969646,
                    2130969648, 2130969649, 2130969650, 2130969651};
        }

        private Styleable() {
        }
    }
}
