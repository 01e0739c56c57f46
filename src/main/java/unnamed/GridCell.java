/*
 * Mutable holder for column and row counts and a float weight.
 */
package unnamed;

public final class GridCell {
    public int columnCount;
    public int rowCount;
    public float weight;
}
