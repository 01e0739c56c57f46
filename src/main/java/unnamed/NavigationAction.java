/*
 * Runs one navigation step chosen by a byte kind. The step reports an analytics event or a screen
 * view through the static trackEvent or trackScreen helpers on Navigator3, and passes a fixed
 * route string to the callback. Depending on the kind, the report comes before or after the
 * callback. The hierarchy for kind 0 comes from ScreenHierarchyBuilder, while the other kinds
 * build an AnalyticsHierarchy directly from screen names. Every kind returns Unit.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0 {
    // Selects which navigation target invoke() opens.
    public final byte kind;
    /**
     * Receives the route string; each call to invoke calls it exactly once.
     */
    public final Function1 callback;
    public final Navigator3 navigator;

    /**
     * The two constructors differ only in parameter order and set the same three fields.
     */
    public NavigationAction(Navigator3 navigator3, Function1 function1, byte b) {
        this.kind = b;
        this.navigator = navigator3;
        this.callback = function1;
    }

    public NavigationAction(Function1 function1, Navigator3 navigator3, byte b) {
        this.kind = b;
        this.callback = function1;
        this.navigator = navigator3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AnalyticsOverride analyticsOverride;
        switch (this.kind) {
            // Reports the sign-up action with event links built from the login, onboard and
            // sign-up values, then routes to "login_screen".
            case 0:
                AnalyticsHierarchy sourceHierarchy = ScreenHierarchyBuilder.build(new ScreenHierarchyBuilder(ScreenName.ONBOARDING_CONFIGUREACCOUNT, (byte) 3), "");
                Locale locale = Locale.ROOT;
                String analyticsAction = "SIGN_UP".toLowerCase(locale);
                PlacementType placement = PlacementType.ONBOARD;
                analyticsOverride = new AnalyticsOverride(null, placement.toString(), null, ActionType.SIGN_UP.toString(), 21);
                EventLinks eventLinks = new EventLinks(ScreenName.LOGIN.toString(), placement.toString(), ScreenName.SIGN_UP.toString(), 4);
                Navigator3.trackEvent(this.navigator, sourceHierarchy, analyticsAction, analyticsOverride, null, eventLinks, 8);
                this.callback.invoke("login_screen");
                return Unit.INSTANCE;
            // Unlike kind 0, the action string here is the enum's toString rather than a
            // lowercased literal, and the route carries extra path segments.
            case 1:
                AnalyticsHierarchy guestHierarchy = new AnalyticsHierarchy(ScreenName.ONBOARDING_CONFIGUREACCOUNT.toString(), null, null, null, null, 62);
                ActionType guestContinue = ActionType.GUESTCONTINUE;
                String analyticsAction2 = guestContinue.toString();
                analyticsOverride = new AnalyticsOverride(null, PlacementType.ONBOARD.toString(), null, guestContinue.toString(), 21);
                Navigator3.trackEvent(this.navigator, guestHierarchy, analyticsAction2, analyticsOverride, null, null, 24);
                this.callback.invoke("updated_legal_docs_screen/Guest/false");
                return Unit.INSTANCE;
            // Kinds 2, 9, 10, 11 and the default call the callback before tracking, so if the
            // callback throws, no screen view is recorded; every other kind tracks first.
            case 2:
                this.callback.invoke("messages");
                Navigator3.trackScreen(this.navigator, new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), ScreenName.INBOX.toString(), null, null, null, 60), null, 14);
                return Unit.INSTANCE;
            case 3:
                AnalyticsHierarchy drawingsHierarchy = new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), null, null, null, null, 62);
                String drawingsAction = ActionType.CTA.toString();
                // The label joins the screen name and the kebab name of VIEW_ALL with a hyphen.
                // Kinds 4 and 5 follow the same pattern with their own screen names and routes.
                analyticsOverride = new AnalyticsOverride(null, PlacementType.IN_APP.toString(), ScreenName.DRAWINGS + "-" + TrackingAction2.VIEW_ALL.toKebabName(), ActionType.CTA.toString(), 17);
                Navigator3.trackEvent(this.navigator, drawingsHierarchy, drawingsAction, analyticsOverride, null, null, 24);
                this.callback.invoke("raffles");
                return Unit.INSTANCE;
            case 4:
                AnalyticsHierarchy dailyGamesHierarchy = new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), null, null, null, null, 62);
                String dailyGamesAction = ActionType.CTA.toString();
                analyticsOverride = new AnalyticsOverride(null, PlacementType.IN_APP.toString(), ScreenName.DAILYGAMES + "-" + TrackingAction2.VIEW_ALL.toKebabName(), ActionType.CTA.toString(), 17);
                Navigator3.trackEvent(this.navigator, dailyGamesHierarchy, dailyGamesAction, analyticsOverride, null, null, 24);
                this.callback.invoke("daily_games");
                return Unit.INSTANCE;
            case 5:
                AnalyticsHierarchy awardsHierarchy = new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), null, null, null, null, 62);
                String awardsAction = ActionType.CTA.toString();
                analyticsOverride = new AnalyticsOverride(null, PlacementType.IN_APP.toString(), ScreenName.LALIGAAWARDS + "-" + TrackingAction2.VIEW_ALL.toKebabName(), ActionType.CTA.toString(), 17);
                Navigator3.trackEvent(this.navigator, awardsHierarchy, awardsAction, analyticsOverride, null, null, 24);
                this.callback.invoke("voting_prizes");
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 to 11 each report a three-level hierarchy of MYLEAGUE, SETTINGS and the
                // target screen.
                Navigator3.trackScreen(this.navigator, new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), ScreenName.SETTINGS.toString(), ScreenName.NOTIFICATIONS.toString(), null, null, 56), null, 14);
                this.callback.invoke("notification_screen");
                return Unit.INSTANCE;
            case 7:
                Navigator3.trackScreen(this.navigator, new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), ScreenName.SETTINGS.toString(), ScreenName.CONSENTS.toString(), null, null, 56), null, 14);
                this.callback.invoke("consents_screen");
                return Unit.INSTANCE;
            case 8:
                Navigator3.trackScreen(this.navigator, new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), ScreenName.SETTINGS.toString(), ScreenName.LEGALWARNING.toString(), null, null, 56), null, 14);
                this.callback.invoke("legal_notice_screen");
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke("conditions_use_screen");
                Navigator3.trackScreen(this.navigator, new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), ScreenName.SETTINGS.toString(), ScreenName.USECONDITIONS.toString(), null, null, 56), null, 14);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke("privacy_policy");
                Navigator3.trackScreen(this.navigator, new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), ScreenName.SETTINGS.toString(), ScreenName.PRIVACY.toString(), null, null, 56), null, 14);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke("accessibility");
                Navigator3.trackScreen(this.navigator, new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), ScreenName.SETTINGS.toString(), ScreenName.ACCESSIBILITY.toString(), null, null, 56), null, 14);
                return Unit.INSTANCE;
            // Any kind other than 0 to 11, negative ones included, lands here and behaves exactly
            // like kind 2.
            default:
                this.callback.invoke("messages");
                Navigator3.trackScreen(this.navigator, new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), ScreenName.INBOX.toString(), null, null, null, 60), null, 14);
                return Unit.INSTANCE;
        }
    }
}
