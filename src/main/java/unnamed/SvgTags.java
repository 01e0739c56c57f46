package unnamed;

public abstract class SvgTags {
    public static final zp0 SVG_TAG;
    public static final zp0 TAG_START;

    static {
        // Touches zp0 so its static state is initialised first
        zp0 empty = zp0.s;
        SVG_TAG = m5h.j("<svg");
        TAG_START = m5h.j("<");
    }
}
