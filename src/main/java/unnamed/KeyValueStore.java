/*
 * Storage entry with an id, key lookup, bulk put and expiry.
 */
package unnamed;

import java.util.Map;

public interface KeyValueStore {
    void remove();

    void putAll(Map map);

    Object get(String key);

    String getId();

    Map getEntries();

    Long getExpiry();
}
