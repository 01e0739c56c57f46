/*
 * Turns a MediaItem into one of the SDK's Compose stories or moments widgets. An uppercase title
 * and subtitle can appear above it, and a see-all button or a spacer below it. renderWidget maps
 * the item's order-type string to BlazeOrderType and builds a label data source from the item's
 * label groups and single labels. It wraps that source with a layout config and player style in a
 * state handler, then passes the handler to a row or grid view chosen by item.type. onResult and
 * navigator are handed to BlazeWidgetDelegateImpl. A caller sets playRequested to true to ask a
 * row widget to play; the flag is reset when it is consumed.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeOrderType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.features.moments.widgets.compose.BlazeComposeWidgetMomentsStateHandler
import com.ixsafen.blazesdk.features.moments.widgets.compose.grid.BlazeComposeMomentsWidgetGridView
import com.ixsafen.blazesdk.features.moments.widgets.compose.row.BlazeComposeMomentsWidgetRowView
import com.ixsafen.blazesdk.features.stories.widgets.compose.BlazeComposeWidgetStoriesStateHandler
import com.ixsafen.blazesdk.features.stories.widgets.compose.grid.BlazeComposeStoriesWidgetGridView
import com.ixsafen.blazesdk.features.stories.widgets.compose.row.BlazeComposeStoriesWidgetRowView
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Uppercases with Locale.ROOT so the result does not depend on the device language; for example, a
 * Turkish locale would otherwise turn "i" into a dotted capital. The Row only carries the caller's
 * modifier and centres the text vertically.
 */
@Composable
internal fun UppercaseText(
  text: String,
  modifier: Modifier,
  style: TextStyle,
  color: Color
) {
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    Text(
      text = text.uppercase(Locale.ROOT),
      color = color,
      style = style
    )
  }
}

