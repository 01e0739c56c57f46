/*
 * Wraps a source provider alongside a converter and two ComposeHelpers2 instances built from fixed
 * byte kinds; createFlow passes the source, a new SwitchFunction and the flags true and false to
 * UtilityFunctions.execute, without using the other three fields.
 */
package unnamed;

public final class CachedFlowProvider {
    public final Provider4 source;
    public final Converter converter;
    public final ComposeHelpers2 memoryCache;
    public final ComposeHelpers2 diskCache;

    public CachedFlowProvider(Provider4 source) {
        this.source = source;
        this.converter = new Converter((byte) 4);
        this.memoryCache = new ComposeHelpers2((byte) 3);
        this.diskCache = new ComposeHelpers2((byte) 4);
    }

    public final Object createFlow(Continuation2 continuation) {
        SwitchFunction transformer = new SwitchFunction((byte) 1);

        return UtilityFunctions.execute(continuation, source, true, false, transformer);
    }
}
