/*
 * Strategy that works out an int size from available space, item count, minimum size and canvas
 * size.
 */
package unnamed;

public interface SizeCalculator {
    int calculate(int spaceAvailable, int numItems, int minSize, int canvasSize);
}
