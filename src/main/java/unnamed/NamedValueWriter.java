/*
 * Writes a named value into an ItemList, with kind choosing the operation: 0 calls add, 1 calls
 * replace, and any other value calls append. Each call passes the same name and the
 * writeNullJSONValue flag. The value is written as the object's toString text.
 */
package unnamed;

import java.util.Objects;

public final class NamedValueWriter extends SharedUtils {
    public final byte kind;
    public final String name;
    public final boolean writeNullJSONValue;

    public NamedValueWriter(byte kind, String name, boolean writeNullJSONValue) {
        super();
        this.kind = kind;
        // Checked at construction, so a null name fails with "name == null" here rather than on a
        // later write.
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.writeNullJSONValue = writeNullJSONValue;
    }

    @Override
    public final void addToItemList(ItemList itemList, Object object) {
        String primaryValue;
        switch (kind) {
            case 0:
                // A null object writes nothing, and so does one whose toString returns null; the
                // item list is left unchanged in both cases.
                if (object != null) {
                    primaryValue = object.toString();
                    if (primaryValue != null) {
                        itemList.add(name, primaryValue, writeNullJSONValue);
                    }
                }
                return;
            case 1:
                if (object != null) {
                    primaryValue = object.toString();
                    if (primaryValue != null) {
                        itemList.replace(name, primaryValue, writeNullJSONValue);
                    }
                }
                return;
            default:
                if (object != null) {
                    primaryValue = object.toString();
                    if (primaryValue != null) {
                        itemList.append(name, primaryValue, writeNullJSONValue);
                    }
                }
                return;
        }
    }
}
