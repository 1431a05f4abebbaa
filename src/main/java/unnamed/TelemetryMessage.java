/*
 * Implements a message type on the xsb base. A single default instance is created and registered
 * with xsb.l at class load. Static setters store scalar fields and mark each one present in
 * bitField0, and list adders swap in an appendable list when needed before adding. h(int, xsb)
 * dispatches base-class requests by code: reading or storing the initialized flag, a new instance,
 * a new builder, a descriptor object, or the default instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TelemetryMessage extends xsb implements zub {
    /**
     * newBuilder, getDefaultInstance and defaultInstance all rely on this one instance.
     */
    private static final TelemetryMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 payloadBytes, 2 stringField, 4 doubleField, 8 floatField, 0x10 longField1,
     * 0x20 intField1, 0x40 intField2, 0x80 booleanField, 0x100 longField2. List fields have no
     * bit.
     */
    private int bitField0;
    private double doubleField;
    private float floatField;
    private long longField1;
    private int intField1;
    private int intField2;
    private boolean booleanField;
    private long longField2;
    /**
     * Starts at 2. An h call whose code is not 1, 3, 4, 5 or 6 stores 0 for a null arg and 1
     * otherwise, and code 1 reads it back.
     */
    private byte memoizedIsInitialized = 2;
    private rrb payloadBytes = rrb.b;
    private String stringField = "";
    private ptb listA;
    private ptb listB;
    private ptb listC;
    private ntb intList;
    private mtb doubleList;

    static {
        TelemetryMessage defaultInstance = new TelemetryMessage();
        DEFAULT_INSTANCE = defaultInstance;
        xsb.l(TelemetryMessage.class, defaultInstance);
    }

    /**
     * Every new message starts with the same shared list instances pvb.d, fub.d and rsb.d. The add
     * methods replace these with a copy when the d() check or the a flag is false.
     */
    public TelemetryMessage() {
        pvb d = pvb.d;
        this.listA = d;
        this.listB = d;
        this.listC = d;
        this.intList = fub.d;
        this.doubleList = rsb.d;
    }

    public static n2c newBuilder() {
        // Code 5 gives switchIndex 4, so each call returns a fresh n2c built on the default
        // instance.
        return (n2c) (usb) DEFAULT_INSTANCE.h(5, null);
    }

    public static TelemetryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TelemetryMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPayloadBytes(TelemetryMessage message, qrb payloadBytes) {
        // Bits are only ORed in and never cleared, so a field stays marked present even if it is
        // later set to its default value.
        message.bitField0 |= 1;
        message.payloadBytes = payloadBytes;
    }

    public static void setLongField1(TelemetryMessage message, long longField1) {
        message.bitField0 |= 0x10;
        message.longField1 = longField1;
    }

    public static void setIntField1(TelemetryMessage message, int intField1) {
        message.bitField0 |= 0x20;
        message.intField1 = intField1;
    }

    public static void setIntField2(TelemetryMessage message, int intField2) {
        message.bitField0 |= 0x40;
        message.intField2 = intField2;
    }

    public static void setBooleanField(TelemetryMessage message, boolean booleanField) {
        message.bitField0 |= 0x80;
        message.booleanField = booleanField;
    }

    public static void addAllListA(TelemetryMessage message, List list) {
        ptb listA = message.listA;
        // When d() is false, listA is replaced by xsb.j(listA) first. drb.f then adds the items to
        // the re-read message.listA, never to the old reference.
        if (!listA.d()) {
            message.listA = xsb.j(listA);
        }
        drb.f(list, message.listA);
    }

    public static void addListB(TelemetryMessage message, y2c item) {
        ptb listB = message.listB;
        if (!listB.d()) {
            message.listB = xsb.j(listB);
        }
        // Unlike the addAll methods, this appends exactly one y2c item with add.
        message.listB.add(item);
    }

    public static void setStringField(TelemetryMessage message, String stringField) {
        message.bitField0 |= 2;
        message.stringField = stringField;
    }

    public static void addAllListC(TelemetryMessage message, List list) {
        ptb listC = message.listC;
        if (!listC.d()) {
            message.listC = xsb.j(listC);
        }
        drb.f(list, message.listC);
    }

    public static void addAllIntList(TelemetryMessage message, List list) {
        List intList = message.intList;
        // Copy into a larger mutable list before adding when the current one is immutable.
        if (!((erb) intList).a) {
            // newCapacity is 10 for an empty list and twice the size otherwise; size 6, for
            // example, gives 12. Arrays.copyOf then zero-pads b to that length, and c is passed on
            // unchanged.
            int size = intList.size();
            int newCapacity;
            if (size == 0) {
                newCapacity = 10;
            } else {
                newCapacity = size + size;
            }
            fub fubList = (fub) intList;
            // If newCapacity is below c, PlayerReleaseTimeoutHandler.throwIllegalArgument is
            // called and the method returns without adding. This can happen, for instance, when
            // size + size overflows to a negative int.
            if (newCapacity < fubList.c) {
                PlayerReleaseTimeoutHandler.throwIllegalArgument();
                return;
            }
            message.intList = new fub(Arrays.copyOf(fubList.b, newCapacity), fubList.c);
        }
        drb.f(list, message.intList);
    }

    public static void addAllDoubleList(TelemetryMessage message, List list) {
        List doubleList = message.doubleList;
        // Applies the same growth rule and capacity check as addAllIntList to the rsb backing
        // array.
        if (!((erb) doubleList).a) {
            int size = doubleList.size();
            int newCapacity;
            if (size == 0) {
                newCapacity = 10;
            } else {
                newCapacity = size + size;
            }
            rsb rsbList = (rsb) doubleList;
            if (newCapacity < rsbList.c) {
                PlayerReleaseTimeoutHandler.throwIllegalArgument();
                return;
            }
            rsb newList = new rsb(Arrays.copyOf(rsbList.b, newCapacity), rsbList.c);
            message.doubleList = newList;
        }
        drb.f(list, message.doubleList);
    }

    public static void setLongField2(TelemetryMessage message, long longField2) {
        message.bitField0 |= 0x100;
        message.longField2 = longField2;
    }

    public static void setDoubleField(TelemetryMessage message, double doubleField) {
        message.bitField0 |= 4;
        message.doubleField = doubleField;
    }

    public static void setFloatField(TelemetryMessage message, float floatField) {
        message.bitField0 |= 8;
        message.floatField = floatField;
    }

    public final rrb getPayloadBytes() {
        return this.payloadBytes;
    }

    public final String getStringField() {
        return this.stringField;
    }

    public final ptb getListB() {
        return this.listB;
    }

    public final ptb getListA() {
        return this.listA;
    }

    public final mtb getDoubleList() {
        return this.doubleList;
    }

    public final ntb getIntList() {
        return this.intList;
    }

    public final ptb getListC() {
        return this.listC;
    }

    @Override
    public final Object h(int method, xsb arg) {
        // Dispatch codes: 1 returns memoizedIsInitialized, 3 an rvb built from the default
        // instance and info, 4 a new empty message, 5 a new n2c, and 6 the default instance. Any
        // other code stores 0 or 1 into memoizedIsInitialized and returns null.
        int switchIndex = method - 1;
        if (switchIndex != 0) {
            int one = 1;
            if (switchIndex != 2) {
                if (switchIndex != 3) {
                    if (switchIndex != 4) {
                        if (switchIndex != 5) {
                            Object result;
                            if (arg == null) {
                                result = (byte) 0;
                            } else {
                                result = (byte) one;
                            }
                            this.memoizedIsInitialized = (byte) result;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new n2c(DEFAULT_INSTANCE);
                }
                return new TelemetryMessage();
            }
            // c3c.class and y2c.class sit at fixed positions in this array; y2c is the same type
            // addListB accepts for listB.
            Object[] info = new Object[]{"", "", "", "", "", "", "", "", "", "", c3c.class, "", y2c.class, "", "", "", ""};
            TelemetryMessage defaultInstance = DEFAULT_INSTANCE;
            return new rvb(defaultInstance, "", info);
        }
        return this.memoizedIsInitialized;
    }

    public final boolean getBooleanField() {
        return this.booleanField;
    }

    public final double getDoubleField() {
        return this.doubleField;
    }

    public final float getFloatField() {
        return this.floatField;
    }

    public final int getListBCount() {
        return this.listB.size();
    }

    public final int getIntField2() {
        return this.intField2;
    }

    public final int getIntField1() {
        return this.intField1;
    }

    public final long getLongField2() {
        return this.longField2;
    }

    public final long getLongField1() {
        return this.longField1;
    }
}
