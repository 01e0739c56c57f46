/*
 * Factory interface that builds a value from a ValueReader and reports the Java Type it produces.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueFactory {
    Object create(ValueReader valueReader);

    Type valueType();
}
