/*
 * Interface for a resolution context that looks up nodes and tokens by key, collects matches
 * through a function, compares contexts, and exposes its root scope and pending nodes.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface ResolveContext extends Resolvable {
    Collection collect(Key key, Function1 function1);

    Node findNode(Key key);

    boolean isSameAs(ResolveContext resolveContext);

    List pendingNodes();

    Scope root();

    Object resolve(Token token);
}
