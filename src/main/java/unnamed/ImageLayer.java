/*
 * Holds a labelled image element with four GradientPoint corners and the Matrix last handed to
 * transform, which stores the reference as given; getMediaType always reports "image".
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageLayer extends GraphicsElement implements MatrixConsumer {
    public String label;

    public GradientPoint topLeft;

    public GradientPoint topRight;

    public GradientPoint bottomLeft;

    public GradientPoint bottomRight;

    public Matrix matrix;

    @Override
    public final void transform(Matrix matrix) {
        this.matrix = matrix;
    }


    @Override
    public final String getMediaType() {
        return "image";
    }
}
