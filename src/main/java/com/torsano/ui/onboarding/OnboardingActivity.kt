/*
 * Shows a one-screen onboarding that explains the story gestures, styles it from the resolved
 * theme, and closes when the user presses start or when the view model emits a state. onCreate
 * first pulls dependencies from the service locator and only then calls the base onCreate. It then
 * inflates the layout by hand and looks up each required child, throwing a NullPointerException
 * that names the first one missing. The views are wrapped in OnboardingViews and
 * ActivityOnboardingBinding, and after setContentView they get the theme's colors, fonts, button
 * shape and gesture icons. Between onStart and onStop the activity observes the view model's state
 * events: ShowStory finishes with RESULT_OK, and Exit finishes without setting a result.
 */
package com.torsano.ui.onboarding

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Observer
import com.torsano.ui.BaseActivity
import com.torsano.ui.list.dpToPx
import com.torsano.di.ServiceLocator
import es.zenvivex.gi.main.R
import com.torsano.ui.applyFont
import com.torsano.ui.applyTypeface

/**
 * The layout id is handed to BaseActivity, while onCreate separately inflates the same layout to
 * build the binding it shows.
 */
internal class OnboardingActivity : BaseActivity(R.layout.storyteller_fragment_onboarding) {

    companion object {}

    /**
     * Assigned from the app component at the start of onCreate, before super.onCreate. The view
     * model factory and settings both read it, so touching either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onboardingStore: OnboardingStore

    private lateinit var binding: ActivityOnboardingBinding

    /**
     * Created on first access through onboardingStore's factory. That first access happens in
     * onStart, after onCreate has set the store.
     */
    private val viewModel: OnboardingViewModel by viewModels(
        factoryProducer = { onboardingStore.viewModelFactory }
    )

    /**
     * Fetched from the store once, on first read, and cached from then on.
     */
    private val settings by lazy {
        onboardingStore.getStoryUnitSettings()
    }

