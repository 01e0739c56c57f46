/*
 * Looks up a list for a link by wrapping the link in a StringHolder key and passing it with the
 * provider to ComposeLambdaFactory.perform.
 */
package unnamed;

import java.util.List;

public final class CacheLookup {
    public final MemoCache cache;
    public final Provider4 expensiveObjectProvider;

    public CacheLookup(Provider4 expensiveObjectProvider) {
        this.expensiveObjectProvider = expensiveObjectProvider;
        this.cache = new MemoCache((byte) 2);
    }

    public final List query(String link) {
        // A null link throws NullPointerException before any lookup.
        link.getClass();
        StringHolder keyFactory = new StringHolder(link, (byte) 9);
        return (List) ComposeLambdaFactory.perform(this.expensiveObjectProvider, true, false, keyFactory);
    }
}
