/*
 * A node that holds playback settings and animated state for a player. The constructor sets a
 * fixed speed and volume, creates a cache animation, and delegates drawing to a DrawCacheNode that
 * it also keeps as loadingState. onStart launches the load task and, once only, builds
 * playbackState from a colour chosen by useCache, autoPlay and isRunning. launchCollectors starts
 * two more tasks in the node's scope.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class PlaybackViewModel2 extends AggregateChildNode implements LocalsConsumerNode
{
    public boolean useCache;
    public boolean autoPlay;
    public EventSource repository;
    public float volume;
    public float speedFactor;
    public StateColors dataSource;
    public ShapeSpec playerStyle;
    public boolean isRunning;
    public JobHandle loadJob;
    public final AnimatedValue cacheState;
    public AnimatedValue playbackState;
    public final DrawCacheNode loadingState;
    
    public PlaybackViewModel2(final boolean useCache, final boolean autoPlay, final EventSource repository, final StateColors dataSource, final ShapeSpec playerStyle) {
        this.useCache = useCache;
        this.autoPlay = autoPlay;
        this.repository = repository;
        this.speedFactor = 2.0f;
        this.volume = 1.0f;
        this.dataSource = dataSource;
        this.playerStyle = playerStyle;
        // The wider value applies only while running and in use
        final float n = this.isRunning && this.useCache ? 2.0f : 1.0f;
        this.cacheState = new AnimatedValue(new FloatUtils(n), VectorConverters.dimension, null, 12);
        final DispatchLambda3 lambda = new DispatchLambda3(this, (byte) 17);
        final CacheScope scope = new CacheScope();
        final DrawCacheNode node = new DrawCacheNode(scope, lambda);
        this.delegate(node);
        this.loadingState = node;
    }
    
    @Override
    public final boolean isEnabled() {
        return false;
    }
    
    @Override
    public final void onStart() {
        // The job for task 2 is kept in loadJob; the tasks started by launchCollectors are not
        // kept.
        this.loadJob = UiHelpers2.launch(this.getCoroutineScope(), null, null, new NodeTask(this, null, (byte) 2), 3);
        // playbackState is built only on the first start; later starts reuse it even if the
        // colours have changed.
        if (this.playbackState == null) {
            StateColors colors = this.dataSource;
            // Without a dataSource, the colours come from the theme's colour palette and type
            // scale, read from node locals.
            if (colors == null) {
                colors = ColorDefaults.fromTheme((ColorPalette) NodeLocals.currentValueOf(this, LocalColors.colorPalette), (TypeScale) NodeLocals.currentValueOf(this, TypeScaleLocal.current));
            }
            final long c = colors.colorFor(this.useCache, this.autoPlay, this.isRunning);
            this.playbackState = new AnimatedValue(new Color3(c), new ValueConverter(ColorConverters.toVector, new IndexedLambda(Color3.colorSpaceOf(c), (byte) 11)), null, 12);
        }
    }
    
    public final void launchCollectors() {
        UiHelpers2.launch(this.getCoroutineScope(), null, null, new NodeTask(this, null, (byte) 0), 3);
        UiHelpers2.launch(this.getCoroutineScope(), null, null, new NodeTask(this, null, (byte) 1), 3);
    }
    
    public final Object collectItems(final SuspendLambda2 suspendLambda2) {
        // isRunning is reset before collecting, and events go into a fresh list through a
        // ListCollector. A suspended collect returns the marker so the caller resumes later.
        this.isRunning = false;
        final ArrayList list = new ArrayList<>();
        final Object collect = this.repository.events().collect(new ListCollector(list, this, (byte) 3), suspendLambda2);
        if (collect == SuspendMarker.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
