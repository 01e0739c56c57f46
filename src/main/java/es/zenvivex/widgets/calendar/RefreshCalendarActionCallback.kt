package es.zenvivex.widgets.calendar

import android.content.Context

import unnamed.ContextAction2
import unnamed.DataBuilder
import unnamed.ExistingWorkPolicy
import unnamed.WidgetId
import unnamed.WorkManagerInstance
import unnamed.WorkRequestBuilder

/**
 * Queues a refresh worker for one calendar widget when its refresh action fires.
 */
class RefreshCalendarActionCallback : ContextAction2 {
    override fun onContext(context: Context, hv1: WidgetId) {
        // The widget id in the work name and tag keeps each widget's refresh separate, so REPLACE
        // only supersedes work for the same widget.
        val uniqueName = "calendar_widget_worker_$hv1"
        val requestBuilder = WorkRequestBuilder(CalendarWidgetWorkerTask::class.java)
        val pairs = arrayOf("GLANCE_ID" to hv1.toString())
        val dataBuilder = DataBuilder(1.toByte())
        for ((key, value) in pairs) {
            dataBuilder.put(value, key)
        }
        requestBuilder.workSpec.input = dataBuilder.build()
        requestBuilder.tags.add(uniqueName)
        val worker = requestBuilder.build()
        WorkManagerInstance.getInstance(context)
            .enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, worker)
    }
}
