package unnamed;

/**
 * Two-valued enum with the targets PLAYER and SCREEN.
 */
public enum ScreenTarget {
    PLAYER,
    SCREEN
}
