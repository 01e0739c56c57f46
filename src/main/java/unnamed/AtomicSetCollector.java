/*
 * Flow collector that writes each emitted value into a shared AtomicReference, so the reference
 * holds the latest value. Equality and hash are delegated to a function-reference descriptor of
 * AtomicReference.set bound to the holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class AtomicSetCollector implements FlowCollector, FunctionAdapter {
    public final AtomicReference holder;

    public AtomicSetCollector(AtomicReference atomicReference) {
        this.holder = atomicReference;
    }

    @Override
    public final ActionGroup toFunctionReference() {
        return new FunctionReferenceInfo(2, this.holder, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any value that is not a CollectedValue fails the cast with ClassCastException before the
        // reference changes.
        this.holder.set((CollectedValue) obj);
        Unit unit = Unit.a;
        return unit;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FlowCollector) && (obj instanceof FunctionAdapter) && toFunctionReference().equals(((FunctionAdapter) obj).toFunctionReference());
    }

    @Override
    public final int hashCode() {
        return toFunctionReference().hashCode();
    }
}
