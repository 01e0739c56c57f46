/*
 * Random-access list that returns another WindowedList from sliceFrom for an int index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface WindowedList extends List, RandomAccess {
    WindowedList sliceFrom(int i);
}
