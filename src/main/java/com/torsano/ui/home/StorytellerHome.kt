/*
 * Builds the home screen. StorytellerHome gets a view model through a factory built from
 * ServiceLocator.requireAppComponent(), loads it with refresh(homeId), and shows the state's items
 * in a pull-to-refresh lazy column. Each item passes through StorytellerItem, which picks a light
 * or dark list style from the system setting and adds a header when the title is not empty. It
 * then hands off to StorytellerComposable, which chooses a stories or clips list by item type and
 * layout. getRowHeight sizes the row layouts, and each singleton layout keeps a remembered flag
 * that its delegate can clear.
 */
@file:Keep

package com.torsano.ui.home

import android.annotation.SuppressLint
import androidx.annotation.Keep
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torsano.ui.list.StorytellerClipsGrid
import com.torsano.ui.list.StorytellerClipsRow
import com.torsano.ui.list.StorytellerStoriesGrid
import com.torsano.di.ServiceLocator
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.home.HomeItem
import com.torsano.domain.entities.theme.builders.TextCaseTheme
import com.torsano.domain.entities.home.HomeItemLayout
import com.torsano.domain.entities.home.HomeItemSize
import com.torsano.domain.entities.home.TileType as HomeItemTileType
import com.torsano.domain.entities.home.HomeItemType
import java.util.Locale
import com.torsano.ui.list.StorytellerStoriesRow
import com.torsano.domain.entities.theme.builders.StorytellerFontWeight as TextWeight
import com.torsano.domain.entities.theme.builders.UiTheme as Theme

/**
 * Draws one line of title text for a list, styled from the light or dark half of the theme as the
 * system dark setting chooses.
 */
@Composable
internal fun ListHeader(title: String, theme: Theme) {
  // This follows isSystemInDarkTheme() only, so forceDarkMode in StorytellerHome does not reach
  // this choice.
  val homeTheme = if (isSystemInDarkTheme()) theme.dark else theme.light

  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        start = 12.dp,
        top = 0.dp,
        end = 12.dp,
        bottom = 8.dp,
      ),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // weight(1f) gives the text all the row width left over, and maxLines 1 with Ellipsis cuts a
    // long title to one line with an ellipsis.
    Text(
      modifier = Modifier
        .fillMaxHeight()
        .weight(1f),
      text = when (homeTheme.lists.title.textCase) {
        TextCaseTheme.UPPER -> title.uppercase(Locale.ROOT)
        TextCaseTheme.LOWER -> title.lowercase(Locale.ROOT)
        TextCaseTheme.DEFAULT -> title
      },
      color = Color(homeTheme.lists.title.textColor),
      fontSize = homeTheme.lists.title.textSize.toSp,
      fontFamily = homeTheme.lists.title.font?.toFontFamily(TextWeight.BLACK),
      lineHeight = homeTheme.lists.title.lineHeight.toSp,
      textAlign = TextAlign.Start,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }
}

/**
 * Picks the list composable in two steps, first by item.type (stories or clips) and then by
 * item.layout (row, grid or singleton), and builds its data model from the item and theme. Any
 * type or layout not matched falls to an empty else branch and draws nothing.
 */
