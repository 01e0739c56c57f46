/*
 * Four constants, with ordinals running from 0 for UNKNOWN to 3 for DEBUG_MENU.
 */
package unnamed;

public enum ModeSource {
    UNKNOWN,
    API,
    GESTURE,
    DEBUG_MENU;

    ModeSource() {
    }
}
