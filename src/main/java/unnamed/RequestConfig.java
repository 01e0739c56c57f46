/*
 * Holds request options: flags, a limit, a policy and supported types are kept as given. A raw
 * string list is split once, in the constructor, into plain items and named boolean overrides, and
 * the getters expose the interface values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class RequestConfig implements RequestOptions {

    public final boolean enabled;
    public final Set supportedTypes;
    public final int limit;
    public final RequestPolicy policy;
    public final boolean strict;
    public final ArrayList<String> items;
    public final HashMap<String, Boolean> customValues;

    public RequestConfig(HashSet supportedTypes, boolean enabled, int limit, RequestPolicy policy, List list, boolean strict) {
        // The set is stored as passed, not copied, so getSupportedTypes returns the caller's own
        // set.
        this.supportedTypes = supportedTypes;
        this.enabled = enabled;
        this.limit = limit;
        this.policy = policy;
        this.strict = strict;
        this.items = new ArrayList<>();
        this.customValues = new HashMap<>();
        // A null list leaves items and customValues empty. Each element is cast to String, so a
        // null element fails on startsWith.
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String entry = (String) iterator.next();
                // entries of the form "custom:<key>:<true|false>" become custom values
                if (entry.startsWith("custom:")) {
                    // With the limit of 3, further colons stay in the value. "custom:dark:true"
                    // maps dark to TRUE, while "custom:a:b:c" (value "b:c") and "custom:x" (two
                    // parts) are dropped. A repeated key keeps its last value.
                    String[] parts = entry.split(":", 3);
                    if (parts.length == 3) {
                        String value = parts[2];
                        if ("true".equals(value)) {
                            this.customValues.put(parts[1], Boolean.TRUE);
                        } else if ("false".equals(value)) {
                            this.customValues.put(parts[1], Boolean.FALSE);
                        }
                    }
                } else {
                    this.items.add(entry);
                }
            }
        }
    }

    @Override
    public final int getLimit() {
        return this.limit;
    }

    @Override
    public final boolean isStrict() {
        return this.strict;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Set getSupportedTypes() {
        return this.supportedTypes;
    }
}
