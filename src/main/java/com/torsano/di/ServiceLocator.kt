package com.torsano.di

/**
 * Where the SDK's components are found: [StorytellerContentProvider] assigns [o] (the app
 * component) and [p] (the application scope) when the process starts, and every other class reaches
 * the services through [P].
 */
internal object ServiceLocator {
    @JvmField
    var o: AppComponent? = null

    @JvmField
    var p: ScopeContainer? = null

    /** The app component; the SDK's content provider must have created it. */
    @JvmStatic
    fun P(): AppComponent = checkNotNull(o) { "Storyteller's content provider has not started" }

    /** Tints [spinner] in [color]. */
    @JvmStatic
    fun R(spinner: android.widget.ProgressBar, color: Int) {
        spinner.indeterminateTintList = android.content.res.ColorStateList.valueOf(color)
    }
}
