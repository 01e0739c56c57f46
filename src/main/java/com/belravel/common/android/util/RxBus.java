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
 * subscribers registered for their class at the time of posting.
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

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Subscription register(Class<T> eventClass, Action1<T> onEvent) {
        return subject.ofType(eventClass).subscribe(onEvent);
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }
}