/** Dynamic widget renderer */
@Composable
internal fun renderWidget(
  modifier: Modifier,
  headlineStyle: TextStyle = MaterialTheme.typography.headlineMedium,
  widgetId: String,
  item: MediaItem?,
  enabled: Boolean = true,
  seeAllItem: MediaItem?,
  useFixedCount: Boolean = false,
  width: Float = 360f,
  height: Float = 320f,
  fixedCount: Int = 5,
  testTag: String = "wsc_square_stories",
  compact: Boolean = false,
  onSeeAllClick: (MediaItem) -> Unit = {},
  onResult: (Boolean) -> Unit,
  onItemClick: (MediaItem) -> Unit,
  playRequested: MutableState<Boolean> = mutableStateOf(
    false
  ),
  navigator: Navigator
) {
  // This scope is tied to the composition, so the stories play call launched from it is cancelled
  // when the widget leaves composition.
  val coroutineScope = rememberCoroutineScope()
  val ctx = LocalContext.current
  val dimens = LocalDimens.current
  val colors = LocalColors.current
  // Remembered so the same interaction source survives recomposition; it feeds the indication on
  // the fixed-count placeholder.
  val interactionSource = remember { MutableInteractionSource() }

  // Convert string orderType to BlazeOrderType enum
  val orderType = when (item?.orderType) {
    "recentlyUpdatedFirst" -> BlazeOrderType.RECENTLY_UPDATED_FIRST
    "manual" -> BlazeOrderType.MANUAL
    "random" -> BlazeOrderType.RANDOM
    "recentlyUpdatedLast" -> BlazeOrderType.RECENTLY_UPDATED_LAST
    "recentlyCreatedLast" -> BlazeOrderType.RECENTLY_CREATED_LAST
    "aToZ" -> BlazeOrderType.A_TO_Z
    "zToA" -> BlazeOrderType.Z_TO_A
    "recentlyCreatedFirst" -> BlazeOrderType.RECENTLY_CREATED_FIRST
    else -> null
  }
  
  // Use fixedCount if useFixedCount is true, otherwise the limit from item
  val limit = if (useFixedCount) fixedCount else item?.limit

  // Without an item nothing is drawn. onResult(false) is reported from an effect keyed on Unit, so
  // recomposition does not repeat it, and a zero-size spacer takes the slot.
  if (item == null) {
    LaunchedEffect(Unit) { onResult(false) }
    Spacer(Modifier.height(0.dp).width(0.dp))
  } else {
    // Layout key helper
    val layoutKey = item.layoutType.lowercase(Locale.ROOT)

    // The Box lets the fixed-count placeholder be stacked over the bottom of the column.
    Box(modifier = Modifier.fillMaxSize()) {
      // The test tag lets UI tests find the column, while the caller's modifier is applied to the
      // SDK view further down rather than here.
      Column(modifier = Modifier.fillMaxWidth().testTag(testTag)) {
        // Render Title and Subtitle if provided
        item.title?.let { title ->
          UppercaseText(
            text = title,
            modifier = Modifier.padding(
              start = if (compact) 0.dp else 16.dp,
              top = 24.dp,
              end = if (compact) 0.dp else 16.dp,
              bottom = if (item.subtitle != null) 4.dp else 16.dp
            ),
            style = headlineStyle,
            color = colors.text
          )
        }
        // When both texts exist, the title's bottom padding drops from 16 to 4 dp, so the title
        // and subtitle read as one block. In compact mode the side padding is 0 instead of 16 dp.
        item.subtitle?.let { subtitle ->
          UppercaseText(
            text = subtitle,
            modifier = Modifier.padding(
              start = if (compact) 0.dp else 16.dp,
              top = 0.dp,
              end = if (compact) 0.dp else 16.dp,
              bottom = 16.dp
            ),
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Normal),
            color = colors.text
          )
        }
        // item.type is matched case-sensitively, while layoutKey is lowercased first. Any
        // unmatched type draws no widget but still shows the title, subtitle and see-all area.
        when (item.type) {
          "storiesRow" -> {
            val playerStyle = storyPlayerStyle(colors)
            val layoutConfig = storiesWidgetLayout(layoutKey, dimens, colors, item.type, item.layoutSettings, compact)
            // Each inner list of labelGroups becomes one mustInclude label, and at least one of
            // them must match. For example, [[a,b],[c]] with labels [d] gives
            // atLeastOneOf(mustInclude(a,b), mustInclude(c)) plus singleLabel(d) as the second
            // argument. order is null for unknown strings, and limit is fixedCount or item.limit.
            val labels =
              BlazeDataSourceType.Labels(BlazeWidgetLabel.atLeastOneOf(*(mustIncludeLabels(item.labelGroups).toTypedArray())),
                singleLabels(item.labels),
                order = orderType,
                limit = limit)
            // onResult and navigator are handed to BlazeWidgetDelegateImpl, so any reporting back
            // to the caller goes through that delegate.
            val stateHandler = BlazeComposeWidgetStoriesStateHandler(
              widgetId = widgetId,
              layoutConfig = layoutConfig,
              playerStyle = playerStyle,
              dataSourceType = labels,
              cachingLevel = BlazeCachingLevel.DEFAULT,
              delegate = BlazeWidgetDelegateImpl(navigator, ctx, onResult)
            )

            BlazeComposeStoriesWidgetRowView(
              stateHandler = stateHandler,
              modifier = modifier.fillMaxWidth(),
            )

            // The flag is cleared before playback starts, so the next recomposition does not start
            // play again.
            if (playRequested.value) {
              playRequested.value = false
              LaunchedEffect(true) {
                coroutineScope.launch { stateHandler.play() }
              }
            }
          }

          "storiesGrid" -> {
            // The stories grid uses the same style, layout and data source setup as the row, but
            // it does not look at playRequested.
            val playerStyle = storyPlayerStyle(colors)
            val layoutConfig = storiesWidgetLayout(layoutKey, dimens, colors, item.type, item.layoutSettings, compact)
            val labels =
              BlazeDataSourceType.Labels(BlazeWidgetLabel.atLeastOneOf(*(mustIncludeLabels(item.labelGroups).toTypedArray())),
                singleLabels(item.labels),
                order = orderType,
                limit = limit)
            val stateHandler = BlazeComposeWidgetStoriesStateHandler(
              widgetId = widgetId,
              layoutConfig = layoutConfig,
              playerStyle = playerStyle,
              dataSourceType = labels,
              cachingLevel = BlazeCachingLevel.DEFAULT,
              delegate = BlazeWidgetDelegateImpl(navigator, ctx, onResult)
            )

            BlazeComposeStoriesWidgetGridView(
              stateHandler = stateHandler,
              modifier = modifier.fillMaxWidth()
            )
          }

          "momentsGrid" -> {
            // Moments use their own player style with false as the second argument. The grid gets
            // 32 horizontal padding and the row gets 16.
            val playerStyle = momentsPlayerStyle(colors, false)
            val layoutConfig = momentsWidgetLayout(layoutKey, dimens, colors, item.type, item.layoutSettings, compact, paddingHorizontal = 32)
            val labels =
              BlazeDataSourceType.Labels(BlazeWidgetLabel.atLeastOneOf(*(mustIncludeLabels(item.labelGroups).toTypedArray())),
                singleLabels(item.labels),
                order = orderType,
                limit = limit)
            // The moments handler takes the same widgetId, data source, caching level and delegate
            // wiring as the stories handlers.
            val stateHandler = BlazeComposeWidgetMomentsStateHandler(
              widgetId = widgetId,
              layoutConfig = layoutConfig,
              playerStyle = playerStyle,
              dataSourceType = labels,
              cachingLevel = BlazeCachingLevel.DEFAULT,
              delegate = BlazeWidgetDelegateImpl(navigator, ctx, onResult)
            )

            BlazeComposeMomentsWidgetGridView(
              stateHandler = stateHandler,
              modifier = modifier.fillMaxWidth()
            )
          }

          "momentsRow" -> {
            val playerStyle = momentsPlayerStyle(colors, false)
            val layoutConfig = momentsWidgetLayout(layoutKey, dimens, colors, item.type, item.layoutSettings, compact, paddingHorizontal = 16)
            val labels =
              BlazeDataSourceType.Labels(BlazeWidgetLabel.atLeastOneOf(*(mustIncludeLabels(item.labelGroups).toTypedArray())),
                singleLabels(item.labels),
                order = orderType,
                limit = limit)
            val stateHandler = BlazeComposeWidgetMomentsStateHandler(
              widgetId = widgetId,
              layoutConfig = layoutConfig,
              playerStyle = playerStyle,
              dataSourceType = labels,
              cachingLevel = BlazeCachingLevel.DEFAULT,
              delegate = BlazeWidgetDelegateImpl(navigator, ctx, onResult)
            )

            BlazeComposeMomentsWidgetRowView(
              stateHandler = stateHandler,
              modifier = modifier.fillMaxWidth()
            )

            if (playRequested.value) {
              playRequested.value = false
              // Here play is called directly after the flag is cleared, rather than from a
              // launched coroutine as in the stories row.
              stateHandler.play()
            }
          }

          "quiz" -> {
            // Quiz reuses the stories player style, layout and row view.
            val playerStyle = storyPlayerStyle(colors)
            val layoutConfig = storiesWidgetLayout(layoutKey, dimens, colors, item.type, item.layoutSettings, compact)
            // The quiz data source has only the required label groups, with no single labels;
            // order and limit are passed by name.
            val labels =
              BlazeDataSourceType.Labels(BlazeWidgetLabel.atLeastOneOf(*(mustIncludeLabels(item.labelGroups).toTypedArray())),
                limit = limit,
                order = orderType)
            val stateHandler = BlazeComposeWidgetStoriesStateHandler(
              widgetId = widgetId,
              layoutConfig = layoutConfig,
              playerStyle = playerStyle,
              dataSourceType = labels,
              cachingLevel = BlazeCachingLevel.DEFAULT,
              delegate = BlazeWidgetDelegateImpl(navigator, ctx, onResult)
            )

            // The extra 8 dp vertical padding on top of the caller's modifier separates the quiz
            // row from the surrounding text.
            BlazeComposeStoriesWidgetRowView(
              stateHandler = stateHandler,
              modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
            )

            // The handler is asked to reload its data each time this branch composes.
            stateHandler.reloadData()
          }

          else -> {}
        }

        // The button text is item.seeAllTitle, or the see_all_button_title string when that is
        // null. The click passes the widget's own item to onSeeAllClick, not seeAllItem. Without a
        // see-all item, a 16 dp spacer ends the column.
        if (seeAllItem != null) {
          // In compact mode there is no start padding; otherwise the start padding is the theme's
          // small spacing, read again from LocalDimens.
          SeeAllButton(
            modifier = Modifier.padding(start = if (compact) 0.dp else LocalDimens.current.spacingSmall, top = 0.dp, end = 0.dp, bottom = 0.dp)
              .testTag("see_all"),
            title = item.seeAllTitle ?: stringResource(R.string.see_all_button_title),
            onClick = { onSeeAllClick(item) }
          )
        } else {
          Spacer(modifier = Modifier.height(16.dp))
        }
      }
      // This block runs only in fixed-count mode. The placeholder is aligned to the bottom centre
      // of the Box, over the column, and receives the height parameter as its fourth argument.
      if (useFixedCount) {
        // Placeholder that forwards clicks to onItemClick
        LabelTextPlaceholder(
          Modifier
            .height(width.dp)
            .align(Alignment.BottomCenter)
            .pointerInput(Unit) { detectTapGestures { } }
            .indication(interactionSource, null),
          null,
          null,
          height
        ) { onItemClick(item) }
      }
    }
  }

}

// Helper functions to derive labels from media item
internal fun mustIncludeLabels(items: List<List<String>>?): List<BlazeWidgetLabel> =
  items.orEmpty().fold(emptyList()) { acc, tags ->
    acc + BlazeWidgetLabel.mustInclude(*tags.toTypedArray())
  }

/**
 * Each string becomes one singleLabel, in input order, and a null list gives an empty list; for
 * example, [x, y] yields [singleLabel(x), singleLabel(y)]. mustIncludeLabels above works the same
 * way, but it turns each inner list into one mustInclude label.
 */
internal fun singleLabels(items: List<String>?): List<BlazeWidgetLabel> =
  items.orEmpty().fold(emptyList()) { acc, label ->
    acc + BlazeWidgetLabel.singleLabel(label)
  }
