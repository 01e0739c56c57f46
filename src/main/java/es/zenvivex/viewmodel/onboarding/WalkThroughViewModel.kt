/*
 * Stores the current walkthrough step under the "walk_through_step" key in the onboarding shared
 * preferences.
 */
package es.zenvivex.viewmodel.onboarding

import androidx.lifecycle.ViewModel
import gp.OnboardingPreferences
import gp.OnboardingPreferencesImpl

class WalkThroughViewModel(private val preferences: OnboardingPreferences) : ViewModel() {

    fun saveWalkThroughStep(step: Int) {
        (preferences as OnboardingPreferencesImpl).sharedPreferences.edit().putInt("walk_through_step", step).apply()
    }
}
