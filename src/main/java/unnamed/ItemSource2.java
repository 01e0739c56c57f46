/*
 * Supplies item lists for an Integer key and reports whether spans are resolved.
 */
package unnamed;

import java.util.List;

public interface ItemSource2 {
    List getItemsFor(Integer key);

    boolean getSpanResolved();
}
