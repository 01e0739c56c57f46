/*
 * Builds and submits click, query and view event requests, and keeps a rolling buffer of recent
 * input that a click report drains. onInputEvent stores the latest input event, keeps a copy of an
 * ACTION_UP motion event, feeds motion events to the current InputTracker and holds at most six
 * RecordedEvents; reportClick moves all of that into the request attributes under the buffer's
 * lock and then resets the buffer. Each report takes a fresh EventRequest from configProvider,
 * fills it in, builds it and submits through the resulting EventSender, returning its InputFuture.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class EventTrackerImpl implements EventTracker {
    public final ExecutorService executor;
    public final ValueSupplier2 viewProvider;
    public final ValueSupplier2 clickProvider;
    public final AttributeBuilder requestBuilder;
    public final ValueSupplier2 eventStateProvider;
    public final EventRequestProvider configProvider;
    public final NetworkConfig queryProvider;

    public EventTrackerImpl(ExecutorService executor, ValueSupplier2 viewProvider, ValueSupplier2 clickProvider, AttributeBuilder requestBuilder, ValueSupplier2 eventStateProvider, EventRequestProvider configProvider, NetworkConfig queryProvider) {
        this.executor = executor;
        this.viewProvider = viewProvider;
        this.clickProvider = clickProvider;
        this.requestBuilder = requestBuilder;
        this.eventStateProvider = eventStateProvider;
        this.configProvider = configProvider;
        this.queryProvider = queryProvider;
    }

    @Override // unnamed.EventTracker
    public final InputFuture reportClick(Context context, View view, String tag) {
        HashMap newAttributes = this.requestBuilder.newAttributes();
        // The same buffer object is used by onInputEvent; both lock on it, so a click never reads
        // a half-updated buffer.
        InputEventBuffer inputEventBuffer = (InputEventBuffer) this.eventStateProvider.provideValue();
        synchronized (inputEventBuffer) {
            InputEvent inputEvent = inputEventBuffer.inputEvent;
            if (inputEvent != null) {
                newAttributes.put("", inputEvent);
            }
            MotionEvent motionEvent = inputEventBuffer.motionEvent;
            if (motionEvent != null) {
                // A copy is stored because the buffer's own motion event is recycled a few lines
                // below; the request must not hold a recycled object.
                newAttributes.put("", MotionEvent.obtain(motionEvent));
            }
            newAttributes.put("", inputEventBuffer.tracker);
            ArrayDeque arrayDeque = inputEventBuffer.queue;
            // Snapshots the queue as an array before it is cleared.
            newAttributes.put("", arrayDeque.toArray(new RecordedEvent[arrayDeque.size()]));
            // Reset: a new tracker replaces the one just placed in the attributes, the queue is
            // emptied and the held events are dropped, so the next click sees only input that
            // arrives after this one.
            InputTracker inputTracker = new InputTracker();
            inputEventBuffer.tracker = inputTracker;
            arrayDeque.clear();
            MotionEvent pendingMotion = inputEventBuffer.motionEvent;
            if (pendingMotion != null) {
                // The buffer owns this copy, obtained in onInputEvent, so it is recycled here once
                // it is no longer referenced by the buffer.
                pendingMotion.recycle();
                inputEventBuffer.motionEvent = null;
            }
            inputEventBuffer.inputEvent = null;
        }
        EventRequest eventRequest = (EventRequest) this.configProvider.get();
        eventRequest.context = context;
        eventRequest.view = view;
        eventRequest.activity = null;
        eventRequest.tag = tag;
        eventRequest.attributes = newAttributes;
        eventRequest.eventType = EventType2.CLICK;
        // getClass acts as a null check: with no current PlayerControls, a NullPointerException is
        // thrown before the request is built.
        PlayerControls controls = EventContext.current();
        controls.getClass();
        eventRequest.controls = controls;
        return ((EventSender) ((InstanceProvider) eventRequest.build().result).get()).submit();
    }

    @Override // unnamed.EventTracker
    public final InputFuture reportQuery(Context context) {
        EventRequest eventRequest = (EventRequest) this.configProvider.get();
        eventRequest.context = context;
        eventRequest.attributes = this.requestBuilder.baseAttributes();
        PlayerControls controls = EventContext.current();
        controls.getClass();
        eventRequest.controls = controls;
        eventRequest.eventType = EventType2.QUERY;
        return ((EventSender) ((InstanceProvider) eventRequest.build().result).get()).submit();
    }

    @Override // unnamed.EventTracker
    public final int getEventType() {
        return 2;
    }

    @Override // unnamed.EventTracker
    public final void onInputEvent(InputEvent inputEvent) {
        InputEventBuffer inputEventBuffer = (InputEventBuffer) this.eventStateProvider.provideValue();
        synchronized (inputEventBuffer) {
            inputEventBuffer.inputEvent = inputEvent;
            // Non-motion events are kept as the latest input event but are not tracked or queued.
            if (!(inputEvent instanceof MotionEvent)) {
                return;
            }
            MotionEvent motionEvent = (MotionEvent) inputEvent;
            // Action 1 is ACTION_UP; only those events are copied into motionEvent, replacing any
            // earlier copy.
            if (motionEvent.getAction() == 1) {
                inputEventBuffer.motionEvent = MotionEvent.obtain(motionEvent);
            }
            inputEventBuffer.tracker.record(motionEvent);
            ArrayDeque arrayDeque = inputEventBuffer.queue;
            // Caps the queue at six: when it is full, the oldest entry is removed before the new
            // one is added, so after a seventh event the queue holds events two to seven.
            if (arrayDeque.size() >= 6) {
                arrayDeque.remove();
            }
            arrayDeque.add(new RecordedEvent(motionEvent));
        }
    }

    @Override // unnamed.EventTracker
    public final InputFuture reportView(Context context, View view, Activity Marker) {
        EventRequest eventRequest = (EventRequest) this.configProvider.get();
        eventRequest.context = context;
        eventRequest.view = view;
        eventRequest.activity = Marker;
        // The tag is null when the query provider is enabled, and a fixed literal otherwise.
        eventRequest.tag = true != this.queryProvider.isEnabled() ? "" : null;
        // View reports take attributes derived from context and view, whereas query reports use
        // base attributes and clicks drain the input buffer.
        eventRequest.attributes = this.requestBuilder.attributesFor(context, view);
        PlayerControls controls = EventContext.current();
        controls.getClass();
        eventRequest.controls = controls;
        eventRequest.eventType = EventType2.VIEW;
        return ((EventSender) ((InstanceProvider) eventRequest.build().result).get()).submit();
    }

    @Override // unnamed.EventTracker
    public final String getTag() {
        return "";
    }

    @Override // unnamed.EventTracker
    public final InputFuture createFlow() {
        byte b = 8;
        // createFlow builds no EventRequest; it hands an EventCallable bound to this tracker to
        // the executor through AppUtils4.submitCallable and returns that future.
        return AppUtils4.submitCallable(new EventCallable(this, b), this.executor);
    }
}
