/*
 * Content function that receives a composer and change flags. It either calls Surfaces.surface
 * with a modifier from ModifierFactory.boxSize and two colors read from the background state, or
 * builds no surface in that pass. The surface's content is a composable lambda wrapping a
 * ListDetailContentBlock that receives every value this object holds, so this class only forwards
 * its fields. All fields are fixed at construction, and the state objects are read through
 * getValue on each invoke.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListDetailContent implements Function2 {
    public final ContentOptions viewModel;
    /**
     * Read on every drawing pass; its value must be a Color3, and that Color3's value supplies
     * both colors given to the surface.
     */
    public final ry6 backgroundState;
    public final List items;
    public final e17 navigator;
    public final Holder3 callbacks;
    public final Function0 onBack;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final Function0 onQuaternaryAction;
    public final ry6 titleState;
    public final ry6 subtitleState;
    public final ry6 loadingState;
    public final ry6 errorState;

    /**
     * Arguments are positional: the first state is the background, then the title, subtitle,
     * loading and error states, then the navigator and holder3. The list comes after holder3,
     * followed by the back callback and the four action callbacks.
     */
    public ListDetailContent(ContentOptions contentOptions, ry6 mutableState, ry6 mutableState2, ry6 mutableState3, ry6 mutableState4, ry6 mutableState5, e17 navDestination, Holder3 holder3, List list, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05) {
        this.viewModel = contentOptions;
        this.backgroundState = mutableState;
        this.items = list;
        this.navigator = navDestination;
        this.callbacks = holder3;
        this.onBack = function0;
        this.onPrimaryAction = function02;
        this.onSecondaryAction = function03;
        this.onTertiaryAction = function04;
        this.onQuaternaryAction = function05;
        this.titleState = mutableState2;
        this.subtitleState = mutableState3;
        this.loadingState = mutableState4;
        this.errorState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wg1 composer = (wg1) obj;
        int flags = (Integer) obj2;
        // These use the low two bits of flags: changed is false only when they equal 2, and forced
        // is bit 0. For example, flags 6 gives 6 & 3 = 2, so changed is false and forced is 0;
        // flags 3 gives changed true and forced 1.
        boolean changed = (flags & 3) != 2;
        int forced = flags & 1;
        fx3 composerImpl = (fx3) composer;
        // The surface is built only when R accepts these two values; otherwise U runs and no
        // surface is built in this call.
        if (composerImpl.R(forced, changed)) {
            ProtoLiteralBuilder3 boxSize = ModifierFactory.boxSize(gt6.b, 64.0f);
            ry6 mutableState3 = this.backgroundState;
            // Both color arguments come from the background state's value, so the two colors given
            // to the surface are read from the same Color3.
            long j = ((Color3) mutableState3.getValue()).value;
            long j2 = ((Color3) mutableState3.getValue()).value;
            ContentOptions contentOptions = this.viewModel;
            ry6 mutableState = this.titleState;
            ry6 mutableState2 = this.subtitleState;
            ry6 mutableState4 = this.loadingState;
            ry6 mutableState5 = this.errorState;
            e17 navDestination = this.navigator;
            Holder3 holder3 = this.callbacks;
            List list = this.items;
            Function0 function0 = this.onBack;
            Function0 function02 = this.onPrimaryAction;
            Function0 function03 = this.onSecondaryAction;
            Function0 function04 = this.onTertiaryAction;
            Function0 function05 = this.onQuaternaryAction;
            // The block takes its states in a different order from this class's constructor:
            // title, subtitle, background, loading, error. The locals are named to match that
            // order, so swapping them would silently mix up the states.
            Surfaces.surface(boxSize, j, j2, null, ComposeLambdaFactory.composableLambda(1751093173, new ListDetailContentBlock(contentOptions, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, navDestination, holder3, list, function0, function02, function03, function04, function05), composerImpl), composerImpl, 196614);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
