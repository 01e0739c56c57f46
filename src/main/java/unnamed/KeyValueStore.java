package unnamed;

import java.util.Map;

public interface KeyValueStore {
    void remove();

    void putAll(Map map);

    Object get(String str);

    String getId();

    Map getEntries();

    Long getExpiry();
}
