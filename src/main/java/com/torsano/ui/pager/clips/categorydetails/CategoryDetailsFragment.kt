/*
 * Shows one category's clips and stories in two search-style result grids, styled from the
 * appearance of the given scope. The companion factory packs the scope and category into the
 * fragment arguments, and lazy properties read them back. onCreate must store the presenter
 * factory before the view model is first touched in onViewCreated. onViewCreated then checks and
 * binds the views, configures and filters both grids, and links the view model's flows to
 * visibility and header text. Last, it applies the active theme's fonts and colors.
 */
package com.torsano.ui.pager.clips.categorydetails

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.core.os.bundleOf
import com.torsano.data.datasource.ClipScope
import com.torsano.databinding.CategoryDetailsBinding
import com.torsano.di.ScopeHolder
import com.torsano.di.ServiceLocator
import com.torsano.domain.entities.Category
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.ui.applyFont
import com.torsano.ui.list.StorytellerClipsGridView
import com.torsano.ui.list.StorytellerStoriesRowView
import es.zenvivex.gi.main.R
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.torsano.domain.entities.theme.builders.UiTheme.Theme as Theme

class CategoryDetailsFragment : Fragment(R.layout.storyteller_fragment_category_details) {

    @Keep
    companion object {
        private const val ARG_SCOPE_ID = "ARG_SCOPE_ID"

        private const val ARG_CATEGORY_DETAILS = "ARG_CATEGORY_DETAILS"

        private const val SAVED_STATE_SEARCH_INPUT = "SAVED_STATE_SEARCH_INPUT"

        /**
         * Both values go into the argument bundle, so they survive fragment re-creation. bundleOf
         * throws IllegalArgumentException if either type is one a Bundle cannot hold.
         */
        internal fun create(scope: ClipScope, data: Category): CategoryDetailsFragment {
            val fragment = CategoryDetailsFragment()
            fragment.arguments = bundleOf(
                ARG_SCOPE_ID to scope,
                ARG_CATEGORY_DETAILS to data,
            )
            return fragment
        }
    }

    /**
     * Set only in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CategoryDetailsBinding

    /**
     * The viewModels factory lambda reads this lazily, when viewModel is first accessed. So
     * onCreate must assign it before any view model access.
     */
    private lateinit var presenterFactory: PresenterFactory

    private val logger = Logger(CategoryDetailsFragment::class.java.simpleName)

    /**
     * Read on first use. This fails with an exception if the fragment was not built through
     * create, because there are no arguments or the entry is missing or of the wrong type.
     */
    private val scope by lazy {
        requireArguments().get(ARG_SCOPE_ID) as ClipScope
    }

    private val category by lazy {
        requireArguments().get(ARG_CATEGORY_DETAILS) as Category
    }

    /**
     * Built on first use in onViewCreated, from the scope in the arguments.
     */
    private val scopeEvents by lazy {
        ScopeEvents(scope)
    }

