/*
 * Wraps an Android PathMeasure so that part of the measured path can be copied into a ShapePath.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    /**
     * f and f2 are distances along the measured path; the segment goes into shapePath.path
     * starting with a move, and getSegment's boolean result is dropped.
     */
    public final void extractSegment(float f, float f2, ShapePath shapePath) {
        this.measure.getSegment(f, f2, shapePath.path, true);
    }

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.measure = pathMeasure;
    }
}
