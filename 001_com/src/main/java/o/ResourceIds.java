package o;

/**
 * Holder of int constants only; the private constructors here and in each nested class keep them
 * from being instantiated.
 */
public final class ResourceIds {
      private ResourceIds() {}

      public static final class style {
        public static final int style1 = 2131952432;
        public static final int style2 = 2131952431;
        public static final int style3 = 2131952079;
        public static final int style4 = 2131952077;
        public static final int style5 = 2131952076;
        public static final int style6 = 2131952078;
        public static final int style7 = 2131952075;

      private style() {}
    }

      public static final class layout {
        public static final int layout1 = 2131558741;
        public static final int layout2 = 2131558739;
        public static final int layout3 = 2131558738;
        public static final int layout4 = 2131558736;
        public static final int layout5 = 2131558508;
        public static final int layout6 = 2131558740;
        public static final int layout7 = 2131558737;

      private layout() {}
    }

      public static final class id {
        public static final int id2 = 2131361846;
        public static final int id3 = 2131361836;
        public static final int id4 = 2131361835;
        public static final int id5 = 2131361843;
        public static final int id6 = 2131361844;
        public static final int id7 = 2131361842;
        public static final int id8 = 2131361845;
        public static final int id9 = 2131361849;
        public static final int id10 = 2131362556;
        public static final int id11 = 2131362658;
        public static final int id12 = 2131362663;
        public static final int id13 = 2131362676;
        public static final int id14 = 2131362791;
        public static final int id15 = 2131362798;
        public static final int id16 = 2131362796;
        public static final int id17 = 2131362792;
        public static final int id18 = 2131362825;
        public static final int id19 = 2131362806;
        public static final int id20 = 2131362808;
        public static final int id21 = 2131363280;
        public static final int id22 = 2131361834;
        public static final int id23 = 2131361832;
        public static final int id24 = 2131361830;
        public static final int id25 = 2131361853;
        public static final int id26 = 2131363189;
        public static final int id27 = 2131361852;
        public static final int id28 = 2131361870;
        public static final int id29 = 2131361857;
        public static final int id30 = 2131361825;
        public static final int id31 = 2131361827;
        public static final int id32 = 2131361847;
        public static final int id33 = 2131362799;
        public static final int id34 = 2131361855;
        public static final int id35 = 2131361856;
        public static final int id36 = 2131361826;
        public static final int id37 = 2131361872;
        public static final int id38 = 2131361873;
        public static final int id39 = 2131361909;
        public static final int id40 = 2131361880;
        public static final int id41 = 2131361944;
        public static final int id42 = 2131361879;
        public static final int id43 = 2131361850;
        public static final int id44 = 2131362827;
        public static final int id45 = 2131362073;
        public static final int id46 = 2131361837;
        public static final int id47 = 2131361840;
        public static final int id48 = 2131361854;
        public static final int id49 = 2131361851;
        public static final int id50 = 2131362047;
        public static final int id51 = 2131362134;
        public static final int id52 = 2131362554;
        public static final int id53 = 2131362048;
        public static final int id54 = 2131362114;
        public static final int id55 = 2131362790;
        public static final int id56 = 2131362292;
        public static final int id57 = 2131362251;
        public static final int id58 = 2131362249;
        public static final int id59 = 2131362252;
        public static final int id60 = 2131362211;
        public static final int id61 = 2131362800;
        public static final int id62 = 2131361828;
        public static final int id63 = 2131362433;
        public static final int id64 = 2131361831;
        public static final int id65 = 2131362297;
        public static final int id66 = 2131362434;
        public static final int id67 = 2131362552;
        public static final int id68 = 2131362303;
        public static final int id69 = 2131362789;
        public static final int id70 = 2131362722;
        public static final int id71 = 2131362645;
        public static final int id72 = 2131361829;
        public static final int id73 = 2131361841;
        public static final int id74 = 2131362646;
        public static final int id75 = 2131362555;
        public static final int id76 = 2131361839;
        public static final int id77 = 2131361838;
        public static final int id78 = 2131361833;
        public static final int idPrimary = 2131361848;

      private id() {}
    }

