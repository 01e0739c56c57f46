package gp

import android.content.SharedPreferences

/** Where the onboarding keeps its progress (e.g. the walk-through's step). */
interface OnboardingPreferences

class OnboardingPreferencesImpl(val sharedPreferences: SharedPreferences) : OnboardingPreferences
