/*
 * Single Function1 implementation that branches on a kind byte fixed at construction. The three
 * Object fields and the flag mean different things for each kind and are cast inside the matching
 * case. Kind 0 draws content and then a bitmap, optionally mirrored. Kinds 1, 2, 4 and 5 add
 * items, sticky headers and keys to a LazyItemsBuilder, and kind 3 builds a Flow3. Any other kind
 * handles the throwable a worker finished with, stopping the worker and ending an async trace
 * section.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda5 implements Function1 {
    /**
     * Chooses the branch in invoke. The stored objects must have the types that branch casts to,
     * or invoke throws ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Always builds kind 3. Here first and second are the start and stop callbacks and third is
     * the change callback, and invoke combines them into a Flow3 together with the state input it
     * receives.
     */
    public DispatchLambda5(boolean flag, Function0 first, Function0 second, Function1 third) {
        kind = 3;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        boolean flag = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Function0 function = (Function0) first;
                    DrawableBitmap bitmap = (DrawableBitmap) second;
                    TintFilter filter = (TintFilter) third;
                    DrawHost drawHost = (DrawHost) o;
                    // The underlying content is drawn first on every call, whether or not the
                    // bitmap is drawn after it.
                    drawHost.drawContent();
                    CanvasPainter drawScope = drawHost.canvasScope;
                    Unit result;
                    // The bitmap is drawn only when the first function returns true; otherwise
                    // only the content drawn above appears.
                    if (!(Boolean) function.invoke()) {
                        result = Unit.INSTANCE;
                    } else {
                        // When flag is set, the canvas is scaled by -1 on the x axis around the
                        // center, which mirrors the image left to right. The save before the
                        // change and the restore in finally keep the flip from affecting later
                        // drawing, even if drawImage throws.
                        if (flag) {
                            long pivot = drawScope.getCenter();
                            DrawStateHolder drawState = drawScope.drawState;
                            long savedState = drawState.getSize();
                            drawState.getCanvas().save();
                            try {
                                ((TransformImpl) drawState.transform).scale(-1.0F, 1.0F, pivot);
                                Canvas3.drawImage(drawHost, bitmap, 0L, 0.0F, filter, 46);
                            } finally {
                                BundleUtils.restoreCanvas(drawState, savedState);
                            }
                        } else {
                            Canvas3.drawImage(drawHost, bitmap, 0L, 0.0F, filter, 46);
                        }
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
            case 1:
                {
                    List list = (List) first;
                    Function2 function = (Function2) second;
                    ContentOptions options = (ContentOptions) third;
                    LazyItemsBuilder lazy = (LazyItemsBuilder) o;
                    lazy.getClass();
                    // Adds one lazy item per list element, keyed by a ListKeyLambda over the same
                    // list. The flag and options are passed through to each item's content.
                    int size = list.size();
                    ListKeyLambda keySelector = new ListKeyLambda(list, (byte) 27);
                    ItemContentLambda itemBlock = new ItemContentLambda(list, function, options, flag);
                    lazy.items(size, null, keySelector, new ComposableLambda2(2039820996, itemBlock, true));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    List list = (List) first;
                    Function1 function = (Function1) second;
                    MutableValueHolder state = (MutableValueHolder) third;
                    LazyItemsBuilder lazy = (LazyItemsBuilder) o;
                    lazy.getClass();
                    // A null or empty list adds nothing. Otherwise the builder gets a header item
                    // built from the whole list, then a sticky toggle header, then one row for
                    // each element after the first. For a list of 4, the rows cover indices 1 to
                    // 3, giving three rows.
                    if (list != null && !list.isEmpty()) {
                        ComposeSwitchLambda2 headerContent = new ComposeSwitchLambda2((byte) 13, state, list, function);
                        LazyItemsBuilder.item(lazy, new ComposableLambda2(1290856426, headerContent, true));
                        HeaderToggleLambda toggleContent = new HeaderToggleLambda(flag, state);
                        LazyItemsBuilder.stickyHeader(lazy, new ComposableLambda2(660491254, toggleContent, true));
                        // subList returns a view, not a copy. The row content receives both this
                        // tail and the full list.
                        List list1 = list.subList(1, list.size());
                        int size = list1.size();
                        ListKeyProvider keyProvider = new ListKeyProvider(list1, (byte) 8);
                        RowContentLambda rowContent = new RowContentLambda(list1, list, function, (byte) 2);
                        lazy.items(size, null, keyProvider, new ComposableLambda2(802480018, rowContent, true));
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function0 onStart = (Function0) first;
                    Function0 onStop = (Function0) second;
                    Function1 onChange = (Function1) third;
                    StateInput input = (StateInput) o;
                    return new Flow3(this.flag, onStart, onStop, input, onChange);
                }
            case 4:
                {
                    List list = (List) first;
                    Team team = (Team) second;
                    Function2 function = (Function2) third;
                    LazyItemsBuilder lazy = (LazyItemsBuilder) o;
                    lazy.getClass();
                    // Adds one row per team in the list. Each row receives the selected team, the
                    // callback and the flag.
                    int size = list.size();
                    ListKeyProvider keyProvider = new ListKeyProvider(list, (byte) 19);
                    TeamRowLambda teamRenderer = new TeamRowLambda(list, team, function, flag);
                    lazy.items(size, null, keyProvider, new ComposableLambda2(2039820996, teamRenderer, true));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Iterable iterable = (List) first;
                    ContentOptions options = (ContentOptions) second;
                    Function1 function = (Function1) third;
                    LazyItemsBuilder lazy = (LazyItemsBuilder) o;
                    lazy.getClass();
                    // Groups elements by primaryKey when flag is set and by secondaryKey
                    // otherwise. LinkedHashMap keeps groups in the order their key first appears,
                    // so keys A, B, A give group A with two rows and then group B with one. A null
                    // key is allowed and forms its own group.
                    LinkedHashMap map = new LinkedHashMap<>();
                    for (Object o1 : iterable) {
                        Object o2;
                        Object o3 = o2 = o1;
                        GroupedItem item = (GroupedItem) o2;
                        String groupKey;
                        if (flag) {
                            groupKey = item.primaryKey;
                        } else {
                            groupKey = item.secondaryKey;
                        }
                        Object existing = map.get(groupKey);
                        if (existing == null) {
                            existing = new ArrayList<>();
                            map.put(groupKey, existing);
                        }
                        ((List) existing).add(o3);
                    }
                    // Each group adds a sticky header showing its key, followed by that group's
                    // rows.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        GroupHeaderLambda header = new GroupHeaderLambda(options, key);
                        LazyItemsBuilder.stickyHeader(lazy, new ComposableLambda2(-791631788, header, true));
                        int size = value.size();
                        ListKeyProvider keyProvider = new ListKeyProvider(value, (byte) 20);
                        ListItemRenderer2 rows = new ListItemRenderer2(options, value, function);
                        lazy.items(size, null, keyProvider, new ComposableLambda2(802480018, rows, true));
                    }
                    // A final item is added after all groups, even when the input list is empty.
                    PreviewRenderer previewRenderer = new PreviewRenderer(options, (byte) 2);
                    LazyItemsBuilder.item(lazy, new ComposableLambda2(-1502459027, previewRenderer, true));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Here the argument is the throwable a job finished with. A null argument is
                    // accepted, because instanceof is false for null and no stop happens.
                    StoppableWorker worker = (StoppableWorker) first;
                    String traceName = (String) second;
                    TraceOwner holder = (TraceOwner) third;
                    Throwable error = (Throwable) o;
                    // Only a CodedCancellationException carries a code to pass to stop. Other
                    // throwables skip this step.
                    if (error instanceof CodedCancellationException) {
                        worker.stop(((CodedCancellationException) error).code);
                    }
                    // The cookie is the hash of holder.id. An async trace section ends only when
                    // both its name and its cookie match the ones used to begin it.
                    if (flag && traceName != null) {
                        int hashCode = holder.id.hashCode();
                        // API 29 added public async trace methods. Older versions reach
                        // Trace.asyncTraceEnd(long, String, int) through reflection instead.
                        if (Build.VERSION.SDK_INT >= 29) {
                            AsyncTraceHelper.endAsyncTrace(hashCode, ParcelHelper.truncateText(traceName));
                        } else {
                            String truncated = ParcelHelper.truncateText(traceName);
                            try {
                                // The Method is looked up once and kept in a static field for
                                // later calls. A failing lookup or call is logged instead of
                                // thrown, so trace errors do not escape this handler.
                                Method method = ParcelHelper.traceMethodCache;
                                if (method == null) {
                                    Class[] parameterTypes = {long.class, String.class, int.class};
                                    method = Trace.class.getMethod("asyncTraceEnd", parameterTypes);
                                    ParcelHelper.traceMethodCache = method;
                                }
                                method.invoke(null, ParcelHelper.traceTagApp, truncated, hashCode);
                            } catch (Exception exception) {
                                ParcelHelper.logReflectionError("asyncTraceEnd", exception);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Used by the list-building kinds; the first argument is typed List.
     */
    public DispatchLambda5(List list, Object second, Object third, boolean flag, byte kind) {
        this.kind = kind;
        this.first = list;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * General constructor that takes the kind first. The kind must be one of those handled in
     * invoke, and the argument types must match it.
     */
    public DispatchLambda5(byte kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }
}
