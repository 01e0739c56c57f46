/*
 * Computes integer sizes against a density scope, in plain and raw forms, each with an optional
 * side direction.
 */
package unnamed;

public interface SizeCalculator2 {
    int computeSize(DensityScope androidDensity);

    int computeSizeWith(DensityScope androidDensity, SideDirection rect);

    int computeRawSize(DensityScope androidDensity);

    int computeRawSizeWith(DensityScope androidDensity, SideDirection rect);
}
