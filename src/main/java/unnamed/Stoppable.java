/*
 * Node2 subtype that adds a shutdown call with no arguments or result.
 */
package unnamed;

public interface Stoppable extends Node2 {
    void shutdown();
}
