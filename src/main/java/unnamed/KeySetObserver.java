/*
 * Observer that is told about one key's new value and about a changed set of keys.
 */
package unnamed;

import java.util.Set;

public interface KeySetObserver extends TimestampedListener {
    void onChange(Object value, String key);

    void onKeysChanged(Set keys);
}
