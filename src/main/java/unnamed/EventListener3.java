/*
 * Single-method callback that receives each ListenerEvent passed to it.
 */
package unnamed;

public interface EventListener3 {
    void onEvent(ListenerEvent event);
}
