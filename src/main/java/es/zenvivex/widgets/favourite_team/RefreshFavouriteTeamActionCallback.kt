package es.zenvivex.widgets.favourite_team

import android.content.Context

import unnamed.ContextAction2
import unnamed.DataBuilder
import unnamed.ExistingWorkPolicy
import unnamed.WidgetId
import unnamed.WorkManagerInstance
import unnamed.WorkRequestBuilder

class RefreshFavouriteTeamActionCallback : ContextAction2 {
    override fun onContext(context: Context, hv1: WidgetId) {
        // One unique work name per widget, so REPLACE supersedes only this widget's earlier
        // refresh.
        val uniqueName = "favourite_team_widget_worker_$hv1"
        val requestBuilder = WorkRequestBuilder(FavouriteTeamWidgetWorkerTask::class.java)
        // The key must match the "GLANCE_ID" that FavouriteTeamWidgetWorkerTask reads; without it
        // the worker fails.
        val pairs = arrayOf("GLANCE_ID" to hv1.toString())
        val dataBuilder = DataBuilder(1.toByte())
        for ((key, value) in pairs) {
            dataBuilder.put(value, key)
        }
        requestBuilder.workSpec.input = dataBuilder.build()
        requestBuilder.tags.add(uniqueName)
        val worker = requestBuilder.build()
        WorkManagerInstance.getInstance(context).enqueueUniqueWork(
            uniqueName,
            ExistingWorkPolicy.REPLACE,
            worker,
        )
    }
}
