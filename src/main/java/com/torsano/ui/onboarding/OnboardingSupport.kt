/*
 * Tracks and drives an onboarding screen meant to show once per user. OnboardingStore reads and
 * writes a flag in the user's preferences and supplies a factory that builds OnboardingViewModel
 * around itself. The view model sets the flag as soon as it is created, then publishes one-shot
 * events for going on to the story or leaving. OnboardingConfig turns the active SDK theme into
 * colours, platform icons and a button style, and OnboardingViews and ActivityOnboardingBinding
 * hold the screen's views, whose padding ViewUtils keeps clear of the system bars.
 */
package com.torsano.ui.onboarding

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.torsano.data.services.StorytellerPrefs
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont
import com.torsano.ui.ThemeProvider

/** Where the onboarding leads: on to the story, or out. */
internal sealed class OnboardingState {
    object ShowStory : OnboardingState()
    object Exit : OnboardingState()
}

/** A value that is handled once: [consume] gives it the first time only. */
internal class Event<T>(private val value: T) {
    private var consumed = false

    /**
     * The flag flips on the first call, so a LiveData that hands its last value again to a new
     * observer, as after a configuration change, does not act twice on the same state.
     */
    fun consume(): T? = if (consumed) null else value.also { consumed = true }
}

/** Whether this user has seen the onboarding, kept in the user's preferences. */
internal class OnboardingStore(private val prefs: StorytellerPrefs) {
    /**
     * Each view model this factory makes shares this store.
     */
    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory { initializer { OnboardingViewModel(this@OnboardingStore) } }

    /**
     * False while the key is absent, that is until markShown has run for this user.
     */
    fun getStoryUnitSettings(): Boolean = prefs.userPrefs.getBoolean(KEY_ONBOARDING, false)

    /**
     * The edit is applied asynchronously, as the core-ktx edit defaults to apply rather than
     * commit.
     */
    fun markShown() = prefs.userPrefs.edit { putBoolean(KEY_ONBOARDING, true) }

    class Factory(private val prefs: StorytellerPrefs) {
        /**
         * Each read builds a new store over the same preferences.
         */
        val instance: OnboardingStore get() = OnboardingStore(prefs)
    }

    private companion object {
        const val KEY_ONBOARDING = "StorytellerUserPref.PREFS_KEY_ONBOARDING"
    }
}

/** The onboarding: shown once per user; [showStory] and [exit] close it either way. */
internal class OnboardingViewModel(store: OnboardingStore) : ViewModel() {
    private val state = MutableLiveData<Event<OnboardingState>>()
    /**
     * Observers see only this read-only view; only showStory and exit set the value.
     */
    val stateLiveData: LiveData<Event<OnboardingState>> = state

    init {
        // The flag is set at creation, so getStoryUnitSettings returns true from then on,
        // whichever way the screen closes or whether it closes at all.
        store.markShown()
    }

    fun showStory() {
        // Setting value directly needs the main thread, so showStory and exit must be called
        // there.
        state.value = Event(OnboardingState.ShowStory)
    }

    fun exit() {
        state.value = Event(OnboardingState.Exit)
    }
}

/** The onboarding's colours, icons and button, from the SDK's theme. */
internal class ThemeStyle(
    val backgroundColor: Int,
    val titleColor: Int,
    val subtitleColor: Int,
    val buttonColors: ButtonColors,
    val iconSet: IconSet,
) {
    class ButtonColors(val buttonBackgroundColor: Int, val buttonTextColor: Int)

    class IconSet(
        @DrawableRes val backGestureIcon: Int,
        @DrawableRes val forwardGestureIcon: Int,
        @DrawableRes val moveGestureIcon: Int,
        @DrawableRes val pauseGestureIcon: Int,
    )
}

internal class OnboardingTheme(val themeStyle: ThemeStyle, val font: StorytellerFont?, val buttonStyle: ButtonStyle) {
    class ButtonStyle(val cornerRadius: Int, val typeface: Typeface?)
}

/** Resolves the SDK's theme into the onboarding's, for the variant [themeKey] picks. */
internal class OnboardingConfig {
    /**
     * Read once, when the config is made.
     */
    val themeKey = ThemeProvider.scope

    fun theme() = this

    fun resolve(context: Context, style: com.torsano.domain.entities.StorytellerListViewStyle): OnboardingTheme {
        val theme = ThemeProvider.activeThemeProvider().getTheme(context, style)
        val lists = theme.lists
        // Subtitles reuse the list title colour, the button takes the theme's primary colour with
        // white text, and the gesture icons are the platform's stock drawables.
        return OnboardingTheme(
            ThemeStyle(
                backgroundColor = lists.backgroundColor,
                titleColor = lists.title.textColor,
                subtitleColor = lists.title.textColor,
                buttonColors = ThemeStyle.ButtonColors(theme.colors.primary, Color.WHITE),
                iconSet = ThemeStyle.IconSet(
                    android.R.drawable.ic_media_previous,
                    android.R.drawable.ic_media_next,
                    android.R.drawable.ic_menu_sort_by_size,
                    android.R.drawable.ic_media_pause,
                ),
            ),
            theme.font,
            OnboardingTheme.ButtonStyle(cornerRadius = 8, typeface = null),
        )
    }
}

/** The onboarding's views: the gestures it explains, its titles and its start button. */
internal class OnboardingViews(
    val container: FrameLayout,
    val backGestureIconView: AppCompatImageView,
    val backGestureSubTitleView: AppCompatTextView,
    val backGestureTitleView: AppCompatTextView,
    val forwardGestureIconView: AppCompatImageView,
    val forwardGestureSubTitleView: AppCompatTextView,
    val forwardGestureTitleView: AppCompatTextView,
    val moveGestureIconView: AppCompatImageView,
    val moveGestureSubTitleView: AppCompatTextView,
    val moveGestureTitleView: AppCompatTextView,
    val pauseGestureIconView: AppCompatImageView,
    val pauseGestureSubTitleView: AppCompatTextView,
    val pauseGestureTitleView: AppCompatTextView,
    val startBtn: AppCompatButton,
    val startBtnContainer: CardView,
    val subTitleView: AppCompatTextView,
    val titleView: AppCompatTextView,
) {
    val root: View get() = container
}

internal class ActivityOnboardingBinding(val root: LinearLayout, val storytellerOnboardingContainer: OnboardingViews)

internal object ViewFinder {
    /**
     * Returns null when no view under parent has this id; the cast to T is unchecked.
     */
    fun <T : View> findChild(parent: View, id: Int): T? = parent.findViewById(id)
}

internal object ViewUtils {
    /** Keeps [view]'s content clear of the system bars. */
    fun applyWindowInsets(activity: Activity, view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Replaces the view's own padding with the bars' insets, and the insets are passed on
            // unconsumed so children still see them.
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
    }
}
