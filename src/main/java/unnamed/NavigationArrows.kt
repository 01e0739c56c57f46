/*
 * Draws two arrow buttons, previous and next. Each button passes its click to a callback from the
 * caller and is enabled only by its own flag. The auto-mirrored icons flip in right-to-left
 * layouts, and the content descriptions come from string resources for accessibility.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun NavigationArrows(
	onPrevious: () -> Unit,
	isLeftEnabled: Boolean,
	onNext: () -> Unit,
	isRightEnabled: Boolean
) {
	// Row places the previous button before the next one, so the order of the two calls sets their
	// order on screen.
	Row {
		ArrowIconButton(
			onClick = onPrevious,
			imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
			contentDescription = stringResource(R.string.accessibility_fixtures_carousel_arrow_previous),
			enabled = isLeftEnabled
		)

		ArrowIconButton(
			onClick = onNext,
			imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
			contentDescription = stringResource(R.string.accessibility_fixtures_carousel_arrow_next),
			enabled = isRightEnabled
		)
	}
}
