package com.torsano.ui.pager.clips.categorydetails

import android.app.Activity
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.torsano.data.clips.ClipsDelegate
import com.torsano.data.datasource.CategoriesClipScope
import com.torsano.data.datasource.ClipScope
import com.torsano.data.datasource.CollectionScope
import com.torsano.di.ScopeHandle
import com.torsano.di.ServiceLocator
import com.torsano.domain.entities.Category
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.TextCaseTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.list.Configuration
import com.torsano.ui.list.DefaultListViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The extra of [ClipCategoryDetailsActivity] that holds the category it shows. */
internal const val STORYTELLER_CATEGORY_KEY = "STORYTELLER_CATEGORY_KEY"

/** The clips of [category] within [scope]'s collection; every clip's, outside one. */
internal fun categoryClipsScope(scope: ClipScope, category: Category): CollectionScope =
    CollectionScope((scope as? CollectionScope)?.collection ?: "", category.externalId)

/** The stories of [category]. */
internal fun categoryStoriesScope(category: Category): CategoriesClipScope = CategoriesClipScope(listOf(category.name))

/** The category screen's colours: [theme]'s black and white, and whether it is dark. */
class ActiveTheme(val isDarkTheme: Boolean, val theme: Palette) {
    class Palette(val black: ColorValue, val white: ColorValue)
    class ColorValue(val color: Int)
}

/** The themes a scope's screens show, and what picks the active one. */
class ThemeSettings(val themes: UiTheme) {
    fun resolver() = ActiveThemeResolver
}

object ActiveThemeResolver {
    /** [themes]' variant for [context]'s dark mode, in black and white. */
    fun resolve(context: Context, themes: UiTheme) = ActiveTheme(
        themes.getActiveThemeFrom(context, StorytellerListViewStyle.AUTO).isDark,
        ActiveTheme.Palette(ActiveTheme.ColorValue(0xFF000000.toInt()), ActiveTheme.ColorValue(0xFFFFFFFF.toInt())),
    )
}

/** The SDK's configuration as its screens read it: the API key in use. */
internal class AppConfig(val apiKey: String)

/** Where a screen's theme changes come from: [themeFlow] emits each theme set on the SDK. */
internal class FlowHolder {
    val themeFlow = MutableSharedFlow<UiTheme?>(extraBufferCapacity = 1)
}

/** Makes the category screen's ViewModels from the screen's intent extras. */
internal fun categoryDetailsViewModelFactory(): ViewModelProvider.Factory = viewModelFactory {
    initializer {
        val extras = checkNotNull(this[androidx.lifecycle.DEFAULT_ARGS_KEY])
        @Suppress("DEPRECATION")
        CategoryDetailsViewModel(
            com.torsano.data.datasource.ClipScope(extras.getString(com.torsano.Storyteller.STORYTELLER_SCOPE_KEY)),
            extras.getParcelable<Category>(STORYTELLER_CATEGORY_KEY)!!,
        )
    }
}

/** Keeps the category screen's clips and stories loaded while it shows. */
internal class CategoryDetailsViewModel(private val scope: ClipScope, private val category: Category) : ViewModel() {
    private val handle = ScopeHandle("CategoryDetailsViewModel")

    /** Loads the category's clips and stories, held by this ViewModel until it is cleared. */
    suspend fun observeCategories() {
        val manager = ServiceLocator.requireAppComponent().controllerManager()
        manager.forceLoadIfNeeded(categoryClipsScope(scope, category), handle)
        ServiceLocator.requireAppComponent().datasourceManager().openDataSourceInZone(categoryStoriesScope(category), handle)
    }

    override fun onCleared() = ServiceLocator.requireAppComponent().datasourceManager().release(handle)
}

/** Closes [activity] on a downward fling. */
internal class SwipeListener(private val activity: Activity) : GestureDetector.SimpleOnGestureListener() {
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (velocityY > 0 && velocityY > kotlin.math.abs(velocityX)) activity.finish()
        return true
    }
}

/** Makes the category screen's search ViewModels from the fragment's arguments. */
internal class PresenterFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = checkNotNull(extras[androidx.lifecycle.DEFAULT_ARGS_KEY])
        return SearchViewModel(args.get("ARG_SCOPE_ID") as ClipScope, args.get("ARG_CATEGORY_DETAILS") as Category) as T
    }
}

/**
 * The category's results as the screen shows them: loading while its clips load, then found or
 * none, with the headers' titles.
 */
internal class SearchViewModel(scope: ClipScope, category: Category) : ViewModel() {
    private val state = ServiceLocator.requireAppComponent().datasourceManager().holder(categoryClipsScope(scope, category)).clipsController.delegate.state

    val isLoading: StateFlow<Boolean> = state.map { it == null || it is ClipsDelegate.State.Started }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)
    val hasResults: StateFlow<Boolean> = state.map { it is ClipsDelegate.State.Loaded && it.stream.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val noResults: StateFlow<Boolean> = combine(isLoading, hasResults) { loading, found -> !loading && !found }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val clipsHeaderTitle = MutableStateFlow(com.torsano.R.string.storyteller_category_clips)
    val storiesHeaderTitle = MutableStateFlow(com.torsano.R.string.storyteller_category_stories)

    /** The category searched, which the screen keeps across recreation. */
    val persistedUserInput: Category = category
}

/** What the category screen's lists report through [ScopeEvents]. */
internal class ListEventHandler private constructor(val scope: CoroutineScope) {
    companion object {
        fun create(scope: CoroutineScope) = ListEventHandler(scope)
    }
}

/** The events of [scope]'s lists: logged while the screen shows. */
internal class ScopeEvents(private val scope: ClipScope) {
    fun observe(lifecycle: CoroutineScope, onStarted: () -> Unit, onFinished: () -> Unit, handler: ListEventHandler) {
        ServiceLocator.requireAppComponent().loggingService().log("CategoryDetails: observing $scope", "Storyteller")
    }
}

internal class Logger(val tag: String)

/** A clips grid's configuration for [theme] in [uiStyle], showing at most [displayLimit] clips. */
internal fun ClipsViewConfiguration(theme: UiTheme, uiStyle: StorytellerListViewStyle, displayLimit: Int, @Suppress("UNUSED_PARAMETER") cellType: StorytellerListViewCellType) =
    DefaultListViewConfiguration(theme, uiStyle, displayLimit = displayLimit)

/** A stories list's configuration for [theme]. */
internal fun StoriesViewConfiguration(theme: UiTheme, uiStyle: StorytellerListViewStyle, displayLimit: Int, cellType: StorytellerListViewCellType) =
    Configuration.Full(theme, uiStyle, displayLimit, cellType)

internal fun TextView.setLineHeightPx(px: Int) = TextViewCompat.setLineHeight(this, px)

/** Cases the text as [textCase] says. */
internal fun TextView.applyTextCase(textCase: TextCaseTheme) {
    isAllCaps = textCase == TextCaseTheme.UPPER
    if (textCase == TextCaseTheme.LOWER) text = text.toString().lowercase()
}
