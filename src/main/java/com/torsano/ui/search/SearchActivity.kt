/*
 * Hosts a SearchFragment on a screen whose scope container is obtained from the shared scope
 * manager in onCreate and released in onDestroy, so those two calls stay paired. The scope key and
 * the story and clip parcels come from the launching intent and are passed to the fragment.
 * Backgrounds use the list color of the theme resolved for that scope, and SDK state updates go to
 * a SearchCollector until the activity is destroyed.
 */
package com.torsano.ui.search

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commitNow
import androidx.lifecycle.lifecycleScope
import com.torsano.di.ServiceLocator
import com.torsano.Storyteller
import com.torsano.databinding.StorytellerActivitySearchBinding
import androidx.appcompat.app.AppCompatActivity
import es.zenvivex.gi.main.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.torsano.data.datasource.ClipScope
import com.torsano.di.ScopeHandle
import com.torsano.data.datasource.DatasourceManager as ScopeManager
import com.torsano.di.ScopeContainer
import com.torsano.di.ScopeHolder

class SearchActivity : AppCompatActivity() {

    companion object {}

    private val logger = ScopeHandle("SearchActivity")
    /**
     * Lazy so the intent is read only when first used in onCreate, not during construction.
     */
    private val scopeKey: ClipScope by lazy { intent.scopeKey }
    private val storyParcelLazy by lazy { intent.storyParcel }
    private val clipParcelLazy by lazy { intent.clipParcel }
    private lateinit var scopeManager: ScopeManager
    private lateinit var scopeContainer: ScopeContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait; tablets may rotate freely
        if (!application.resources.getBoolean(R.bool.storyteller_isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }
        binding = StorytellerActivitySearchBinding.inflate(layoutInflater)

        scopeManager = ServiceLocator.requireAppComponent().scopeManager()
        // The logger handle identifies this activity to the manager and is handed back to release
        // in onDestroy.
        scopeContainer = scopeManager.getOrCreate(scopeKey, logger)

        setContentView(binding.root)

        // Replace any existing fragments unless the search fragment is already on top
        if (supportFragmentManager.fragments.lastOrNull() !is SearchFragment) {
            // commitNow applies the swap synchronously, and allowStateLoss keeps it from throwing
            // if state was already saved.
            supportFragmentManager.commitNow(allowStateLoss = true) {
                supportFragmentManager.fragments.forEach { remove(it) }
                add(
                    binding.storytellerFragmentContainerView.id,
                    SearchFragment.create(scopeKey, storyParcelLazy, clipParcelLazy),
                    null,
                )
            }
        }

        val themeProvider = (scopeContainer as ScopeHolder).themeProvider()
        val theme = themeProvider.themeResolver().resolve(this, themeProvider.themeConfig)
        val backgroundColor = theme.lists.backgroundColor

        // Both the window and the root view get the color.
        window.setBackgroundDrawable(ColorDrawable(backgroundColor))
        binding.root.setBackgroundColor(backgroundColor)

        val model = (ServiceLocator.requireAppComponent().sdkState.get() as StateHolder).state
        // launchIn on lifecycleScope cancels collection automatically when the activity is
        // destroyed.
        model.onEach(SearchCollector(this)).launchIn(lifecycleScope)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // The toolbar home button closes the screen with finish.
        android.R.id.home -> {
            finish()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        with(Storyteller) { activityReentered() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases with the same logger handle used in getOrCreate.
        scopeManager.release(logger)
    }

    private lateinit var binding: StorytellerActivitySearchBinding
}
