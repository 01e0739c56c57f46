/*
 * EntryFactory whose createEntry ignores both arguments and returns a new ResourceEntry built from
 * null, true and 4 on each call.
 */
package unnamed;

public final class ResourceEntryFactory extends EntryFactory {
    @Override
    public final ResourceEntry createEntry(Object value, String key) {
        ResourceEntry entry = new ResourceEntry(null, true, (byte) 4);
        return entry;
    }

    public ResourceEntryFactory(String name, EntryDescriptor descriptor) {
        super(name, descriptor);
    }
}
