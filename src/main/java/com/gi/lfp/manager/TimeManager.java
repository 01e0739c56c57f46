/*
 * Drives periodic callbacks from one shared java.util.Timer thread. registerEvent stores each
 * handler weakly under its period and id, and schedules one CustomTimerTask per distinct period.
 * Each tick sends every live handler for that period a message whose obj is the period, handled
 * through handleMessage on the Handler's own thread. startTimeManager and stopTimeManager only
 * flip a flag that ticks check, so tasks keep firing while disabled but deliver nothing.
 */
package com.gi.lfp.manager;

import android.os.Handler;
import android.os.Message;

import com.gi.lfp.util.LogUtility;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public enum TimeManager {
    INSTANCE;

    private static final String TAG = TimeManager.class.getSimpleName();

    private boolean enabled;

    private Timer timer;
    /**
     * Maps period to (id to weak handler). A collected handler yields null and is skipped, but its
     * entry stays.
     */
    private HashMap<Long, HashMap<Integer, WeakReference<OnTimeElapsedHandler>>> registerEvents;
    /**
     * One task per period. Entries are only ever added, so unregistering every id of a period
     * leaves its task running with nothing to send.
     */
    private HashMap<Long, CustomTimerTask> registerTimerTasks;

    private TimeManager() {
        timer = new Timer();
        registerEvents = new HashMap<Long, HashMap<Integer, WeakReference<OnTimeElapsedHandler>>>();
        registerTimerTasks = new HashMap<Long, CustomTimerTask>();
    }

    public void startTimeManager() {
        LogUtility.d(TAG, "Activando Time Manager");
        enabled = true;
    }

    public void stopTimeManager() {
        LogUtility.d(TAG, "Desactivando Time Manager");
        enabled = false;
    }

    public synchronized void registerEvent(int id, long period, OnTimeElapsedHandler event) {
        HashMap<Integer, WeakReference<OnTimeElapsedHandler>> mapEvent = registerEvents
                .get(period);

        LogUtility.d(TAG, "Registrando evento " + id + " para el periodo "
                + period);

        if (mapEvent == null) {
            mapEvent = new HashMap<Integer, WeakReference<OnTimeElapsedHandler>>();
            registerEvents.put(period, mapEvent);
        }
        // The same id under the same period replaces the earlier handler; the same id under
        // another period is a separate entry.
        mapEvent.put(id, new WeakReference<OnTimeElapsedHandler>(event));

        // A task is scheduled only on the first registration of a period; it fires after one
        // period and then every period. For example, ids 1 and 2 at 30000 ms share one task, and a
        // 60000 ms registration adds a second.
        CustomTimerTask timerTask = registerTimerTasks.get(period);
        if (timerTask == null) {
            CustomTimerTask newTimerTask = new CustomTimerTask(period);
            registerTimerTasks.put(period, newTimerTask);
            timer.schedule(newTimerTask, period, period);
        }
    }

    public synchronized void unregisterEvent(int id, long period) {

        LogUtility.d(TAG, "Desregistrando evento " + id + " para el periodo "
                + period);

        HashMap<Integer, WeakReference<OnTimeElapsedHandler>> mapEvent = registerEvents
                .get(period);

        if (mapEvent != null) {
            mapEvent.remove(id);
        }
    }

    /**
     * Sends one message to that single handler now, outside the timer and whatever the enabled
     * flag says.
     */
    public void forceEvent(int id, long period) {

        LogUtility.d(TAG, "Forzando el evento " + id + " para el periodo "
                + period);

        HashMap<Integer, WeakReference<OnTimeElapsedHandler>> mapEvent = registerEvents
                .get(period);
        if (mapEvent != null) {
            WeakReference<OnTimeElapsedHandler> weakEvent = mapEvent.get(id);
            OnTimeElapsedHandler handler = weakEvent != null ? weakEvent.get() : null;
            if (handler != null) {

                // Enviamos mensaje al handler
                handler.sendMessage(
                        handler.obtainMessage(0, period));
            }
        }

    }

    private class CustomTimerTask extends TimerTask {

        private long period;

        public CustomTimerTask(long period) {
            this.period = period;
        }

        @Override
        public void run() {

            if (enabled) {
                // Holds the manager's monitor during the loop, the same lock registerEvent and
                // unregisterEvent take, so the maps cannot change mid-iteration.
                synchronized (TimeManager.this) {
                HashMap<Integer, WeakReference<OnTimeElapsedHandler>> mapEvent = registerEvents
                        .get(period);

                if (mapEvent != null && !mapEvent.isEmpty()) {

                    LogUtility.d(TAG, "Eventos registrados para " + period
                            + ": " + mapEvent.values().size());

                    for (WeakReference<OnTimeElapsedHandler> weakEvent : mapEvent
                            .values()) {
                        OnTimeElapsedHandler handler = weakEvent != null ? weakEvent.get() : null;
                        if (handler != null) {
                            handler.sendMessage(
                                    handler.obtainMessage(0, period));
                        }
                    }
                }
                }
            }
        }
    }

    /**
     * Subclasses override onTimeElapsed; the default only logs the period.
     */
    public static class OnTimeElapsedHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the Long boxed from the period passed to obtainMessage.
            onTimeElapsed((Long) msg.obj);
        }

        public void onTimeElapsed(Long period) {
            LogUtility.d(TAG, Long.toString(period));
        }
    }
}
