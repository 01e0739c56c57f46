/*
 * Holds two nullable Longs and exposes them as a map, with first under key 0 and second under key
 * 1, nulls included.
 */
package unnamed;

import java.util.HashMap;

public final class LongPairParams extends IndexedParams {

    public Long first;

    public Long second;

    public LongPairParams() {
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.first);
        hashMap.put(1, this.second);
        return hashMap;
    }

    public LongPairParams(int i) {
    }
}
