/*
 * Holds protocol-message field values in a FieldMap keyed by FieldDescriptor, and checks every
 * value against the descriptor's java type before storing it. setField sends each value through
 * verifyType; for repeated fields it first copies the list, then checks each element. clone
 * replays all regular and overflow entries through setField into a new mutable set. The int
 * constructor makes an immutable set with zero capacity, and the no-argument constructor makes a
 * mutable one. Equality and hash depend only on the stored fields, not on isImmutable.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FieldSet {
    public final FieldMap fields;
    public boolean isImmutable;
    public static final int EMPTY_INT;

    static {
        EMPTY_INT = 0;
        new FieldSet(0);
    }

    public static final void verifyType(FieldDescriptor fieldDescriptor, Object object) {
        FieldType fieldType = fieldDescriptor.getLiteType();
        Charset charset = Internal.UTF_8;
        // null check
        object.getClass();
        JavaType intType = JavaType.INT;
        boolean valid = false;
        // The getClass call above throws NullPointerException for a null value before any check.
        // The ordinal picks the expected class: ordinal 1 accepts only Long, so an Integer value
        // for that field fails. An ordinal outside 0 to 8 leaves valid false and always throws.
        switch (fieldType.javaType.ordinal()) {
            case 0: {
                valid = object instanceof Integer;
                break;
            }
            case 1: {
                valid = object instanceof Long;
                break;
            }
            case 2: {
                valid = object instanceof Float;
                break;
            }
            case 3: {
                valid = object instanceof Double;
                break;
            }
            case 4: {
                valid = object instanceof Boolean;
                break;
            }
            case 5: {
                valid = object instanceof String;
                break;
            }
            case 6: {
                valid = object instanceof MessageLite || object instanceof byte[];
                break;
            }
            case 7: {
                valid = object instanceof Integer;
                break;
            }
            case 8: {
                valid = object instanceof EnumLite;
                break;
            }
        }
        if (!valid) {
            String string = String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n",
                    Integer.valueOf(fieldDescriptor.getNumber()), fieldDescriptor.getLiteType().javaType, object.getClass().getName());
            throw new IllegalArgumentException(string);
        }
    }

    public final void setField(FieldDescriptor fieldDescriptor, Object newList) {
        if (fieldDescriptor.isRepeated()) {
            if (newList instanceof List) {
                // Because the values are copied into a new ArrayList, later changes to the
                // caller's list do not reach the stored value.
                ArrayList list = new ArrayList<>();
                list.addAll((List)newList);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    FieldSet.verifyType(fieldDescriptor, list.get(i));
                }
                newList = list;
            } else {
                // A repeated field given anything but a List is reported, and nothing is stored.
                ExecutorComponent.fail("Wrong object type used with protocol message reflection.");
                return;
            }
        } else {
            FieldSet.verifyType(fieldDescriptor, newList);
        }
        // Reached only after every check has passed, so a value that verifyType rejects never
        // reaches the map.
        this.fields.put(fieldDescriptor, newList);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy starts mutable even when this set is immutable, and setField verifies and
        // copies each value again.
        FieldSet targetFieldSet = new FieldSet();
        int n = 0;
        while (n < this.fields.entries.size()) {
            Map.Entry entry = (Map.Entry)this.fields.entries.get(n++);
            targetFieldSet.setField((FieldDescriptor)entry.getKey(), entry.getValue());
        }
        for (Object overflow : this.fields.overflowEntries.isEmpty() ? EmptyEntries.INSTANCE : this.fields.overflowEntries.entrySet()) {
            Map.Entry entry = (Map.Entry)overflow;
            targetFieldSet.setField((FieldDescriptor)entry.getKey(), entry.getValue());
        }
        return targetFieldSet;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FieldSet)) return false;
        return this.fields.equals(((FieldSet)object).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public FieldSet() {
        this.fields = new FieldMap(16);
    }

    /**
     * The argument is unused; the second block finds isImmutable already true and returns.
     */
    public FieldSet(int n) {
        this.fields = new FieldMap(0);
        if (!this.isImmutable) {
            this.fields.makeImmutable();
            this.isImmutable = true;
        }
        if (this.isImmutable) return;
        this.fields.makeImmutable();
        this.isImmutable = true;
    }
}
