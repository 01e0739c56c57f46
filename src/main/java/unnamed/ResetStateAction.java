/*
 * A zero-argument action over a playback state. Mode 0 just returns the state, and any other mode
 * resets the state to its initial values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction extends LambdaBase implements Function0 {
    public final byte mode;
    public final PlaybackState2 state;

    public ResetStateAction(PlaybackState2 state, byte mode) {
        super(0);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        PlaybackState2 state = this.state;
        switch (mode) {
            case 0:
                return state;
            default:
                // The reset clears the active flag in both of its places, then clears the four
                // control flags.
                state.activeState.setValue(false);
                state.setActive(false);
                ControlGroup group = state.controls;
                ((ObservableValue) group.firstFlag).setValue(false);
                ((ObservableValue) group.secondFlag).setValue(false);
                ((ObservableValue) group.thirdFlag).setValue(false);
                ((ObservableValue) group.fourthFlag).setValue(false);
                // The visual values go back to the reset color and to a scale of 1 on both axes.
                state.color = ColorTokens.RESET;
                state.scaleX = 1.0F;
                state.scaleY = 1.0F;
                PlayerHandle handle = state.handle;
                // The handle may be null. When it is present, its items are filled with null
                // through ListUtils and its count is set to zero.
                if (handle != null) {
                    ListUtils.fill(null, handle.items);
                    handle.count = 0;
                }

                state.duration = DefaultDuration.INITIAL;
                // Timing restarts: duration goes back to its initial value and elapsed to 0.
                state.elapsed = 0L;
                return Unit.INSTANCE;
        }
    }

}
