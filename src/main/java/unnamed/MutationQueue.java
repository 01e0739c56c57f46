/*
 * Keeps one current mutation in an atomic slot next to a mutex. submit swaps in a new mutation and
 * cancels the one it displaces, but throws CancellationException when the newcomer ranks lower.
 * mutate$default wraps a block in a BackgroundTask with the Default input policy and runs it
 * through runScopedSuspend.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class MutationQueue {
    public final hz6 mutex = new hz6();
    public final AtomicReference<Mutation> pendingMutation = new AtomicReference<>(null);

    // Runs the block with the default priority.
    public static Object mutate$default(MutationQueue mutationQueue, Function1 function1, SuspendLambda2 suspendLambda2) {
        UserInputPolicy userInputPolicy = UserInputPolicy.Default;
        // getClass works only as a null check, so a null queue fails here with
        // NullPointerException.
        mutationQueue.getClass();
        return ComposeUtilsKt.runScopedSuspend(new BackgroundTask(userInputPolicy, mutationQueue, function1, null, (byte) 3), suspendLambda2);
    }

    // Replaces the running mutation, cancelling it, unless it has a higher priority.
    public final void submit(Mutation mutation) {
        while (true) {
            AtomicReference<Mutation> atomicReference = this.pendingMutation;
            Mutation mutation2 = atomicReference.get();
            // compareTo below zero means the newcomer ranks lower and is refused; an equal
            // priority is allowed to replace.
            if (mutation2 != null && mutation.priority.compareTo(mutation2.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // If the compareAndSet fails and the slot still holds the same mutation, it retries;
            // if another thread swapped it, the outer loop rereads it and checks the priority
            // again.
            do {
                if (atomicReference.compareAndSet(mutation2, mutation)) {
                    if (mutation2 != null) {
                        // The displaced mutation is cancelled only after the swap succeeds, so
                        // exactly one caller cancels it.
                        mutation2.handle.cancel(new ji3("Mutation interrupted", (byte) 0));
                        return;
                    }
                    return;
                }
            } while (atomicReference.get() == mutation2);
        }
    }
}
