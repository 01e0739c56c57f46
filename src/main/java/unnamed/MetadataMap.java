/*
 * Stores metadata pairs in one flat array, with the key at index 2i, its value at 2i+1, and size
 * counting pairs. put either replaces the value of an existing key that cannot repeat or appends a
 * new pair, growing the array as needed. Every lookup scans linearly from the first pair.
 */
package unnamed;

import java.util.Arrays;

public final class MetadataMap extends Metadata {
    /**
     * The starting capacity of eight slots holds four pairs.
     */
    public Object[] entries = new Object[8];
    public int size;

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("Metadata{");
        for (int i = 0; i < size; i++) {
            b.append(" '");
            b.append(getKey(i));
            b.append("': ");
            b.append(getValue(i));
        }
        b.append(" }");
        return b.toString();
    }

    public final void put(MetadataKey key, Object value) {
        // A key with canRepeat set skips the lookup, so it can be stored several times; indexOf
        // and findValue then see only its first occurrence.
        if (!key.canRepeat) {
            int i = indexOf(key);
            if (i != -1) {
                entries[(i * 2) + 1] = value;
                return;
            }
        }
        int sizeIfAdded = size + 1;
        // For example, with 4 pairs stored, adding a fifth needs 10 slots, which is more than 8,
        // so the array doubles to 16.
        if (sizeIfAdded * 2 > entries.length) {
            entries = Arrays.copyOf(entries, entries.length * 2);
        }
        entries[size * 2] = key;
        entries[(size * 2) + 1] = value;
        size++;
    }

    public final int indexOf(MetadataKey key) {
        for (int i = 0; i < size; i++) {
            if (entries[i * 2].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final MetadataKey getKey(int i) {
        // Only the upper bound is checked here; a negative index fails with the array's own
        // ArrayIndexOutOfBoundsException.
        if (i >= this.size) {
            throw new IndexOutOfBoundsException();
        }
        return (MetadataKey) entries[i * 2];
    }

    @Override
    public final Object getValue(int i) {
        if (i >= this.size) {
            throw new IndexOutOfBoundsException();
        }
        Object[] array = this.entries;
        return array[(i * 2) + 1];
    }

    @Override
    public final Object findValue(MetadataKey key) {
        int i = indexOf(key);
        if (i == -1) {
            return null;
        }
        // The value is cast through the key's class, so a stored value of another type throws
        // ClassCastException.
        return key.clazz.cast(this.entries[(i * 2) + 1]);
    }
}
