/*
 * Holds no state; both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public class PlaceholderHolder
{
    public PlaceholderHolder() {
    }

    public PlaceholderHolder(int dummy) {
    }
}
