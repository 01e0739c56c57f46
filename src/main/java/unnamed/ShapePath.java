/*
 * Wraps an android.graphics.Path and lazily creates a Matrix, a RectF and an eight-float radii
 * array, reusing them on later calls instead of allocating again. The static add methods append
 * shapes to the path of the given ShapePath. combine writes the result of a boolean path operation
 * into this path, getBounds reads the bounds through the shared RectF, and transform translates
 * the path in place.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShapePath {

    public final Path path;

    public Matrix matrix;

    public RectF bounds;

    public float[] cornerRadii;

    public ShapePath(Path path) {
        this.path = path;
    }

    public static void addPath(ShapePath shapePath, ShapePath pathToAdd) {
        Path path = shapePath.path;
        if (pathToAdd instanceof ShapePath) {
            // Bits 0 decode to 0.0f, so the other path is appended without an offset; a null
            // pathToAdd fails the instanceof test and is reported instead.
            path.addPath(pathToAdd.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
        } else {
            ErrorReporter2.fail("Unable to obtain android.graphics.Path");
        }
    }

    public static void addRect(ShapePath shapePath, FloatRect rect) {
        float left = rect.left;
        float bottom = rect.bottom;

        float right = rect.right;
        float top = rect.top;

        // A NaN in any coordinate is reported through GeometryErrors before the rectangle is
        // stored.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            GeometryErrors.invalidArgument("Invalid rectangle, make sure no value is NaN");
        }

        RectF bounds;
        if (shapePath.bounds == null) {
            bounds = new RectF();

            shapePath.bounds = bounds;
        } else {
            bounds = shapePath.bounds;

            bounds.getClass();
        }

        // FloatRect fields go to RectF.set in left, top, right, bottom order; the shared bounds
        // object is overwritten on every call.
        bounds.set(left, top, right, bottom);

        shapePath.path.addRect(shapePath.bounds, Path.Direction.CCW);
    }

    public static void addRoundRect(ShapePath shapePath, RoundRect roundRect) {
        RectF bounds;
        if (shapePath.bounds == null) {
            bounds = new RectF();
            shapePath.bounds = bounds;
        } else {
            bounds = shapePath.bounds;
            bounds.getClass();
        }

        long bottomLeft = roundRect.bottomLeftRadius;
        long bottomRight = roundRect.bottomRightRadius;
        long topRight = roundRect.topRightRadius;
        long topLeft = roundRect.topLeftRadius;
        bounds.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        float[] radii = shapePath.cornerRadii;
        if (radii == null) {
            // Path.addRoundRect reads the array as x,y pairs for top-left, top-right, bottom-right
            // and bottom-left, and the assignments below follow that order.
            radii = new float[8];
            shapePath.cornerRadii = radii;
        } else {
            radii.getClass();
        }

        // Each corner packs its x radius in the high 32 bits and its y radius in the low 32 bits
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        radii[1] = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
        Path path = shapePath.path;

        bounds = shapePath.bounds;
        bounds.getClass();

        float[] cornerRadii = shapePath.cornerRadii;
        cornerRadii.getClass();

        path.addRoundRect(bounds, cornerRadii, Path.Direction.CCW);
    }

    public final FloatRect getBounds() {
        RectF bounds;

        if (this.bounds == null) {
            bounds = new RectF();

            this.bounds = bounds;
        } else {
            bounds = this.bounds;
            bounds.getClass();
        }

        // Bounds are computed into the shared RectF and then copied into a new FloatRect, so
        // callers never see later reuse of that RectF.
        this.path.computeBounds(bounds, true);

        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;

        return new FloatRect(left, top, right, bottom);
    }

    public final boolean combine(ShapePath shapePath, ShapePath shapePath2, int combineMethod) {
        Path.Op op;
        boolean result = false;

        // combineMethod maps as 0 difference, 1 intersect, 2 union and 4 reverse difference; any
        // other value, such as 3 or -1, falls to XOR.
        if (combineMethod == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (combineMethod == 1) {
            op = Path.Op.INTERSECT;
        } else if (combineMethod == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        } else if (combineMethod == 2) {
            op = Path.Op.UNION;
        } else {
            op = Path.Op.XOR;
        }

        Path target = this.path;
        if (shapePath instanceof ShapePath) {
            Path first = shapePath.path;

            if (shapePath2 instanceof ShapePath) {
                Path second = shapePath2.path;

                // The result of first op second replaces this path's contents. The return value is
                // Path.op's success flag, and a null operand returns false after a failure report.
                return target.op(first, second, op);
            } else {
                ErrorReporter2.fail("Unable to obtain android.graphics.Path");

                return result;
            }
        } else {
            ErrorReporter2.fail("Unable to obtain android.graphics.Path");

            return result;
        }
    }

    public final void reset() {
        this.path.reset();
    }

    public final void transform(long offset) {
        Matrix matrix = this.matrix;
        // The matrix is reset before reuse, so it holds only this call's translation; the path
        // itself still adds up successive translations.
        if (matrix == null) {
            this.matrix = new Matrix();
        } else {
            matrix.reset();
        }

        matrix = this.matrix;
        matrix.getClass();

        // offset packs x in its high 32 bits and y in its low 32 bits, as float bit patterns.
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));

        matrix.setTranslate(x, y);

        matrix = this.matrix;
        matrix.getClass();

        this.path.transform(matrix);
    }
}
