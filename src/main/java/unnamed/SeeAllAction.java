package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of five "view all" click handlers, chosen by actionKind, as a no-argument function.
 * Each handler reads the home key from nameSource, resolves an analytics screen for competitionId,
 * and sends a CTA tracking event through navigator. It then hands a route string to onNavigate.
 * Kinds 0 and 1 route to the news screen and kinds 2 and 3 to the videos screen, using
 * JSON-encoded lists from a FilterState payload. Any other kind routes to the teams screen with a
 * HomeCompetitionTeams payload.
 */
public final class SeeAllAction implements Function0 {
    // selects which "view all" destination this action opens
    public final byte actionKind;
    public final Navigator2 navigator;
    /**
     * Its value is read as a String home key on every invocation, so a change is picked up by the
     * next click.
     */
    public final MutableState nameSource;
    public final int competitionId;
    public final Context context;
    public final Object payload;
    public final Function1 onNavigate;

    /**
     * payload must match actionKind, because invoke casts it without a check. Kinds 0 to 3 need a
     * FilterState or null, and any other kind needs a non-null HomeCompetitionTeams.
     */
    public SeeAllAction(Navigator2 navigator, MutableState nameSource, int competitionId, Context context, Object payload, Function1 onNavigate, byte actionKind) {
        this.actionKind = actionKind;
        this.navigator = navigator;
        this.nameSource = nameSource;
        this.competitionId = competitionId;
        this.context = context;
        this.payload = payload;
        this.onNavigate = onNavigate;
    }

