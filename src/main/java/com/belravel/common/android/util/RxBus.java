package com.belravel.common.android.util;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus on RxJava: one default bus and any number of named buses. Posted events reach the
 * subscribers registered for their class; the last posted event stays ("sticky") and reaches a
 * subscriber that registers later too, until removeLastStickyEvent().
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private static final Map<String, RxBus> NAMED = new HashMap<>();

    private final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        return DEFAULT;
    }

    public static synchronized RxBus getNamedInstance(String name) {
        RxBus bus = NAMED.get(name);
        if (bus == null) {
            bus = new RxBus();
            NAMED.put(name, bus);
        }
        return bus;
    }

    private volatile Object lastEvent;

    public void post(Object event) {
        lastEvent = event;
        subject.onNext(event);
    }

    public void removeLastStickyEvent() {
        lastEvent = null;
    }

    public <T> Subscription register(Class<T> eventClass, Action1<T> onEvent) {
        Object sticky = lastEvent;
        rx.Observable<Object> events = sticky == null ? subject : subject.startWith(sticky);
        return events.ofType(eventClass).subscribe(onEvent);
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }
}
