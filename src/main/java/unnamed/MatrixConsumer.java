/*
 * Single-method callback that is handed an android.graphics.Matrix.
 */
package unnamed;

import android.graphics.Matrix;

public interface MatrixConsumer {
    void transform(Matrix matrix);
}
