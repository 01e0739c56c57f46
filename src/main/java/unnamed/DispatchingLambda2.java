/*
 * Function reference that dispatches on kind to one of four two-argument actions, each using the
 * inherited bound value as its receiver. Kind 0 calls a composable lambda. Kind 1 settles an
 * animation host after a release and returns the velocity it consumed. Kind 2 and every other
 * value launch a nested fling coroutine on a scroll node's scope, differing only in the variant
 * byte given to NestedFlingLambda. The coroutine kinds return at once without waiting for the
 * launched work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda2 extends FunctionReferenceInfo implements Function2 {
    public final byte kind;

    public DispatchingLambda2(int arity, Object receiver, Class owner, String name, String descriptor, int flags, byte kind) {
        super(arity, receiver, owner, name, descriptor, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                ComposerHandle composer = (ComposerHandle) arg1;
                int intValue = ((Number) arg2).intValue();
                ComposableLambda2 composableLambda2 = (ComposableLambda2) this.value;
                composableLambda2.call(intValue, composer);
                return Unit.INSTANCE;
            case 1:
                float floatValue = ((Number) arg1).floatValue();
                ResumeHandle continuation = (ResumeHandle) arg2;
                AnimationHost animationHost = (AnimationHost) this.value;
                BooleanFlag booleanFlag = animationHost.lockedState;
                AnimatedValue animatedValue = animationHost.offsetState;
                boolean booleanValue = ((Boolean) booleanFlag.getValue()).booleanValue();
                float f = 0.0f;
                // While the host is locked nothing happens and 0 is returned. Otherwise an offset
                // past the threshold fires the callback, a settle coroutine toward 0 is launched
                // and the offset is reset.
                if (!booleanValue) {
                    if (animationHost.offset() > animationHost.thresholdState.get()) {
                        ((Function0) animationHost.callbackState.getValue()).invoke();
                    }
                    UiHelpers2.startCoroutineAsync(animationHost.scope, null, null, new SettleLambda(animationHost, 0.0f, null, (byte) 2), 3);
                    // This is read before the reset below. With a stored value of 5 and velocity
                    // 120 it returns 120, while a stored value of 0 or a velocity of -50 returns
                    // 0.
                    f = animatedValue.get() == 0.0f || floatValue < 0.0f ? 0.0f : floatValue;
                    animatedValue.set(0.0f);
                }
                return new Float(f);
            case 2:
                long velocity = ((VelocityBox) arg1).packed;
                ResumeHandle continuation2 = (ResumeHandle) arg2;
                ScrollNode scrollNode = (ScrollNode) this.value;
                UiHelpers2.startCoroutineAsync(scrollNode.scopeHolder.getScope(), null, null, new NestedFlingLambda(scrollNode, velocity, null, (byte) 2), 3);
                return Unit.INSTANCE;
            default:
                long velocity2 = ((VelocityBox) arg1).packed;
                ResumeHandle continuation3 = (ResumeHandle) arg2;
                ScrollNode scrollNode2 = (ScrollNode) this.value;
                UiHelpers2.startCoroutineAsync(scrollNode2.scopeHolder.getScope(), null, null, new NestedFlingLambda(scrollNode2, velocity2, null, (byte) 3), 3);
                return Unit.INSTANCE;
        }
    }
}
