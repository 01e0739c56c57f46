/*
 * A Function1 whose behaviour is fixed by the byte given at construction: invoke switches on it,
 * changes the argument in place and always returns Unit. Most cases cast the argument to
 * TransitionBuilder and set its config's spec to one of four TransitionDefaults values. Some of
 * these also set enabled to true or call setTarget. Cases 8 and 9 instead cast to
 * NavigationBuilder and set identical route and pop-up options, and case 3 does nothing. The
 * argument must match the type the chosen case casts to, or invoke throws ClassCastException.
 * Every value outside 0 to 28, including negative bytes, takes the default branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavActionHandler implements Function1 {
    /**
     * Selects the case that invoke runs; it never changes after construction, so one instance
     * always applies the same settings.
     */
    public final byte variant;

    public NavActionHandler(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // All four specs are read on every call, whichever case runs, but only the chosen one is
        // written.
        EnterExitSpec none = TransitionDefaults.NONE;
        EnterExitSpec fadeIn = TransitionDefaults.FADE_IN;
        EnterExitSpec fadeOut = TransitionDefaults.FADE_OUT;
        EnterExitSpec scaleIn = TransitionDefaults.SCALE_IN;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Case 0 sets only the fade-in spec, leaving enabled and the target as the builder
            // already had them.
            case 0:
                TransitionBuilder transitionBuilder = (TransitionBuilder) obj;
                TransitionConfig transitionConfig = transitionBuilder.config;
                transitionConfig.spec = fadeIn;
                return unit;
            // The -1 target is set before the fade-out spec; case 26 applies the same two settings
            // in the reverse order.
            case 1:
                TransitionBuilder transitionBuilder2 = (TransitionBuilder) obj;
                transitionBuilder2.setTarget(-1);
                TransitionConfig transitionConfig2 = transitionBuilder2.config;
                transitionConfig2.spec = fadeOut;
                return unit;
            // Cases 2, 10, 11, 14, 15, 17, 18, 21, 23, 24 and 25 all do the same thing: they set
            // spec to NONE and leave enabled and the target untouched.
            case 2:
                TransitionBuilder transitionBuilder3 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig3 = transitionBuilder3.config;
                transitionConfig3.spec = none;
                return unit;
            // Case 3 never casts or touches its argument, so any object is accepted, including
            // null.
            case 3:
                return unit;
            // Case 4 is the only one whose target is a String object, and it pairs that target
            // with the NONE spec.
            case 4:
                TransitionBuilder transitionBuilder4 = (TransitionBuilder) obj;
                transitionBuilder4.setTarget(new String());
                TransitionConfig transitionConfig4 = transitionBuilder4.config;
                transitionConfig4.spec = none;
                return unit;
            // Cases 5, 6, 19, 27, 28 and the default are identical: each sets enabled to true
            // before setting spec to NONE.
            case 5:
                TransitionBuilder transitionBuilder5 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig5 = transitionBuilder5.config;
                transitionConfig5.enabled = true;
                transitionConfig5.spec = none;
                return unit;
            case 6:
                TransitionBuilder transitionBuilder6 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig6 = transitionBuilder6.config;
                transitionConfig6.enabled = true;
                transitionConfig6.spec = none;
                return unit;
            // Cases 7 and 20 are identical: the target is Boolean.TRUE and the spec is fade-in.
            case 7:
                TransitionBuilder transitionBuilder7 = (TransitionBuilder) obj;
                transitionBuilder7.setTarget(Boolean.TRUE);
                TransitionConfig transitionConfig7 = transitionBuilder7.config;
                transitionConfig7.spec = fadeIn;
                return unit;
            // Cases 8 and 9 are identical and are the only ones that take a NavigationBuilder.
            // They set a fixed route string, popUpToId -1 with popUpToInclusive true, and clear
            // launchSingleTop.
            case 8:
                NavigationBuilder navigationBuilder = (NavigationBuilder) obj;
                navigationBuilder.setRoute("home_graph/the_list_detail");
                navigationBuilder.setPopUpToId(-1);
                navigationBuilder.popUpToInclusive = true;
                navigationBuilder.launchSingleTop = false;
                return unit;
            case 9:
                NavigationBuilder navigationBuilder2 = (NavigationBuilder) obj;
                navigationBuilder2.setRoute("home_graph/the_list_detail");
                navigationBuilder2.setPopUpToId(-1);
                navigationBuilder2.popUpToInclusive = true;
                navigationBuilder2.launchSingleTop = false;
                return unit;
            case 10:
                TransitionBuilder transitionBuilder8 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig8 = transitionBuilder8.config;
                transitionConfig8.spec = none;
                return unit;
            case 11:
                TransitionBuilder transitionBuilder9 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig9 = transitionBuilder9.config;
                transitionConfig9.spec = none;
                return unit;
            // Cases 12, 13 and 22 only set the fade-out spec, without the -1 target that cases 1
            // and 26 add.
            case 12:
                TransitionBuilder transitionBuilder10 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig10 = transitionBuilder10.config;
                transitionConfig10.spec = fadeOut;
                return unit;
            case 13:
                TransitionBuilder transitionBuilder11 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig11 = transitionBuilder11.config;
                transitionConfig11.spec = fadeOut;
                return unit;
            case 14:
                TransitionBuilder transitionBuilder12 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig12 = transitionBuilder12.config;
                transitionConfig12.spec = none;
                return unit;
            case 15:
                TransitionBuilder transitionBuilder13 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig13 = transitionBuilder13.config;
                transitionConfig13.spec = none;
                return unit;
            // Case 16 is the only user of SCALE_IN, and it pairs that spec with a Float target of
            // 0.0f.
            case 16:
                TransitionBuilder transitionBuilder14 = (TransitionBuilder) obj;
                transitionBuilder14.setTarget(Float.valueOf(0.0f));
                TransitionConfig transitionConfig14 = transitionBuilder14.config;
                transitionConfig14.spec = scaleIn;
                return unit;
            case 17:
                TransitionBuilder transitionBuilder15 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig15 = transitionBuilder15.config;
                transitionConfig15.spec = none;
                return unit;
            case 18:
                TransitionBuilder transitionBuilder16 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig16 = transitionBuilder16.config;
                transitionConfig16.spec = none;
                return unit;
            case 19:
                TransitionBuilder transitionBuilder17 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig17 = transitionBuilder17.config;
                transitionConfig17.enabled = true;
                transitionConfig17.spec = none;
                return unit;
            case 20:
                TransitionBuilder transitionBuilder18 = (TransitionBuilder) obj;
                transitionBuilder18.setTarget(Boolean.TRUE);
                TransitionConfig transitionConfig18 = transitionBuilder18.config;
                transitionConfig18.spec = fadeIn;
                return unit;
            case 21:
                TransitionBuilder transitionBuilder19 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig19 = transitionBuilder19.config;
                transitionConfig19.spec = none;
                return unit;
            case 22:
                TransitionBuilder transitionBuilder20 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig20 = transitionBuilder20.config;
                transitionConfig20.spec = fadeOut;
                return unit;
            case 23:
                TransitionBuilder transitionBuilder21 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig21 = transitionBuilder21.config;
                transitionConfig21.spec = none;
                return unit;
            case 24:
                TransitionBuilder transitionBuilder22 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig22 = transitionBuilder22.config;
                transitionConfig22.spec = none;
                return unit;
            case 25:
                TransitionBuilder transitionBuilder23 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig23 = transitionBuilder23.config;
                transitionConfig23.spec = none;
                return unit;
            // Same settings as case 1, but here the spec is written before setTarget(-1).
            case 26:
                TransitionBuilder transitionBuilder24 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig24 = transitionBuilder24.config;
                transitionConfig24.spec = fadeOut;
                transitionBuilder24.setTarget(-1);
                return unit;
            case 27:
                TransitionBuilder transitionBuilder25 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig25 = transitionBuilder25.config;
                transitionConfig25.enabled = true;
                transitionConfig25.spec = none;
                return unit;
            case 28:
                TransitionBuilder transitionBuilder26 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig26 = transitionBuilder26.config;
                transitionConfig26.enabled = true;
                transitionConfig26.spec = none;
                return unit;
            // Reached by every byte value other than 0 to 28, and applies the same settings as
            // case 5.
            default:
                TransitionBuilder transitionBuilder27 = (TransitionBuilder) obj;
                TransitionConfig transitionConfig27 = transitionBuilder27.config;
                transitionConfig27.enabled = true;
                transitionConfig27.spec = none;
                return unit;
        }
    }
}