      public static final class attr {
        public static final int attr2 = 2130969907;
        public static final int attr3 = 2130969068;
        public static final int attr4 = 2130969071;
        public static final int attr5 = 2130969516;
        public static final int attr6 = 2130969178;
        public static final int attr7 = 2130969073;
        public static final int attr8 = 2130969665;
        public static final int attr9 = 2130969906;
        public static final int attr10 = 2130969065;
        public static final int attr11 = 2130969064;
        public static final int attr12 = 2130969066;
        public static final int attr13 = 2130969911;
        public static final int attr14 = 2130969909;
        public static final int attr15 = 2130969025;
        public static final int attr16 = 2130969023;
        public static final int attr17 = 2130969908;
        public static final int attr18 = 2130968626;
        public static final int attr19 = 2130969912;
        public static final int attr20 = 2130969072;
        public static final int attr21 = 2130969587;
        public static final int attr22 = 2130969910;
        public static final int attr23 = 2130969024;
        public static final int attr24 = 2130969062;
        public static final int attr25 = 2130969026;
        public static final int attr26 = 2130969511;
        public static final int attr27 = 2130969069;
        public static final int attr28 = 2130969067;
        public static final int attr29 = 2130969027;
    public static final int attrTintColor = 2130969870;


    private attr() {}
    }

      public static final class string {
        public static final int string1 = 2131886740;

      private string() {}
    }

      public static final class dimen {

        public static final int dimen1 = 2131165800;

        public static final int dimen2 = 2131165802;

        public static final int dimen3 = 2131165389;

        public static final int dimen4 = 2131165787;

        public static final int dimen5 = 2131165789;

        public static final int dimen6 = 2131165788;

        public static final int dimen7 = 2131165791;

        public static final int dimen8 = 2131165794;
        public static final int dimen9 = 2131165799;
        public static final int dimen10 = 2131165282;
        public static final int dimen11 = 2131165372;
        public static final int dimen12 = 2131165373;
        public static final int dimen13 = 2131165805;
        public static final int dimen14 = 2131165806;
        public static final int dimen15 = 2131165281;
        public static final int dimen16 = 2131165279;
        public static final int dimen17 = 2131165803;
        public static final int dimen18 = 2131165277;
        public static final int dimen19 = 2131165390;
        public static final int dimen20 = 2131165792;
        public static final int dimen21 = 2131165804;
        public static final int dimen22 = 2131165280;
        public static final int dimen23 = 2131165283;
        public static final int dimen24 = 2131165278;
        public static final int dimen25 = 2131165790;
        public static final int dimen26 = 2131165388;
        public static final int dimen27 = 2131165786;
        public static final int dimen28 = 2131165374;

        private dimen() {}
      }

      public static final class color {

        public static final int color2 = 2131099683;
        public static final int color4 = 2131099682;
        public static final int color5 = 2131100352;
        public static final int color6 = 2131100411;
        public static final int color1 = 2131100351;
        public static final int color3 = 2131100408;

      private color() {}
    }

      /**
       * The int fields are positions inside the int arrays below. For example, styleable33, 35,
       * 37, 38, 39 and 40 are read as positions 2, 0, 5, 3, 4 and 6 of styleable62.
       */
      public static final class styleable {

        public static final int styleableFive = 5;
        public static final int styleable2 = 4;
        public static final int styleable3 = 5;
        public static final int styleable4 = 6;
        public static final int styleable5 = 1;
        public static final int styleable6 = 8;
        public static final int styleable7 = 0;
        public static final int styleable8 = 6;
        public static final int styleable9 = 2;

        public static final int styleable10 = 6;
        public static final int styleable11 = 0;

        public static final int styleable12 = 11;
        public static final int styleable13 = 0;
        public static final int styleable14 = 0;
        public static final int styleable15 = 10;
        public static final int styleable16 = 4;

        public static final int styleable17 = 1;

        public static final int styleable18 = 3;
        public static final int styleable19 = 3;
        public static final int styleable20 = 1;
        public static final int styleable21 = 0;
        public static final int styleable22 = 11;
        public static final int styleable23 = 9;
        public static final int styleable24 = 6;
        public static final int styleable25 = 5;
        public static final int styleable26 = 8;
        public static final int styleable27 = 0;

