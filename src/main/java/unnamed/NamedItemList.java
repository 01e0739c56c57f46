package unnamed;

import java.util.ArrayList;

/**
 * items starts empty and its reference never changes, while name starts null.
 */
public final class NamedItemList {
    public String name;
    public final ArrayList items;

    public NamedItemList() {
        items = new ArrayList();
    }
}