@Composable
internal fun StorytellerComposable(
  item: HomeItem,
  theme: Theme,
  storytellerListViewStyle: StorytellerListViewStyle,
  singlePlayerMode: Boolean,
  analyticsEnabled: Boolean,
  onClick: () -> Unit,
) {
  val modifier = Modifier

  when (item.type) {
    HomeItemType.STORIES -> {
      when (item.layout) {
        HomeItemLayout.ROW -> {
          // A row gets a fixed height from getRowHeight, for example 135dp for round tiles or
          // 330dp for square MEDIUM tiles, plus 8dp of top padding.
          StorytellerStoriesRow(
            modifier = modifier
              .fillMaxWidth()
              .height(getRowHeight(item).dp)
              .padding(top = 8.dp),
            dataModel = StorytellerStoriesDataModel(
              item.storyIds,
              theme,
              storytellerListViewStyle,
              item.displayLimit,
              when (item.tileType) {
                // Each home tile type maps to the list cell type of the same name, and the same
                // mapping repeats in every branch below.
                HomeItemTileType.ROUND -> StorytellerListViewCellType.ROUND
                HomeItemTileType.SQUARE -> StorytellerListViewCellType.SQUARE
              },
            ),
            delegate = HomeItemDelegate(onClick, null),
            singlePlayerMode = singlePlayerMode,
          )
        }

        HomeItemLayout.GRID -> {
          // With analytics on, the fourth data-model argument is Int.MAX_VALUE, so
          // item.displayLimit no longer caps the grid. With analytics off and a displayLimit of 4,
          // the value passed is 4.
          val rawLines = if (analyticsEnabled) Int.MAX_VALUE else item.displayLimit
          // In the stories grid, bubble labels follow analyticsEnabled and read-more follows
          // singlePlayerMode.
          StorytellerStoriesGrid(
            modifier = modifier
              .fillMaxWidth()
              .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
            dataModel = StorytellerStoriesDataModel(
              item.storyIds,
              theme,
              storytellerListViewStyle,
              rawLines,
              when (item.tileType) {
                HomeItemTileType.ROUND -> StorytellerListViewCellType.ROUND
                HomeItemTileType.SQUARE -> StorytellerListViewCellType.SQUARE
              },
            ),
            bubbleLabelsVisible = analyticsEnabled,
            bubbleReadMoreVisible = singlePlayerMode,
            delegate = HomeItemDelegate(onClick, null),
          )
        }

        HomeItemLayout.SINGLETON -> {
          // Remembered at this place in the composition, so the flag keeps its value across
          // recompositions. It starts true and only the delegate lambda below sets it to false.
          var storytellerComposableOpen by remember { mutableStateOf(true) }
          // The singleton passes 1 where the other branches pass a display limit. It also uses a
          // copy of the theme in which, for both light and dark, the title style goes through
          // forSingleton() and the subtitle font size and line height are set to 28.
          StorytellerStoriesGrid(
            modifier = modifier
              .fillMaxWidth()
              .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
            dataModel = StorytellerStoriesDataModel(
              item.storyIds,
              theme.copy(
                light = theme.light.copy(
                  title = theme.light.title.copy(
                    style = theme.light.title.style.forSingleton(),
                  ),
                  subtitle = theme.light.subtitle.copy(
                    font = theme.light.subtitle.font.copy(
                      size = 28,
                      lineHeight = 28,
                    ),
                  ),
                ),
                dark = theme.dark.copy(
                  title = theme.dark.title.copy(
                    style = theme.dark.title.style.forSingleton(),
                  ),
                  subtitle = theme.dark.subtitle.copy(
                    font = theme.dark.subtitle.font.copy(
                      size = 28,
                      lineHeight = 28,
                    ),
                  ),
                ),
              ),
              storytellerListViewStyle,
              1,
              when (item.tileType) {
                HomeItemTileType.ROUND -> StorytellerListViewCellType.ROUND
                HomeItemTileType.SQUARE -> StorytellerListViewCellType.SQUARE
              },
            ),
            bubbleLabelsVisible = false,
            bubbleReadMoreVisible = singlePlayerMode && storytellerComposableOpen,
            delegate = HomeItemDelegate(onClick) { storytellerComposableOpen = false },
          )
        }

        else -> {}
      }
    }

    // Clips lists get item.clipId rather than storyIds, and a null clipId becomes an empty string.
    HomeItemType.CLIPS -> {
      when (item.layout) {
        HomeItemLayout.ROW -> {
          // The clips row gets its height from the same getRowHeight as the stories row, but uses
          // 15dp of bottom padding instead of 8dp of top padding.
          StorytellerClipsRow(
            modifier = modifier
              .fillMaxWidth()
              .height(getRowHeight(item).dp)
              .padding(bottom = 15.dp),
            dataModel = StorytellerClipsDataModel(
              item.clipId ?: "",
              theme,
              storytellerListViewStyle,
              item.displayLimit,
              when (item.tileType) {
                HomeItemTileType.ROUND -> StorytellerListViewCellType.ROUND
                HomeItemTileType.SQUARE -> StorytellerListViewCellType.SQUARE
              },
            ),
            delegate = HomeItemDelegate(onClick, null),
            singlePlayerMode = singlePlayerMode,
          )
        }

        HomeItemLayout.GRID -> {
          // Same limit rule as the stories grid. Here, though, readMore follows analyticsEnabled,
          // and singlePlayerMode goes to its own parameter.
          val rawLines = if (analyticsEnabled) Int.MAX_VALUE else item.displayLimit
          StorytellerClipsGrid(
            modifier = modifier
              .fillMaxWidth()
              .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
            dataModel = StorytellerClipsDataModel(
              item.clipId ?: "",
              theme,
              storytellerListViewStyle,
              rawLines,
              when (item.tileType) {
                HomeItemTileType.ROUND -> StorytellerListViewCellType.ROUND
                HomeItemTileType.SQUARE -> StorytellerListViewCellType.SQUARE
              },
            ),
            readMore = analyticsEnabled,
            delegate = HomeItemDelegate(onClick, null),
            singlePlayerMode = singlePlayerMode,
          )
        }

        // Uses the same singleton theme override and limit of 1 as the stories singleton, with
        // readMore fixed to false.
        HomeItemLayout.SINGLETON -> {
          var storytellerComposableOpen by remember { mutableStateOf(true) }
          StorytellerClipsGrid(
            modifier = modifier
              .fillMaxWidth()
              .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
            dataModel = StorytellerClipsDataModel(
              item.clipId ?: "",
              theme.copy(
                light = theme.light.copy(
                  title = theme.light.title.copy(
                    style = theme.light.title.style.forSingleton(),
                  ),
                  subtitle = theme.light.subtitle.copy(
                    font = theme.light.subtitle.font.copy(
                      size = 28,
                      lineHeight = 28,
                    ),
                  ),
                ),
                dark = theme.dark.copy(
                  title = theme.dark.title.copy(
                    style = theme.dark.title.style.forSingleton(),
                  ),
                  subtitle = theme.dark.subtitle.copy(
                    font = theme.dark.subtitle.font.copy(
                      size = 28,
                      lineHeight = 28,
                    ),
                  ),
                ),
              ),
              storytellerListViewStyle,
              1,
              when (item.tileType) {
                HomeItemTileType.ROUND -> StorytellerListViewCellType.ROUND
                HomeItemTileType.SQUARE -> StorytellerListViewCellType.SQUARE
              },
            ),
            readMore = false,
            delegate = HomeItemDelegate(onClick) { storytellerComposableOpen = false },
            singlePlayerMode = singlePlayerMode,
          )
        }

        else -> {}
      }
    }

    else -> {}
  }
}

