/*
 * Filter that matches a record only when none of its conditions match it, stopping at the first
 * condition that does; an empty list matches every record.
 */
package unnamed;

import java.util.List;

public final class NotFilter implements RecordFilter {
    public List filters;

    @Override
    public final boolean matches(FilterRecord record) {
        for (FilterCondition filter : (List<FilterCondition>) filters) {
            if (FilterConditions.matches(filter, record)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "not(" + filters + ")";
    }
}
