/*
 * Captures every argument needed by ComposeHelpers3.ScoreboardContent and replays that call each
 * time it is invoked with a Composer, returning Unit. The constructor keeps the state objects, two
 * lists, six Function1 callbacks, one Function2 and five Function0 callbacks, plus its last int as
 * flags. invoke adds the Composer and two ints derived through IntUtils.spreadBits.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer2 implements Function2 {
    public final PagesState host;
    public final UiStateFilters controller;
    public final List items;
    public final List sections;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onHeaderClick;
    public final Function1 onFooterClick;
    public final Function1 onSelection;
    public final Function1 onFocus;
    public final Function2 onBind;
    public final Function0 onCancel;
    public final Function0 onRefresh;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onDismiss;
    /**
     * Last constructor int, passed through IntUtils.spreadBits on every invoke.
     */
    public final int flags;

    /**
     * Arguments are stored in order, one field each, with no copying of the lists.
     */
    public ContentRenderer2(PagesState pagesState, UiStateFilters uiStateFilters, List list, List list2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function2 function2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, int i2) {
        this.host = pagesState;
        this.controller = uiStateFilters;
        this.items = list;
        this.sections = list2;
        this.onItemClick = function1;
        this.onItemLongClick = function12;
        this.onHeaderClick = function13;
        this.onFooterClick = function14;
        this.onSelection = function15;
        this.onFocus = function16;
        this.onBind = function2;
        this.onCancel = function0;
        this.onRefresh = function02;
        this.onStart = function03;
        this.onStop = function04;
        this.onDismiss = function05;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; the second must be a non-null Integer, and its
        // value is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The final two ints are IntUtils.spreadBits of the fixed 73 and of the stored flags,
        // computed anew on each call.
        ComposeHelpers3.ScoreboardContent(this.host, this.controller, this.items, this.sections, this.onItemClick, this.onItemLongClick, this.onHeaderClick, this.onFooterClick, this.onSelection, this.onFocus, this.onBind, this.onCancel, this.onRefresh, this.onStart, this.onStop, this.onDismiss, composer, IntUtils.spreadBits(73), IntUtils.spreadBits(this.flags));
        return Unit.INSTANCE;
    }
}
