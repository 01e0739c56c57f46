/*
 * Implements a zero-argument Kotlin function whose body is chosen by a byte kind fixed at
 * construction, applied to one Object target cast to the type that kind expects. Each kind either
 * acts on the target and returns Unit, or builds and returns a value from it, such as a widget
 * layout wrapper, an item count or a packed window size. A mismatch between kind and target type
 * only fails, with ClassCastException, when invoke runs, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;

import com.ixsafen.blazesdk.features.moments.container.BlazeMomentsPlayerContainer;
import com.ixsafen.blazesdk.features.moments.container.tabs.BlazeMomentsPlayerContainerTabs;
import com.ixsafen.blazesdk.features.moments.widgets.grid.BlazeMomentsWidgetGridView;
import com.ixsafen.blazesdk.features.moments.widgets.row.BlazeMomentsWidgetRowView;
import com.ixsafen.blazesdk.features.stories.widgets.grid.BlazeStoriesWidgetGridView;
import com.ixsafen.blazesdk.features.stories.widgets.row.BlazeStoriesWidgetRowView;
import com.ixsafen.blazesdk.features.videos.widgets.grid.BlazeVideosWidgetGridView;
import com.ixsafen.blazesdk.features.videos.widgets.row.BlazeVideosWidgetRowView;
import com.ixsafen.blazesdk.follow.BlazeFollowEntityView;
import com.ixsafen.blazesdk.style.shared.models.BlazeDp;
import com.ixsafen.blazesdk.widgets.ui.BlazeBaseWidget;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingLambda implements Function0 {
    /**
     * Values 0 to 28 have their own branches; any other value, including a negative byte, falls to
     * the default branch.
     */
    public final byte kind;
    public final Object target;

    public DispatchingLambda(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    // The kind selects which deferred action runs against the target.
    @Override
    public final Object invoke() {
        // Only kind 24 assigns this, to the first hosting context found while walking the
        // wrappers; it stays null when none is found.
        Context context = null;

        switch (kind) {
            case 0: {
                ComposeUtilsKt.cancelScope(((TransitionConfig2) this.target).scope, null);
                return Unit.INSTANCE;
            }
            case 1: {
                StateControllers.dispose((StateController) this.target);
                return Unit.INSTANCE;
            }
            case 2: {
                return ((ValueFactory) this.target).create();
            }
            case 3: {
                // Kind 3 returns Unit without reading the target at all.
                return Unit.INSTANCE;
            }
            case 4: {
                ((AnimationHolder) this.target).animation.getValue();
                return Unit.INSTANCE;
            }
            case 5: {
                return TeamTabsComposables.fromArray((Object[]) this.target);
            }
            case 6: {
                ((TypedHolder) this.target).value.getClass();
                // getClass runs first, so a null value throws NullPointerException; otherwise this
                // branch always ends in ClassCastException and never returns.
                throw new ClassCastException();
            }
            case 7: {
                // Kinds 7 and 19 only cast and return the target, so their one effect is the type
                // check.
                return (tp) this.target;
            }
            case 8: {
                return StateNode.copyOf((StateNode) this.target);
            }
            case 9: {
                return BlazeDp.a((BlazeDp) this.target);
            }
            case 10: {
                final View view = (View) ((BlazeFollowEntityView) this.target);
                final BlazeDp padding = BlazeFollowEntityView.v;
                // 8 is View.GONE, so the follow view is hidden and takes no layout space.
                view.setVisibility(8);
                return Unit.INSTANCE;
            }
            case 11: {
                return BlazeMomentsPlayerContainer.d((BlazeMomentsPlayerContainer) this.target);
            }
            case 12: {
                return BlazeMomentsPlayerContainerTabs.a((BlazeMomentsPlayerContainerTabs) this.target);
            }
            case 13: {
                // Kinds 13 to 18 share one pattern: read the widget's layout and wrap it, grid
                // views in GridWidgetLayout and row views in RowWidgetLayout, for moments, stories
                // and videos in turn.
                final BlazeBaseWidget widget = (BlazeMomentsWidgetGridView) this.target;
                final int defaultValue = BlazeMomentsWidgetGridView.i0;
                return new GridWidgetLayout(widget.getWidgetLayout());
            }
            case 14: {
                final BlazeBaseWidget widget = (BlazeMomentsWidgetRowView) this.target;
                final int defaultValue = BlazeMomentsWidgetRowView.i0;
                return new RowWidgetLayout(widget.getWidgetLayout());
            }
            case 15: {
                final BlazeBaseWidget widget = (BlazeStoriesWidgetGridView) this.target;
                final int defaultValue = BlazeStoriesWidgetGridView.h0;
                return new GridWidgetLayout(widget.getWidgetLayout());
            }
            case 16: {
                final BlazeBaseWidget widget = (BlazeStoriesWidgetRowView) this.target;
                final int defaultValue = BlazeStoriesWidgetRowView.h0;
                return new RowWidgetLayout(widget.getWidgetLayout());
            }
            case 17: {
                final BlazeBaseWidget widget = (BlazeVideosWidgetGridView) this.target;
                final int defaultValue = BlazeVideosWidgetGridView.h0;
                return new GridWidgetLayout(widget.getWidgetLayout());
            }
            case 18: {
                final BlazeBaseWidget widget = (BlazeVideosWidgetRowView) this.target;
                final int defaultValue = BlazeVideosWidgetRowView.h0;
                return new RowWidgetLayout(widget.getWidgetLayout());
            }
            case 19: {
                return (Rect2) this.target;
            }
            case 20: {
                // Each invoke returns a fresh iterator, so repeated calls start over from the
                // first element.
                return ((Iterable) this.target).iterator();
            }
            case 21: {
                final Iterable sections = ((SectionGroup) this.target).sections;
                int count = 0;
                // A null sections list yields 0; sections holding 2 and 3 items give 5. The sum is
                // returned boxed as an Integer.
                if (sections != null) {
                    for (Section section : (Iterable<Section>) sections) {
                        count += section.items.size();
                    }
                }
                return count;
            }
            case 22: {
                StepCounter.advance((StepCounter) this.target, 1);
                return Unit.INSTANCE;
            }
            case 23: {
                return kotlin.collections.a.c((Pair) this.target);
            }
            case 24: {
                final WindowSizeSource source = (WindowSizeSource) this.target;
                // The window is measured only when v15.a(0L, 0L) returns true; otherwise the pixel
                // size is packed as 0L and only its dp counterpart is computed at the end.
                final boolean unspecified = v15.a(0L, 0L);
                final View view = source.view;
                if (unspecified) {
                    final Context viewContext = view.getContext();
                    // Walk the wrappers up to the hosting Activity, InputMethodService or Application.
                    ContextWrapper wrapper;
                    for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                        if (current instanceof Activity || current instanceof InputMethodService
                                || current instanceof Application) {
                            context = current;
                            break;
                        }
                        wrapper = (ContextWrapper) current;
                        // Stops at a wrapper whose base context is null, so the walk never steps
                        // onto null; context then stays null.
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    // With a hosting context, metrics come from the calculator for the SDK level:
                    // one for API 34 and up, one for API 30 to 33, and the legacy one below 30.
                    if (context != null) {
                        final WindowMetricsDefaults defaults = WindowMetricsDefaults.instance;
                        final MetricsOptions options = WindowMetricsDefaults.options;
                        final int sdk = Build.VERSION.SDK_INT;
                        final WindowMetricsInfo metrics = (sdk >= 34 ? Api34MetricsCalculator.instance : sdk >= 30 ? Api30MetricsCalculator.instance : LegacyMetricsCalculator.instance).computeMetrics(context, options.config);
                        final int width = metrics.getBounds().width();
                        // Packs width into the high 32 bits and height into the low 32; masking
                        // the height keeps its sign bits out of the width half. For 1080 by 2400
                        // pixels the value is (1080L << 32) | 2400.
                        final long size = 0xffffffffL & metrics.getBounds().height() | (long) width << 32;
                        final long dpSize = ComposeLambdaFactory.densityOf(context).k(wk1.E(size));
                        return new PackedPair(size, dpSize);
                    }
                    // Without a hosting context the size comes from the configuration's screen
                    // width and height in dp, packed as two floats and passed through the
                    // density's C0.
                    final Configuration configuration = viewContext.getResources().getConfiguration();
                    final ye2 density = ComposeLambdaFactory.densityOf(viewContext);
                    final long dpSize = CodecNalUtil.packFloats(configuration.screenWidthDp, configuration.screenHeightDp);
                    final long pxSize = density.C0(dpSize);
                    // Each 32-bit half of the result holds float bits. They are decoded and
                    // truncated toward zero, so 1079.6 becomes 1079, then repacked width-high,
                    // height-low as in the branch above.
                    final int width = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                    final long size = (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) & 0xffffffffL | (long) width << 32;
                    return new PackedPair(size, dpSize);
                }
                final long dpSize = ComposeLambdaFactory.densityOf(view.getContext()).k(wk1.E(0L));
                return new PackedPair(0L, dpSize);
            }
            case 25: {
                // Opens the driver with the literal name ":memory:" and returns whatever open
                // gives back.
                return ((DatabaseDriver) this.target).open(":memory:");
            }
            case 26: {
                return ((StateHolder5) this.target).current();
            }
            case 27: {
                final Scalable scalable = (Scalable) this.target;
                return new ScaledWrapper(scalable, 0.0F);
            }
            case 28: {
                ((ResourceHandle) this.target).close();
                return Unit.INSTANCE;
            }
            // Any kind without its own case treats the target as a CallbackHost and returns a new
            // HostLambda of kind 1 over it, without running that lambda.
            default: {
                final CallbackHost host = (CallbackHost) this.target;
                return new HostLambda(host, (byte) 1);
            }
        }
    }
}
