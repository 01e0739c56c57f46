/*
 * Same entry contract as SortedMapEntry, but owned by a SortedFieldMap. Ordering is by key only,
 * equality and hash follow Map.Entry on key and value, and setValue first calls the owner's
 * checkMutable.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntryView implements Map.Entry, Comparable {
    public final SortedFieldMap owner;
    public final Comparable key;
    public Object value;

    public SortedMapEntryView(SortedFieldMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // A non-SortedMapEntryView argument throws ClassCastException, and a null key throws
        // NullPointerException.
        return this.key.compareTo(((SortedMapEntryView) other).key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            if (this.key == null ? entry.getKey() == null : this.key.equals(entry.getKey())) {
                if (this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // A key hash of 12 and a value hash of 10 give 6, and equal key and value hashes give 0.
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        // If checkMutable throws, the old value stays in place.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // The builder is sized exactly for key text, the one-character "=" and value text: key "a"
        // and value "10" give capacity 4 and "a=10". A null key or value prints as "null".
        return StringBuilderUtils.concat(new StringBuilder(keyText.length() + 1 + valueText.length()), keyText, "=", valueText);
    }
}