/**
 * Entry composable for a home screen given by homeId. forceDarkMode only acts as the reload key
 * for the view model.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StorytellerHome(
  homeId: String,
  forceDarkMode: Boolean = false,
  @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
) {
  // remember builds the component once for this composition. viewModel() uses the factory only
  // when no StorytellerHomeViewModel is already stored for the current owner.
  val homeComponent = remember { homeComponentFactory(ServiceLocator.requireAppComponent()) }
  val viewModel: StorytellerHomeViewModel = viewModel(factory = HomeViewModelFactory(homeComponent))

  // Keyed on forceDarkMode alone, so the refresh runs on first composition and each time that flag
  // changes. A new homeId does not restart it.
  LaunchedEffect(forceDarkMode) {
    viewModel.refresh(homeId)
  }

  // Each new state from the view model recomposes the list, and loading drives both the pull state
  // and the indicator.
  val homeState by viewModel.state.collectAsState()
  val items = homeState.items
  val isRefreshing = homeState.loading

  val onRefresh: () -> Unit = {
    viewModel.refresh(homeId)
  }

  // The pull state calls onRefresh when the user pulls past the threshold and shows refreshing
  // while loading is true.
  val pullState = rememberPullRefreshState(
    refreshing = isRefreshing,
    onRefresh = onRefresh,
  )

  Box(
    modifier = modifier
      .fillMaxSize()
      .pullRefresh(pullState),
  ) {
    LazyColumn(
      modifier = Modifier.fillMaxSize(),
      state = rememberLazyListState(),
      contentPadding = PaddingValues(bottom = 16.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Each home item is drawn with single-player mode off and analyticsEnabled left at its
      // default of false. A tap is sent to viewModel.onItemClick with that item.
      items(items) { item ->
        StorytellerItem(
          item,
          singlePlayerMode = false,
          viewModel.theme,
          onClick = { viewModel.onItemClick(item) },
        )
      }
    }

    // Placed after the LazyColumn in the Box, so it draws on top of the list, centred at the top.
    PullRefreshIndicator(
      refreshing = homeState.loading,
      state = pullState,
      modifier = Modifier.align(Alignment.TopCenter),
    )
  }
}

/**
 * Wraps one home item in a full-width column: an optional header above the list chosen by
 * StorytellerComposable.
 */
