/*
 * Immutable value that holds an alignment, a size-mapping function and an animation spec, with
 * equals, hashCode and toString built field by field. The clip flag is fixed at true: it appears
 * in toString and enters hashCode as 1231, which is Boolean.hashCode(true).
 */
package unnamed;

public final class ChangeSizeModifier {

    public final ComposeModifier alignment;
    public final Function1<Size, Size> size;
    public final AnimationSpec animationSpec;

    public ChangeSizeModifier(ComposeModifier alignment, Function1<Size, Size> size, AnimationSpec animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    /**
     * Alignment and size are compared with Intrinsics.areEqual and the spec with equals. As a
     * result, two modifiers holding the same function instance are equal, but separately created
     * functions need not be.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof ChangeSizeModifier))
            return false;

        if (!Intrinsics.areEqual(this.alignment, ((ChangeSizeModifier) obj).alignment))
            return false;

        if (!Intrinsics.areEqual(this.size, ((ChangeSizeModifier) obj).size))
            return false;

        return this.animationSpec.equals(((ChangeSizeModifier) obj).animationSpec);
    }

    /**
     * Folds the fields in the order alignment, size, animationSpec with the usual multiply-by-31
     * scheme, then adds the constant for clip.
     */
    @Override
    public final int hashCode() {
        int hash = this.alignment.hashCode() * 31;
        int hash2 = (this.size.hashCode() + hash) * 31;
        return (this.animationSpec.hashCode() + hash2) * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
