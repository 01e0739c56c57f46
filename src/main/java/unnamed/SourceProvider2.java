/*
 * Provider base class that leaves subclasses to create a Source in provide().
 */
package unnamed;

public abstract class SourceProvider2 implements Provider {
    public abstract Source provide();
}
