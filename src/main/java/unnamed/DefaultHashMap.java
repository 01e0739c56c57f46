/*
 * A final HashMap subclass with no added members or behavior.
 */
package unnamed;

import java.util.HashMap;

public final class DefaultHashMap extends HashMap {
}
