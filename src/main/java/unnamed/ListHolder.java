/*
 * Pairs an ItemSource with an item list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {

  public final ItemSource source;
  public final ArrayList items = new ArrayList<>();

  public ListHolder(ItemSource source) {
    this.source = source;
  }
}
