/*
 * Three enum constants, each storing one fixed int in iconResId.
 */
package unnamed;

public enum MediaControlButton {
    NEXT(2131230899),
    PREV(2131230901),
    PAUSE(2131230900);

    public final int iconResId;

    MediaControlButton(int i) {
        this.iconResId = i;
    }
}
