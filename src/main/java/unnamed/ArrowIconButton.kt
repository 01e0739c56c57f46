package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** One arrow of NavigationArrows: an icon button that is greyed out and ignores taps when disabled. */
@Composable
internal fun ArrowIconButton(
    onClick: () -> Unit,
    imageVector: ImageVector,
    contentDescription: String,
    enabled: Boolean
) {
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(imageVector = imageVector, contentDescription = contentDescription)
    }
}
