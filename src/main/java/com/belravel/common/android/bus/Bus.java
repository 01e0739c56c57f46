package com.belravel.common.android.bus;

import com.belravel.common.android.util.RxBus;

/**
 * The framework's older event bus, kept for the code that posts to it: the main-thread bus and
 * the any-thread bus are the named RxBus instances "bus-main" and "bus-any".
 */
public class Bus {
    private final RxBus bus;

    private Bus(RxBus bus) {
        this.bus = bus;
    }

    public static Bus getBus(boolean mainThread) {
        return new Bus(RxBus.getNamedInstance(mainThread ? "bus-main" : "bus-any"));
    }

    public void post(Object event) {
        bus.post(event);
    }

    /** The events of one class, as the RxBus beneath hands them to a registered subscriber. */
    public <T> rx.Observable<T> observe(Class<T> eventClass) {
        return rx.Observable.create(subscriber -> subscriber.add(bus.register(eventClass, subscriber::onNext)));
    }
}
