/*
 * Shared Item instance whose superclass receives null; INSTANCE is created when the class loads.
 */
package unnamed;

public final class EmptyItemHolder extends ScopeHolder.Item {

    public static final EmptyItemHolder INSTANCE = new EmptyItemHolder();

    public EmptyItemHolder() {
        super(null);
    }
}
