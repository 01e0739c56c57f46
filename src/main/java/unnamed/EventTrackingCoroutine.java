/*
 * Suspend lambda that sends one analytics event from the current state value, with the kind of
 * event chosen by its byte field. create copies the byte, state and tracker into a fresh instance.
 * invoke builds that instance through create and runs its invokeSuspend with Unit. invokeSuspend
 * reads state.getValue(), never suspends, and either calls CoroutineScope2.trackEvent or
 * trackError or returns without an event. Bytes 0 to 5 cover daily games, drawings, polls, MVPs
 * and awards; any other byte reports a server error when the state holds true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class EventTrackingCoroutine extends sx9 implements Function2 {
    /**
     * Selects the branch in create and invokeSuspend. Bytes 0 to 5 pick a page section, and any
     * other value, such as the 6 set by the first constructor, takes the error branch.
     */
    public final byte capacity;
    public final ry6 state;
    public final CoroutineScope2 tracker;

    /**
     * Always stores byte 6, so instances built here take the default branch.
     */
    public EventTrackingCoroutine(CoroutineScope2 tracker, ry6 state, tq1 continuation) {
        super(2, continuation);
        this.capacity = 6;
        this.tracker = tracker;
        this.state = state;
    }

    /**
     * Carries an explicit branch byte; create uses it for bytes 0 to 5.
     */
    public EventTrackingCoroutine(ry6 state, CoroutineScope2 tracker, tq1 continuation, byte b) {
        super(2, continuation);
        this.capacity = b;
        this.state = state;
        this.tracker = tracker;
    }

    @Override
    public final tq1 create(Object obj, tq1 continuation) {
        byte b = this.capacity;
        ry6 state = this.state;
        CoroutineScope2 tracker = this.tracker;
        // Each numbered branch rebuilds with its own byte. The default goes through the first
        // constructor, which stores 6, so an unknown byte such as 9 becomes 6 and still lands in
        // the default branch.
        switch (b) {
            case 0:
                return new EventTrackingCoroutine(state, tracker, continuation, (byte) 0);
            case 1:
                return new EventTrackingCoroutine(state, tracker, continuation, (byte) 1);
            case 2:
                return new EventTrackingCoroutine(state, tracker, continuation, (byte) 2);
            case 3:
                return new EventTrackingCoroutine(state, tracker, continuation, (byte) 3);
            case 4:
                return new EventTrackingCoroutine(state, tracker, continuation, (byte) 4);
            case 5:
                return new EventTrackingCoroutine(state, tracker, continuation, (byte) 5);
            default:
                return new EventTrackingCoroutine(tracker, state, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.capacity;
        tq1 continuation = (tq1) obj2;
        // Every branch does the same thing: a new instance from create runs invokeSuspend with
        // Unit, so this instance's own run state is never reused.
        switch (b) {
            case 0:
                return ((EventTrackingCoroutine) create((qs1) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((EventTrackingCoroutine) create((qs1) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((EventTrackingCoroutine) create((qs1) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((EventTrackingCoroutine) create((qs1) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((EventTrackingCoroutine) create((qs1) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((EventTrackingCoroutine) create((qs1) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((EventTrackingCoroutine) create((qs1) obj, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.capacity;
        // Each branch casts state.getValue() to the type it expects: DailyGamesState, PageState or
        // Boolean. A value of another type throws ClassCastException.
        xp9 state = this.state;
        ArrayList listDistinct = null;
        switch (b) {
            case 0:
                rs1 coroutineSingletons = rs1.COROUTINE_SUSPENDED;
                dp8.n(obj);
                List list = ((DailyGamesState) state.getValue()).dailyGames;
                // A null or empty game list sends no event.
                if (list == null || list.isEmpty()) {
                    return Unit.INSTANCE;
                }
                // Maps known game ids to kebab-style flow names. A list holding games with ids
                // DailyQuiz and LaLista sends two impressions, with QUIZ's and CHALLENGE's kebab
                // names as the third TrackingParams argument; ids missing from this map send
                // nothing.
                Map mapCreateMap = b76.e(new Pair[]{new Pair("DailyQuiz", FlowAction.QUIZ.toKebabName()), new Pair("LaLista", FlowAction.CHALLENGE.toKebabName()), new Pair("QuienEsQuien", FlowAction.WHOSWHO.toKebabName())});
                ArrayList arrayList = new ArrayList(j71.q(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((DailyGameItem) it.next()).gameId);
                }
                // The loop below runs over the map's entries, not the games. Each of the three
                // known ids therefore sends at most one event, even if several games share that
                // id.
                Set setDistinct = CollectionsKt.v0(arrayList);
                for (Map.Entry entry : (Set<Map.Entry>) mapCreateMap.entrySet()) {
                    String str = (String) entry.getKey();
                    String str2 = (String) entry.getValue();
                    if (setDistinct.contains(str)) {
                        CoroutineScope2.trackEvent(this.tracker, new ItemStyle(ReviewPromptType.MYLEAGUE.toString(), ReviewPromptType.DAILYGAMES.toString(), null, null, null, 60), ClickTarget.IMPRESSION.toString(), new TrackingParams(null, InteractionChannel.IN_APP.toString(), str2, ClickTarget.IMPRESSION.toString(), 17), null, null, 24);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                rs1 coroutineSingletons2 = rs1.COROUTINE_SUSPENDED;
                dp8.n(obj);
                Collection list2 = ((PageState) state.getValue()).drawings;
                // Sent only for a non-empty drawings list. ClickTarget.CTA goes as trackEvent's
                // third argument, while TrackingParams carries IMPRESSION and DRAWINGS' plain
                // toString name.
                if (list2 != null && !list2.isEmpty()) {
                    CoroutineScope2.trackEvent(this.tracker, new ItemStyle(ReviewPromptType.MYLEAGUE.toString(), null, null, null, null, 62), ClickTarget.CTA.toString(), new TrackingParams(null, InteractionChannel.IN_APP.toString(), ReviewPromptType.DRAWINGS.toString(), ClickTarget.IMPRESSION.toString(), 17), null, null, 24);
                }
                return Unit.INSTANCE;
            case 2:
                rs1 coroutineSingletons3 = rs1.COROUTINE_SUSPENDED;
                dp8.n(obj);
                Collection list3 = ((PageState) state.getValue()).dailyGames;
                // Same section as branch 0, but it sends a single event using
                // DAILYGAMES.toCompactName instead of per-game kebab names.
                if (list3 != null && !list3.isEmpty()) {
                    CoroutineScope2.trackEvent(this.tracker, new ItemStyle(ReviewPromptType.MYLEAGUE.toString(), null, null, null, null, 62), ClickTarget.IMPRESSION.toString(), new TrackingParams(null, InteractionChannel.IN_APP.toString(), ReviewPromptType.DAILYGAMES.toCompactName(), ClickTarget.IMPRESSION.toString(), 17), null, null, 24);
                }
                return Unit.INSTANCE;
            case 3:
                rs1 coroutineSingletons4 = rs1.COROUTINE_SUSPENDED;
                dp8.n(obj);
                // Polls are filtered by exact type string. A page with polls of both types sends
                // two events, one for SURVEYS and one for FORECAST. A null polls list skips each
                // filter and sends nothing.
                Iterable polls = ((PageState) state.getValue()).polls;
                ArrayList list4;
                if (polls != null) {
                    list4 = new ArrayList();
                    for (Object poll : polls) {
                        String type = ((Poll) poll).type;
                        PollType[] pollTypes = PollType.$VALUES;
                        // equals is called on each poll's type, so every poll needs a non-null
                        // type.
                        if (type.equals("Encuestas")) {
                            list4.add(poll);
                        }
                    }
                } else {
                    list4 = null;
                }
                if (list4 != null && !list4.isEmpty()) {
                    CoroutineScope2.trackEvent(this.tracker, new ItemStyle(ReviewPromptType.MYLEAGUE.toString(), null, null, null, null, 62), ClickTarget.IMPRESSION.toString(), new TrackingParams(null, InteractionChannel.IN_APP.toString(), ReviewPromptType.SURVEYS.toCompactName(), ClickTarget.IMPRESSION.toString(), 17), null, null, 24);
                }
                // state.getValue() is read again here rather than reusing the first snapshot.
                Iterable polls2 = ((PageState) state.getValue()).polls;
                if (polls2 != null) {
                    // listDistinct keeps its initial null when polls2 is null, and that skips the
                    // forecast event below.
                    listDistinct = new ArrayList();
                    for (Object poll : polls2) {
                        String type = ((Poll) poll).type;
                        PollType[] pollTypes = PollType.$VALUES;
                        if (type.equals("EncuestasPronostico")) {
                            listDistinct.add(poll);
                        }
                    }
                }
                if (listDistinct != null && !listDistinct.isEmpty()) {
                    CoroutineScope2.trackEvent(this.tracker, new ItemStyle(ReviewPromptType.MYLEAGUE.toString(), null, null, null, null, 62), ClickTarget.IMPRESSION.toString(), new TrackingParams(null, InteractionChannel.IN_APP.toString(), ReviewPromptType.FORECAST.toCompactName(), ClickTarget.IMPRESSION.toString(), 17), null, null, 24);
                }
                return Unit.INSTANCE;
            case 4:
                rs1 coroutineSingletons5 = rs1.COROUTINE_SUSPENDED;
                dp8.n(obj);
                Collection list5 = ((PageState) state.getValue()).mvps;
                // MVPs and awards in the next branch both use CTA and the plain toString names MVP
                // and LALIGAAWARDS.
                if (list5 != null && !list5.isEmpty()) {
                    CoroutineScope2.trackEvent(this.tracker, new ItemStyle(ReviewPromptType.MYLEAGUE.toString(), null, null, null, null, 62), ClickTarget.CTA.toString(), new TrackingParams(null, InteractionChannel.IN_APP.toString(), ReviewPromptType.MVP.toString(), ClickTarget.IMPRESSION.toString(), 17), null, null, 24);
                }
                return Unit.INSTANCE;
            case 5:
                rs1 coroutineSingletons6 = rs1.COROUTINE_SUSPENDED;
                dp8.n(obj);
                Collection list6 = ((PageState) state.getValue()).awards;
                if (list6 != null && !list6.isEmpty()) {
                    CoroutineScope2.trackEvent(this.tracker, new ItemStyle(ReviewPromptType.MYLEAGUE.toString(), null, null, null, null, 62), ClickTarget.CTA.toString(), new TrackingParams(null, InteractionChannel.IN_APP.toString(), ReviewPromptType.LALIGAAWARDS.toString(), ClickTarget.IMPRESSION.toString(), 17), null, null, 24);
                }
                return Unit.INSTANCE;
            default:
                rs1 coroutineSingletons7 = rs1.COROUTINE_SUSPENDED;
                dp8.n(obj);
                // In this branch the state is a Boolean. True sends a MODAL, CONNECTION,
                // SERVERERROR error through trackError, and false sends nothing.
                if (((Boolean) state.getValue()).booleanValue()) {
                    CoroutineScope2.trackError(this.tracker, new ItemStyle(ReviewPromptType.MODAL.toString(), ReviewPromptType.CONNECTION.toString(), ReviewPromptType.SERVERERROR.toString(), null, null, 56), null, 14);
                }
                return Unit.INSTANCE;
        }
    }
}
