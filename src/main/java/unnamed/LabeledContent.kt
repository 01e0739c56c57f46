/*
 * Renders a white semibold label above caller-supplied composable content inside a full-width
 * column with vertical padding. The class is a composable lambda with a ContainerSelector
 * receiver, so a container can invoke it with a selector, but the body never reads that selector.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class LabeledContent(
    private val label: String,
    private val content: @Composable () -> Unit,
) : @Composable ContainerSelector.() -> Unit {
    @Composable
    override fun invoke(selector: ContainerSelector) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 8.dp,
                    ),
        ) {
            Text(
                text = label,
                color = Color.White,
                fontSize = 16.sp,
                style = TextStyle(fontWeight = FontWeight.SemiBold),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
            // The content is placed directly under the label with no padding of its own, so any
            // horizontal inset must come from the content itself.
            content()
        }
    }
}
