/*
 * Mutable transform state for a view: translation, rotation and pivots start at 0, scales at 1,
 * and camera distance at 8.
 */
package unnamed;

public final class ViewTransform {
    public float translateX;
    public float translateY;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public float cameraDistance;
    public long startTime;

    public ViewTransform() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.cameraDistance = 8.0f;
        int i = DefaultDuration.OFFSET;
        // The start time begins at the shared default duration constant.
        this.startTime = DefaultDuration.DURATION;
    }
}
