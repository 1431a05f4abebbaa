/*
 * Holds one JSON primitive (a Boolean, Number or String) and converts it on demand. A String read
 * as a number is wrapped in LazilyParsedNumber, and boolean or int reads parse the string form.
 * equals compares integral types by long value, other numbers by double value, and everything else
 * with the stored object's own equals.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigInteger;

public final class PrimitiveValue extends JsonElement {
    public final Serializable value;

    /**
     * Each constructor null-checks its argument before storing it in value.
     */
    public PrimitiveValue(Boolean bool) {
        bool.getClass();
        value = bool;
    }

    public PrimitiveValue(Number number) {
        number.getClass();
        value = number;
    }

    public PrimitiveValue(String string) {
        string.getClass();
        value = string;
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count. A Double or Float returns false even
     * for 3.0, and so does a numeric String.
     */
    public static boolean isIntegral(PrimitiveValue primitiveValue) {
        boolean isIntegerLikeValue;

        if (primitiveValue.value instanceof Number) {
            Number value = primitiveValue.getAsNumber();
            boolean isInteger = value instanceof BigInteger || value instanceof Long;
            boolean isIntegral = isInteger || value instanceof Integer;
            isIntegerLikeValue = isIntegral ||
                    value instanceof Short ||
                    value instanceof Byte;
        } else {
            isIntegerLikeValue = false;
        }

        return isIntegerLikeValue;
    }

    @Override
    public final boolean getAsBoolean() {
        Serializable value = this.value;
        Boolean result;
        if (value instanceof Boolean) {
            boolean flag = ((Boolean) this.value).booleanValue();
            result = flag;
        } else {
            // Non-Boolean values go through their string form, so only the text true in any letter
            // case gives true. The number 1 gives false.
            result = Boolean.parseBoolean(getAsString());
        }
        return result;
    }

    @Override
    public final int getAsInt() {
        if (value instanceof Number) {
            // Numbers are narrowed with intValue, so a Long beyond the int range wraps.
            return getAsNumber().intValue();
        }
        // A String, or a Boolean's text, goes through Integer.parseInt, which throws
        // NumberFormatException for text such as 1.5 or true.
        return Integer.parseInt(getAsString());
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        if (obj == this) {
            isEqual = true;
        } else {
            Class otherClass;
            if (obj != null) {
                otherClass = obj.getClass();
                Class currentClass = PrimitiveValue.class;
                if (currentClass == otherClass) {
                    PrimitiveValue jsonPrimitive = (PrimitiveValue) obj;
                    if (value == null) {
                        if (jsonPrimitive.value == null)
                            isEqual = true;
                        else
                            isEqual = false;
                    } else {
                        // When both sides are integral they compare as long, so Integer 5 equals
                        // Long 5.
                        if (isIntegral(this) && isIntegral(jsonPrimitive)) {
                            long leftLong = getAsNumber().longValue();
                            long rightLong = jsonPrimitive.getAsNumber().longValue();
                            isEqual = leftLong == rightLong;
                        } else {
                            Object left = value;
                            Object right = jsonPrimitive.value;
                            if (left instanceof Number && right instanceof Number) {
                                double aDouble = getAsNumber().doubleValue();
                                double asDouble = jsonPrimitive.getAsNumber().doubleValue();
                                // Other numeric pairs compare as double, so Long 1 equals Double
                                // 1.0. Two NaNs are treated as equal here.
                                if (aDouble == asDouble || Double.isNaN(aDouble) && Double.isNaN(asDouble))
                                    isEqual = true;
                                else
                                    isEqual = false;
                            } else {
                                // A String never equals a Number here, even when its text is
                                // numeric.
                                isEqual = value.equals(jsonPrimitive.value);
                            }
                        }
                    }
                } else {
                    isEqual = false;
                }
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final String getAsString() {
        String s;
        if (value instanceof Number) {
            s = getAsNumber().toString();
        } else {
            if (value instanceof Boolean) {
                s = (((Boolean) value).toString());
            } else {
                // String is the only type the constructors allow besides Number and Boolean.
                s = (((String) value));
            }
        }
        return s;
    }

    public final Number getAsNumber() {
        Number num;
        if (value instanceof String) {
            // A new LazilyParsedNumber wraps the String on every call; nothing is cached.
            num = new LazilyParsedNumber((String) value);
        } else {
            num = (Number) value;
        }
        return num;
    }

    @Override
    public final int hashCode() {
        int result;
        if (value == null) {
            result = 31;
        } else {
            long longBits;
            // Integral values hash their long value. Other numbers hash the bits of their double,
            // and Booleans and Strings use their own hashCode.
            if (isIntegral(this)) {
                long l1 = getAsNumber().longValue();
                longBits = l1;
            } else {
                if (!(value instanceof Number)) {
                    return value.hashCode();
                }
                double d1 = getAsNumber().doubleValue();
                longBits = Double.doubleToLongBits(d1);
            }
            // Folds the high 32 bits onto the low 32 by XOR. Example: Long 5 hashes to 5.
            result = (int) (longBits ^ longBits >>> 32);
        }
        return result;
    }
}
