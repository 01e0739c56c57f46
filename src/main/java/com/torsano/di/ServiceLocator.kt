package com.torsano.di

/**
 * Where the SDK's components are found: [StorytellerContentProvider] assigns [appComponent] (the
 * app component) and [applicationScope] (the application scope) when the process starts, and every
 * other class reaches the services through [requireAppComponent].
 */
internal object ServiceLocator {
    @JvmField
    var appComponent: AppComponent? = null

    @JvmField
    var applicationScope: ScopeContainer? = null

    /** The app component; the SDK's content provider must have created it. */
    @JvmStatic
    fun requireAppComponent(): AppComponent = checkNotNull(appComponent) { "Storyteller's content provider has not started" }

    /** Tints [spinner] in [color]. */
    @JvmStatic
    fun tintSpinner(spinner: android.widget.ProgressBar, color: Int) {
        spinner.indeterminateTintList = android.content.res.ColorStateList.valueOf(color)
    }
}
