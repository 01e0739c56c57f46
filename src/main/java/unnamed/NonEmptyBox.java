/*
 * LazyContainer that rejects a null context at construction and always reports itself as
 * non-empty.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class NonEmptyBox extends LazyContainer {
    public NonEmptyBox(ComputationContext context, Function0 function0) {
        super((ComputationContext) Objects.requireNonNull(context), function0);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
