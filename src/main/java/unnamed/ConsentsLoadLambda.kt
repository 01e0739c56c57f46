/*
 * Loads consent entries and their granted states, merges them into rows for the selected page and
 * the repository state, then saves the profiling consent and starts the status event tracker when
 * loading, refreshing or a change in that consent calls for it. The three loads run one after
 * another, each awaited before the next starts. Later steps run only if all three finished.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ConsentsLoadLambda(
    private val bo: ScreenViewModel,
    private val g: AppColors,
    private val context: Context
) {

    suspend fun invokeSuspend(coroutineScope: CoroutineScope) {
        val isLoadingFlag = bo.isLoading
        val refreshingFlag = bo.refreshing
        val cache = bo.cache

        val selected = bo.selectedPage
        // The page is emptied before loading, so it stays empty if a load does not finish.
        selected.clear()

        val list = ArrayList<Entry>()
        val statusItems = ArrayList<ConsentStatus>()

        val first = ModuleRegistry.start(coroutineScope) {
            bo.load(list, this)
        }

        first.await()

        val second = ModuleRegistry.start(coroutineScope) {
            bo.loadStatus(statusItems, this)
        }

        second.await()

        val third = ModuleRegistry.start(coroutineScope) {
            bo.loadExtra(statusItems, this)
        }

        third.await()

        // Any unfinished job stops the run here: no rows are added, the repository is untouched
        // and nothing is persisted.
        if (!(first.isDone() && second.isDone() && third.isDone())) {
            return
        }

        val rows = ArrayList<Row>(list.size)
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val entry: Entry = iterator.next()
            val itemId = entry.id
            val checked = entry.checked
            val z = entry.description
            val itemLabel = entry.title

            // Hitta om användaren har valt denna i statusItems
            var z2 = statusItems
                .firstOrNull { itemId == it.id }
                ?.granted ?: false

            // Lägg till den sammanställda informationen i rows
            rows.add(Row(itemId, z, itemLabel, checked, z2))
        }

        // Vi lägger till datan i UI-listan i appen
        val result = rows.toList()

        selected.addAll(result)

        val r = bo.repository
        // Compare-and-set retry loop: if another writer replaced the value between the read and
        // the set, the copy is rebuilt from the fresh value.
        while (true) {
            val value = r.value
            val selectedList = selected

            val c = value.copy(false, selectedList)

            val i = r.compareAndSet(value, c)

            if (i) {
                break
            }
        }
        val lastState = cache.prefs.getBoolean("last_profiling_consent_state", false)

        val profiling = selected
            .firstOrNull { item ->
                val value = item.description
                val vv = context.getString(R.string.you_can_track_app_usage_to_get_personalized_suggestions_and_recommended_channels_if_you_turn_off_this_preference_recommendations_will_be_random)
                value == vv
            }
        val isProfile = profiling?.enabled

        // Example: with a stored state of false and no profiling row found, isProfile is null,
        // which differs from false, so the sync runs and false is stored.
        val shouldSync = isLoadingFlag.value ||
                (lastState != isProfile) ||
                refreshingFlag.value
        if (shouldSync) {
            isLoadingFlag.value = false
            refreshingFlag.value = false

            cacheData(isProfile)
            // Kör synket här
            ModuleRegistry.launch(ViewModelScopes.of(bo)) {
                bo.gmCreateStatusEventTracker(context, g)
            }
        }
    }

    /**
     * A null consent is written as false, which matches the default used when the key is read
     * back.
     */
    private fun cacheData(isProfile: Boolean?) {
        val walkthroughEditor = bo.cache.prefs.edit()
        walkthroughEditor.putBoolean(
            "last_profiling_consent_state",
            isProfile ?: false
        )
        walkthroughEditor.apply()
    }
}
