/*
 * Swaps a new annotated text into a text node's substitution state and resets its layout cache, so
 * the node lays out again. With no substitution yet it builds one with a new cache that gets a
 * density from the node; with an equal text it changes nothing there. Every call then invalidates
 * the node's semantics, measurement and drawing and returns TRUE.
 */
package unnamed;

/**
 * Updates a text node's substituted text (Compose foundation's text modifier internals); R8 had
 * merged it into ActionCallback.
 */
public final class TextSubstitutionCallback implements Function1 {
    public final Object target;

    public TextSubstitutionCallback(Object obj) {
        this.target = obj;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Object targetObject = this.target;
        androidx.compose.foundation.text.modifiers.b node = (androidx.compose.foundation.text.modifiers.b) targetObject;
        AnnotatedText text = (AnnotatedText) obj;
        androidx.compose.foundation.text.modifiers.b.a substitution = node.E;
        EmptyList placeholders = EmptyList.INSTANCE;
        if (substitution != null) {
            // An equal text skips the cache reset, but the invalidations below still run.
            if (!ComparisonUtilsKt.objectEquals(text, substitution.b)) {
                substitution.b = text;
                TextLayoutCache cache = substitution.d;
                if (cache != null) {
                    TextLayoutStyle style = node.p;
                    FontFamily.Resolver resolver = node.q;
                    int overflow = node.s;
                    boolean softWrap = node.t;
                    int maxLines = node.u;
                    int minLines = node.v;
                    cache.text = text;
                    // The comparison must use the cache's old style, so it runs before that style
                    // is overwritten.
                    boolean sameLayout = style.hasSameLayoutAttributes(cache.style);
                    cache.style = style;
                    if (!sameLayout) {
                        // A layout change shifts the bits once more before the shift below: bits
                        // of 1 become 4 here, then 18.
                        cache.invalidationBits <<= 2;
                        cache.paragraphIntrinsics = null;
                        cache.layoutResult = null;
                        cache.cachedInputWidth = -1;
                        cache.cachedHeight = -1;
                    }
                    cache.fontFamilyResolver = resolver;
                    cache.overflow = overflow;
                    cache.softWrap = softWrap;
                    cache.maxLines = maxLines;
                    cache.minLines = minLines;
                    // Placeholders are always the empty list, in both branches.
                    cache.placeholders = placeholders;
                    // Shifts the bits by two and sets the bit of value 2, so bits of 1 become 6.
                    cache.invalidationBits = cache.invalidationBits << 2 | 2L;
                    cache.paragraphIntrinsics = null;
                    cache.layoutResult = null;
                    cache.cachedInputWidth = -1;
                    cache.cachedHeight = -1;
                }
            }
        } else {
            androidx.compose.foundation.text.modifiers.b.a newSubstitution = new androidx.compose.foundation.text.modifiers.b.a(node.o, text);
            TextLayoutCache newCache = new TextLayoutCache(text, node.p, node.q, node.s, node.t, node.u, node.v, placeholders);
            newCache.setDensity(node.P1().j);
            newSubstitution.d = newCache;
            node.E = newSubstitution;
        }
        // Both branches end here, so even a new substitution is measured and drawn again.
        NodeLookup.requireLayoutNode(node).invalidateSemantics();
        NodeLookup.requireLayoutNode(node).invalidateMeasurements();
        DrawInvalidation.invalidate(node);
        return Boolean.TRUE;
    }
}
