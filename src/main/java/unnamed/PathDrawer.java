/*
 * Draws a list of path numbers in a given style between two x positions.
 */
package unnamed;

import java.util.List;

public interface PathDrawer {
    void draw(List pathNumbers, PathStyle style, float startX, float endX);
}
