package unnamed;

/**
 * Adds nothing to ActionGroup; implementers need only its members.
 */
public interface ScopedCallback extends ActionGroup {
}
