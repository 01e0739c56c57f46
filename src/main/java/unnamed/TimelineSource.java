/*
 * Maps between times, indexes and item lists over a counted timeline.
 */
package unnamed;

import java.util.List;

public interface TimelineSource {
	List getItemsAt(long time);

	long getTimeAt(int index);

	int getCount();

	int getIndexAt(long time);
}
