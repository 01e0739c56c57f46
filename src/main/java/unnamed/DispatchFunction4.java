/*
 * Thirty callbacks (kinds 0 to 28 plus a default) sit behind Function1.invoke. Each case casts the
 * captured target and the argument to the types it expects, so a wrong pairing fails with
 * ClassCastException at call time rather than at construction. Most cases act for their side
 * effect and return Unit.INSTANCE: updating a live button, walking a tree up to a visitor's root,
 * writing inset and ruler values, launching coroutines, cleaning up player handlers, or cancelling
 * a signal. The rest return a value: a self-safe element or entry string, a marker, a mapped
 * state, a dispose callback, or the captured widget view. Case 25 enters the private border
 * drawer, which keeps its path, bitmap, canvas and draw scope cached on the RenderConfig between
 * frames.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.widget.FrameLayout;

import com.ixsafen.blazesdk.features.moments.container.compose.BlazeMomentsPlayerContainerComposeStateHandler;
import com.ixsafen.blazesdk.features.moments.container.tabs.compose.BlazeMomentsPlayerContainerTabsComposeStateHandler;
import com.ixsafen.blazesdk.features.moments.widgets.grid.BlazeMomentsWidgetGridView;
import com.ixsafen.blazesdk.features.moments.widgets.row.BlazeMomentsWidgetRowView;
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamEdgeState;
import com.ixsafen.blazesdk.features.stories.widgets.grid.BlazeStoriesWidgetGridView;
import com.ixsafen.blazesdk.features.stories.widgets.row.BlazeStoriesWidgetRowView;
import com.ixsafen.blazesdk.features.videos.inline.compose.BlazeVideosInlinePlayerComposeStateHandler;
import com.ixsafen.blazesdk.features.videos.widgets.grid.BlazeVideosWidgetGridView;
import com.ixsafen.blazesdk.features.videos.widgets.row.BlazeVideosWidgetRowView;
import com.ixsafen.blazesdk.follow.BlazeFollowEntityView;
import com.ixsafen.blazesdk.players.inline.BlazeBaseInlinePlayerContainer;
import com.ixsafen.blazesdk.style.shared.models.BlazeDp;
import com.ixsafen.blazesdk.style.shared.models.BlazePlayerCustomActionButtonParams;

import es.zenvivex.widgets.calendar.CalendarWidgetConfigActivity;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One Function1 shared by several call sites; kind selects the body that runs.
public final class DispatchFunction4 implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 pick a case; any other value falls to the default
     * branch, which expects target to be a CancellationSignal.
     */
    public final byte kind;
    /**
     * Captured object whose runtime type must match what the chosen kind casts it to.
     */
    public final Object target;

    /**
     * Argument order is target first, then the kind byte.
     */
    public DispatchFunction4(Object obj, byte b) {
        super();
        this.kind = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 1, 2, 5, 7, 8, 11 to 19, 23 and 25 return a computed value; every other case
        // returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                // Pushes the captured live-edge state onto the binding's back-to-live button.
                BlazeLiveStreamEdgeState blazeLiveStreamEdgeState = (BlazeLiveStreamEdgeState) this.target;
                PlayerViewBinding playerViewBinding = (PlayerViewBinding) obj;
                boolean z2 = PlayerViewHolder.muted;
                // getClass() serves as a null check here and in later cases: a null argument
                // throws NullPointerException before any work is done.
                playerViewBinding.getClass();
                playerViewBinding.backToLiveButton.updateState(blazeLiveStreamEdgeState);
                return Unit.INSTANCE;
            case 1:
                // Formats one element of a collection's string form. The collection itself prints
                // as "(this Collection)", because String.valueOf on it would call its own toString
                // and recurse without end.
                return obj == this.target ? "(this Collection)" : String.valueOf(obj);
            case 2:
                // Formats a map entry as key=value, and either side that is the map itself becomes
                // "(this Map)" for the same recursion reason. For example, an entry (a, 1) gives
                // "a=1".
                BaseMap baseMap = (BaseMap) this.target;
                Map.Entry entry = (Map.Entry) obj;
                BaseMapHelper mapHelper = BaseMap.helper;
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                sb.append(key == baseMap ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == baseMap ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            case 3:
                ComposeLambda6 composeLambda6 = (ComposeLambda6) this.target;
                ComposeLambdaScope composeLambdaScope = (ComposeLambdaScope) obj;
                // Calls the wrapped function with the scope and with the result of
                // IconCache.lookup for this lambda under the CONTEXT local.
                composeLambda6.function.invoke(composeLambdaScope, IconCache.lookup(composeLambda6, ContextLocals.CONTEXT));
                return Unit.INSTANCE;
            case 4:
                Visitor visitor = (Visitor) this.target;
                Tree tree = (Tree) obj;
                // A tree whose index equals Integer.MAX_VALUE is skipped, and nothing is recorded
                // for it.
                if (tree.getIndex() == Integer.MAX_VALUE) {
                    return Unit.INSTANCE;
                }
                // Refreshes a dirty info first, so that the values iterated next come from the
                // refreshed state.
                if (tree.getInfo().dirty) {
                    tree.refresh();
                }
                // Records each of the tree's own entries with its integer value against the tree's
                // cursor.
                Iterator it2 = ((Set) tree.getInfo().values.entrySet()).iterator();
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    visitor.record((EntryKey) entry2.getKey(), ((Number) entry2.getValue()).intValue(), tree.getCursor());
                }
                // Starts from the parent. The null check throws if the tree has no parent cursor.
                NodeCursor cursor = tree.getCursor().parent;
                cursor.getClass();
                // Walk up to the visitor's root, recording every entry on the way.
                while (!cursor.equals(visitor.root.getCursor())) {
                    // For each ancestor, records every key the visitor holds for that cursor,
                    // using the visitor's value for that cursor and key.
                    Map b = visitor.entriesFor(cursor);
                    Iterator it3 = ((Set) b.keySet()).iterator();
                    while (it3.hasNext()) {
                        EntryKey key2 = (EntryKey) it3.next();
                        visitor.record(key2, visitor.valueFor(cursor, key2), cursor);
                    }
                    // If the parent chain ends before the root's cursor is reached, this null
                    // check throws NullPointerException.
                    cursor = cursor.parent;
                    cursor.getClass();
                }
                return Unit.INSTANCE;
            case 5:
                MarkerKey markerKey = (MarkerKey) this.target;
                // Looks up the marker in the given overlay info by the captured key's value.
                return ((OverlayInfo) obj).findMarker(markerKey.value);
            case 6:
                InsetsOwner insetsOwner = (InsetsOwner) this.target;
                InsetsSource insetsSource = (InsetsSource) obj;
                InsetsHost fhProvider = insetsOwner.host;
                // Does nothing unless the host's listener has at least one watcher.
                if (fhProvider.getInsetsListener().watchers.size() > 0) {
                    FlagMap flagMap = InsetsUtils.flags;
                    // The size is packed in one long, with width in the high 32 bits and height in
                    // the low 32.
                    long bounds = insetsSource.layoutInfo().getSize();
                    ValueCache flagCache = fhProvider.getInsetsListener().valuesByType;
                    // For each inset type, writes the start value, then the optional extra start
                    // and end values, then the end value, all sized by the source's width and
                    // height.
                    for (InsetsType dim : InsetsUtils.types) {
                        Object values = flagCache.find(dim);
                        // Every type must have values in the cache; a missing entry throws here.
                        values.getClass();
                        InsetsValues values2 = (InsetsValues) values;
                        // Unpacking example: a packed value of 0x00000064000000C8 gives width 100
                        // and height 200.
                        int width = (int) (bounds >> 32);
                        int height = (int) (bounds & 0xFFFFFFFFL);
                        InsetsUtils.apply(insetsSource, ((InsetsTypeEntry) dim).start, values2.startValue, width, height);
                        // The extra pair is applied only when hasExtras currently holds true.
                        if (((Boolean) values2.hasExtras.getValue()).booleanValue()) {
                            InsetsUtils.apply(insetsSource, values2.extraStart, values2.extraStartValue, width, height);
                            InsetsUtils.apply(insetsSource, values2.extraEnd, values2.extraEndValue, width, height);
                        }
                        InsetsUtils.apply(insetsSource, ((InsetsTypeEntry) dim).end, values2.endValue, width, height);
                    }
                    HolderList rectList = fhProvider.getInsetsListener().rects;
                    // The rect and ruler lists are parallel: the rect at index i feeds the ruler
                    // set at index i, so rulers needs at least as many entries as rects.
                    if (rectList.isNotEmpty()) {
                        IndexedList insetsContainer = fhProvider.getInsetsListener().rulers;
                        Object[] anchors = rectList.content;
                        // Iterates the backing array only up to size, because slots past size are
                        // not part of the list.
                        int len = rectList.size;
                        for (int i = 0; i < len; i++) {
                            ValueHolder anchor = (RectHolder) anchors[i];
                            RulerSet anchoredValue = (RulerSet) insetsContainer.get(i);
                            Rect bounds2 = (Rect) anchor.getValue();
                            // Copies the rect's four edges into the matching rulers of the set.
                            insetsSource.put(anchoredValue.left(), bounds2.left);
                            insetsSource.put(anchoredValue.top(), bounds2.top);
                            insetsSource.put(anchoredValue.right(), bounds2.right);
                            insetsSource.put(anchoredValue.bottom(), bounds2.bottom);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                StateMapper mapper = (StateMapper) this.target;
                StateHolder3 stateHolder3 = (StateHolder3) obj;
                // Maps the holder's state through the captured mapper.
                return mapper.map(stateHolder3.state);
            case 8:
                Resources resources = (Resources) this.target;
                StateHolder3 stateHolder32 = (StateHolder3) obj;
                // Builds a list row from the state holder, using the captured Resources.
                return ListRow.fromState(stateHolder32, resources);
            case 9:
                CursorPositionSource positionSource = (CursorPositionSource) this.target;
                ViewModelHost contribution = (ViewModelHost) obj;
                // Publishes a cursor handle at the source's current position, with a middle
                // anchor, under the handle-info key.
                contribution.set(HandleInfoKeys.KEY, new HandleInfo(HandleKind.Cursor, positionSource.position(), HandleAnchor.Middle, true));
                return Unit.INSTANCE;
            case 10:
                LookaheadElement lookaheadModifier = (LookaheadElement) this.target;
                DelegateUtils2 data = (DelegateUtils2) obj;
                // Forwards the data to the captured lookahead element.
                lookaheadModifier.applyData(data);
                return Unit.INSTANCE;
            case 11:
                EffectOwner owner = (EffectOwner) this.target;
                Event event = (Event) obj;
                // Ignores the event and wraps the captured owner in a new DisposeCallback; case 12
                // does the same for a screen state.
                return new DisposeCallback(owner, (byte) 4);
            case 12:
                ScreenState screenState = (ScreenState) this.target;
                Event event2 = (Event) obj;
                return new DisposeCallback(screenState, (byte) 5);
            case 13:
                // Delegates to the container's static helper with the player request.
                return BlazeBaseInlinePlayerContainer.a((BlazeBaseInlinePlayerContainer) this.target, (VideoPlayerRequest) obj);
            // Cases 14 to 19 null-check the Context and then return the captured widget view
            // itself, whatever Context was passed.
            case 14:
                BlazeMomentsWidgetGridView context = (BlazeMomentsWidgetGridView) this.target;
                Context context2 = (Context) obj;
                context2.getClass();
                return context;
            case 15:
                BlazeMomentsWidgetRowView context3 = (BlazeMomentsWidgetRowView) this.target;
                Context context4 = (Context) obj;
                context4.getClass();
                return context3;
            case 16:
                BlazeStoriesWidgetGridView context5 = (BlazeStoriesWidgetGridView) this.target;
                Context context6 = (Context) obj;
                context6.getClass();
                return context5;
            case 17:
                BlazeStoriesWidgetRowView context7 = (BlazeStoriesWidgetRowView) this.target;
                Context context8 = (Context) obj;
                context8.getClass();
                return context7;
            case 18:
                BlazeVideosWidgetGridView context9 = (BlazeVideosWidgetGridView) this.target;
                Context context10 = (Context) obj;
                context10.getClass();
                return context9;
            case 19:
                BlazeVideosWidgetRowView context11 = (BlazeVideosWidgetRowView) this.target;
                Context context12 = (Context) obj;
                context12.getClass();
                return context11;
            case 20:
                // Null-checks the error result, then runs the captured click action whatever the
                // error holds.
                ClickSoundAction onClick = (ClickSoundAction) this.target;
                ImageErrorResult onError = (ImageErrorResult) obj;
                BlazeDp blazeDp = BlazeFollowEntityView.v;
                onError.getClass();
                onClick.invoke();
                return Unit.INSTANCE;
            // Cases 21, 22 and 24 null-check the FrameLayout and then have the captured state
            // handler clean up; the layout itself is not otherwise used.
            case 21:
                BlazeMomentsPlayerContainerComposeStateHandler blazeMomentsPlayerContainerComposeStateHandler = (BlazeMomentsPlayerContainerComposeStateHandler) this.target;
                ((FrameLayout) obj).getClass();
                blazeMomentsPlayerContainerComposeStateHandler.clean$blazesdk_release();
                return Unit.INSTANCE;
            case 22:
                BlazeMomentsPlayerContainerTabsComposeStateHandler blazeMomentsPlayerContainerTabsComposeStateHandler = (BlazeMomentsPlayerContainerTabsComposeStateHandler) this.target;
                ((FrameLayout) obj).getClass();
                blazeMomentsPlayerContainerTabsComposeStateHandler.clean$blazesdk_release();
                return Unit.INSTANCE;
            case 23:
                BlazePlayerCustomActionButtonParams.VisibilityCondition function1 = (BlazePlayerCustomActionButtonParams.VisibilityCondition) this.target;
                Map map = (Map) obj;
                // Evaluates the captured visibility condition against the given map through the
                // params helper.
                return BlazePlayerCustomActionButtonParams.a(function1, map);
            case 24:
                BlazeVideosInlinePlayerComposeStateHandler blazeVideosInlinePlayerComposeStateHandler = (BlazeVideosInlinePlayerComposeStateHandler) this.target;
                ((FrameLayout) obj).getClass();
                blazeVideosInlinePlayerComposeStateHandler.clean$blazesdk_release();
                return Unit.INSTANCE;
            case 25:
                // Routes to the private border drawer, which requires a DrawFrame argument and a
                // RenderConfig target.
                return invoke((DrawFrame) obj);
            case 26:
                UiNode node = (UiNode) this.target;
                Rect2 nav = (Rect2) obj;
                // Only an attached node launches a coroutine in its own scope, carrying the node
                // and the rect; a detached node ignores the call.
                if (node.isAttached) {
                    UiHelpers2.startCoroutineAsync(node.coroutineScope(), null, null, new SuspendBlock(node, nav, null, (byte) 10), 3);
                }
                return Unit.INSTANCE;
            case 27:
                DrawBlock action = (DrawBlock) this.target;
                ContentDrawer cd = (ContentDrawer) obj;
                // The block draws first and drawContent runs after it, so the content is painted
                // over whatever the block drew.
                action.invoke(cd);
                cd.drawContent();
                return Unit.INSTANCE;
            case 28:
                CalendarWidgetConfigActivity activity2 = (CalendarWidgetConfigActivity) this.target;
                String surface = (String) obj;
                int i2 = CalendarWidgetConfigActivity.stateMarker;
                // Null-checks the surface, then launches a coroutine in the activity's lifecycle
                // scope that receives the activity twice along with the surface.
                surface.getClass();
                UiHelpers2.startCoroutineAsync(LifecycleScopes.scopeOf(activity2), null, null, new ConfigSuspendBlock(activity2, activity2, surface, null, (byte) 0), 3);
                return Unit.INSTANCE;
            // Any kind outside 0 to 28 lands here: a non-null Throwable cancels the captured
            // signal, and a null argument leaves it untouched.
            default:
                CancellationSignal cancel = (CancellationSignal) this.target;
                if (((Throwable) obj) != null) {
                    cancel.cancel();
                }
                return Unit.INSTANCE;
        }
    }

    // Draws the border of the outline produced by the config's shape.
    private final DrawOutcome invoke(DrawFrame drawFrame) {
        DrawOutcome painter;
        RenderConfig iconState = (RenderConfig) this.target;
        float borderWidth = iconState.borderWidth;
        DrawTarget drawTarget = drawFrame.target;
        // A negative or NaN scaled width, or a target whose smaller side is not positive, falls
        // back to an empty draw.
        if (!(drawFrame.densityScale() * borderWidth >= 0.0f) || !(SizeUtils.minDimension(drawTarget.size()) > 0.0f)) {
            painter = drawFrame.onDraw(new EmptyDraw((byte) 29));
        } else {
            // A zero width means a 1-pixel hairline. Otherwise the width is scaled by density and
            // rounded up; for example, width 1.2 at density 2 gives 3.
            float size = FloatUtils.equal(iconState.borderWidth, 0.0f) ? 1.0f : (float) Math.ceil(drawFrame.densityScale() * iconState.borderWidth);
            // Capped at half the smaller side, rounded up, so opposite borders can at most meet.
            // For example, a 10 by 4 target caps the width at 2.
            float borderWidthPx = Math.min(size, (float) Math.ceil(SizeUtils.minDimension(drawTarget.size()) / 2.0f));
            float halfBorder = borderWidthPx / 2.0f;
            // Puts halfBorder's float bits in both halves, giving an (x, y) offset that insets a
            // stroke by half its width.
            long halfOffset = (long) Float.floatToRawIntBits(halfBorder) << 32 | Float.floatToRawIntBits(halfBorder) & 0xFFFFFFFFL;
            // The target size is packed with the width's float bits high and the height's low. The
            // inner size shrinks each side by the full border width; for example, 100 by 40 with
            // width 4 gives 96 by 36.
            float innerWidth = Float.intBitsToFloat((int) (drawTarget.size() >> 32)) - borderWidthPx;
            float innerHeight = Float.intBitsToFloat((int) (drawTarget.size() & 0xFFFFFFFFL)) - borderWidthPx;
            long innerSize = (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xFFFFFFFFL;
            // Example: a 10 by 5 target with a large width caps borderWidthPx at ceil(2.5) = 3, so
            // the stroke is 6, which exceeds 5, and the shape is filled.
            float strokeWidth = borderWidthPx * 2.0f;
            // A stroke this wide covers the whole shape, so it is filled instead.
            boolean fillsShape = strokeWidth > SizeUtils.minDimension(drawTarget.size());
            // The shape turns the target size, layout direction and density into an outline. Three
            // outline types are handled below: path, rounded rect and plain rect.
            AppUtils6 baseState = iconState.shape.outlineFor(drawTarget.size(), drawTarget.getLayoutDirection(), drawFrame);
            if (baseState instanceof ListItem) {
                BorderBrush state2 = iconState.brush;
                ListItem pathOutline = (ListItem) baseState;
                ShapePath state5 = pathOutline.path;
                // A filled path is drawn directly with the brush, and no bitmap is involved.
                if (fillsShape) {
                    painter = drawFrame.onDraw(new DrawCallback(pathOutline, state2, (byte) 21));
                } else {
                    int format;
                    TintFilter tint;
                    // A brush yields a tint of its color at full alpha and format 1; without a
                    // brush, format 0 is used and there is no tint.
                    if (state2 != null) {
                        tint = new TintFilter(ColorTokens.withAlpha(1.0f, state2.color), 5);
                        format = 1;
                    } else {
                        format = 0;
                        tint = null;
                    }
                    Rect2 bounds = state5.getBounds();
                    float top = bounds.top;
                    float left = bounds.left;
                    // The cache, and the path, bitmap, canvas and draw scope inside it, are
                    // created lazily on the config, so later draws reuse them.
                    BorderCache cached = iconState.cache;
                    if (cached == null) {
                        cached = new BorderCache();
                        iconState.cache = cached;
                    }
                    ShapePath layouter = cached.path;
                    if (layouter == null) {
                        layouter = PathFactory.create();
                        cached.path = layouter;
                    }
                    // Reset first, because the cached path still holds the previous draw's
                    // contents.
                    layouter.reset();
                    ShapePath.addRect(layouter, bounds);
                    // Combines the bounds rectangle in place with the outline path, using op 0.
                    layouter.combine(layouter, state5, 0);
                    // Holder for the finished bitmap, which the border draw reads later.
                    ImageRef imageRef = new ImageRef(0);
                    // Bitmap size is the path bounds rounded up in each dimension, with width high
                    // and height low. For example, bounds 0.5 to 10.2 by 1 to 5 give 10 by 4.
                    long size2 = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                            | (int) (float) Math.ceil(bounds.bottom - top) & 0xFFFFFFFFL;
                    BorderCache cached2 = iconState.cache;
                    cached2.getClass();
                    BitmapImage image = cached2.image;
                    Canvas2 canvas = cached2.canvas;
                    BitmapFormat currentFormat;
                    if (image != null) {
                        Bitmap.Config config = image.bitmap.getConfig();
                        config.getClass();
                        currentFormat = new BitmapFormat(BitmapConfigs.formatOf(config));
                    } else {
                        currentFormat = null;
                    }
                    boolean formatMatches = false;
                    // formatMatches is true when the cached format value is 0 or equals the wanted
                    // format; with no cached image it stays false.
                    if (currentFormat == null || currentFormat.value != 0) {
                        BitmapFormat currentFormat2;
                        if (image != null) {
                            Bitmap.Config config = image.bitmap.getConfig();
                            config.getClass();
                            currentFormat2 = new BitmapFormat(BitmapConfigs.formatOf(config));
                        } else {
                            currentFormat2 = null;
                        }
                        if (currentFormat2 != null && format == currentFormat2.value) {
                            formatMatches = true;
                        }
                    } else {
                        formatMatches = true;
                    }
                    // The cached image is reused only if it is large enough and of a fitting format.
                    boolean reuseImage = false;
                    // The size check compares the draw target's float width and height with the
                    // bitmap's pixel width and height.
                    if (image != null && canvas != null) {
                        Bitmap bitmap = image.bitmap;
                        reuseImage = !(Float.intBitsToFloat((int) (drawTarget.size() >> 32)) > bitmap.getWidth())
                                && !(Float.intBitsToFloat((int) (drawTarget.size() & 0xFFFFFFFFL)) > bitmap.getHeight())
                                && formatMatches;
                    }
                    if (!reuseImage) {
                        // Otherwise a new bitmap of the bounds size and wanted format replaces the
                        // cached one, together with a new canvas over it.
                        image = ImageFactory.createImage((int) (size2 >> 32), (int) (size2 & 0xFFFFFFFFL), format);
                        cached2.image = image;
                        canvas = CanvasFactory.forImage(image);
                        cached2.canvas = canvas;
                    }
                    ImageDrawScope c2 = cached2.drawScope;
                    if (c2 == null) {
                        c2 = new ImageDrawScope();
                        cached2.drawScope = c2;
                    }
                    DrawTransform transform = c2.transform;
                    DrawParams drawParams = c2.params;
                    Canvas3 imageShader = c2;
                    long scopeSize = AppUtils3.toSize(size2);
                    LayoutDir layoutDirection = drawTarget.getLayoutDirection();
                    // The cached scope is borrowed. Its density, direction, canvas and size are
                    // saved so they can be restored after drawing into the bitmap.
                    DelegateUtils2 density = drawParams.density;
                    LayoutDir b = drawParams.layoutDirection;
                    DrawCanvas d = drawParams.canvas;
                    long f = drawParams.size;
                    drawParams.density = drawFrame;
                    drawParams.layoutDirection = layoutDirection;
                    drawParams.canvas = canvas;
                    drawParams.size = scopeSize;
                    canvas.save();
                    // Covers the whole bitmap with a rect in the default color before the border
                    // is drawn.
                    Canvas3.drawRectDefault(imageShader, ColorTokens.DEFAULT, 0L, scopeSize, 0.0f, 58);
                    // Shifts by minus the bounds' top-left so the path starts at the bitmap
                    // origin; for example, bounds at (5, 3) shift by (-5, -3).
                    float offsetX = -left;
                    float offsetY = -top;
                    ((TransformOps) transform.ops).translate(offsetX, offsetY);
                    try {
                        // Strokes the outline with the doubled width.
                        Canvas3.drawPathDefault(imageShader, pathOutline.path, state2, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 52);
                        // Scales by (w+1)/w and (h+1)/h about the center, which grows the combined
                        // path by one pixel; for example, a 100-wide bitmap scales by 1.01.
                        float sx = (Float.intBitsToFloat((int) (imageShader.getSize() >> 32)) + 1.0f) / Float.intBitsToFloat((int) (imageShader.getSize() >> 32));
                        float sy = (Float.intBitsToFloat((int) (imageShader.getSize() & 0xFFFFFFFFL)) + 1.0f) / Float.intBitsToFloat((int) (imageShader.getSize() & 0xFFFFFFFFL));
                        long scale = imageShader.getCenter();
                        long translate = transform.getBoundsSize();
                        // The finally blocks undo the scale, the bounds size and the translation
                        // even if drawing throws.
                        transform.getCanvas().save();
                        try {
                            ((TransformOps) transform.ops).scale(sx, sy, scale);
                            Canvas3.drawPathDefault(imageShader, layouter, state2, 0.0f, null, 28);
                        } finally {
                            transform.getCanvas().restore();
                            transform.setBoundsSize(translate);
                        }
                    } finally {
                        ((TransformOps) transform.ops).translate(-offsetX, -offsetY);
                    }
                    // Restores the canvas and then the scope's saved fields, so the scope is back
                    // in its earlier state for other draws.
                    canvas.restore();
                    drawParams.density = density;
                    drawParams.layoutDirection = b;
                    drawParams.canvas = d;
                    drawParams.size = f;
                    // Prepares the bitmap's pixels for drawing, then passes it through the ref,
                    // with bounds, size and tint, to the image border draw.
                    image.bitmap.prepareToDraw();
                    imageRef.value = image;
                    painter = drawFrame.onDraw(new ImageBorderDraw(bounds, imageRef, size2, tint));
                }
            } else if (baseState instanceof RoundedRectShape) {
                BorderBrush state23 = iconState.brush;
                RoundedBounds state24 = ((RoundedRectShape) baseState).bounds;
                // When UiHelpers.isSimple holds for the rounded bounds, a round-rect border is
                // drawn directly using the first corner's radius.
                if (UiHelpers.isSimple(state24)) {
                    long state52 = state24.firstCorner;
                    StrokeStyle stroke = new StrokeStyle(borderWidthPx, 0.0f, 0, 0, 30);
                    painter = drawFrame.onDraw(new RoundRectBorderDraw(fillsShape, state23, state52, halfBorder, borderWidthPx, halfOffset, innerSize, stroke));
                } else {
                    BorderCache cached3 = iconState.cache;
                    if (cached3 == null) {
                        cached3 = new BorderCache();
                        iconState.cache = cached3;
                    }
                    ShapePath layouter2 = cached3.path;
                    if (layouter2 == null) {
                        layouter2 = PathFactory.create();
                        cached3.path = layouter2;
                    }
                    layouter2.reset();
                    ShapePath.addRoundRect(layouter2, state24);
                    // Unless the shape is filled, an inner rounded rect is built from coordinates
                    // offset by the border width, with each corner shrunk by it, and combined with
                    // the outer path using op 0. For example, 100 by 40 with width 4 gives 96 and
                    // 36.
                    if (!fillsShape) {
                        ShapePath path = PathFactory.create();
                        float x4 = state24.getWidth() - borderWidthPx;
                        float x5 = state24.getHeight() - borderWidthPx;
                        long firstRadius = AppUtils3.shrinkCorner(borderWidthPx, state24.firstCorner);
                        long secondRadius = AppUtils3.shrinkCorner(borderWidthPx, state24.secondCorner);
                        long fourthRadius = AppUtils3.shrinkCorner(borderWidthPx, state24.fourthCorner);
                        long thirdRadius = AppUtils3.shrinkCorner(borderWidthPx, state24.thirdCorner);
                        ShapePath.addRoundRect(path, new RoundedBounds(borderWidthPx, borderWidthPx, x4, x5, firstRadius, secondRadius, thirdRadius, fourthRadius));
                        layouter2.combine(layouter2, path, 0);
                    }
                    painter = drawFrame.onDraw(new DrawCallback(layouter2, state23, (byte) 20));
                }
            } else if (baseState instanceof RectShape) {
                BorderBrush state3 = iconState.brush;
                // When not filled, the stroke is offset by half its width over the inner size, so
                // its outer edge lies on the target's edge. For example, width 100 and border 4
                // place the rect from 2 to 98, and the stroke covers 0 to 4 and 96 to 100.
                long offset = fillsShape ? 0L : halfOffset;
                long state4 = fillsShape ? drawTarget.size() : innerSize;
                DrawStyleBase shape = fillsShape ? FillStyle.INSTANCE : new StrokeStyle(borderWidthPx, 0.0f, 0, 0, 30);
                painter = drawFrame.onDraw(new RectBorderDraw(state3, offset, state4, shape));
            } else {
                // Any other outline type goes to Unreachable.error().
                Unreachable.error();
                painter = null;
            }
        }
        return painter;
    }
}
