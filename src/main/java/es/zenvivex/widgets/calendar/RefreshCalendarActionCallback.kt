/*
 * Turns a tap on the calendar widget into a background refresh. It builds a one-time WorkManager
 * request for CalendarWidgetWorkerTask and passes the widget's int id as input. The request is
 * tagged and enqueued under a name unique to each widget, so a second tap replaces the pending run
 * instead of adding another one.
 */
package es.zenvivex.widgets.calendar

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.ActionCallback
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class RefreshCalendarActionCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // The GlanceId's string form is part of the name, so each widget has its own unique queue
        // and taps on different widgets never cancel each other.
        val uniqueName = "calendar_widget_worker_$glanceId"
        val requestBuilder = OneTimeWorkRequest.Builder(CalendarWidgetWorkerTask::class.java)
        // The worker reads the widget's int id under EXTRA_APPWIDGET_ID.
        val pairs = arrayOf(AppWidgetManager.EXTRA_APPWIDGET_ID to GlanceAppWidgetManager(context).getAppWidgetId(glanceId))
        val dataBuilder = Data.Builder()
        for ((key, value) in pairs) {
            dataBuilder.putInt(key, value)
        }
        requestBuilder.setInputData(dataBuilder.build())
        requestBuilder.addTag(uniqueName)
        val workRequest = requestBuilder.build()
        // REPLACE cancels any pending or running request under this name before the new one is
        // enqueued.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, workRequest)
    }
}
