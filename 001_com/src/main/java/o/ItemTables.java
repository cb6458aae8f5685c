/*
 * Holds fixed groups of VersionSpec objects, each built once by VersionSpecFactory.create when the
 * class initializes, in declaration order. Each array is an arithmetic run named by its first
 * value and step, and together the arrays cover every integer from 2 to 115 exactly once. The
 * fields are public, static and not final, so all readers share the same VersionSpec instances and
 * any code can replace an array.
 */
package o;

public class ItemTables {
    /**
     * Step 4 from 5 gives 5, 9, 13 and stops at 13, one entry shorter than the other step-4
     * groups, which end at 14, 15 and 16.
     */
    public static VersionSpec[] specsFrom5By4 = {VersionSpecFactory.create(5), VersionSpecFactory.create(9), VersionSpecFactory.create(13)};
    /**
     * Step 3 from 17 to 29; with the groups starting at 18 and 19 it fills 17 through 31.
     */
    public static VersionSpec[] specsFrom17By3 = {VersionSpecFactory.create(17), VersionSpecFactory.create(20), VersionSpecFactory.create(23), VersionSpecFactory.create(26), VersionSpecFactory.create(29)};
    /**
     * Consecutive values 47 to 51, filling the gap between the step-3 groups ending at 46 and the
     * step-2 group starting at 52.
     */
    public static VersionSpec[] specs47To51 = {VersionSpecFactory.create(47), VersionSpecFactory.create(48), VersionSpecFactory.create(49), VersionSpecFactory.create(50), VersionSpecFactory.create(51)};
    /**
     * Consecutive values 70 to 74, between the group ending at 69 and the one starting at 75.
     */
    public static VersionSpec[] specs70To74 = {VersionSpecFactory.create(70), VersionSpecFactory.create(71), VersionSpecFactory.create(72), VersionSpecFactory.create(73), VersionSpecFactory.create(74)};
    /**
     * Consecutive values 93 to 97, between the group ending at 92 and the one starting at 98.
     */
    public static VersionSpec[] specs93To97 = {VersionSpecFactory.create(93), VersionSpecFactory.create(94), VersionSpecFactory.create(95), VersionSpecFactory.create(96), VersionSpecFactory.create(97)};
    /**
     * Step 4 from 3 to 15; its step-4 partners start at 2, 4 and 5, so the four groups fill 2
     * through 16.
     */
    public static VersionSpec[] specsFrom3By4 = {VersionSpecFactory.create(3), VersionSpecFactory.create(7), VersionSpecFactory.create(11), VersionSpecFactory.create(15)};
    /**
     * Step 3 from 32 to 44; with the groups starting at 33 and 34 it fills 32 through 46.
     */
    public static VersionSpec[] specsFrom32By3 = {VersionSpecFactory.create(32), VersionSpecFactory.create(35), VersionSpecFactory.create(38), VersionSpecFactory.create(41), VersionSpecFactory.create(44)};
    /**
     * Nine odd values from 75 to 91; with the group starting at 76 it fills 75 through 92.
     */
    public static VersionSpec[] specsFrom75By2 = {VersionSpecFactory.create(75), VersionSpecFactory.create(77), VersionSpecFactory.create(79), VersionSpecFactory.create(81), VersionSpecFactory.create(83), VersionSpecFactory.create(85), VersionSpecFactory.create(87), VersionSpecFactory.create(89), VersionSpecFactory.create(91)};
    /**
     * Nine even values from 52 to 68; with the group starting at 53 it fills 52 through 69.
     */
    public static VersionSpec[] specsFrom52By2 = {VersionSpecFactory.create(52), VersionSpecFactory.create(54), VersionSpecFactory.create(56), VersionSpecFactory.create(58), VersionSpecFactory.create(60), VersionSpecFactory.create(62), VersionSpecFactory.create(64), VersionSpecFactory.create(66), VersionSpecFactory.create(68)};
    /**
     * Nine even values from 98 to 114; with the group starting at 99 it fills 98 through 115, the
     * highest value here.
     */
    public static VersionSpec[] specsFrom98By2 = {VersionSpecFactory.create(98), VersionSpecFactory.create(100), VersionSpecFactory.create(102), VersionSpecFactory.create(104), VersionSpecFactory.create(106), VersionSpecFactory.create(108), VersionSpecFactory.create(110), VersionSpecFactory.create(112), VersionSpecFactory.create(114)};
    public static VersionSpec[] specsFrom4By4 = {VersionSpecFactory.create(4), VersionSpecFactory.create(8), VersionSpecFactory.create(12), VersionSpecFactory.create(16)};
    public static VersionSpec[] specsFrom33By3 = {VersionSpecFactory.create(33), VersionSpecFactory.create(36), VersionSpecFactory.create(39), VersionSpecFactory.create(42), VersionSpecFactory.create(45)};
    public static VersionSpec[] specsFrom76By2 = {VersionSpecFactory.create(76), VersionSpecFactory.create(78), VersionSpecFactory.create(80), VersionSpecFactory.create(82), VersionSpecFactory.create(84), VersionSpecFactory.create(86), VersionSpecFactory.create(88), VersionSpecFactory.create(90), VersionSpecFactory.create(92)};
    public static VersionSpec[] specsFrom53By2 = {VersionSpecFactory.create(53), VersionSpecFactory.create(55), VersionSpecFactory.create(57), VersionSpecFactory.create(59), VersionSpecFactory.create(61), VersionSpecFactory.create(63), VersionSpecFactory.create(65), VersionSpecFactory.create(67), VersionSpecFactory.create(69)};
    public static VersionSpec[] specsFrom34By3 = {VersionSpecFactory.create(34), VersionSpecFactory.create(37), VersionSpecFactory.create(40), VersionSpecFactory.create(43), VersionSpecFactory.create(46)};
    public static VersionSpec[] specsFrom2By4 = {VersionSpecFactory.create(2), VersionSpecFactory.create(6), VersionSpecFactory.create(10), VersionSpecFactory.create(14)};
    public static VersionSpec[] specsFrom18By3 = {VersionSpecFactory.create(18), VersionSpecFactory.create(21), VersionSpecFactory.create(24), VersionSpecFactory.create(27), VersionSpecFactory.create(30)};
    public static VersionSpec[] specsFrom19By3 = {VersionSpecFactory.create(19), VersionSpecFactory.create(22), VersionSpecFactory.create(25), VersionSpecFactory.create(28), VersionSpecFactory.create(31)};
    public static VersionSpec[] specsFrom99By2 = {VersionSpecFactory.create(99), VersionSpecFactory.create(101), VersionSpecFactory.create(103), VersionSpecFactory.create(105), VersionSpecFactory.create(107), VersionSpecFactory.create(109), VersionSpecFactory.create(111), VersionSpecFactory.create(113), VersionSpecFactory.create(115)};
}
