/*
 * Builds a single-row title bar in Compose. TitleBar normalises the height and picks the title
 * text style. SingleRowTitleBar bundles every argument into a TitleBarScope and passes it to the
 * TitleBarRenderer supplied by LocalTitleBarRenderer. TitleBarLayout places the navigation icon,
 * title and action slots, each in a Box tagged by layout id, under a TitleBarMeasurePolicy. Each
 * slot gets its own content colour through composition locals, and the title's opacity is applied
 * in a graphics layer.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Supplies the renderer that draws [SingleRowTitleBar]. */
val LocalTitleBarRenderer = staticCompositionLocalOf<TitleBarRenderer>(DefaultValueFactory(16.toByte()))

private val alternateRendererLocal = FactoryHolder(DefaultValueFactory(17.toByte()))

private val fadeEasing = CubicBezierEasing(0.8f, 0.0f, 0.8f, 0.15f)

/**
 * Applied at the outer edge of each slot: the start of the navigation icon, both sides of the
 * title and the end of the actions.
 */
val TitleBarHorizontalPadding = 4.dp

val TitleBarInset = 12.dp

@Composable
fun SingleRowTitleBar(
    modifier: Modifier,
    title: @Composable () -> Unit,
    titleTextStyle: TextStyle,
    secondaryTextStyle: TextStyle,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    expandedHeight: Dp,
    windowInsets: WindowInsets,
    colors: TitleBarColors,
) {
    // The renderer comes from a static composition local. Providing a different renderer
    // recomposes everything beneath the provider, not just the places that read it.
    LocalTitleBarRenderer.current.Render(
        TitleBarScope(
            modifier,
            title,
            titleTextStyle,
            secondaryTextStyle,
            navigationIcon,
            actions,
            expandedHeight,
            windowInsets,
            colors
        )
    )
}

@Composable
fun TitleBar(
    title: @Composable () -> Unit,
    modifier: Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp = TitleBarDefaults.defaultHeight,
    windowInsets: WindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top),
    colors: TitleBarColors,
) {
    // The title style always resolves from the theme's Title key, and the secondary style is fixed
    // to TextStyle.Default. Callers of TitleBar cannot override either.
    SingleRowTitleBar(
        modifier = modifier,
        title = title,
        titleTextStyle = ThemeTextStyles.resolve(TextStyleKey.Title),
        secondaryTextStyle = TextStyle.Default,
        navigationIcon = navigationIcon,
        actions = actions,
        // An unspecified or infinite height falls back to the default height
        expandedHeight = if (expandedHeight == Dp.Unspecified || expandedHeight == Dp.Infinity) {
            TitleBarDefaults.defaultHeight
        } else {
            expandedHeight
        },
        windowInsets = windowInsets,
        colors = colors,
    )
}

@Composable
fun TitleBarLayout(
    modifier: Modifier,
    scrolledOffset: OffsetProvider,
    navigationIconContentColor: Color,
    titleContentColor: Color,
    secondaryContentColor: Color,
    actionIconContentColor: Color,
    title: @Composable () -> Unit,
    titleTextStyle: TextStyle,
    secondaryTextStyle: TextStyle,
    titleAlpha: () -> Float,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    height: Dp,
) {
    // The measure policy is rebuilt only when scrolledOffset or height changes. Colours, styles
    // and slot content do not affect it.
    val measurePolicy = remember(scrolledOffset, height) { TitleBarMeasurePolicy(scrolledOffset, height) }
    // Each slot sits in a Box tagged with a layoutId (navigationIcon, title, actionIcons), the
    // standard way for a measure policy to identify children.
    Layout(
        content = {
            Box(
                Modifier.layoutId("navigationIcon").padding(start = TitleBarHorizontalPadding)
            ) {
                // Content colour is overridden only inside this slot, so icons reading
                // LocalContentColor take navigationIconContentColor.
                CompositionLocalProvider(
                    LocalContentColor provides navigationIconContentColor,
                    content = navigationIcon
                )
            }
            Box(
                Modifier.layoutId("title")
                    .padding(horizontal = TitleBarHorizontalPadding)
                    .graphicsLayer { alpha = titleAlpha() }
            ) {
                // Opacity comes from the enclosing graphicsLayer block, which calls titleAlpha
                // while drawing the layer. A changing alpha therefore does not recompose the
                // title.
                ContentProviders.ProvideColorAndTextStyle(titleContentColor, titleTextStyle, title)
            }
            Box(
                Modifier.layoutId("actionIcons").padding(end = TitleBarHorizontalPadding)
            ) {
                // Same pattern as the navigation slot, with actionIconContentColor scoped to the
                // actions.
                CompositionLocalProvider(
                    LocalContentColor provides actionIconContentColor,
                    content = actions
                )
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