        public static final int styleable28 = 3;
        public static final int styleable29 = 7;
        public static final int styleable30 = 1;
        public static final int styleable31 = 7;
        public static final int styleable32 = 2;
        /**
         * These blank finals get their values in the static block, so they are not compile-time
         * constants: callers read them when they run instead of copying the value in.
         */
        public static final int styleable33;
        public static final int styleable34 = 7;
        public static final int styleable35;
        public static final int styleable36 = 1;
        public static final int styleable37;
        public static final int styleable38;
        public static final int styleable39;
        public static final int styleable40;
        public static final int styleable41 = 2;
        public static final int styleable42 = 1;
        public static final int styleable43 = 4;
        public static final int styleable44 = 4;
        public static final int styleable45 = 3;
        public static final int styleable46 = 0;
        public static final int styleable47 = 2;
        public static final int styleable48 = 10;
        public static final int styleable49 = 5;
        public static final int styleable50 = 3;
        public static final int styleable51 = 9;
        public static final int styleable52 = 8;
        public static final int styleable53 = 9;
        public static final int styleable54 = 1;
        public static final int styleable55 = 4;
        public static final int styleable56 = 2;

        public static final int[] styleable57;
        public static final int[] styleable58;
        public static final int[] styleable59;
        public static final int[] styleable60;
        public static final int[] styleable61;
        public static final int[] styleable62;
        public static final int[] styleable63;
        public static final int[] styleable64;

        static {
          // Each of these fields must be assigned exactly once here, or the class fails to
          // compile.
          styleable33 = 2;

          styleable35 = 0;

          styleable37 = 5;

          styleable38 = 3;

          styleable39 = 4;

          styleable40 = 6;

          // Entry four, 2130968626, is the same value as attr.attr18.
          styleable57 = new int[] {
            16843173, 16843551, 16844359, 2130968626, 2130969169
          };

          // The first six entries equal attr11, attr10, attr12, attr28, attr3 and attr27 in that
          // order; the last entry has no named constant in attr.
          styleable58 = new int[] {
            2130969064,  2130969065,  2130969066,
            2130969067,  2130969068, 2130969069, 2130969070
          };

          // The last five entries equal attr24, attr4, attr20, attr7 and attrTintColor.
          styleable59 = new int[] {
            16844082,  16844083,  16844095,
            16844143, 16844144, 2130969062,  2130969071,
            2130969072,  2130969073, 2130969870
          };

          // Like the other arrays here, entries are kept in ascending order. A position constant
          // refers to a slot, so inserting or removing an entry shifts every index after it.
          styleable60 = new int[] {
            16843165,  16843166,  16843169,
            16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051
          };

          styleable61 = new int[] {
            16843173, 16844052
          };

          // All seven entries match attr constants in ascending order: attr9, attr2, attr17,
          // attr14, attr22, attr13, attr19. With seven slots, valid indices run from 0 to 6, and
          // AttributeReader reads positions 0 to 6.
          styleable62 = new int[] {
            2130969906, 2130969907, 2130969908,
            2130969909, 2130969910, 2130969911, 2130969912
          };

          // From the fourth entry on, the values equal attr16, attr23, attr15, attr25, attr29,
          // attr6, attr5, attr21 and attr8.
          styleable63 = new int[] {
            16842948, 16842987, 16842993,
            2130969023, 2130969024,

            2130969025, 2130969026,
            2130969027,

            2130969178,

            2130969516, 2130969587, 2130969665
          };

          styleable64 = new int[] {
            16842948
          };
        }

        private styleable() {}
      }

      public static final class drawable {

        public static final int drawable3 = 2131231174;

        public static final int drawable4 = 2131231173;

        public static final int drawable5 = 2131231171;

        public static final int drawable6 = 2131231170;

        public static final int drawable7 = 2131231172;

        public static final int drawable8 = 2131231176;

        public static final int drawable9 = 2131231169;
    public static final int drawable1 = 2131231175;
    public static final int drawable2 = 2131231178;
    public static final int drawable10 = 2131231179;
    public static final int drawable11 = 2131231180;
    public static final int drawable12 = 2131231177;


    private drawable() {}
      }

      public static final class integer {
        public static final int integer1 = 2131427380;

      private integer() {}
    }
}
