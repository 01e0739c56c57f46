/*
 * Presents a stored source and a Function1 as a Kotlin Sequence. mode picks the iterator:
 * TransformingIterator for a wrapped sequence, and OutputBuffer for a Function0 source.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class TransformingSequence implements Sequence {
    // 0 = values generated from a seed function, 1 = values of another sequence transformed
    public final byte mode;
    public final Object source;
    public final Function1 transform;

    public TransformingSequence(Sequence sequence, Function1 transform) {
        this.mode = 1;
        // Calling getClass() on a null sequence throws NullPointerException, so a null source is
        // rejected before any field is stored.
        sequence.getClass();
        this.source = sequence;
        this.transform = transform;
    }

    public TransformingSequence(Function0 next, Function1 nextFunction) {
        this.mode = 0;
        this.source = next;
        this.transform = nextFunction;
    }

    @Override
    public final Iterator iterator() {
        return this.mode != 0 ? new TransformingIterator(this) : new OutputBuffer(this);
    }
}
