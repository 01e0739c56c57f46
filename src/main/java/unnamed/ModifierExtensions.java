/*
 * Holds a default handler built once when the class loads, and adds a resolver node to a modifier
 * only when a resolver is given; a null resolver returns the modifier unchanged.
 */
package unnamed;

public abstract class ModifierExtensions {
    public static final DefaultHandler defaultSpec;

    static {
        HandlerConfig config = new HandlerConfig((byte) 3);
        defaultSpec = new DefaultHandler(config, (byte) 0);
    }

    public static final Modifier2 applyOptionalModifier(Modifier2 modifier, ResolverScope scope, ResolverCallback resolver) {
        if (resolver == null) return modifier;
        return modifier.then(new ResolverNodeElement(scope, resolver));
    }
}
