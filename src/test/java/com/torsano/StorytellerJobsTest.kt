package com.torsano

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.IntentCompat
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import backend.BackendStandIn
import com.torsano.data.collectViews
import com.torsano.data.datasource.CollectionScope
import com.torsano.data.datasource.NoClipScope
import com.torsano.data.services.InteractionServiceImpl
import com.torsano.device.clip.share.ShareClipBroadcastReceiver
import com.torsano.device.contentprovider.StorytellerContentProvider
import com.torsano.device.sharing.ShareStoryBroadcastReceiver
import com.torsano.di.ServiceLocator
import com.torsano.domain.entities.UserInput
import com.torsano.ui.list.ListViewState
import com.torsano.ui.list.StorytellerClipsRowView
import com.torsano.ui.list.StorytellerListView
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.list.StorytellerStoriesRowView
import com.torsano.ui.link.LinkActivity
import com.torsano.ui.onboarding.OnboardingActivity
import com.torsano.ui.pager.ClipPagerActivity
import com.torsano.ui.pager.StorytellerClipsFragment
import com.torsano.ui.pager.clips.categorydetails.ClipCategoryDetailsActivity
import com.torsano.ui.pager.clips.categorydetails.STORYTELLER_CATEGORY_KEY
import com.torsano.domain.entities.UserActivity
import com.torsano.ui.search.SearchActivity
import kotlinx.coroutines.runBlocking
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK's jobs from its content provider on, against the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class StorytellerJobsTest {
    private lateinit var backend: BackendStandIn
    private lateinit var host: AppCompatActivity

    @Before
    fun startSdk() {
        backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))
        // Registered before the host activity is built, so the provider exists before any test
        // code reaches ServiceLocator.
        Robolectric.setupContentProvider(StorytellerContentProvider::class.java, "es.zenvivex.gi.main.storytellercontentprovider")
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun stopBackend() = backend.close()

    @Test
    fun initializeWaitsForTheAppToStartThenLoadsSettingsForTheUser() {
        // The process lifecycle is left created (no app in front) afterwards, as other parts'
        // tests find it.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Holding the process at CREATED keeps the app out of the foreground, so initialize has to
        // wait.
        process.currentState = Lifecycle.State.CREATED
        try {
            var succeeded = false
            Storyteller.initialize("key-1", UserInput("fan-1"), onSuccess = { succeeded = true })
            // No API key is reported yet while the process is only CREATED.
            assertEquals("", Storyteller.getCurrentApiKey())

            // Moving to STARTED lets the pending initialize go on and call onSuccess.
            process.currentState = Lifecycle.State.STARTED
            await { succeeded }
            assertTrue(Storyteller.isInitialized())
            assertTrue(Storyteller.isSearchEnabled())
            assertEquals("key-1", Storyteller.getCurrentApiKey())
            assertEquals("fan-1", Storyteller.getCurrentUserId())
        } finally {
            // Restores CREATED even when an assertion above fails.
            process.currentState = Lifecycle.State.CREATED
        }
    }

    @Test
    fun storiesRowLoadsItsStoriesAndATapOpensThePlayer() {
        val row = StorytellerStoriesRowView(host)
        val loads = mutableListOf<List<String>>()
        val states = mutableListOf<ListViewState>()
        // The delegate records each load request and each state change so they can be checked once
        // the rows show.
        row.delegate = object : StorytellerListViewDelegate {
            override fun storytellerLoadModelsFor(listView: StorytellerListView, itemIds: List<String>) { loads += itemIds }
            override fun storytellerListViewStateDidChange(state: ListViewState) { states += state }
        }
        host.setContentView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400))
        row.reloadData()
        await { texts(row) == listOf("Match day", "Final whistle") }
        assertEquals(listOf("s1", "s2"), loads.last())
        // A single reloadData produces exactly one LOADED state.
        assertEquals(1, states.count { it == ListViewState.LOADED })

        // Tapping the first story starts ClipPagerActivity with that story's id as ARG_KEY.
        row.getChildAt(0).performClick()
        val player = shadowOf(host).nextStartedActivity
        assertEquals(ClipPagerActivity::class.java.name, player.component?.className)
        assertEquals("s1", player.getStringExtra(ClipPagerActivity.ARG_KEY))
    }

    @Test
    fun aDeepLinkToAPollPagePlaysItsStoryFromThereAndCountsTheVoteTapped() {
        var error: Exception? = null
        Storyteller.openDeepLink(host, "stories-app://open/s1/p2") { error = it }
        // nextStartedActivity is null until the link resolves, so await keeps polling until an
        // intent appears.
        val intent = await { shadowOf(host).nextStartedActivity }
        val player = Robolectric.buildActivity(ClipPagerActivity::class.java, intent).setup().get()
        // takeIf yields null until the "Away" option shows, which keeps await polling.
        val options = await { texts(player.window.decorView).takeIf { "Away" in it } }
        // The "p2" segment of the link opens the story at its second page, as the "Page 2 of 2"
        // text shows.
        assertEquals(listOf("Match day", "Page 2 of 2 Who wins?", "Home", "Away"), options)
        assertEquals(null, error)

        LinkedHashSet<View>().also { collectViews(it, player.window.decorView) }
            .filterIsInstance<android.widget.Button>().single { it.text == "Home" }.performClick()
        // After the vote the option labels change to show percentages: 75% for Home, 25% for Away.
        await { texts(player.window.decorView).takeIf { "Home 75%" in it } }
        assertTrue("Away 25%" in texts(player.window.decorView))
        // One vote a user: a second tap changes nothing.
        LinkedHashSet<View>().also { collectViews(it, player.window.decorView) }
            .filterIsInstance<android.widget.Button>().single { it.text == "Away 25%" }.performClick()
        // Runs anything the second tap posted before checking that the results are unchanged.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("Home 75%" in texts(player.window.decorView))
        // The vote is held both in the in-memory poll statuses and in the prefs user status store
        // as option "o1".
        assertEquals("o1", ServiceLocator.requireAppComponent().pollStatusStoreProvider.get().statuses["poll1"])
        assertTrue("o1" in ServiceLocator.requireAppComponent().prefsService.get().getUserStatusStore().pollAnswerStore)

        // Tapping the first child of the content root finishes the player.
        player.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).performClick()
        assertTrue(player.isFinishing)
    }

    @Test
    fun aQuizPageShowsItsAnswersAndRecordsTheOneTapped() {
        Storyteller.openDeepLink(host, "stories-app://open/s2/q1") {}
        val intent = await { shadowOf(host).nextStartedActivity }
        val player = Robolectric.buildActivity(ClipPagerActivity::class.java, intent).setup().get()
        val answers = await { player.window.decorView.let { root -> texts(root).takeIf { "Bea" in it } } }
        assertEquals(listOf("Quiz time", "Page 1 of 1 Who scored?", "Ana", "Bea"), answers)

        val bea = LinkedHashSet<View>().also { collectViews(it, player.window.decorView) }
            .filterIsInstance<android.widget.Button>().single { it.text == "Bea" }
        bea.performClick()
        // The scope carried by the intent selects the data source holder whose engagement store
        // records the answer.
        val scope = androidx.core.content.IntentCompat.getParcelableExtra(intent, ClipPagerActivity.ARG_SCOPE, com.torsano.data.datasource.ClipScope::class.java)!!
        val store = com.torsano.di.ServiceLocator.requireAppComponent().datasourceManager().holder(scope).dataSource.engagementStore
        // quizAnswers stays empty until the tap is recorded, so the test waits for it.
        val recorded = await { store.quizAnswers.value.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(com.torsano.data.stories.TriviaQuizAnswers("qq1", "a2")), recorded)
        // "Bea" is answer "a2" of question "qq1" in quiz "quiz1", and it becomes that question's
        // selected answer.
        assertEquals("a2", store.quizStates.getValue("quiz1").questions.getValue("qq1").selectedAnswer.value)
    }

    @Test
    fun anImagePageRunsItsClockWhileItShows() {
        Storyteller.openDeepLink(host, "stories-app://open/s1/p1") {}
        val intent = await { shadowOf(host).nextStartedActivity }
        val controller = Robolectric.buildActivity(ClipPagerActivity::class.java, intent).setup()
        val player = controller.get()
        // The page's ViewModel is fetched by its "page:" key, the same one the player uses.
        val image = androidx.lifecycle.ViewModelProvider(player)["page:p1", com.torsano.ui.pager.pages.ImageViewModel::class.java]
        // idleFor advances Robolectric's clock by exactly one second, so the timer reads exactly
        // 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(image.loadedState.value)
        assertEquals(1000L, image.progressTimer.elapsed)

        // Pausing the activity stops the clock: another simulated second leaves elapsed at 1000.
        controller.pause()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(1000L, image.progressTimer.elapsed)
    }

    @Test
    fun aVideoPagePlaysItsVideoOnThePlayer() {
        Storyteller.openDeepLink(host, "stories-app://open/s3/v1") {}
        val intent = await { shadowOf(host).nextStartedActivity }
        val player = Robolectric.buildActivity(ClipPagerActivity::class.java, intent).setup().get()
        val video = androidx.lifecycle.ViewModelProvider(player)["page:v1", com.torsano.ui.pager.pages.VideoViewModel::class.java]
        // Waits until the player reports that it is playing; the media URI and loaded flag are
        // then checked.
        await { video.isPlaying.value }
        assertEquals("https://cdn.example/v1.mp4", video.storytellerPlayer.media.toString())
        assertTrue(video.isLoaded.value)
    }

    @Test
    fun aCollectionOpensAtAClipByExternalIdAndAClipsRowLoadsItAndATappedClipOpensThePlayerThere() {
        // Opening by external id "ext-clip2" starts the player at the second clip, whose title is
        // the first text shown.
        Storyteller.openCollectionByExternalId(host, "c1", "ext-clip2")
        val intent = await { shadowOf(host).nextStartedActivity }
        val player = Robolectric.buildActivity(ClipPagerActivity::class.java, intent).setup().get()
        assertEquals("Save of the week", texts(player.window.decorView).first())
        assertFalse(player.isFinishing)

        val row = StorytellerClipsRowView(host).apply { collection = "c1" }
        host.setContentView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400))
        row.reloadData()
        await { texts(row) == listOf("Goal of the week", "Save of the week") }

        // Tapping the second child opens the player at "clip2", the id of the tapped clip.
        row.getChildAt(1).performClick()
        val tapped = await { shadowOf(host).nextStartedActivity }
        assertEquals(ClipPagerActivity::class.java.name, tapped.component?.className)
        assertEquals("clip2", tapped.getStringExtra(ClipPagerActivity.ARG_KEY))
    }

    @Test
    fun openCategoryOpensTheCategorysStoriesAfterAnotherStoryWasOpened() {
        Storyteller.openStory(host, "s1")
        assertEquals("s1", await { shadowOf(host).nextStartedActivity }.getStringExtra(ClipPagerActivity.ARG_KEY))
        // A category opened after story "s1" starts at "s2", the category's own story.
        Storyteller.openCategory(host, "news")
        assertEquals("s2", await { shadowOf(host).nextStartedActivity }.getStringExtra(ClipPagerActivity.ARG_KEY))

        // After openPage, a category's story opens at its first unread page, not at that page.
        Storyteller.openPage(host, "p2")
        await { shadowOf(host).nextStartedActivity }
        // The third argument names the story, "s1", which opens at its first page, as the texts
        // below show.
        Storyteller.openCategory(host, "news", "s1")
        val player = Robolectric.buildActivity(ClipPagerActivity::class.java, await { shadowOf(host).nextStartedActivity }).setup().get()
        assertEquals(listOf("Match day", "Page 1 of 2 Kick-off"), texts(player.window.decorView))

        // openCategory called while openPage's story is still loading (it has come back and waits
        // on the main looper) wins: openPage's player does not open, nor does its page reach the category's.
        Storyteller.openPage(host, "p2")
        // Spins until the main looper has a queued task, so openCategory is called while
        // openPage's result waits there.
        while (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(20)
        Storyteller.openCategory(host, "news", "s1")
        val later = Robolectric.buildActivity(ClipPagerActivity::class.java, await { shadowOf(host).nextStartedActivity }).setup().get()
        assertEquals(listOf("Match day", "Page 1 of 2 Kick-off"), texts(later.window.decorView))
        // Only the category's player started; nothing else is queued.
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }

    @Test
    fun theClipsFragmentPlaysItsCollectionAndAClipsCategoryChipOpensThatCategory() {
        val loaded = mutableListOf<Int>()
        val fragment = StorytellerClipsFragment.create("c1").apply {
            listener = object : StorytellerClipsFragment.Listener {
                override fun onTopLevelBackPressed() = true
                override fun onDataLoadStarted() {}
                // Only successful loads are counted, each with the number of items loaded.
                override fun onDataLoadComplete(success: Boolean, error: com.torsano.domain.entities.Error?, dataCount: Int) {
                    if (success) loaded += dataCount
                }
            }
        }
        // commitNow attaches the fragment synchronously, so requireView works right away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        await { texts(fragment.requireView()).firstOrNull() == "Goal of the week" }
        // One successful load with the collection's 2 clips.
        assertEquals(listOf(2), await { loaded.takeIf { it.isNotEmpty() } })

        // A tap on the clip in front pauses it.
        val pager = fragment.clipPagerFragment!!
        val page = pager.requireView()
        // A DOWN and an UP at the same point 50 ms apart form the tap.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // The pause is checked among the pending interactions, tagged with both the clip and the
        // collection.
        val pending = (ServiceLocator.requireAppComponent().interactionServiceProvider.get() as InteractionServiceImpl).cache.pendingInteractions
        await { pending.any { it.type == UserActivity.EventType.PAUSED_CLIP && it.clipId == "clip1" && it.collectionId == "c1" } }

        // The second clip's category chip plays that category's clips; back returns to the collection.
        pager.clipPagerViewModel.scrollToClip("clip2")
        val chip = await { texts(page).takeIf { "Keepers" in it } }
        assertEquals("Save of the week", chip.first())
        collectButtons(page).single { it.text == "Keepers" }.performClick()
        // Switching category replaces the pager fragment; !== checks that it is a new instance.
        await { fragment.category == "keepers" && fragment.clipPagerFragment !== pager }
        await { texts(fragment.clipPagerFragment!!.requireView()) == listOf("Save of the week") }
        assertTrue(fragment.canGoBack)

        // Going back clears the category and restores the collection's two clips in their order.
        fragment.goBack()
        await { fragment.category == null && !fragment.canGoBack }
        await { fragment.clipPagerFragment!!.clipPagerViewModel.clips.value.map { it.id } == listOf("clip1", "clip2") }
    }

    @Test
    fun aCollectionWhoseLoadFailedLoadsWhenItIsAskedForAgain() {
        val manager = ServiceLocator.requireAppComponent().controllerManager()
        val handle = com.torsano.di.ScopeHandle("test")
        backend.close()
        // The controller returned here is the one read at the end, so the later call reloads into
        // this same controller.
        val controller = manager.forceLoadIfNeeded(CollectionScope("c1"), handle)
        await { controller.delegate.state.value is com.torsano.data.clips.ClipsDelegate.State.Failed }

        backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))
        // Asking again for the scope whose load failed starts a fresh load.
        manager.forceLoadIfNeeded(CollectionScope("c1"), handle)
        assertEquals(listOf("clip1", "clip2"), await { controller.clips.value.map { it.id }.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun theCategoryScreenShowsTheCategorysClipsOfItsCollection() {
        // A Category keyed "keepers" and passed in the intent together with collection "c1".
        val category = com.torsano.domain.entities.Category("Keepers", "keepers", "clips", "Keepers", emptyList(), true)
        val intent = Intent(host, ClipCategoryDetailsActivity::class.java)
            .putExtra(Storyteller.STORYTELLER_SCOPE_KEY, "c1")
            .putExtra(STORYTELLER_CATEGORY_KEY, category)
        val screen = Robolectric.buildActivity(ClipCategoryDetailsActivity::class.java, intent).setup().get()
        val shown = await { texts(screen.window.decorView).takeIf { "Save of the week" in it } }
        assertTrue("Keepers" in shown)
        // Only that category's clip shows, not the other clip of the collection.
        assertFalse("Goal of the week" in shown)
    }

    /**
     * Lists every Button in the tree, in collectViews order.
     */
    private fun collectButtons(root: View): List<android.widget.Button> =
        LinkedHashSet<View>().also { collectViews(it, root) }.filterIsInstance<android.widget.Button>()

    @Test
    fun theHomeLoadsItsItemsAndShowsEachAsAList() {
        host.setContent { com.torsano.ui.home.StorytellerHome("h1") }
        // Compose lays its content out as it draws, a display frame at a time.
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))
        await {
            // Each poll advances 16 ms and draws one frame.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            host.window.decorView.draw(canvas)
            texts(host.window.decorView).takeIf { "Final whistle" in it }
        }
        assertTrue("Match day" in texts(host.window.decorView))
    }

    @Test
    fun aStoriesRowShowsMoreWhenItsDisplayLimitIsRaised() {
        // Held in Compose state so that changing it recomposes the row.
        val limit = androidx.compose.runtime.mutableStateOf(1)
        host.setContent {
            com.torsano.ui.list.StorytellerStoriesRow(dataModel = com.torsano.data.StorytellerStoriesDataModel(emptyList(), displayLimit = limit.value))
        }
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))
        val frame = { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); host.window.decorView.draw(canvas) }
        await { frame(); texts(host.window.decorView).takeIf { "Match day" in it } }
        // With a display limit of 1, only the first story shows.
        assertFalse("Final whistle" in texts(host.window.decorView))

        // Raising the limit to 2 recomposes the row and brings in the second story.
        limit.value = 2
        await { frame(); "Final whistle" in texts(host.window.decorView) }
    }

    @Test
    fun searchFindsStoriesByTheTermEntered() {
        // runBlocking waits for the settings to load before openSearch is called.
        runBlocking { ServiceLocator.requireAppComponent().settingsServiceProvider.get().loadSettings() }
        Storyteller.openSearch(host)
        // The search activity's intent is read at once, without waiting.
        val intent = shadowOf(host).nextStartedActivity
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val root = search.window.decorView
        val term = LinkedHashSet<View>().also { collectViews(it, root) }.filterIsInstance<EditText>().single()

        term.setText("whistle")
        // The IME search action submits the term that was entered.
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { texts(root).contains("Final whistle") }
        // "whistle" matches only the second story's title.
        assertFalse(texts(root).contains("Match day"))
    }

    @Test
    fun aLinkOpensInTheLinkScreenAndItsPageCanBeShared() {
        val url = "https://links.example/match-report"
        val link = Robolectric.buildActivity(LinkActivity::class.java, Intent().putExtra("url", url)).setup().get()
        val web = link.findViewById<WebView>(R.id.storyteller_link_web_view)
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        // Robolectric's WebView does not call its client, so the test reports the page as finished
        // itself before sharing.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        link.findViewById<View>(R.id.storyteller_share)!!.performClick()
        val chooser = shadowOf(link).nextStartedActivity
        // The chooser wraps the share intent in EXTRA_INTENT, whose text carries the URL after a
        // prefix.
        val shared = IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)
        assertEquals("Look at this: $url", shared?.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aSharedLinkDoesNotOpenTheChooserAgainWhenTheUserComesBack() {
        val url = "https://links.example/club-news"
        val screen = Robolectric.buildActivity(LinkActivity::class.java, Intent().putExtra("url", url)).setup()
        val link = screen.get()
        val web = link.findViewById<WebView>(R.id.storyteller_link_web_view)
        shadowOf(web).webViewClient.onPageFinished(web, url)
        link.findViewById<View>(R.id.storyteller_share)!!.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(link).nextStartedActivity.action)

        // A full pause-to-resume round trip stands in for the user leaving and coming back.
        screen.pause().stop().restart().start().resume()
        assertEquals(null, shadowOf(link).nextStartedActivity)
    }

    @Test
    fun onboardingShowsThePlayersGesturesOnceAndItsButtonCloses() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        assertTrue(texts(onboarding.window.decorView).containsAll(listOf("Go back", "Go forward", "Next story", "Pause")))
        // The onboarding store records that the player's gestures have been shown.
        assertTrue(ServiceLocator.requireAppComponent().onboardingStoreFactory.instance.getStoryUnitSettings())

        // The start button finishes the onboarding screen.
        onboarding.findViewById<View>(R.id.storyteller_onboarding_startBtn)!!.performClick()
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun sharedStoriesAndClipsReachTheirReceiversAndAreKeptAsInteractions() {
        // Each broadcast names its scope type as a string beside the scope itself and the id of
        // what was shared.
        host.sendBroadcast(
            Intent(host, ShareStoryBroadcastReceiver::class.java).putExtra("ARG_SCOPE_TYPE", "NoClipScope")
                .putExtra("ARG_SCOPE", NoClipScope).putExtra("ARG_STORY_ID", "s1")
        )
        host.sendBroadcast(
            Intent(host, ShareClipBroadcastReceiver::class.java).putExtra("ARG_SCOPE_TYPE", "CollectionScope")
                .putExtra("ARG_SCOPE", CollectionScope("c1")).putExtra("ARG_CLIP_ID", "clip2")
        )
        val pending = (ServiceLocator.requireAppComponent().interactionServiceProvider.get() as InteractionServiceImpl).cache.pendingInteractions
        // Waits until both shares are pending as interactions.
        await { pending.size == 2 }
        // The story share carries no clip id, and the clip share carries no story id.
        assertEquals(setOf("s1" to null, null to "clip2"), pending.map { it.storyId to it.clipId }.toSet())
        // The clip share takes its collection id from the CollectionScope that was sent.
        assertEquals("c1", pending.single { it.clipId != null }.collectionId)
    }

    /**
     * Texts of every TextView, Buttons included, in collectViews order; the LinkedHashSet keeps
     * insertion order and drops repeats.
     */
    private fun texts(root: View): List<String> =
        LinkedHashSet<View>().also { collectViews(it, root) }.filterIsInstance<TextView>().map { it.text.toString() }

    /** Runs the main looper until [value] gives a non-null, non-false result (10 s at most). */
    private fun <T> await(value: () -> T?): T {
        // Deadline 10 s from now, in wall-clock time.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs all due main-looper tasks before each check.
            shadowOf(Looper.getMainLooper()).idle()
            val result = value()
            // A false result counts as not met, so Boolean conditions work as well as nullable
            // ones.
            if (result != null && result != false) return result
            // check throws IllegalStateException once the deadline has passed.
            check(System.currentTimeMillis() < end) { "condition not met in 10 s" }
            // Sleeps so that work on other threads can progress between polls.
            Thread.sleep(20)
        }
    }
}
