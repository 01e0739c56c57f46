/*
 * An extras map filled by copying another map's values, which answers lookups from its own copy.
 */
package unnamed;

public final class CopiedParamMap extends ExtrasMap
{
    public CopiedParamMap(final ExtrasMap other) {
        this.values.putAll(other.values);
    }
    
    @Override
    public final Object get(final ExtrasKey key) {
        return this.values.get(key);
    }

    /**
     * The flags value is ignored.
     */
    public CopiedParamMap(final int flags) {
        this(ExtrasDefaults.empty);
    }
}
