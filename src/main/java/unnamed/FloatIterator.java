/*
 * Declares three float operations: advance, an acceptFloat test and a nextFloat read.
 */
package unnamed;

public interface FloatIterator {
void advance();

boolean acceptFloat(float f);

float nextFloat();
}
