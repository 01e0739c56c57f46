/*
 * Initialises factory once through createFactory, which null-checks TraceRuntime.instance and then
 * returns NoOpTraceFactory.INSTANCE.
 */
package unnamed;

public interface TraceFactoryHolder {

    TraceFactory factory = createFactory();

    static TraceFactory createFactory() {
        TraceRuntime runtime = TraceRuntime.instance;
        runtime.getClass();
        return NoOpTraceFactory.INSTANCE;
    }
}
