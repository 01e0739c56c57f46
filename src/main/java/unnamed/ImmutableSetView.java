/*
 * Wraps a Set by passing it unchanged to the TypedHolder constructor.
 */
package unnamed;

import java.util.Set;

public final class ImmutableSetView extends TypedHolder {
    public ImmutableSetView(Set activeSet) {
        super(activeSet);
    }
}
