/*
 * Mutable holder for a width, a height and a scale factor. The no-argument constructor leaves all
 * three at zero.
 */
package unnamed;

public final class SizeSpec {
    public float scale;
    public int width;
    public int height;

    public SizeSpec(int width, float scale, int height) {
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    public SizeSpec() {
    }
}
