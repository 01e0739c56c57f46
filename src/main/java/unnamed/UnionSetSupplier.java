/*
 * Builds an unmodifiable set holding the value of every holder in first plus every element of the
 * collections held by second. A first pass reads each collection once and counts the total, so the
 * HashSet is sized once; a second pass fills it. newRange only constructs an IndexRange.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UnionSetSupplier implements ValueResolver {
    public static final int DEFAULT_CAPACITY;
    public final List first;
    public final List second;

    static {
        DEFAULT_CAPACITY = 0;
        OptionalValue2.of(Collections.EMPTY_SET);
    }

    public UnionSetSupplier(List list, List list2) {
        this.first = list;
        this.second = list2;
    }

    public static IndexRange newRange(int startIndex, int optionalsCount) {
        return new IndexRange(startIndex, optionalsCount);
    }

    @Override
    public final Set getValue() {
        List list = this.first;
        int size = list.size();
        List list2 = this.second;
        ArrayList arrayList = new ArrayList(list2.size());
        int size2 = list2.size();
        int i = 0;
        for (int i2 = 0; i2 < size2; i2++) {
            Collection collection = (Collection) ((ValueHolder) list2.get(i2)).getValue();
            size += collection.size();
            arrayList.add(collection);
        }
        // Capacity for a 0.75 load factor: 2 elements give 3, 12 give 12 / 0.75 + 1 = 17, and 2^30
        // or more give Integer.MAX_VALUE.
        if (size < 3) {
            size++;
        } else if (size < 1073741824) {
            size = (int) ((size / 0.75f) + 1.0f);
        } else {
            size = Integer.MAX_VALUE;
        }
        HashSet hashSet = new HashSet(size);
        int size3 = list.size();
        int i3 = 0;
        while (i3 < size3) {
            Object obj = ((ValueHolder) list.get(i3)).getValue();
            // A null value from a holder throws NullPointerException here, and the same check
            // applies to collection elements below.
            obj.getClass();
            // Duplicates collapse, so the result can be smaller than the counted size.
            hashSet.add(obj);
            i3++;
        }
        int size4 = arrayList.size();
        while (i < size4) {
            for (Object obj2 : (Collection) arrayList.get(i)) {
                obj2.getClass();
                hashSet.add(obj2);
            }
            i++;
        }
        return Collections.unmodifiableSet(hashSet);
    }
}
