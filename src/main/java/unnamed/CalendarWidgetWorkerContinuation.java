/*
 * Holds the suspended state of CalendarWidgetWorkerTask.doWork between resumptions: the public
 * fields keep its locals, and resuming stores the result and calls doWork again with this same
 * object.
 */
package unnamed;

import es.zenvivex.widgets.calendar.CalendarWidgetWorkerTask;

import java.util.ArrayList;

public final class CalendarWidgetWorkerContinuation extends Continuation2 {
    public ProgressHolder calendar;
    public int count;
    public RemoteConfig cursor;
    public CategoryFilter filter;
    public int label;
    public ArrayList pending;
    public Object result;
    public LabelFormatter source;
    public final CalendarWidgetWorkerTask task;

    public CalendarWidgetWorkerContinuation(CalendarWidgetWorkerTask task, Continuation2 continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits before this object goes back to
        // doWork.
        this.label |= 0x80000000;
        return this.task.doWork(this);
    }
}
