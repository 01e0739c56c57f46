/*
 * Singleton ObjectFactory whose create returns a new empty ArrayList with initial capacity 2 on
 * every call.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ListFactory implements Serializable, ObjectFactory {
    public static final ListFactory INSTANCE;

    static {
        ListFactory listFactory = new ListFactory();
        INSTANCE = listFactory;
    }

    @Override
    public Object create() {
        return new ArrayList(2);
    }
}
