/*
 * Mutable holder for a rectangle's four edges and a helper reference.
 */
package unnamed;

public final class LayoutSlot {
    public int bottom;
    public androidx.recyclerview.widget.g helper;
    public int left;
    public int right;
    public int top;
}
