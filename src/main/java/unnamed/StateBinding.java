/*
 * Layout node that supplies itself as parent data.
 */
package unnamed;

public final class StateBinding
        extends Node
        implements ParentDataProvider {

    public BindingValue binding;

    public boolean attached;

    @Override
    public final Object apply(DensityScope density, Object previous) {
        // The previous parent data is discarded; the node itself is returned as the new parent
        // data.
        return this;
    }
}
