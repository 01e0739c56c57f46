/*
 * Tests the search screen through the Compose semantics tree. root finds the Compose root under
 * the window, nodes flattens it and texts collects every Text value. The first test opens a search
 * on the "home" label, types "GOAL" through the field's SetText action and submits it with the IME
 * action. It waits for the view model to reach Results, recreates the screen, checks the result
 * and clicks it, which must start the moments player. The second test opens search with no data
 * source and checks that a recreate does not finish it.
 */
package com.ixsafen.blazesdk.features.search

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import es.weldaria.sdk360.Await
import backend.BackendStandIn
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.features.moments.ui.MomentsActivity
import com.ixsafen.blazesdk.features.search.ui.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import unnamed.SearchState
import unnamed.SearchViewModel

/**
 * The search screen, opened for a data source, finds the items of that source whose texts hold
 * the searched text, and a found moment opens the moments player.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * Depth-first over ViewGroups, and the first ViewRootForTest found wins. The unmerged tree
     * keeps each node's own properties and children separate.
     */
    private fun root(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * A node's Text property is a list of AnnotatedString. Every entry of every node is flattened
     * in tree order, and nodes without Text add nothing.
     */
    private fun texts(node: SemanticsNode) =
        nodes(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    @Test
    fun searchingATextShowsTheMatchingItemsAndOpensTheOneTapped() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            // Under Robolectric start only records the intent, which is then used to build the
            // activity.
            SearchActivity.start(app, BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("home")))
            val controller = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            // The field is found by its test tag, and single() requires exactly one match.
            val field = nodes(root(controller.get().window.decorView)!!).single { it.config.getOrNull(SemanticsProperties.TestTag) == "blaze_search_field" }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("GOAL"))
            field.config[SemanticsActions.OnImeAction].action!!.invoke()
            // The provider is scoped to the same activity, so it returns the SearchViewModel
            // instance the screen itself uses.
            val viewModel = ViewModelProvider(controller.get())[SearchViewModel::class.java]
            Await.until { viewModel.searchFlow.value is SearchState.Results }

            // Compose's frame clock binds to the first test's main thread in this JVM, so the
            // screen is recreated (keeping its view model, as on rotation) to be composed afresh.
            val screen = controller.recreate().get()
            val content = screen.window.decorView
            // "Search" is filtered out. "GOAL" found "Last-minute goal", so the match ignores
            // case, and it found only that one item.
            assertEquals(listOf("Back", "Last-minute goal"), texts(root(content)!!).filter { it != "Search" })

            // The result is found by the first entry of its Text, and its OnClick semantics action
            // is invoked as a tap would.
            nodes(root(content)!!).single { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Last-minute goal" }
                .config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals(MomentsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aSearchOpenedWithoutADataSourceStaysOpenOnRotation() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // No data source is passed, and the test checks that recreation does not finish the
        // screen.
        SearchActivity.start(app)
        val controller = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertFalse(controller.recreate().get().isFinishing)
    }
}
