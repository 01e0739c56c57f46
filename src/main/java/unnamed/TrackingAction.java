/*
 * A no-argument callback whose kind picks one of three actions, each ending by setting shownState
 * to true and returning Unit.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackingAction
        implements Function0 {
    public final byte kind;
    public final Navigator2 navigator;
    public final ry6 shownState;

    public TrackingAction(Navigator2 navigator2, ry6 mutableState, byte b) {
        this.kind = b;
        this.navigator = navigator2;
        this.shownState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 logs a CTA event on the MYLEAGUE, DAILYGAMES, WHOSWHO, RESULT hierarchy with
            // the FINISH action.
            case 0:
                ry6 mutableState = this.shownState;
                Navigator2.logEvent(this.navigator, new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), ScreenName.DAILYGAMES.toString(), TrackingAction2.WHOSWHO.toKebabName(), ScreenName.RESULT.toString(), (String) null, 48), ActionType.CTA.toString(), new TrackingEvent((String) null, PlacementType.IN_APP.toString(), TrackingAction2.FINISH.toKebabName(), ActionType.CTA.toString(), 17), (String) null, (String) null, 24);
                mutableState.setValue(true);
                return Unit.a;
            // Kind 1 logs the same shape of event, but on DASHBOARD with the SOLVE action.
            case 1:
                ry6 mutableState2 = this.shownState;
                Navigator2.logEvent(this.navigator, new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), ScreenName.DAILYGAMES.toString(), TrackingAction2.WHOSWHO.toKebabName(), ScreenName.DASHBOARD.toString(), (String) null, 48), ActionType.CTA.toString(), new TrackingEvent((String) null, PlacementType.IN_APP.toString(), TrackingAction2.SOLVE.toKebabName(), ActionType.CTA.toString(), 17), (String) null, (String) null, 24);
                mutableState2.setValue(true);
                return Unit.a;
            // Any other kind starts sign-up instead of logging. Its source joins MYLEAGUE and
            // NOTIFICATIONS with '-' and adds BECOMEFAN after '_'.
            default:
                ry6 mutableState3 = this.shownState;
                AppUtils5.launchSignUpFlow(this.navigator, ScreenName.MYLEAGUE + "-" + ScreenName.NOTIFICATIONS + "_" + ScreenName.BECOMEFAN, ScreenName.PRESIGN_UP.toString());
                // The state is set after the call, so it changes only if launchSignUpFlow returns
                // normally.
                mutableState3.setValue(true);
                return Unit.a;
        }
    }
}
