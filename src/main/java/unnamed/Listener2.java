/*
 * Callbacks for binding and unbinding list items, plus clear and completion notifications.
 */
package unnamed;

public interface Listener2 {
    void bindItem(ListItem item);

    void onClear();

    void onComplete();

    void unbindItem(ListItem item);
}
