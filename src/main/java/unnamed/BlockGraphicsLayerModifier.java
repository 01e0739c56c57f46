/*
 * A layout and draw node that measures its child unchanged and, when drawing, gets layer
 * parameters either from its coordinator's cache or by running the block function against a shared
 * LayerScope. The block runs between Snapshots.makeCurrent and Snapshots.restore, and the
 * resulting drawEnabled flag decides whether any layer is drawn.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier
extends Node
implements LayoutNodeModifier,
DelegatingTargetNode {
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 function1) {
        block = function1;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        LayerCoordinator coordinator = NodeCoordinators.findCoordinatorForKind(this, 2);
        LayerParams layerParams;
        boolean visible;
        // Without a cached layer, the parameters are rebuilt on every draw by running block. The
        // scope is one static instance reused across nodes: it is created on first use and reset
        // before each later use.
        if (!coordinator.hasCachedLayer) {
            LayerScope cached = CodecNalUtil.cache;
            if (cached == null) {
                CodecNalUtil.cache = new LayerScope();
            } else {
                cached.reset();
            }
            LayerScope scope = CodecNalUtil.cache;
            scope.getClass();
            // Density and rounded size are set after the reset, so block sees this coordinator's
            // values rather than those of the node that used the scope last.
            scope.density = coordinator.owner.density;
            scope.size = UiHelpers4.roundOffset(coordinator.size);
            SnapshotHandle snapshot = Snapshots.current();
            Function1 observer;
            if (snapshot != null) {
                observer = snapshot.readObserver();
            } else {
                observer = null;
            }
            SnapshotHandle previous = Snapshots.makeCurrent(snapshot);
            // The finally block restores the previous snapshot state and read observer even if
            // block throws.
            try {
                block.invoke(scope);
            } finally {
                Snapshots.restore(snapshot, previous, observer);
            }
            layerParams = scope.layerParams;
            visible = scope.drawEnabled;
        } else {
            layerParams = coordinator.cachedLayer;
            visible = coordinator.cachedLayerVisible;
        }
        // When the scope or the cache marks the layer invisible, nothing is drawn.
        if (!visible) {
            return;
        }
        DrawScopeKt.drawLayer(drawScope, layerParams);
    }

    @Override
    public final MeasureResult measure(LayoutContext layoutContext, PlaceableItem measurable, long l) {
        // The child is measured with the incoming constraints, and this node takes on its exact
        // width and height. Placement is left to the lambda that holds the placeable and this
        // node.
        Placeable placeable = measurable.measureWith(l);
        return LayoutContext.layout(layoutContext, placeable.width, placeable.height, new DispatchLambda2(placeable, this, (byte) 19));
    }

    @Override
    public final boolean usesLayerScope() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + block + ")";
    }
}