    /**
     * Returns Unit.INSTANCE in every case once tracking and any routing are done.
     */
    @Override
    public final Object invoke() {
        byte kind = this.actionKind;
        Function1 navigate = this.onNavigate;
        Object payload = this.payload;
        Context context = this.context;
        int competitionId = this.competitionId;
        ReadOnlyState homeName = this.nameSource;
        switch (kind) {
            case 0: {
                // The cast accepts null, but a payload of another type throws ClassCastException
                // here.
                FilterState filterState = (FilterState) payload;
                String homeKey = (String) homeName.getValue();
                // The home state from the key, wrapped with kind 3, yields the analytics screen
                // for competitionId. Every case repeats this step.
                AnalyticsHierarchy screenForIndex = new TypedWrapper(AppUtils4.homeStateFromKey(homeKey, false), (byte) 3).getScreenForIndex((int) competitionId);
                ActionType actionType = ActionType.CTA;
                String actionName = actionType.toString();
                String placementType = PlacementType.IN_APP.toString();
                String actionLabel = actionType.toString();
                // The tracking key is the normalized text of a string resource from
                // AppHelpers2.getEnglishString with "-view-all" appended. Kinds 0, 1 and 3 differ
                // here only in the resource id.
                TrackingEvent trackingEvent = new TrackingEvent(null, placementType, KeyNormalizer.normalizeKey(AppHelpers2.getEnglishString(context, 2131886580)).concat("-view-all"), actionLabel, 17);
                Navigator2.navigate(this.navigator, screenForIndex, actionName, trackingEvent, null, null, 24);
                // With a null payload or null filters no route is built, but the tracking event
                // above has already been sent.
                if (filterState != null && filterState.filters != null) {
                    JsonCodec jsonCodec = JsonCodecs.INSTANCE;
                    // The filters list is serialized as JSON for a List of Selection2 and spliced
                    // between fixed query parts of the route.
                    navigate.invoke("news_screen?filters=" + JsonCodecs.INSTANCE.adapter(JsonStreamUtils.parameterized(List.class, Selection2.class), TypeAdapterFactories.DEFAULT, null).encode(filterState.filters) + "?showFilters=true?teamId=?filterSelected=");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FilterState filterState = (FilterState) payload;
                Navigator2 navigator = this.navigator;
                String homeKey = (String) homeName.getValue();
                AnalyticsHierarchy screenForIndex = new TypedWrapper(AppUtils4.homeStateFromKey(homeKey, false), (byte) 3).getScreenForIndex((int) competitionId);
                ActionType actionType = ActionType.CTA;
                String actionName = actionType.toString();
                String placementType = PlacementType.IN_APP.toString();
                String actionLabel = actionType.toString();
                TrackingEvent trackingEvent = new TrackingEvent(null, placementType, KeyNormalizer.normalizeKey(AppHelpers2.getEnglishString(context, 2131886579)).concat("-view-all"), actionLabel, 17);
                Navigator2.navigate(navigator, screenForIndex, actionName, trackingEvent, null, null, 24);
                if (filterState != null && filterState.filters != null) {
                    JsonCodec jsonCodec = JsonCodecs.INSTANCE;
                    // Same route as kind 0, except that filterSelected carries 19.
                    navigate.invoke("news_screen?filters=" + JsonCodecs.INSTANCE.adapter(JsonStreamUtils.parameterized(List.class, Selection2.class), TypeAdapterFactories.DEFAULT, null).encode(filterState.filters) + "?showFilters=true?teamId=?filterSelected=19");
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FilterState filterState = (FilterState) payload;
                String homeKey = (String) homeName.getValue();
                AnalyticsHierarchy screenForIndex = new TypedWrapper(AppUtils4.homeStateFromKey(homeKey, false), (byte) 3).getScreenForIndex((int) competitionId);
                ActionType actionType = ActionType.CTA;
                String actionName = actionType.toString();
                String placementType = PlacementType.IN_APP.toString();
                String actionLabel = actionType.toString();
                // The suffix here comes from TrackingAction2.VIEW_ALL.toKebabName() after a
                // hyphen, not from a fixed string.
                StringBuilder sb = new StringBuilder(KeyNormalizer.normalizeKey(AppHelpers2.getEnglishString(context, 2131886555)));
                sb.append('-');
                sb.append(TrackingAction2.VIEW_ALL.toKebabName());
                TrackingEvent trackingEvent = new TrackingEvent(null, placementType, sb.toString(), actionLabel, 17);
                Navigator2.navigate(this.navigator, screenForIndex, actionName, trackingEvent, null, null, 24);
                // Kinds 2 and 3 read the videos list instead of filters and route to the videos
                // screen without a filterSelected part.
                if (filterState != null && filterState.videos != null) {
                    JsonCodec jsonCodec = JsonCodecs.INSTANCE;
                    navigate.invoke("videos_screen?filters=" + JsonCodecs.INSTANCE.adapter(JsonStreamUtils.parameterized(List.class, Selection2.class), TypeAdapterFactories.DEFAULT, null).encode(filterState.videos) + "?showFilters=true?teamId=");
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FilterState filterState = (FilterState) payload;
                String homeKey = (String) homeName.getValue();
                AnalyticsHierarchy screenForIndex = new TypedWrapper(AppUtils4.homeStateFromKey(homeKey, false), (byte) 3).getScreenForIndex((int) competitionId);
                ActionType actionType = ActionType.CTA;
                String actionName = actionType.toString();
                String placementType = PlacementType.IN_APP.toString();
                String actionLabel = actionType.toString();
                TrackingEvent trackingEvent = new TrackingEvent(null, placementType, KeyNormalizer.normalizeKey(AppHelpers2.getEnglishString(context, 2131886583)).concat("-view-all"), actionLabel, 17);
                Navigator2.navigate(this.navigator, screenForIndex, actionName, trackingEvent, null, null, 24);
                if (filterState != null && filterState.videos != null) {
                    JsonCodec jsonCodec = JsonCodecs.INSTANCE;
                    navigate.invoke("videos_screen?filters=" + JsonCodecs.INSTANCE.adapter(JsonStreamUtils.parameterized(List.class, Selection2.class), TypeAdapterFactories.DEFAULT, null).encode(filterState.videos) + "?showFilters=true?teamId=");
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every actionKind outside 0 to 3. The payload's competition is read
                // below, so a null payload throws NullPointerException.
                HomeCompetitionTeams homeCompetitionTeams = (HomeCompetitionTeams) payload;
                String homeKey = (String) homeName.getValue();
                AnalyticsHierarchy screenForIndex = new TypedWrapper(AppUtils4.homeStateFromKey(homeKey, false), (byte) 3).getScreenForIndex((int) competitionId);
                ActionType actionType = ActionType.CTA;
                String actionName = actionType.toString();
                String placementType = PlacementType.IN_APP.toString();
                String actionLabel = actionType.toString();
                // The key puts the competition between the resource text and "-view-all", giving
                // "<text>-<competition>-view-all".
                StringBuilder sb = new StringBuilder(KeyNormalizer.normalizeKey(AppHelpers2.getEnglishString(context, 2131886546)));
                sb.append('-');
                sb.append(homeCompetitionTeams.competition);
                sb.append("-view-all");
                TrackingEvent trackingEvent = new TrackingEvent(null, placementType, sb.toString(), actionLabel, 17);
                Navigator2.navigate(this.navigator, screenForIndex, actionName, trackingEvent, null, null, 24);
                // The teams route carries competitionId and reaches onNavigate through
                // RouteUtils.navigateWithId instead of a direct invoke.
                RouteUtils.navigateWithId("teams_screen?competitionId=", competitionId, navigate);
                return Unit.INSTANCE;
            }
        }
    }
}
