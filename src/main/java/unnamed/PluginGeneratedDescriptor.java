/*
 * Describes a serial structure with a fixed number of named elements, registered one at a time
 * through addElement. Each call fills the next slot of the name, optional-flag and annotation
 * arrays. The name-to-index map behind d and b is built only when the last slot is filled. Element
 * descriptors, type parameter descriptors and the hash code are computed lazily on first
 * getValue(). equals compares the name, type parameters, count and each element's a() and e().
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PluginGeneratedDescriptor implements ez8, zo0 {
    public final String serialName;
    public final zs3<?> kind;
    public final int elementsCount;
    public int nextIndex;
    public final String[] elementNames;
    public final List<Annotation>[] elementAnnotations;
    public final boolean[] elementOptional;
    public Map<String, Integer> indices;
    public final e35 elementDescriptors;
    public final e35 typeParameterDescriptors;
    public final e35 hashCodeValue;

    public PluginGeneratedDescriptor(String serialName, zs3<?> kind, int elementsCount) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        // Starts at -1, so the first addElement writes slot 0.
        this.nextIndex = -1;
        // Every name slot holds this placeholder until addElement fills it, so g on an unfilled
        // index returns it.
        String str = "[UNINITIALIZED]";
        String[] strArr = new String[elementsCount];
        for (int i = 0; i < elementsCount; i++) {
            strArr[i] = str;
        }
        this.elementNames = strArr;
        this.elementAnnotations = new List[this.elementsCount];
        this.elementOptional = new boolean[this.elementsCount];
        // Stays nv2.a until the last element is added; d and b read whichever map is current.
        this.indices = nv2.a;
        sp7 descriptorsInitializer = new sp7(0, this);
        x65 mode = x65.PUBLICATION;
        // Built through mc1.c with x65.PUBLICATION from initializers that hold this descriptor; i,
        // equals and hashCode read them through getValue().
        this.elementDescriptors = mc1.c(mode, descriptorsInitializer);
        this.typeParameterDescriptors = mc1.c(mode, new tp7(this));
        this.hashCodeValue = mc1.c(mode, new il6(1, this));
    }

    @Override
    public final String a() {
        return this.serialName;
    }

    @Override
    public nz8 e() {
        return ko9.a.a;
    }

    @Override
    public final int f() {
        return this.elementsCount;
    }

    @Override
    public final String g(int index) {
        return this.elementNames[index];
    }

    @Override
    public final int d(String name) {
        name.getClass();
        Integer integer = this.indices.get(name);
        if (integer != null) {
            return integer;
        }
        // -3 is returned for a name absent from indices, which covers every name before the map is
        // built.
        return -3;
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return mv2.a;
    }

    @Override
    public final List<Annotation> h(int index) {
        List<Annotation> list = this.elementAnnotations[index];
        // addElement stores null in this slot, so an element without a list reports mv2.a instead.
        return list == null ? mv2.a : list;
    }

    @Override
    public final boolean j(int index) {
        return this.elementOptional[index];
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public final boolean c() {
        return false;
    }

    public final void addElement(String elementName, boolean isOptional) {
        elementName.getClass();
        // Precondition: at most elementsCount calls; one more indexes past the arrays and throws
        // ArrayIndexOutOfBoundsException. Example with elementsCount 2: the first call fills slot
        // 0, and the second fills slot 1, meets 1 == 2 - 1 and builds the map. A repeated name
        // keeps the later index, since put overwrites. With elementsCount 0 the map is never
        // built.
        int i = this.nextIndex + 1;
        this.nextIndex = i;
        String[] strArr = this.elementNames;
        strArr[i] = elementName;
        this.elementOptional[i] = isOptional;
        this.elementAnnotations[i] = null;
        // once the last element is added, build the name-to-index lookup
        if (i == this.elementsCount - 1) {
            HashMap<String, Integer> hashMap = new HashMap<>();
            for (int i2 = 0; i2 < strArr.length; i2++) {
                hashMap.put(strArr[i2], i2);
            }
            this.indices = hashMap;
        }
    }

    @Override
    public final Set<String> b() {
        return this.indices.keySet();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PluginGeneratedDescriptor)) {
            return false;
        }
        ez8 descriptor = (ez8) other;
        // Equal descriptors need the same serialName, element-wise equal type parameter arrays
        // taken from both lazy values, and the same element count.
        if (!this.serialName.equals(descriptor.a()) || !Arrays.equals((ez8[]) this.typeParameterDescriptors.getValue(), (ez8[]) ((PluginGeneratedDescriptor) other).typeParameterDescriptors.getValue()) || this.elementsCount != descriptor.f()) {
            return false;
        }
        for (int i = 0; i < this.elementsCount; i++) {
            // Then each element's descriptor must agree on a() and on e() under uo4.b; the first
            // mismatch returns false.
            if (!uo4.b(i(i).a(), descriptor.i(i).a()) || !uo4.b(i(i).e(), descriptor.i(i).e())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Read from the lazy value, so it is computed once and then reused.
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public String toString() {
        return wp7.e(this);
    }

    @Override
    public ez8 i(int i) {
        // Indexes the lazily built lx4 array and returns that entry's a().
        return ((lx4[]) this.elementDescriptors.getValue())[i].a();
    }
}
