/*
 * Two-argument function that forwards its stored values, in a fixed order, together with the
 * composer passed as the first argument, to callback.content and then returns Unit. It captures
 * everything at construction, so each invocation replays identical content arguments apart from
 * the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingInvoker implements Function2 {
    public final PlacementSpec specifiedPlacement;
    public final SectionComposables callback;
    public final String id;
    public final Function2 name;
    public final Function2 containerIds;
    public final boolean effectKeys;
    public final boolean contentKey;
    public final boolean ignoreParameter;
    public final Function2 ignoreMask;
    public final ValueProvider signature;
    public final Function2 matches;
    public final NullPolicy preservingNull;
    public final ScopePolicy scopePolicy;
    public final LevelProvider cacheView;
    public final Function2 gate;
    public final Function2 flags;
    /**
     * Not passed on as stored: only elapsedNanos | 1, run through ParcelHelper.spreadBits, reaches
     * content as its final argument.
     */
    public final int elapsedNanos;

    /**
     * The constructor's parameter order differs from the order content receives the values, so
     * match them by name when adding or moving one.
     */
    public ForwardingInvoker(SectionComposables callback, String id, Function2 containerIds, boolean effectKeys, boolean contentKey, ValueProvider signature, PlacementSpec specifiedPlacement, boolean ignoreParameter, Function2 matches, Function2 ignoreMask, Function2 name, Function2 gate, NullPolicy preservingNull, ScopePolicy scopePolicy, LevelProvider cacheView, Function2 flags, int elapsedNanos) {
        this.callback = callback;
        this.id = id;
        this.containerIds = containerIds;
        this.effectKeys = effectKeys;
        this.contentKey = contentKey;
        this.signature = signature;
        this.specifiedPlacement = specifiedPlacement;
        this.ignoreParameter = ignoreParameter;
        this.matches = matches;
        this.ignoreMask = ignoreMask;
        this.name = name;
        this.gate = gate;
        this.preservingNull = preservingNull;
        this.scopePolicy = scopePolicy;
        this.cacheView = cacheView;
        this.flags = flags;
        this.elapsedNanos = elapsedNanos;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The first argument must be a ComposerHandle; any other type throws ClassCastException.
        ComposerHandle composer = (ComposerHandle) composerArg;
        // The second argument, changed, is never read. The lowest bit of elapsedNanos is forced on
        // before spreadBits, so 4 becomes 5 and 5 stays 5.
        this.callback.content(this.id, this.containerIds, this.effectKeys, this.contentKey, this.signature, this.specifiedPlacement, this.ignoreParameter, this.matches, this.ignoreMask, this.name, this.gate, this.preservingNull, this.scopePolicy, this.cacheView, this.flags, composer, ParcelHelper.spreadBits(this.elapsedNanos | 1));
        return Unit.INSTANCE;
    }
}
