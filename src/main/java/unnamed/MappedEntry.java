/*
 * Map entry view that keeps the key of a wrapped entry and passes its value through a mapper.
 */
package unnamed;

import java.util.Map;

public final class MappedEntry extends BaseMapEntry
{
    /**
     * The underlying entry. Both getters read through it.
     */
    public final Map.Entry entry;
    public final EntryMapper mapper;
    
    public MappedEntry(final Map.Entry entry, final EntryMapper mapper) {
        super(0);
        this.entry = entry;
        this.mapper = mapper;
    }
    
    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }
    
    @Override
    public final Object getValue() {
        final Map.Entry entry = this.entry;
        // The mapper receives both the key and the raw value. It runs again on every getValue
        // call, and the result is not stored.
        return this.mapper.map(entry.getKey(), entry.getValue());
    }
}
