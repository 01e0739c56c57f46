/*
 * Function1 that branches on a kind byte and pairs an int index with a payload whose type depends
 * on that kind. Kind 0 checks an OverlayInfo against the index, 1 forwards the index and the
 * argument to a two-argument function, and 2 prefetches items from the index on. Kind 3 launches a
 * page load in a view model, 4 opens a rankings screen, and 5 inserts a collection into a list at
 * the index. Any other kind builds an AnalyticsHierarchy for a competition tab.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiCaseAction implements Function1 {
    public final byte kind;
    public final int index;
    public final Object payload;

    /**
     * Always builds kind 5, so invoke inserts the payload into the list argument at position
     * index.
     */
    public MultiCaseAction(int index, Collection payload) {
        kind = 5;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        int i = 0;
        String label = "";
        int limit = 2;
        Function1 function = null;
        Object fallback = null;
        int index = this.index;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    CoroutineJobHolder holder = (CoroutineJobHolder) payload;
                    // The answer is stored on the holder as well as returned, so the holder keeps
                    // the most recent result.
                    boolean accepted = ((OverlayInfo) o).accepts(index);
                    holder.result = accepted;
                    return accepted;
                }
            case 1:
                {
                    Function2 function1 = (Function2) payload;
                    Integer integer = (Integer) o;
                    // Unboxing here throws NullPointerException for a null argument before the
                    // function is called.
                    integer.intValue();
                    function1.invoke(index, integer);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PrefetchRequest request = (PrefetchRequest) payload;
                    PrefetchScope scope = (PrefetchScope) o;
                    PrefetchState source = request.state;
                    SnapshotHandle snapshot = SnapshotThreadLocal.current();
                    // The read observer is taken only when a snapshot is current; otherwise null
                    // is passed to restore.
                    if (snapshot != null) {
                        function = snapshot.readObserver();
                        fallback = function;
                    }
                    SnapshotThreadLocal.restore(snapshot, SnapshotThreadLocal.enter(snapshot), function);
                    source.getClass();
                    int requested = scope.requestedCount;
                    // A requested count of -1 means none was set, so the default of 2 applies.
                    // With index 10 and the default, items 10 and 11 are prefetched.
                    if (requested != -1) {
                        limit = requested;
                    }
                    for (; i < limit; i++) {
                        scope.prefetch(index + i);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    DetailViewModel viewModel = (DetailViewModel) payload;
                    String text = (String) o;
                    text.getClass();
                    ScopeHandle scopeValue = ScopeUtils.scopeOf(viewModel);
                    DispatcherContext scope = viewModel.repository;
                    int position = index;
                    // Launched in the view model's own scope on its repository dispatcher,
                    // carrying the position and the text into the page-load coroutine.
                    CoroutineHelpers.launch(scopeValue, scope, null, new PageLoadCoroutine(viewModel, position, text, null, (byte) 7), 2);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Navigator2 navigator = (Navigator2) payload;
                    String text = (String) o;
                    text.getClass();
                    String competitionName = ScreenName.COMPETITION.toString();
                    String indexText = String.valueOf(index);
                    String rankingsName = ScreenName.RANKINGS.toString();
                    int resId = ResourceIds2.value;
                    String normalizedText = kotlin.text.b.n(text, "_", "", false);
                    // The hierarchy names the competition screen, the index as text, the rankings
                    // screen and the transformed text.
                    Navigator2.open(navigator, new AnalyticsHierarchy(competitionName, indexText, rankingsName, normalizedText, null, 48), null, 14);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Collection collection = (Collection) payload;
                    // Returns the Boolean result of List.addAll(int, Collection). It throws
                    // IndexOutOfBoundsException when index is below 0 or greater than the list
                    // size.
                    return ((List) o).addAll(index, collection);
                }
            default:
                {
                    // The argument picks the tab label: 0 is latest content, 1 club, 2 stats, 3
                    // players, 4 schedules and 5 media. Any other value leaves the label empty.
                    ValueHolder state = (MutableValueHolder) payload;
                    int intValue = (Integer) o;
                    String competition = ScreenName.COMPETITION.toString();
                    Competition competitionValue = ((CompetitionUiState) state.getValue()).details.competition;
                    // In this branch fallback is still null, so a missing competition yields the
                    // id text "null".
                    String competitionId = String.valueOf(competitionValue != null ? Integer.valueOf(competitionValue.id) : fallback);
                    String indexText = String.valueOf(index);
                    if (intValue != 0) {
                        if (intValue != 1) {
                            if (intValue != 2) {
                                if (intValue != 3) {
                                    if (intValue != 4) {
                                        if (intValue == 5) {
                                            label = ScreenName.MEDIA.toString();
                                        }
                                    } else {
                                        label = ScreenName.SCHEDULES.toString();
                                    }
                                } else {
                                    label = ScreenName.PLAYERS.toString();
                                }
                            } else {
                                label = ScreenName.STATS.toString();
                            }
                        } else {
                            label = ScreenName.CLUB.toString();
                        }
                    } else {
                        label = ScreenName.LATESTCONTENT.toString();
                    }
                    // For tab 2 and index 7, the result holds the COMPETITION name, the
                    // competition id, "7" and the STATS name.
                    return new AnalyticsHierarchy(competition, competitionId, indexText, label, null, 48);
                }
        }
    }

    public MultiCaseAction(Object payload, int index, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }
}
