/*
 * Queues a one-time FavouriteTeamWidgetWorkerTask when the widget's action fires, passing the
 * GlanceId as a string. The request gets a per-widget unique name and tag, and REPLACE lets a new
 * tap supersede any queued or running refresh for that widget.
 */
package es.zenvivex.widgets.favourite_team

import android.content.Context

import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class RefreshFavouriteTeamActionCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val uniqueName = "favourite_team_widget_worker_$glanceId"
        val requestBuilder = OneTimeWorkRequest.Builder(FavouriteTeamWidgetWorkerTask::class.java)
        // The key must be "GLANCE_ID", since the worker reads it under that name, maps the string
        // back to a GlanceId and pulls its digits out as the widget id.
        val pairs = arrayOf("GLANCE_ID" to glanceId.toString())
        val dataBuilder = Data.Builder()
        for ((key, value) in pairs) {
            dataBuilder.putString(key, value)
        }
        requestBuilder.setInputData(dataBuilder.build())
        requestBuilder.addTag(uniqueName)
        val workRequest = requestBuilder.build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            uniqueName,
            ExistingWorkPolicy.REPLACE,
            workRequest,
        )
    }
}