    /**
     * Wrapped in lazy so that a single Observer instance is created and reused: onStart registers
     * it and onStop removes that same instance, which removeObserver needs in order to match.
     * Events whose consume() returns null are ignored.
     */
    private val stateObserver = lazy {
        Observer<Event<OnboardingState>> { event ->
            event.consume()?.let { state ->
                when (state) {
                    is OnboardingState.ShowStory -> {
                        // ShowStory reports RESULT_OK to the caller before finishing. The Exit
                        // branch finishes without setting a result, so the caller gets the
                        // activity's default result code.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    is OnboardingState.Exit -> { finish() }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here with this activity as owner, and removing in onStop, limits delivery to
        // the started period; every restart registers the observer again.
        viewModel.stateLiveData.observe(this, stateObserver.value)
    }

    override fun onStop() {
        super.onStop()
        viewModel.stateLiveData.removeObserver(stateObserver.value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Dependencies are taken from the app component before the base class is created
        val component = ServiceLocator.requireAppComponent()
        datasourceManager = component.datasourceManagerProvider.get()
        loggingService = component.loggingServiceProvider.get()
        onboardingStore = component.onboardingStoreFactory.instance

        // Sets the slide-up enter animation, together with the dependency setup, before
        // super.onCreate runs.
        overridePendingTransition(R.anim.storyteller_slide_up, -1)

        super.onCreate(savedInstanceState)

        // Inflated detached, with no parent; setContentView attaches its root further down.
        val onBoardingLayout =
            this.layoutInflater.inflate(R.layout.storyteller_fragment_onboarding, null, false)

        // The container is required. A missing container throws NullPointerException carrying the
        // id's resource name before any child lookup runs.
        val onBoardingContainer: FrameLayout =
            ViewFinder.findChild<FrameLayout>(
                onBoardingLayout,
                R.id.storyteller_onboarding_container
            ) ?: throw NullPointerException(
                "Missing required view with ID: " +
                    onBoardingLayout.resources.getResourceName(R.id.storyteller_onboarding_container)
            )

        // Reports the first required child view that is missing from the container
        fun missingView(id: Int): Nothing {
            // getResourceName turns the id into its full resource name for the message. Because
            // the function returns Nothing, each call can sit on the right of ?: and the lookups
            // below get non-null types.
            val resourceName = onBoardingContainer.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val backGestureIconView: AppCompatImageView =
            ViewFinder.findChild<AppCompatImageView>(
                onBoardingContainer,
                R.id.storyteller_onboarding_backGesture_iconView
            ) ?: missingView(R.id.storyteller_onboarding_backGesture_iconView)
        val backGestureSubTitleView: AppCompatTextView =
            ViewFinder.findChild<AppCompatTextView>(
                onBoardingContainer,
                R.id.storyteller_onboarding_backGesture_SubTitleView
            ) ?: missingView(R.id.storyteller_onboarding_backGesture_SubTitleView)
        val backGestureTitleView: AppCompatTextView =
            ViewFinder.findChild<AppCompatTextView>(
                onBoardingContainer,
                R.id.storyteller_onboarding_backGesture_titleView
            ) ?: missingView(R.id.storyteller_onboarding_backGesture_titleView)
        // The barrier is only checked for presence, so a layout without it fails here even though
        // no reference to it is kept.
        ViewFinder.findChild<Barrier>(
            onBoardingContainer,
            R.id.storyteller_onboarding_barrier
        ) ?: missingView(R.id.storyteller_onboarding_barrier)

        val forwardGestureIconView: AppCompatImageView =
            ViewFinder.findChild<AppCompatImageView>(
                onBoardingContainer,
                R.id.storyteller_onboarding_forwardGesture_iconView
            ) ?: missingView(R.id.storyteller_onboarding_forwardGesture_iconView)
        val forwardGestureSubTitleView: AppCompatTextView =
            ViewFinder.findChild<AppCompatTextView>(
                onBoardingContainer,
                R.id.storyteller_onboarding_forwardGesture_SubTitleView
            ) ?: missingView(R.id.storyteller_onboarding_forwardGesture_SubTitleView)
        val forwardGestureTitleView: AppCompatTextView =
            ViewFinder.findChild<AppCompatTextView>(
                onBoardingContainer,
                R.id.storyteller_onboarding_forwardGesture_titleView
            ) ?: missingView(R.id.storyteller_onboarding_forwardGesture_titleView)

        // From here through the start guideline the lookups are optional: a missing view gives
        // null instead of throwing.
        val gesturesTextContainer: LinearLayoutCompat? =
            ViewFinder.findChild<LinearLayoutCompat>(
                onBoardingContainer,
                R.id.storyteller_onboarding_gestures_text_container
            )

        val buttonTopGuideline: Guideline? = ViewFinder.findChild<Guideline>(
            onBoardingContainer,
            R.id.storyteller_onboarding_guideline_button_top
        )

        val endGuideline: Guideline? = ViewFinder.findChild<Guideline>(
            onBoardingContainer,
            R.id.storyteller_onboarding_guideline_end
        )

        val gestureIconEndGuideline: Guideline? = ViewFinder.findChild<Guideline>(
            onBoardingContainer,
            R.id.storyteller_onboarding_guideline_gesture_icon_end
        )

        val gesturesTextBottomGuideline: Guideline? = ViewFinder.findChild<Guideline>(
            onBoardingContainer,
            R.id.storyteller_onboarding_guideline_gestures_text_bottom
        )

        val gesturesTextTopGuideline: Guideline? = ViewFinder.findChild<Guideline>(
            onBoardingContainer,
            R.id.storyteller_onboarding_guideline_gestures_text_top
        )

        val startGuideline: Guideline? = ViewFinder.findChild<Guideline>(
            onBoardingContainer,
            R.id.storyteller_onboarding_guideline_start
        )

        val moveGestureIconView: AppCompatImageView =
            ViewFinder.findChild<AppCompatImageView>(
                onBoardingContainer,
                R.id.storyteller_onboarding_moveGesture_iconView
            ) ?: missingView(R.id.storyteller_onboarding_moveGesture_iconView)
        val moveGestureSubTitleView: AppCompatTextView =
            ViewFinder.findChild<AppCompatTextView>(
                onBoardingContainer,
                R.id.storyteller_onboarding_moveGesture_SubTitleView
            ) ?: missingView(R.id.storyteller_onboarding_moveGesture_SubTitleView)
        val moveGestureTitleView: AppCompatTextView =
            ViewFinder.findChild<AppCompatTextView>(
                onBoardingContainer,
                R.id.storyteller_onboarding_moveGesture_titleView
            ) ?: missingView(R.id.storyteller_onboarding_moveGesture_titleView)

        val pauseGestureIconView: AppCompatImageView =
            ViewFinder.findChild<AppCompatImageView>(
                onBoardingContainer,
                R.id.storyteller_onboarding_pauseGesture_iconView
            ) ?: missingView(R.id.storyteller_onboarding_pauseGesture_iconView)

        val pauseGestureSubTitleView: AppCompatTextView =
            ViewFinder.findChild<AppCompatTextView>(
                onBoardingContainer,
                R.id.storyteller_onboarding_pauseGesture_SubTitleView
            ) ?: missingView(R.id.storyteller_onboarding_pauseGesture_SubTitleView)
        val pauseGestureTitleView: AppCompatTextView =
            ViewFinder.findChild<AppCompatTextView>(
                onBoardingContainer,
                R.id.storyteller_onboarding_pauseGesture_titleView
            ) ?: missingView(R.id.storyteller_onboarding_pauseGesture_titleView)

        val startBtn: AppCompatButton =
            ViewFinder.findChild<AppCompatButton>(
                onBoardingContainer,
                R.id.storyteller_onboarding_startBtn
            ) ?: missingView(R.id.storyteller_onboarding_startBtn)
        val startBtnParentContainer: CardView =
            ViewFinder.findChild<CardView>(
                onBoardingContainer,
                R.id.storyteller_onboarding_startBtn_container
            ) ?: missingView(R.id.storyteller_onboarding_startBtn_container)
        val subTitleView: AppCompatTextView =
            ViewFinder.findChild<AppCompatTextView>(
                onBoardingContainer,
                R.id.storyteller_onboarding_subTitleView
            ) ?: missingView(R.id.storyteller_onboarding_subTitleView)
        val titleView: AppCompatTextView =
            ViewFinder.findChild<AppCompatTextView>(
                onBoardingContainer,
                R.id.storyteller_onboarding_titleView
            ) ?: missingView(R.id.storyteller_onboarding_titleView)

        // Every argument except container is passed by position, so the order must follow
        // OnboardingViews' parameters. Two swapped views of the same type would still compile.
        val onboardingView = OnboardingViews(
            container = onBoardingContainer,
            backGestureIconView,
            backGestureSubTitleView,
            backGestureTitleView,
            forwardGestureIconView,
            forwardGestureSubTitleView,
            forwardGestureTitleView,
            moveGestureIconView,
            moveGestureSubTitleView,
            moveGestureTitleView,
            pauseGestureIconView,
            pauseGestureSubTitleView,
            pauseGestureTitleView,
            startBtn,
            startBtnParentContainer,
            subTitleView,
            titleView
        )

        // The cast throws ClassCastException if the inflated root is not a LinearLayout.
        binding = ActivityOnboardingBinding(onBoardingLayout as LinearLayout, onboardingView)

        setContentView(binding.root)

        val rootView = binding.root
        // Applied to the root only after setContentView has attached it to the window.
        ViewUtils.applyWindowInsets(this, rootView)

        if (!application.resources.getBoolean(R.bool.storyteller_isTablet)) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so on phones the window fills the screen
            // in both directions. On tablets the window keeps its default size.
            window.setLayout(-1, -1)
        }

        binding.storytellerOnboardingContainer.startBtn.setOnClickListener {
            // Pressing start finishes without calling setResult, so this path returns the same
            // result as the Exit state.
            finish()
        }

        // STYLING

        val config = onboardingConfig

        // The theme is resolved against this activity's context using the config's key. All the
        // colors, fonts, button style and icons below come from the result.
        val activeTheme = config.theme().resolve(this, config.themeKey)

        val activeStyle: ThemeStyle = activeTheme.themeStyle

        binding.storytellerOnboardingContainer.apply {
            root.setBackgroundColor(activeStyle.backgroundColor)
        }

        binding.storytellerOnboardingContainer.apply {
            val titles = listOf(
                this.titleView,
                this.backGestureTitleView,
                this.forwardGestureTitleView,
                this.moveGestureTitleView,
                this.pauseGestureTitleView
            )
            val paragraphs = listOf(
                this.subTitleView,
                this.backGestureSubTitleView,
                this.forwardGestureSubTitleView,
                this.moveGestureSubTitleView,
                this.pauseGestureSubTitleView
            )

            val fontMap = activeTheme.font

            // Titles take titleColor and paragraphs take subtitleColor; both groups also get the
            // theme's font map.
            titles.forEach { view ->
                view.setTextColor(activeStyle.titleColor)
                view.applyFont(fontMap)
            }
            paragraphs.forEach { view ->
                view.setTextColor(activeStyle.subtitleColor)
                view.applyFont(fontMap)
            }
        }

        binding.storytellerOnboardingContainer.apply {
            val allViews: List<TextView> = listOf(
                this.titleView,
                this.backGestureTitleView,
                this.forwardGestureTitleView,
                this.moveGestureTitleView,
                this.pauseGestureTitleView,
                this.subTitleView,
                this.backGestureSubTitleView,
                this.forwardGestureSubTitleView,
                this.moveGestureSubTitleView,
                this.pauseGestureSubTitleView,
                this.startBtn
            )

            val fontMap = activeTheme.font

            // This pass applies the same font map again to every text view, and also to the start
            // button, which the previous block left out.
            allViews.forEach { view ->
                view.applyFont(fontMap)
            }
        }

        binding.storytellerOnboardingContainer.apply {
            val buttonStyle = activeTheme.buttonStyle
            // CardView.setRadius takes pixels, so the theme's corner radius is converted from dp
            // first and then to Float.
            val cornerRadiusInPx = this@OnboardingActivity.dpToPx(buttonStyle.cornerRadius)

            val buttonThemeColors = activeStyle.buttonColors

            val buttonBgColor = buttonThemeColors.buttonBackgroundColor
            val buttonTextColor = buttonThemeColors.buttonTextColor

            // The radius goes on the CardView that wraps the button, while the fill and text
            // colors go on the button itself.
            this.startBtnContainer.setRadius(cornerRadiusInPx.toFloat())

            this.startBtn.apply {
                this.applyFont(activeTheme.font)
                this.setBackgroundColor(buttonBgColor)
                this.setTextColor(buttonTextColor)
                // applyTypeface runs after applyFont, so the button's final typeface is whatever
                // this call sets.
                this.applyTypeface(activeTheme.buttonStyle.typeface)
            }
        }

        val assetMap = activeTheme.themeStyle.iconSet

        binding.storytellerOnboardingContainer.apply {

            // Each gesture icon is set from the icon set's drawable resource id for that gesture.
            this.backGestureIconView.setImageResource(assetMap.backGestureIcon)
            this.forwardGestureIconView.setImageResource(assetMap.forwardGestureIcon)
            this.moveGestureIconView.setImageResource(assetMap.moveGestureIcon)
            this.pauseGestureIconView.setImageResource(assetMap.pauseGestureIcon)
        }
    }

    /**
     * Built on first access, during the styling step in onCreate, and reused afterwards.
     */
    private val onboardingConfig: OnboardingConfig by lazy {
        OnboardingConfig()
    }
}
