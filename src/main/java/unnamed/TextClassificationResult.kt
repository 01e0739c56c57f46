/*
 * Bundles a piece of text with its Compose selection range, the platform TextClassification, and a
 * list of drawables, any of which may be null.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

internal data class TextClassificationResult(
    val text: CharSequence,
    val selection: TextRange,
    val textClassification: TextClassification,
    val icons: ArrayList<Drawable?>
)
