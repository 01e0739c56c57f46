/*
 * Two named modes, Restart and Reverse, with no other data.
 */
package unnamed;

public enum RestartMode {
    Restart,
    Reverse
}