@Composable
fun StorytellerItem(
  item: HomeItem,
  singlePlayerMode: Boolean,
  theme: Theme,
  analyticsEnabled: Boolean = false,
  onClick: () -> Unit,
) {
  Column(modifier = Modifier.fillMaxWidth()) {
    // The list style comes from the system dark setting, the same source ListHeader uses for its
    // theme half.
    val storytellerListViewStyle = if (isSystemInDarkTheme()) {
      StorytellerListViewStyle.DARK
    } else {
      StorytellerListViewStyle.LIGHT
    }

    // An empty title leaves out the header, so the list sits at the top of the column.
    if (item.title.isNotEmpty()) {
      ListHeader(item.title, theme)
    }

    StorytellerComposable(
      item,
      theme,
      storytellerListViewStyle,
      singlePlayerMode,
      analyticsEnabled = analyticsEnabled,
      onClick,
    )
  }
}

/**
 * Adds two PaddingValues side by side; for example start 4dp plus start 8dp gives start 12dp.
 * Start and end are always resolved as left-to-right, so the result keeps no right-to-left
 * difference.
 */
private operator fun PaddingValues.plus(other: PaddingValues): PaddingValues {
  return PaddingValues(
    start = this.calculateStartPadding(LayoutDirection.Ltr) + other.calculateStartPadding(LayoutDirection.Ltr),
    top = this.calculateTopPadding() + other.calculateTopPadding(),
    end = this.calculateEndPadding(LayoutDirection.Ltr) + other.calculateEndPadding(LayoutDirection.Ltr),
    bottom = this.calculateBottomPadding() + other.calculateBottomPadding(),
  )
}

// Row height in dp: round tiles share one height, square tiles depend on the item size.
private fun getRowHeight(item: HomeItem) = if (item.tileType == HomeItemTileType.ROUND) {
  // The round branch yields a Float and the square branches yield Ints. The trailing toFloat()
  // turns either into a Float, so a square SMALL item gives 106f and the caller turns that into
  // 106.dp.
  135f
} else {
  // Used as an expression, this when must cover every HomeItemSize value. A new size added to the
  // enum will not compile until it gets a height here.
  when (item.size) {
    HomeItemSize.SMALL -> {
      106
    }

    HomeItemSize.MEDIUM -> {
      330
    }

    HomeItemSize.LARGE -> {
      440
    }

    HomeItemSize.REGULAR -> {
      250
    }
  }
}.toFloat()
