/*
 * Shows the details screen for one category. onCreate takes a view-model factory and app config
 * from the service locator, acquires a datasource scope keyed by an intent extra, then checks the
 * inflated layout view by view before it wires up the fragment, toolbar and colors. The scope
 * acquired here is released in onDestroy, and themeColors reads its theme from that scope's
 * container, so themeColors only works after acquisition. Each emission of the theme flow
 * recreates the activity. Touches reaching the activity also go to a GestureDetector built on a
 * SwipeListener.
 */
package com.torsano.ui.pager.clips.categorydetails

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commitNow
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.torsano.data.datasource.ClipScope
import com.torsano.data.datasource.DatasourceManager
import com.torsano.di.ScopeHandle

import com.google.android.material.appbar.MaterialToolbar
import com.torsano.Storyteller
import com.torsano.domain.entities.Category

import androidx.lifecycle.ViewModelProvider

import es.zenvivex.gi.main.R

import com.torsano.ui.BaseActivity

import com.torsano.databinding.ClipCategoryDetailsBinding

import com.torsano.di.ScopeContainer
import com.torsano.di.ServiceLocator

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ClipCategoryDetailsActivity : BaseActivity() {
    companion object

    private val logger = ScopeHandle("CategoryDetailsActivity")
    private lateinit var binding: ClipCategoryDetailsBinding
    private lateinit var scopeManager: DatasourceManager
    private lateinit var scopeContainer: ScopeContainer
    /**
     * Built on first read from the intent's scope string extra, so acquire and the fragment's
     * creation use the same key object.
     */
    private val scopeKey: ClipScope by lazy {
        ClipScope(intent.getStringExtra(Storyteller.STORYTELLER_SCOPE_KEY))
    }

    /**
     * Throws IllegalStateException if the extras are absent or hold no category under the key; it
     * is first read inside onCreate, so a bad launch fails there.
     */
    private val category by lazy {
        val possibleCategory =
            intent.extras?.getParcelable<Category?>(STORYTELLER_CATEGORY_KEY)
        checkNotNull(possibleCategory)
    }

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The viewModels delegate reads viewModelFactory only when viewModel is first used, so the
     * factory must already be assigned; onCreate does that first.
     */
    private val viewModel: CategoryDetailsViewModel by viewModels { viewModelFactory }

    private lateinit var gestureDetector: GestureDetector
    private lateinit var appConfig: AppConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        // These lateinit fields are filled before super.onCreate, so they are set before the base
        // class lifecycle runs.
        val component = ServiceLocator.requireAppComponent()
        viewModelFactory = component.controllerManager.get()
        appConfig = component.appConfig.instance

        super.onCreate(savedInstanceState)

        // Phones stay in portrait, tablets may rotate
        if (!application.resources.getBoolean(R.bool.storyteller_isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }

        scopeManager = ServiceLocator.requireAppComponent().scopeManager()
        // Paired with scopeManager.release in onDestroy; the returned container backs themeColors.
        scopeContainer = scopeManager.acquire(scopeKey, logger)

        // The layout is inflated without a parent, and each required child is looked up in turn.
        // missingId tracks the view being checked, so if, say, the toolbar is absent, control
        // falls out of the nesting with missingId equal to R.id.toolbar and the exception names
        // it.
        val view = layoutInflater.inflate(R.layout.storyteller_activity_category_details, null, false)
        var missingId = R.id.bottomBorder
        val bottomBorder = ViewBindings.findChildViewById<View>(view, R.id.bottomBorder)
        if (bottomBorder != null) {
            missingId = R.id.storyteller_fragment_container_view
            val fragmentContainerView = ViewBindings.findChildViewById<FragmentContainerView>(
                view,
                R.id.storyteller_fragment_container_view
            )
            if (fragmentContainerView != null) {
                missingId = R.id.toolbar
                val toolbarView = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                if (toolbarView != null) {
                    missingId = R.id.toolbar_icon
                    val toolbarIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.toolbar_icon)
                    if (toolbarIcon != null) {
                        missingId = R.id.toolbar_title
                        val toolbarTitle = ViewBindings.findChildViewById<TextView>(view, R.id.toolbar_title)
                        if (toolbarTitle != null) {
                            val rootLayout = view as ConstraintLayout
                            binding = ClipCategoryDetailsBinding(
                                rootLayout,
                                bottomBorder,
                                fragmentContainerView,
                                toolbarView,
                                toolbarIcon,
                                toolbarTitle,
                                0
                            )
                            setContentView(rootLayout)

                            // A CategoryDetailsFragment already on top, such as one restored by
                            // the fragment manager, is kept. Otherwise every existing fragment is
                            // removed and a new one is added synchronously, with state loss
                            // allowed.
                            val detailsFragment = supportFragmentManager.fragments.lastOrNull()

                            if (detailsFragment !is CategoryDetailsFragment) {
                                supportFragmentManager.commitNow(allowStateLoss = true) {
                                    val oldFragments = supportFragmentManager.fragments
                                    oldFragments.forEach { remove(it) }

                                    val f = CategoryDetailsFragment.create(scopeKey, category)
                                    add(binding.fragmentContainerView.id, f)
                                }
                            }

                            // Status bar icons are dark only when the resolved theme is light. The
                            // bar itself is made transparent so the root background shows through.
                            WindowInsetsControllerCompat(
                                window,
                                binding.rootLayout
                            ).isAppearanceLightStatusBars = !themeColors.isDarkTheme
                            val translucent = Color.TRANSPARENT
                            window.statusBarColor = translucent

                            val theme = themeColors
                            // Dark theme gives a black background with white title and icon tint;
                            // light theme gives the reverse.
                            val backgroundColor =
                                if (theme.isDarkTheme) theme.theme.black else theme.theme.white
                            val titleColor =
                                if (theme.isDarkTheme) theme.theme.white else theme.theme.black

                            window.setBackgroundDrawable(ColorDrawable(backgroundColor.color))
                            binding.rootLayout.setBackgroundColor(backgroundColor.color)

                            val toolbar = binding.toolbar as MaterialToolbar
                            toolbar.navigationIcon?.setTint(titleColor.color)
                            toolbar.setTitleTextColor(titleColor.color)
                            setSupportActionBar(toolbar)
                            toolbar.setNavigationOnClickListener {
                                onBackAllowed()
                            }

                            (binding.toolbarTitle as TextView).text = category.displayTitle

                            // The border color resource follows the same dark/light choice and is
                            // resolved against the border view's theme.
                            val color = if (theme.isDarkTheme) {
                                R.color.storyteller_categories_bottom_border_dark
                            } else {
                                R.color.storyteller_categories_bottom_border_light
                            }
                            val border = binding.bottomBorder
                            border.setBackgroundColor(
                                ResourcesCompat.getColor(border.resources, color, border.context?.theme)
                            )

                            // The flow is collected in lifecycleScope, so collection stops when
                            // the activity is destroyed. Until then, every theme emission rebuilds
                            // the screen through recreate.
                            ServiceLocator.requireAppComponent().flowHolder.get().themeFlow
                                .onEach { recreate() }
                                .launchIn(lifecycleScope)
                            // observeCategories runs in its own coroutine, so onCreate does not
                            // wait for it.
                            lifecycleScope.launch {
                                viewModel.observeCategories()
                            }

                            val listener = SwipeListener(this)
                            gestureDetector = GestureDetector(this, listener)
                            // The return skips the throw below; reaching that throw means one of
                            // the nested lookups returned null.
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Resolved again on every read rather than cached. onCreate reads it several times after the
     * scope has been acquired.
     */
    val themeColors: ActiveTheme
        get() {
            val themeSettings = scopeContainer.theme
            return themeSettings.resolver().resolve(this, themeSettings.themes)
        }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        Storyteller.activityReentered(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same logger handle that was passed to acquire is passed back here.
        scopeManager.release(logger)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector's result is ignored; the returned value always comes from the default
        // handling.
        gestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }
}
