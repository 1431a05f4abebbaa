/*
 * Table of long keys. Thirty-three of them take BaseKeys values BASE_01 to BASE_33 in order, and
 * fourteen reuse an earlier key of this class, so several names share one value. Each alias must
 * refer to a key declared above it. A qualified reference to a later field compiles, but it would
 * read that field before its initializer runs and get 0, unless the value is a compile-time
 * constant.
 */
package unnamed;

public final class TimingKeys {
    public static final long KEY_01 = BaseKeys.BASE_01;
    public static final long KEY_02 = BaseKeys.BASE_02;
    public static final long KEY_03 = BaseKeys.BASE_03;
    public static final long KEY_04 = BaseKeys.BASE_04;
    public static final long KEY_05 = BaseKeys.BASE_05;
    public static final long KEY_06 = BaseKeys.BASE_06;
    /**
     * Same value as KEY_06, and KEY_18 below repeats it again.
     */
    public static final long KEY_07 = TimingKeys.KEY_06;
    public static final long KEY_08 = BaseKeys.BASE_07;
    public static final long KEY_09 = BaseKeys.BASE_08;
    public static final long KEY_10 = BaseKeys.BASE_09;
    public static final long KEY_11 = BaseKeys.BASE_10;
    public static final long KEY_12 = BaseKeys.BASE_11;
    public static final long KEY_13 = BaseKeys.BASE_12;
    public static final long KEY_14 = BaseKeys.BASE_13;
    public static final long KEY_15 = BaseKeys.BASE_14;
    public static final long KEY_16 = BaseKeys.BASE_15;
    public static final long KEY_17 = BaseKeys.BASE_16;
    public static final long KEY_18 = TimingKeys.KEY_07;
    public static final long KEY_19 = BaseKeys.BASE_17;
    public static final long KEY_20 = BaseKeys.BASE_18;
    public static final long KEY_21 = BaseKeys.BASE_19;
    public static final long KEY_22 = BaseKeys.BASE_20;
    public static final long KEY_23 = BaseKeys.BASE_21;
    public static final long KEY_24 = BaseKeys.BASE_22;
    public static final long KEY_25 = BaseKeys.BASE_23;
    public static final long KEY_26 = BaseKeys.BASE_24;
    /**
     * An alias follows its target, so changing KEY_13 also changes KEY_27.
     */
    public static final long KEY_27 = TimingKeys.KEY_13;
    public static final long KEY_28 = TimingKeys.KEY_11;
    public static final long KEY_29 = TimingKeys.KEY_26;
    public static final long KEY_30 = BaseKeys.BASE_25;
    public static final long KEY_31 = BaseKeys.BASE_26;
    public static final long KEY_32 = TimingKeys.KEY_17;
    public static final long KEY_33 = TimingKeys.KEY_15;
    public static final long KEY_34 = TimingKeys.KEY_31;
    /**
     * Equal to KEY_01 and so to BASE_01; KEY_42 copies it in turn.
     */
    public static final long KEY_35 = TimingKeys.KEY_01;
    public static final long KEY_36 = BaseKeys.BASE_27;
    public static final long KEY_37 = BaseKeys.BASE_28;
    public static final long KEY_38 = BaseKeys.BASE_29;
    public static final long KEY_39 = BaseKeys.BASE_30;
    public static final long KEY_40 = BaseKeys.BASE_31;
    public static final long KEY_41 = BaseKeys.BASE_32;
    public static final long KEY_42 = TimingKeys.KEY_35;
    public static final long KEY_43 = TimingKeys.KEY_25;
    public static final long KEY_44 = BaseKeys.BASE_33;
    public static final long KEY_45 = TimingKeys.KEY_23;
    public static final long KEY_46 = TimingKeys.KEY_21;
    /**
     * Copies KEY_44, which holds BASE_33.
     */
    public static final long KEY_47 = TimingKeys.KEY_44;
}
