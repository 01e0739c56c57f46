/*
 * Packs five unrelated two-argument callbacks into one Function2 object and picks which one runs
 * from the kind byte set by the constructor. The object fields are generic slots whose meaning
 * depends on kind: each constructor stores its arguments in the slots that invoke later casts back
 * to the expected types. Kinds 0 and 1 and the default branch render a composable with the
 * composer taken from arg1. Kinds 2 and 3 send a CTA tracking event through Navigator2, then
 * either run a click callback or navigate to a team screen. Only the general constructor can
 * produce kinds 0 and 1.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda3 implements Function2 {
    /**
     * Selects the branch in invoke. The navigation constructors set 2 and 3, and 4 or any value
     * outside 0 to 3 falls to the default card branch.
     */
    public final byte kind;
    /**
     * Passed as the last argument of each render call and to toHierarchy in kinds 2 and 3. The
     * constructors narrow an int to a byte, so 300 becomes 44.
     */
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object context;
    public final Object third;
    public final Object function;

    public ActionLambda3(Navigator2 navigator, KeyStateHolder key, int mode, Context context, HomeCompetitionTeams competitionTeams, Function1 onNavigate) {
        this.kind = 3;
        this.first = navigator;
        this.second = key;
        this.mode = (byte) mode;
        this.context = context;
        this.third = competitionTeams;
        this.function = onNavigate;
    }

    public ActionLambda3(Navigator2 navigator, KeyStateHolder key, int mode, Context context, Function2 onCompetitionClick, String label) {
        this.kind = 2;
        this.first = navigator;
        this.second = key;
        this.mode = (byte) mode;
        this.context = context;
        this.function = onCompetitionClick;
        this.third = label;
    }

    /**
     * Stores the card values in the slots the default branch reads back: logo in third, home name
     * in function, away name in first, league in second and click callback in context.
     */
    public ActionLambda3(String logoUrl, String homeName, String awayName, String leagueName, Function0 onClick, int flags, int mode) {
        this.kind = 4;
        this.third = logoUrl;
        this.function = homeName;
        this.first = awayName;
        this.second = leagueName;
        this.context = onClick;
        this.mode = (byte) mode;
    }

    public ActionLambda3(Object first, Object second, Object context, Object third, Object function, int flags, int mode, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.context = context;
        this.third = third;
        this.function = function;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte currentKind = this.kind;
        byte currentMode = this.mode;
        Object contextValue = this.context;
        Object secondValue = this.second;
        Object firstValue = this.first;
        Object functionValue = this.function;
        Object thirdValue = this.third;
        switch (currentKind) {
            // Renders ConfigRow from two colors, the config record and two strings. arg2 must be
            // an Integer: null throws NullPointerException and any other type throws
            // ClassCastException before rendering.
            case 0:
                Color3 startColor = (Color3) firstValue;
                Color3 endColor = (Color3) secondValue;
                ConfigRecord2 config = (ConfigRecord2) contextValue;
                String label = (String) thirdValue;
                String category = (String) functionValue;
                ComposerHandle configComposer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                CoroutineHelpers.ConfigRow(startColor, endColor, config, label, category, configComposer, ParcelHelper.spreadBits(3073), currentMode);
                return Unit.INSTANCE;
            // Renders ColoredSurface from the modifier, shape, colors, border and content lambda
            // held in the slots.
            case 1:
                Modifier2 modifier = (Modifier2) firstValue;
                SurfaceShape shape = (SurfaceShape) secondValue;
                SurfaceColors colors = (SurfaceColors) contextValue;
                SurfaceBorder border = (SurfaceBorder) thirdValue;
                ComposableLambda2 composableLambda2 = (ComposableLambda2) functionValue;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                AppUtils3.ColoredSurface(modifier, shape, colors, border, composableLambda2, composer, ParcelHelper.spreadBits(196657), currentMode);
                return Unit.INSTANCE;
            // Handles a competition click. arg1 is the position used in the tracking label, and
            // arg2 is passed on with the stored label to the callback after tracking.
            case 2:
                Navigator2 navigator2 = (Navigator2) firstValue;
                ValueState keyState = (KeyStateHolder) secondValue;
                Context context = (Context) contextValue;
                Function2 function2 = (Function2) functionValue;
                String competitionLabel = (String) thirdValue;
                int position = ((Integer) arg1).intValue();
                Integer num = (Integer) arg2;
                num.getClass();
                int modeValue = currentMode;
                // The hierarchy is built from the home state derived from the key's value when
                // invoke runs, not when the object was constructed.
                AnalyticsHierarchy hierarchy = new TypedWrapper(AppUtils4.homeStateFromKey((String) keyState.getValue(), false), (byte) 3).toHierarchy(modeValue);
                ActionType actionType = ActionType.CTA;
                String tag = actionType.toString();
                String placementType = PlacementType.IN_APP.toString();
                String actionType2 = actionType.toString();
                Locale locale = Locale.ENGLISH;
                locale.getClass();
                String title = TextFormatting.normalize(AppHelpers2.getEnglishString(context, 2131886552));
                StringBuilder builder = new StringBuilder(title);
                builder.append('-');
                builder.append(position);
                // Tracking runs before the callback, so the event is already recorded even if the
                // callback throws. With position 2 the label is the normalized title followed by
                // -2.
                Navigator2.track(navigator2, hierarchy, tag, new TrackingEvent(null, placementType, builder.toString(), actionType2, 17), null, null, 24);
                function2.invoke(num, competitionLabel);
                return Unit.INSTANCE;
            // Handles a team click, with arg1 as the index and arg2 as the team id. Both are
            // unboxed, so a null argument throws NullPointerException.
            case 3:
                Navigator2 navigator22 = (Navigator2) firstValue;
                ValueState keyState2 = (KeyStateHolder) secondValue;
                Context context2 = (Context) contextValue;
                HomeCompetitionTeams data = (HomeCompetitionTeams) thirdValue;
                Function1 function1 = (Function1) functionValue;
                int index = (Integer) arg1;
                int teamId = (Integer) arg2;
                int modeValue2 = currentMode;
                AnalyticsHierarchy hierarchy2 = new TypedWrapper(AppUtils4.homeStateFromKey((String) keyState2.getValue(), false), (byte) 3).toHierarchy(modeValue2);
                ActionType actionType3 = ActionType.CTA;
                String tag2 = actionType3.toString();
                String placementType2 = PlacementType.IN_APP.toString();
                String actionType4 = actionType3.toString();
                Locale locale2 = Locale.ENGLISH;
                locale2.getClass();
                String title2 = TextFormatting.normalize(AppHelpers2.getEnglishString(context2, 2131886546));
                // For competition X and index 1 the label becomes the normalized title, then -X,
                // then -1.
                StringBuilder builder2 = new StringBuilder(title2);
                builder2.append('-');
                builder2.append(data.competition);
                builder2.append('-');
                builder2.append(index);
                Navigator2.track(navigator22, hierarchy2, tag2, new TrackingEvent(null, placementType2, builder2.toString(), actionType4, 17), null, null, 24);
                // A team id of 0 still records the tracking event but skips navigation to the team
                // detail route.
                if (teamId != 0) {
                    BundleUtils.navigateTo("team_detail_screen/", teamId, function1);
                }
                return Unit.INSTANCE;
            // Renders RoundedCard from the stored logo, names, league and click callback.
            default:
                String logoUrl = (String) thirdValue;
                String homeName = (String) functionValue;
                String awayName = (String) firstValue;
                String leagueName = (String) secondValue;
                Function0 onClick = (Function0) contextValue;
                ComposerHandle composer2 = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                MiscUtils.RoundedCard(logoUrl, homeName, awayName, leagueName, onClick, composer2, ParcelHelper.spreadBits(1), currentMode);
                return Unit.INSTANCE;
        }
    }
}
