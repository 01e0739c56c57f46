package com.torsano.ui.pager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.torsano.Storyteller
import com.torsano.data.datasource.ClipScope
import com.torsano.data.services.StoryStatusStoreImpl
import com.torsano.di.ScopeHandle
import com.torsano.di.ServiceLocator
import com.torsano.domain.entities.stories.Story
import com.torsano.ui.list.ReturnViewSync
import java.lang.ref.WeakReference

/**
 * The player: shows item [ARG_KEY] (a story or a clip) of the scope [ARG_SCOPE] that a list or an
 * open call loaded, its title and the page it is on. A tap goes to the next page; past the last
 * one the player closes. Each page shown is marked read.
 */
class ClipPagerActivity : AppCompatActivity() {
    private lateinit var item: Story
    private var pageIndex = 0
    private lateinit var titleView: TextView
    private lateinit var pageView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scope = IntentCompat.getParcelableExtra(intent, ARG_SCOPE, ClipScope::class.java)
        val key = intent.getStringExtra(ARG_KEY)
        val holder = scope?.let { ServiceLocator.P().datasourceManager().holder(it) }
        val found = holder?.let { h ->
            h.dataSource.storyListState.stories.value.find { it.id == key }
                ?: h.clipsController.clips.value.find { it.id == key }
        }
        if (found == null) {
            finish()
            return
        }
        item = found
        val startPage = holder.dataSource.ui.startPageId
        pageIndex = item.pages.indexOfFirst { it.pageId == startPage }.coerceAtLeast(0)
        ServiceLocator.P().datasourceManager().player = WeakReference(this)

        titleView = TextView(this).apply { text = item.title; textSize = 20f }
        pageView = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(pageView)
            setOnClickListener { nextPage() }
        })
        showPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) ServiceLocator.P().datasourceManager().release(PLAYER_HANDLE)
    }

    override fun onResume() {
        super.onResume()
        Storyteller.setPlayerVisible(true)
    }

    override fun onPause() {
        super.onPause()
        Storyteller.setPlayerVisible(false)
    }

    private fun showPage() {
        val page = item.pages.getOrNull(pageIndex) ?: return
        pageView.text = getString(com.torsano.R.string.storyteller_player_page, pageIndex + 1, item.pages.size, page.title ?: "")
        (ServiceLocator.P().storyStatusStoreProvider.get() as StoryStatusStoreImpl).markRead(listOf(page.pageId))
    }

    private fun nextPage() {
        if (++pageIndex >= item.pages.size) finish() else showPage()
    }

    companion object {
        const val ARG_SCOPE = "ARG_SCOPE"
        const val ARG_KEY = "ARG_KEY"

        /** Holds the scope the player shows from its start until it closes, after its opener let go. */
        private val PLAYER_HANDLE = ScopeHandle("ClipPagerActivity")

        /**
         * Opens the player on [key] of [scope]'s items; [animate] grows it from [thumbView], and
         * [returnViewSync] is told that the list will be returned to.
         */
        internal fun start(
            activity: Activity,
            scope: ClipScope,
            key: String,
            animate: Boolean,
            thumbView: View?,
            returnViewSync: ReturnViewSync?,
        ) {
            returnViewSync?.isReturning = true
            ServiceLocator.P().datasourceManager().openDataSourceInZone(scope, PLAYER_HANDLE)
            val intent = Intent(activity, ClipPagerActivity::class.java)
                .putExtra(ARG_SCOPE, scope)
                .putExtra(ARG_KEY, key)
            activity.startActivity(intent)
            if (!animate || thumbView == null) activity.overridePendingTransition(0, 0)
        }
    }
}
