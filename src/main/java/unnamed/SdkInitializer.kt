/*
 * Runs start-up steps in a fixed order. It launches the auto-impression task, starts a periodic
 * sync when syncing is enabled and due, dispatches unhandled entry-point events if a context
 * exists, and then registers the broadcast receiver.
 */
package unnamed

import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.ErrorDomain

object SdkInitializer {
    suspend fun initialize() {
        TaskLauncher.launch(AnalyticsScheduler.scope, null, null, AutoImpressionTask(null), 3)

        if (SyncToggle.isEnabled()) {
            val lastLog = SyncState.lastSyncTime
            // The interval is the configured value in seconds, or 43200 if it is missing or not
            // numeric. For example, 43200 × 1000 gives 43,200,000 ms since the last sync.
            if (lastLog == null || System.currentTimeMillis() - lastLog >= (RemoteConfigHolder.configs?.configs?.redSugestion?.toLongOrNull() ?: 43200L) * 1000
            ) {
                SyncState.syncJob = BlazeSDK.dispatchOnIO(block = PeriodicSyncTask(null))
            }
        }

        BlazeSDK.currActivityOrApplicationContext?.let {
            UnhandledEventDispatcher.handleUnhandledEvents(
                "entry_points_broadcast_id",
                BlazeSDK.playerEntryPointDelegate,
                ErrorDomain.ENTRY_POINT,
                it
            )
        }
        BlazeSDK.registerBroadcastReceiver()
    }
}
