/*
 * collectToSet builds an insertion-ordered LinkedHashSet from its arguments, presized by
 * CapacityKt.capacityFor. Duplicates collapse and each value keeps its first position. Both
 * constructors pass 0 to the superclass.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class SetBuilder extends StringUtil {
    public SetBuilder() {
        super(0);
    }

    public static Set collectToSet(Object... elements) {
        LinkedHashSet set = new LinkedHashSet(CapacityKt.capacityFor(elements.length));
        ArrayHelper.toCollection(elements, set);
        return set;
    }

    public SetBuilder(int ignored) {
        super(0);
    }
}
