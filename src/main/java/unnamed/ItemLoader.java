/*
 * Loader contract returning a List for an id and a Function2 payload.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface ItemLoader extends BaseLoader {
    public List loadItems(Object id, Function2 payload);
}
