/*
 * Declares one method that turns annotated text into transformed display text.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;

public interface ValueProvider {
	TransformedText resolve(AnnotatedString text);
}