    private val viewModel: SearchViewModel by viewModels { presenterFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = ServiceLocator.requireAppComponent()
        component.stateSaver.get()
        // The cast throws ClassCastException if the component's instance is not a
        // PresenterFactory.
        presenterFactory = component.presenterFactory.instance as PresenterFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        WindowCompat.getInsetsController(requireActivity().window, view)

        // Returning Nothing lets each elvis below yield a non-null view type. The exception
        // message carries the resource name of the absent view.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val spinner = ViewBindings.findChildViewById<ProgressBar>(view, R.id.storyteller_results_spinner)
            ?: missingView(R.id.storyteller_results_spinner)
        // The result is not kept, but the lookup still fails fast if the container is missing from
        // the layout.
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.storyteller_search_results_container)
            ?: missingView(R.id.storyteller_search_results_container)
        val found = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.storyteller_search_results_found)
            ?: missingView(R.id.storyteller_search_results_found)
        val foundClips =
            ViewBindings.findChildViewById<StorytellerClipsGridView>(view, R.id.storyteller_search_results_found_clips)
                ?: missingView(R.id.storyteller_search_results_found_clips)
        val clipsHeader =
            ViewBindings.findChildViewById<TextView>(view, R.id.storyteller_search_results_found_clips_header)
                ?: missingView(R.id.storyteller_search_results_found_clips_header)
        val foundStories =
            ViewBindings.findChildViewById<StorytellerStoriesRowView>(view, R.id.storyteller_search_results_found_stories)
                ?: missingView(R.id.storyteller_search_results_found_stories)
        val storiesHeader =
            ViewBindings.findChildViewById<TextView>(view, R.id.storyteller_search_results_found_stories_header)
                ?: missingView(R.id.storyteller_search_results_found_stories_header)
        val noResults =
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.storyteller_search_results_no_results)
                ?: missingView(R.id.storyteller_search_results_no_results)
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.storyteller_search_results_no_results_image)
            ?: missingView(R.id.storyteller_search_results_no_results_image)
        val noResultsText =
            ViewBindings.findChildViewById<TextView>(view, R.id.storyteller_search_results_no_results_text)
                ?: missingView(R.id.storyteller_search_results_no_results_text)

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        binding = CategoryDetailsBinding(
            view as ConstraintLayout,
            spinner,
            found,
            foundClips,
            clipsHeader,
            foundStories,
            storiesHeader,
            noResults,
            noResultsText,
        )

        // The first two handlers do nothing. The list event handler runs in the fragment's
        // lifecycleScope, not the view's, so it lives until the fragment itself is destroyed.
        scopeEvents.observe(lifecycleScope, { }, { }, ListEventHandler.create(lifecycleScope))

        // For example, a device with storyteller_isTablet true gets 4 columns, and any other
        // device gets 2.
        val columns = if (resources.getBoolean(R.bool.storyteller_isTablet)) 4 else 2
        val cellType = StorytellerListViewCellType.SQUARE

        binding.storytellerSearchResultsFoundClips.apply {
            isSearch = true
            // Both the dark and light themes of the scope get the same search layout, so the grid
            // looks alike in either mode.
            val themes = (ServiceLocator.requireAppComponent().getDatasourceManager().getScope(scope) as ScopeHolder).appearance().themes()
            configuration = (
                ClipsViewConfiguration(
                    themes.copy(
                        dark = withSearchLayout(themes.dark, columns),
                        light = withSearchLayout(themes.light, columns),
                    ),
                    (ServiceLocator.requireAppComponent().getDatasourceManager().getScope(scope) as ScopeHolder).appearance().listViewStyle,
                    20,
                    cellType,
                )
            )
        }

        binding.storytellerSearchResultsFoundStories.apply {
            isSearch = true
            val themes = (ServiceLocator.requireAppComponent().getDatasourceManager().getScope(scope) as ScopeHolder).appearance().themes()
            configuration = (
                StoriesViewConfiguration(
                    themes.copy(
                        dark = withSearchLayout(themes.dark, columns),
                        light = withSearchLayout(themes.light, columns),
                    ),
                    (ServiceLocator.requireAppComponent().getDatasourceManager().getScope(scope) as ScopeHolder).appearance().listViewStyle,
                    20,
                    cellType,
                )
            )
        }
        // The grids show the category's clips within the collection, and its stories.
        binding.storytellerSearchResultsFoundClips.apply { categories = listOfNotNull(category.externalId); collection = categoryClipsScope(scope, category).collection; reloadData() }
        // Stories filter by the category name, while clips above filter by externalId plus the
        // category's collection. If externalId is null, listOfNotNull leaves the clips with an
        // empty category list.
        binding.storytellerSearchResultsFoundStories.apply { categories = listOf(category.name); reloadData() }
        // Each collector runs in the view lifecycle scope. It stops when the view is destroyed and
        // restarts with the new view after re-creation.
        binding.let { views ->
            viewModel.isLoading
                .onEach { views.storytellerResultsSpinner.isVisible = it }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.hasResults
                .onEach { views.storytellerSearchResultsFound.isVisible = it }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.noResults
                .onEach { views.storytellerSearchResultsNoResults.isVisible = it }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Each emitted value is passed to getString, so both header flows must carry string
            // resource ids.
            viewModel.clipsHeaderTitle
                .onEach { views.storytellerSearchResultsFoundClipsHeader.text = getString(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.storiesHeaderTitle
                .onEach { views.storytellerSearchResultsFoundStoriesHeader.text = getString(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // The context decides which of the scope's themes is active. Its isDark flag drives the
        // colors below.
        val theme = (ServiceLocator.requireAppComponent().getDatasourceManager().getScope(scope) as ScopeHolder).appearance()
            .activeTheme(requireContext())

        val title = theme.lists.title

        binding.storytellerSearchResultsFoundClipsHeader.apply {
            applyFont(title.font)
            textSize = title.textSize.toFloat()
            // Line height is given in sp and turned into whole pixels with the system display
            // metrics. For example, 20 sp at a scaled density of 1.5 gives 30 px.
            setLineHeightPx(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    title.lineHeight.toFloat(),
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            )
            applyTextCase(title.textCase)
        }

        binding.storytellerSearchResultsFoundStoriesHeader.apply {
            applyFont(title.font)
            textSize = title.textSize.toFloat()
            setLineHeightPx(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    title.lineHeight.toFloat(),
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            )
            applyTextCase(title.textCase)
        }

        val colors = theme.colors
        val isDark = theme.isDark
        // Dark mode uses the dark color for the background and the light color for text, and light
        // mode does the reverse. This keeps text in contrast with the background.
        val bgColor = (if (isDark) colors.dark else colors.light).value
        val textColor = (if (isDark) colors.light else colors.dark).value

        binding.root.setBackgroundColor(bgColor)

        // The spinner shares the header text color, so it stays visible on the chosen background.
        ServiceLocator.tintSpinner(binding.storytellerResultsSpinner, textColor)
        binding.storytellerSearchResultsFoundClipsHeader.setTextColor(textColor)
        binding.storytellerSearchResultsFoundStoriesHeader.setTextColor(textColor)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's persisted input is stored under SAVED_STATE_SEARCH_INPUT.
        outState.putParcelable(SAVED_STATE_SEARCH_INPUT, viewModel.persistedUserInput)
    }

    /**
     * Copy of [theme] with the list spacing, grid column count and tile layout used for search results.
     */
    private fun withSearchLayout(theme: Theme, columns: Int): Theme {
        val lists = theme.lists
        val tiles = theme.tiles
        // Only the named fields change, and every other field of the theme, lists and tiles is
        // carried over by copy. Grid spacing is fixed at 8 horizontal, 0 top and 8 bottom, with
        // the given column count. Row takes 8, -8 and -8 as positional values. Tile titles are set
        // to size 13, and the badge is an unchanged copy.
        return theme.copy(
            lists = lists.copy(
                grid = lists.grid.copy(horizontalSpacing = 8, columns = columns, topSpacing = 0, bottomSpacing = 8),
                row = lists.row.copy(8, -8, -8),
            ),
            tiles = tiles.copy(
                title = tiles.title.copy(size = 13),
                badge = tiles.badge.copy(),
            ),
        )
    }
}
