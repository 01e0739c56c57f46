/*
 * Runs one of several small coroutine bodies chosen by caseIndex: pruning navigation entries,
 * loading an image into state, starting a countdown, launching child coroutines, filtering teams,
 * copying config values, showing a one-time forecast notice, filling cached bitmaps, reacting to
 * availability and lifecycle changes, navigating to videos and clips, fetching a consent payload,
 * and forwarding data updates. The fields first, second and source hold each body's inputs, and
 * their types depend on caseIndex. create builds a fresh instance with the same caseIndex and
 * inputs, bound to a new continuation. invoke calls create and then invokeSuspend on the copy, and
 * invokeSuspend switches on caseIndex to run the body.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class CoroutineTask2 extends SuspendLambda2 implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend. It is set once in the constructor
     * and never changes, so a copy made by create runs the same body as the instance it was made
     * from.
     */
    public final byte caseIndex;
    public final Object first;
    /**
     * Unlike first and second, this field is not final, because case 4 in create stores the
     * coroutine scope in it after construction.
     */
    public Object source;
    public final Object second;

    /**
     * Builds the case 4 task. source stays null here until create assigns the scope to it.
     */
    public CoroutineTask2(ViewModelRef viewModelRef, SessionHolder sessionHolder, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = (byte) 4;
        this.first = viewModelRef;
        this.second = sessionHolder;
    }

    /**
     * The three general constructors differ only in parameter order and in whether source is typed
     * MutableState, so the static types at each call site decide which overload runs and which
     * field receives which argument.
     */
    public CoroutineTask2(Object source, Object first, Object second, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.source = source;
        this.first = first;
        this.second = second;
    }

    /**
     * This overload takes source in the middle position. It is picked when the second argument is
     * statically a MutableState and the third is not.
     */
    public CoroutineTask2(Object first, MutableState source, Object second, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.first = first;
        this.source = source;
        this.second = second;
    }

    /**
     * This overload takes source last. It is picked when only the third argument is statically a
     * MutableState.
     */
    public CoroutineTask2(Object first, Object second, MutableState source, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.source = source;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each branch casts the current inputs back to their types and passes them to the overload
        // that puts them in the same fields. The copy then reads the same values in invokeSuspend
        // as the original would.
        switch (this.caseIndex) {
            case 0:
                return new CoroutineTask2((MutableState) this.source, (StateHolder) this.first, (BooleanList) this.second, continuation, (byte) 0);
            case 1:
                return new CoroutineTask2((Context) this.first, (String) this.second, (MutableState) this.source, continuation, (byte) 1);
            case 2:
                // Last argument left untyped so the (source, first, second) constructor is used.
                return new CoroutineTask2((MutableState) this.source, (CompetitionRepository) this.first, this.second, continuation, (byte) 2);
            case 3:
                // Case 3 leaves the switch and is built by the return after it.
                break;
            case 4:
                CoroutineTask2 coroutineTask2 = new CoroutineTask2((ViewModelRef) this.first, (SessionHolder) this.second, continuation);
                // The scope passed to create is kept in source. invokeSuspend case 4 reads it back
                // as the scope for launching its two children.
                coroutineTask2.source = scope;
                return coroutineTask2;
            case 5:
                return new CoroutineTask2((ArrayList) this.first, (BooleanList) this.second, (MutableState) this.source, continuation, (byte) 5);
            case 6:
                // Last argument left untyped so the (source, first, second) constructor is used.
                return new CoroutineTask2((MutableState) this.source, (ConfigAccessor) this.first, this.second, continuation, (byte) 6);
            case 7:
                return new CoroutineTask2((String) this.first, (VideoStateController) this.second, (MutableState) this.source, continuation, (byte) 7);
            case 8:
                return new CoroutineTask2((ImageCache) this.source, (Context) this.first, (String) this.second, continuation, (byte) 8);
            case 9:
                // Last argument left untyped so the (first, source, second) constructor is used.
                return new CoroutineTask2((Function0) this.first, (MutableState) this.source, this.second, continuation, (byte) 9);
            case 10:
                return new CoroutineTask2((Team) this.source, (Function0) this.first, (CompetitionRepository) this.second, continuation, (byte) 10);
            case 11:
                // Last argument left untyped so the (source, first, second) constructor is used.
                return new CoroutineTask2((MutableState) this.source, (SessionRecovery) this.first, this.second, continuation, (byte) 11);
            case 12:
                return new CoroutineTask2((VideoOwner) this.first, (MutableState) this.source, (Navigator2) this.second, continuation, (byte) 12);
            case 13:
                return new CoroutineTask2((String) this.source, (String) this.first, (Navigator2) this.second, continuation, (byte) 13);
            case 14:
                String dataType = (String) this.source;
                return new CoroutineTask2(dataType, (com.lansano.otpublishers.headless.Internal.Helper.d) this.first, (OTPublishersHeadlessSDK) this.second, continuation, (byte) 14);
            case 15:
                return new CoroutineTask2((DataSnapshot) this.source, (ChunkProcessor) this.first, (String) this.second, continuation, (byte) 15);
            default:
                // Any caseIndex outside 0 to 15 is rebuilt as case 16, the tracker data-update
                // body, so an unknown index is never rejected.
                return new CoroutineTask2((TealiumTracker) this.source, (String) this.first, this.second, continuation, (byte) 16);
        }
        // Reached only from case 3. The scope-like value in first and the collector in second keep
        // their positions, and source holds the state.
        return new CoroutineTask2((CoroutineScope2) this.first, (MutableState) this.source, (FlowCollectorRef) this.second, continuation, (byte) 3);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Every branch does the same thing: bind a fresh copy to the given continuation and run
        // its body once with a unit result, so each call runs on its own instance.
        switch (this.caseIndex) {
            case 0:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 1:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 2:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 3:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 4:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 5:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 6:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 7:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 8:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 9:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 10:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 11:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 12:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 13:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 14:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            case 15:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
            default:
                return ((CoroutineTask2) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each branch passes result to MediaUtils.throwIfFailure before doing any work. No body
        // returns the suspended marker, so each result goes straight back to the caller.
        switch (this.caseIndex) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                // Removes from the store each entry of the source list that is in neither the
                // store's current items nor second. For example, source [A, B, C] with store items
                // [A] and second [B] removes only C.
                Iterator it = ((Iterable) ((MutableState) this.source).getValue()).iterator();
                StateHolder stateHolder = (StateHolder) this.first;
                while (it.hasNext()) {
                    NavBackStackEntry navBackStackEntry = (NavBackStackEntry) it.next();
                    if (!((List) stateHolder.store().state.items.getValue()).contains(navBackStackEntry) && !((BooleanList) this.second).contains(navBackStackEntry)) {
                        stateHolder.store().remove(navBackStackEntry);
                    }
                }
                return Unit.a;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                Context context = (Context) this.first;
                // A null context fails here with the long message, before any image request is
                // built.
                ComposeSectionUtils.requireNonNullWithMessage(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                RequestManager requestManager = com.bumptech.glide.a.a(context).v.d(context);
                String url = (String) this.second;
                requestManager.getClass();
                // Builds a Drawable request for the url. The ImageTarget wraps source, so the
                // loaded image is delivered into that state rather than into a view.
                RequestBuilder requestBuilder = (RequestBuilder) new RequestBuilder(requestManager.d, requestManager, Drawable.class, requestManager.e).load(url).d(qk2.b);
                requestBuilder.into(new ImageTarget((MutableState) this.source), null, requestBuilder, UiHelpers.emptyFactory);
                return Unit.a;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                MutableState mutableState = (MutableState) this.source;
                ReadOnlyState guessWhoState = (MutableState) this.second;
                // source works as a started flag. Once it is true, later runs return at once, so a
                // positive countdown is started no more than once while the flag stays set.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    return Unit.a;
                }
                GuessWhoPlay guessWhoPlay = ((GuessWhoState) guessWhoState.getValue()).guessWhoPlay;
                // endDateMissing is true when there is no play, or when the play's endDate is null
                // or empty.
                boolean endDateMissing = (guessWhoPlay == null ? null : guessWhoPlay.endDate) == null || guessWhoPlay.endDate.length() == 0;
                boolean hasClue = ((GuessWhoState) guessWhoState.getValue()).guessWhoGetClue != null;
                int seconds = 0;
                // Without an end date, the seconds come from guessWhoInfo, but only when a clue
                // exists. With no clue, the body returns without touching the countdown. A clue
                // with null info leaves seconds at 0.
                if (endDateMissing) {
                    if (!hasClue) {
                        return Unit.a;
                    }
                    GuessWhoInfo info = ((GuessWhoState) guessWhoState.getValue()).guessWhoInfo;
                    if (info != null) {
                        seconds = info.remainingSeconds;
                    }
                } else {
                    GuessWhoPlay currentPlay = ((GuessWhoState) guessWhoState.getValue()).guessWhoPlay;
                    currentPlay.getClass();
                    // The parsed endDate minus the current time, both in milliseconds, is divided
                    // by 1000 using integer division. For example, an endDate 90,500 ms ahead
                    // gives 90 seconds.
                    seconds = (int) ((LayoutHelpers.parseIsoTimestamp(currentPlay.endDate) - new Date().getTime()) / 1000);
                }
                CompetitionRepository repository = (CompetitionRepository) this.first;
                // A positive count starts the countdown and sets the flag. Zero or a negative
                // count, such as an endDate already past, calls startCountdown(0) and leaves the
                // flag false, so a later run can try again.
                if (seconds > 0) {
                    repository.startCountdown(seconds);
                    mutableState.setValue(Boolean.TRUE);
                    return Unit.a;
                }
                repository.startCountdown(0);
                return Unit.a;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                // Launches a child in the scope held in first. The child runs CoroutineTask case
                // 14 with the state and collector. The launch is not awaited, so this body
                // finishes at once.
                UiHelpers2.startCoroutineAsync((CoroutineScope2) this.first, null, null, new CoroutineTask((MutableState) this.source, (FlowCollectorRef) this.second, null, (byte) 14), 3);
                return Unit.a;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                CoroutineScope2 scope = (CoroutineScope2) this.source;
                // Both child tasks are launched in the stored scope with UNDISPATCHED start:
                // RunTaskCoroutine case 1 first, then case 2. Only the result of the second launch
                // is returned.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                UiHelpers2.startCoroutineAsync(scope, null, start, new RunTaskCoroutine((ViewModelRef) this.first, (SessionHolder) this.second, null, (byte) 1), 1);
                return UiHelpers2.startCoroutineAsync(scope, null, start, new RunTaskCoroutine((ViewModelRef) this.first, (SessionHolder) this.second, null, (byte) 2), 1);
            }
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                ArrayList teams = (ArrayList) this.first;
                Iterable<NotificationItem> notifications = ((NotificationsState) ((MutableState) this.source).getValue()).userNotification;
                // Collects the ids of the user's notifications. The list capacity comes from
                // CollectionUtils.sizeOrDefault, with 10 as the fallback.
                ArrayList notificationIds = new ArrayList(CollectionUtils.sizeOrDefault(notifications, 10));
                for (NotificationItem item : notifications) {
                    notificationIds.add(item.id);
                }
                ArrayList matchingTeams = new ArrayList();
                // Keeps the teams whose teamId is among those ids, in their original order. For
                // example, teams 3, 5 and 7 with notification ids 5 and 9 keep only team 5.
                for (Object next : teams) {
                    if (notificationIds.contains(Integer.valueOf(((Team) next).teamId))) {
                        matchingTeams.add(next);
                    }
                }
                BooleanList selected = (BooleanList) this.second;
                // second is emptied and then refilled with the matching teams. Teams that appear
                // more than once in first stay repeated in second.
                selected.clear();
                selected.addAll(matchingTeams);
                // Walks second and adds a team to distinctTeams only when seenIds has not yet
                // recorded its teamId, so the first occurrence of each id wins.
                HashSet seenIds = new HashSet();
                ArrayList distinctTeams = new ArrayList();
                ListCursor mutatingListIterator = (ListCursor) selected.listIterator();
                while (mutatingListIterator.hasNext()) {
                    Object entry = mutatingListIterator.next();
                    if (seenIds.add(Integer.valueOf(((Team) entry).teamId))) {
                        distinctTeams.add(entry);
                    }
                }
                return Unit.a;
            }
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                ConfigAccessor configAccessor = (ConfigAccessor) this.first;
                ((MutableState) this.source).setValue(configAccessor != null ? configAccessor.primary : null);
                ((MutableState) this.second).setValue(configAccessor != null ? configAccessor.secondary : null);
                return Unit.a;
            }
            case 7: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                String sectionName = (String) this.first;
                // Only a section named exactly EncuestasPronostico, with case-sensitive equals,
                // can trigger the notice. Any other name returns at once.
                if (sectionName.equals("EncuestasPronostico")) {
                    ChatHistory chat = ((VideoStateController) this.second).config;
                    // The preference defaults to true. The first run writes false and shows the
                    // notice, and every later run reads false and does nothing.
                    boolean shouldShow = chat.preferences.getBoolean("should_show_forecast_info", true);
                    if (shouldShow) {
                        SharedPreferences.Editor editor = chat.preferences.edit();
                        editor.getClass();
                        editor.putBoolean("should_show_forecast_info", false);
                        editor.apply();
                    }
                    // source is set only when the flag was true before it was cleared, so the
                    // notice opens at most once per stored preference.
                    if (shouldShow) {
                        ((MutableState) this.source).setValue(Boolean.TRUE);
                    }
                }
                return Unit.a;
            }
            case 8: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                // Fills in each cached entry that has no bitmap yet. Entries that already have one
                // are skipped, so running this again does no repeat work.
                for (ImageEntry imageEntry : (Collection<ImageEntry>) ((HashMap) ((ImageCache) this.source).getEntries()).values()) {
                    String url = imageEntry.url;
                    if (imageEntry.bitmap == null) {
                        // An inline url is decoded at default density. A bad Base64 payload throws
                        // IllegalArgumentException, which is logged and leaves bitmap null, so the
                        // asset fallback below still gets a try.
                        if (kotlin.text.b.q(url, "data:", false) && StringsKt.I(url, "base64,", 0, false, 6) > 0) {
                            try {
                                byte[] bs = Base64.decode(url.substring(StringsKt.H(url, ',', 0, 6) + 1), 0);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = true;
                                options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
                                imageEntry.bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length, options);
                            } catch (IllegalArgumentException e) {
                                ImageLogger.log("data URL did not have correct base64 format.", e);
                            }
                        }
                        Context context = (Context) this.first;
                        String assetDir = (String) this.second;
                        // When there is still no bitmap and assetDir is non-null, the asset named
                        // assetDir + url is opened. The two strings are joined with no separator,
                        // so assetDir must already end with one.
                        if (imageEntry.bitmap == null && assetDir != null) {
                            try {
                                InputStream stream = context.getAssets().open(assetDir + url);
                                stream.getClass();
                                Bitmap bitmap = null;
                                try {
                                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                                    options2.inScaled = true;
                                    options2.inDensity = DisplayMetrics.DENSITY_DEFAULT;
                                    bitmap = BitmapFactory.decodeStream(stream, null, options2);
                                } catch (IllegalArgumentException e) {
                                    ImageLogger.log("Unable to decode image.", e);
                                }
                                // A decoded asset is scaled to the entry's width and height. A
                                // failed decode or a missing asset is logged and leaves bitmap
                                // null.
                                if (bitmap != null) {
                                    imageEntry.bitmap = ImageScaler.scale(bitmap, imageEntry.width, imageEntry.height);
                                }
                            } catch (IOException e) {
                                ImageLogger.log("Unable to open asset.", e);
                            }
                        }
                    }
                }
                return Unit.a;
            }
            case 9: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                MutableState wasUnavailable = (MutableState) this.second;
                // second records an outage. Any state other than Available sets it. The first
                // Available run after that clears it and calls first once, and Available with no
                // prior outage does nothing.
                if (((AvailabilityState) ((MutableState) this.source).getValue()) != AvailabilityState.Available) {
                    wasUnavailable.setValue(Boolean.TRUE);
                } else if (((Boolean) wasUnavailable.getValue()).booleanValue()) {
                    wasUnavailable.setValue(Boolean.FALSE);
                    ((Function0) this.first).invoke();
                }
                return Unit.a;
            }
            case 10: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                CompetitionRepository teamRepository = (CompetitionRepository) this.second;
                Team team = (Team) this.source;
                // A null team passes -1 to startCountdown. first is called afterwards in both
                // cases.
                teamRepository.startCountdown(team != null ? team.teamId : -1);
                ((Function0) this.first).invoke();
                return Unit.a;
            }
            case 11: {
                MutableState resumedBefore = (MutableState) this.source;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                // Acts only on RESUME. The first resume just sets the flag in source, and every
                // later resume launches SessionRecovery's worker case 7 in that object's own
                // scope.
                if (((MutableState) this.second).getValue() == LifecycleState.RESUME) {
                    if (((Boolean) resumedBefore.getValue()).booleanValue()) {
                        SessionRecovery sessionRecovery = (SessionRecovery) this.first;
                        UiHelpers2.startCoroutineAsync(ScopeUtils.scopeOf(sessionRecovery), null, null, new SuspendLambdaWorker(sessionRecovery, null, (byte) 7), 3);
                    } else {
                        resumedBefore.setValue(Boolean.TRUE);
                    }
                }
                return Unit.a;
            }
            case 12: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                VideoOwner videoOwner = (VideoOwner) this.first;
                ReadOnlyState videoIdState = (MutableState) this.source;
                String videoId = (String) videoIdState.getValue();
                // The video id must be non-null: getClass throws NullPointerException before
                // anything is launched.
                videoId.getClass();
                // Launches the video worker in videoOwner's scope without waiting for it, then
                // navigates with VIDEOS as the parent and VIDEO as the screen. The id is read from
                // the state a second time for the route.
                UiHelpers2.startCoroutineAsync(ScopeUtils.scopeOf(videoOwner), null, null, new SuspendLambdaWorker(videoOwner, videoId, null), 3);
                Navigator2.navigate((Navigator2) this.second, new AnalyticsHierarchy(ScreenName.VIDEOS.toString(), ScreenName.VIDEO.toString(), (String) videoIdState.getValue(), null, null, 56), null, 14);
                return Unit.a;
            }
            case 13: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                String clipId = (String) this.source;
                // A null clip id skips navigation entirely.
                if (clipId != null) {
                    String path = (String) this.first;
                    Navigator2 navigator = (Navigator2) this.second;
                    String lowerCase = path.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    ScreenName clips = ScreenName.CLIPS;
                    // The path is lower-cased with Locale.ROOT, so the outcome does not depend on
                    // the device locale. The result of StringsKt.B on that path and the CLIPS name
                    // picks CLIPS; otherwise STORIES is used.
                    String sectionType = StringsKt.B(lowerCase, clips.toString(), false) ? clips.toString() : ScreenName.STORIES.toString();
                    Navigator2.navigate(navigator, new AnalyticsHierarchy(ScreenName.VIDEOS.toString(), sectionType, clipId, null, null, 56), null, 14);
                }
                return Unit.a;
            }
            case 14: {
                String dataType = (String) this.source;
                com.lansano.otpublishers.headless.Internal.Helper.d helper = (com.lansano.otpublishers.headless.Internal.Helper.d) this.first;
                OTPublishersHeadlessSDK sdk = (OTPublishersHeadlessSDK) this.second;
                Context context = helper.b_3;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                // This case returns a String instead of unit: the value stored under dataType in
                // the fetched JSON. It is empty when nothing was fetched or the key is absent.
                String value = "";
                Object data;
                // The type is matched ignoring case. "PC" and "VL" fetch from their own endpoints;
                // any other type gets an empty payload.
                if (dataType.equalsIgnoreCase("PC")) {
                    String endpoint = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.s("", "https://mobile-data.onetrust.io/cfw/cmp/v1/preferences");
                    data = new com.lansano.otpublishers.headless.cmp.api.l(context).e(endpoint, sdk);
                    OTLogger.c(3, "PC", "PC data: " + data);
                } else if (dataType.equalsIgnoreCase("VL")) {
                    String endpoint = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.s("", "https://mobile-data.onetrust.io/cfw/cmp/v1/vendors");
                    data = new com.lansano.otpublishers.headless.cmp.api.l(context).j(endpoint, sdk);
                    OTLogger.c(3, "VL", "VL data:" + data);
                } else {
                    data = "";
                }
                // Both the emptiness check and the parse use data.toString(). A payload that is
                // not valid JSON rethrows the JSONException unchecked instead of returning empty.
                String text = data.toString();
                if (text != null && text.length() != 0) {
                    JSONObject jSONObject;
                    try {
                        jSONObject = new JSONObject(data.toString());
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                    OTLogger.c(3, "data", "json data : " + jSONObject.opt(dataType));
                    // Because opt returns null for a missing key, value stays empty in that case.
                    // A non-string value is returned as its JSON text.
                    Object opt = jSONObject.opt(dataType);
                    if (opt != null) {
                        String optText = opt.toString();
                        if (optText != null) {
                            value = optText;
                        }
                    }
                }
                return value;
            }
            case 15: {
                String dataKey = (String) this.second;
                DataSnapshot snapshot = (DataSnapshot) this.source;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                try {
                    // Converts the snapshot to a data map. A null result falls back to the
                    // snapshot's defaultValue before the processor is told which key changed.
                    Object dataMap = DataUtils.toDataMap(snapshot);
                    if (dataMap == null) {
                        dataMap = snapshot.defaultValue;
                    }
                    ((ChunkProcessor) this.first).onDataUpdated(dataMap, dataKey);
                } catch (Exception e) {
                    // Any exception from the conversion or from the processor is logged with the
                    // key and the snapshot, then swallowed, so the task still completes with unit.
                    TealiumLogger logger = TealiumLoggers.instance;
                    TealiumLogger.log("Tealium-1.9.2", "Exception handling onDataUpdated(" + dataKey + ", " + snapshot + "): " + e.getMessage());
                }
                return Unit.a;
            }
            default: {
                String updatedKey = (String) this.first;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(result);
                // Forwards the value in second under the key in first to the tracker's dispatcher.
                // As in case 15, a failure is logged and swallowed.
                try {
                    ((TealiumTracker) this.source).dispatcher.onDataUpdated(this.second, updatedKey);
                } catch (Exception e) {
                    TealiumLogger logger = TealiumLoggers.instance;
                    TealiumLogger.log("Tealium-1.9.2", "Exception handling onDataUpdated(" + updatedKey + ", " + this.second + "): " + e.getMessage());
                }
                return Unit.a;
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept any Throwable here. The RuntimeException
        // return type lets callers write throw sneakyThrow(e) so the method body still compiles.
        throw (T) thrown;
    }
}
