/*
 * Starts a background task on the scope of the telemetry trigger, raises a stored open counter for
 * guest users, and then suspends while collecting the article flow. Each emission goes to a
 * settings collector built from the constructor values. The collector's result callback is
 * onResult. execute must run in a coroutine and does not return until the article flow ends or the
 * coroutine is cancelled.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit

public class AppOpenTracker(
    private val deps: TelemetryTrigger,
    private val repo: ArticleViewModel,
    private val onResult: (Any?) -> Unit,
    private val config: Navigator2,
    private val flag: Boolean,
    private val primaryStore: StateHolder<*>,
    private val secondaryStore: StateHolder<*>,
    private val context: Context,
    private val analytics: AppSession2,
    private val firstSink: ReadOnlyState,
    private val secondSink: ReadOnlyState
) {
    public suspend fun execute() {
        // This task is launched before the counter update, and its result is not used here.
        UiHelpers2.startCoroutineAsync(ScopeUtils.scopeOf(deps), null, null, TaskContinuation(deps, null, 15), 3)
        if (deps.isGuest()) {
            val store = deps.preferences
            // A missing key reads as 0, so a guest's first open stores 1 and the third stores 3.
            val opened = store.prefs.getInt("opened_app", 0) + 1
            store.prefs.edit {
                putInt("opened_app", opened)
            }
        }
        // This call suspends for the whole life of the flow.
        repo.articleFlow.collect(
            SettingsCollector(
                onResult,
                config,
                repo,
                flag,
                primaryStore,
                secondaryStore,
                context,
                analytics,
                firstSink,
                secondSink))
    }
}
