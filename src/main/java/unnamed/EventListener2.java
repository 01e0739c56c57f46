/*
 * Node that reacts to listener events passed in one at a time.
 */
package unnamed;

public interface EventListener2 extends Node2 {
    public abstract void handle(ListenerEvent event);

}
