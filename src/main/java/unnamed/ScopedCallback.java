package unnamed;

import kotlin.Function;

/**
 * Adds nothing to Function; implementers need only its members.
 */
public interface ScopedCallback extends Function {
}
