/*
 * Click action that opens sign-up through a navigator, tagged with a telemetry alias, and then
 * calls onComplete. The type byte selects which TrackingAction2 constant is used when enabled is
 * true. When it is false, every type uses the repository's current alias instead. The mapping is:
 * type 0 uses USER_FIRST_ACCESS, 1 TWO_CONTENTS_SHARED, 2 NEWS_THIRD_NAVIGATION, 3 and 5
 * PLAYER_OR_TEAM_THIRD_NAVIGATION, 4 STATS_TAB_THIRD_NAVIGATION, and any other value
 * VIDEO_THIRD_NAVIGATION.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationTabAction implements Function0 {
    /**
     * Set only by the constructors; it decides which case of invoke runs.
     */
    public final byte type;
    public final TelemetryTrigger repository;
    public final Navigator2 tracker;
    public final Function0 onComplete;
    /**
     * Its value is unboxed to a primitive boolean, so a null value throws NullPointerException
     * before anything is launched.
     */
    public final ry6 enabled;

    @Override
    public Object invoke() {
        // Every case follows the same order: choose the alias, launch sign-up, then invoke
        // onComplete, so onComplete runs only after the launch returns without throwing.
        switch (this.type) {
            case 0:
                String alias2;
                boolean z = (Boolean) this.enabled.getValue();
                if (z) {
                    alias2 = TrackingAction2.USER_FIRST_ACCESS.toCompactName();
                } else {
                    // The repository alias can be null; the next call turns null into an empty
                    // string.
                    alias2 = (String) this.repository.telemetryNameAlias.getValue();
                }
                // A null alias is sent as "", so launchSignUp never receives null from here.
                AppUtils5.launchSignUp(this.tracker, alias2 != null ? alias2 : "");
                this.onComplete.invoke();
                return Unit.INSTANCE;
            case 1:
                String alias3;
                boolean z2 = (Boolean) this.enabled.getValue();
                if (z2) {
                    alias3 = TrackingAction2.TWO_CONTENTS_SHARED.toCompactName();
                } else {
                    alias3 = (String) this.repository.telemetryNameAlias.getValue();
                }
                AppUtils5.launchSignUp(this.tracker, alias3 != null ? alias3 : "");
                this.onComplete.invoke();
                return Unit.INSTANCE;
            case 2:
                String alias4;
                boolean z3 = (Boolean) this.enabled.getValue();
                if (z3) {
                    alias4 = TrackingAction2.NEWS_THIRD_NAVIGATION.toCompactName();
                } else {
                    alias4 = (String) this.repository.telemetryNameAlias.getValue();
                }
                AppUtils5.launchSignUp(this.tracker, alias4 != null ? alias4 : "");
                this.onComplete.invoke();
                return Unit.INSTANCE;
            case 3:
                String alias5;
                boolean z4 = (Boolean) this.enabled.getValue();
                if (z4) {
                    // Types 3 and 5 use the same constant.
                    alias5 = TrackingAction2.PLAYER_OR_TEAM_THIRD_NAVIGATION.toCompactName();
                } else {
                    alias5 = (String) this.repository.telemetryNameAlias.getValue();
                }
                AppUtils5.launchSignUp(this.tracker, alias5 != null ? alias5 : "");
                this.onComplete.invoke();
                return Unit.INSTANCE;
            case 4:
                String alias6;
                boolean z5 = (Boolean) this.enabled.getValue();
                if (z5) {
                    alias6 = TrackingAction2.STATS_TAB_THIRD_NAVIGATION.toCompactName();
                } else {
                    alias6 = (String) this.repository.telemetryNameAlias.getValue();
                }
                AppUtils5.launchSignUp(this.tracker, alias6 != null ? alias6 : "");
                this.onComplete.invoke();
                return Unit.INSTANCE;
            case 5:
                String alias7;
                boolean z6 = (Boolean) this.enabled.getValue();
                if (z6) {
                    alias7 = TrackingAction2.PLAYER_OR_TEAM_THIRD_NAVIGATION.toCompactName();
                } else {
                    alias7 = (String) this.repository.telemetryNameAlias.getValue();
                }
                AppUtils5.launchSignUp(this.tracker, alias7 != null ? alias7 : "");
                this.onComplete.invoke();
                return Unit.INSTANCE;
            // Catches every type outside 0 to 5, including negative bytes.
            default:
                String alias8;
                boolean z7 = (Boolean) this.enabled.getValue();
                if (z7) {
                    alias8 = TrackingAction2.VIDEO_THIRD_NAVIGATION.toCompactName();
                } else {
                    alias8 = (String) this.repository.telemetryNameAlias.getValue();
                }
                AppUtils5.launchSignUp(this.tracker, alias8 != null ? alias8 : "");
                this.onComplete.invoke();
                return Unit.INSTANCE;
        }
    }

    public NavigationTabAction(TelemetryTrigger repository, Navigator2 tracker, Function0 onComplete, ry6 enabled, byte type) {
        this.type = type;
        this.repository = repository;
        this.tracker = tracker;
        this.onComplete = onComplete;
        this.enabled = enabled;
    }

    /**
     * Convenience constructor that fixes type 4, the stats-tab action.
     */
    public NavigationTabAction(ry6 enabled, TelemetryTrigger repository, Navigator2 tracker, Function0 onComplete) {
        this.type = 4;
        this.enabled = enabled;
        this.repository = repository;
        this.tracker = tracker;
        this.onComplete = onComplete;
    }
}
