/*
 * Holds a parent PathNode and a segment list that starts with the given segment.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList segments;
    public final PathNode parent;

    public PathBuilder(PathNode parent, String segment) {
        this.segments = new ArrayList();
        this.parent = parent;
        segments.add(segment);
    }
}
