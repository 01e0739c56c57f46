/*
 * Marker type whose only behavior is reporting its name as FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends ViewModelBase {

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
