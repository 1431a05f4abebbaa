/*
 * Runs a user onDraw callback once to build a DrawResult, then replays that result's block on
 * every draw until something resets the node. The constructor makes this node the density source
 * of the shared scope and installs a lazy initializer for the layer cache. Attach, detach,
 * remeasure and reset all go through reset, which clears layers, drops the cached result and
 * invalidates drawing when the node asks for it.
 */
package unnamed;

public final class CacheDrawModifierNode extends Modifier2.Node implements DrawModifier, LayoutModifierNode, DensityAware {
    public boolean drawn;
    public LayerCache cachedDrawScope;
    public final LayerDensityScope drawState;
    public Function1<? super LayerDensityScope, DrawResult> onDraw;

    public CacheDrawModifierNode(LayerDensityScope layerDensityScope, Function1<? super LayerDensityScope, DrawResult> function1) {
        this.drawState = layerDensityScope;
        this.onDraw = function1;
        // The scope's density, layout direction and size come from this node's getters, which
        // require an attached layout node and coordinator.
        layerDensityScope.densityDelegate = this;
        // Lazily creates the layer cache and binds it to the owner's graphics context.
        final class ScopeInitializer extends BaseFunction0 implements Function0 {
            public ScopeInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CacheDrawModifierNode node = CacheDrawModifierNode.this;
                LayerCache layerCache = node.cachedDrawScope;
                if (layerCache == null) {
                    layerCache = new LayerCache();
                    node.cachedDrawScope = layerCache;
                }
                // The cache is bound to the owner's graphics context only once. Any layers it
                // already holds are cleared before the context is set.
                if (layerCache.graphicsContext == null) {
                    GraphicsContext graphicsContext = DelegatableNodes.requireOwner(node).getGraphicsContext();
                    layerCache.clear();
                    layerCache.graphicsContext = graphicsContext;
                }
                return layerCache;
            }
        }
        layerDensityScope.graphicsContextProvider = new ScopeInitializer();
    }

    @Override
    public final void onRemeasure() {
        reset();
    }

    @Override
    public final void clearDrawScope() {
        LayerCache layerCache = this.cachedDrawScope;
        if (layerCache != null) {
            layerCache.clear();
        }
    }

    @Override
    public final void onAttach() {
        reset();
    }

    @Override
    public final void onDetach() {
        reset();
    }

    @Override
    public final void reset() {
        LayerCache layerCache = this.cachedDrawScope;
        if (layerCache != null) {
            layerCache.clear();
        }
        this.drawn = false;
        // Dropping the result together with drawn = false forces the next draw to call onDraw
        // again.
        this.drawState.drawResult = null;
        NodeUtils.invalidateIfNeeded(this);
    }

    @Override
    public final void onReset() {
        reset();
    }

    @Override
    public final long getSize() {
        return SizeUtils.toPackedSize(DelegatableNodes.requireCoordinator(this, 128).measuredSize);
    }

    @Override
    public final Density getDensity() {
        return DelegatableNodes.requireLayoutNode(this).density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return DelegatableNodes.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        // The callback runs under observeReads, so state it reads is tracked for this node. It
        // must set drawResult, or drawing fails with an illegal-state error. Later draws reuse the
        // result until reset.
        if (!this.drawn) {
            this.drawState.drawResult = null;
            ObserverNodes.observeReads(this, new DrawBlock(this, this.drawState));
            if (this.drawState.drawResult == null) {
                throw Errors.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        DrawResult drawResult = this.drawState.drawResult;
        drawResult.block.invoke(drawScope);
    }

    @Override
    public final void onDetachNode() {
        reset();
    }
}
