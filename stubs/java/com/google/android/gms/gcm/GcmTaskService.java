/*
 * Stand-in for the GCM Network Manager (com.google.android.gms:play-services-gcm), which no
 * registry here serves. A GcmTaskService runs its task when started: the start intent's extras
 * become the TaskParams, and onRunTask runs on a background thread.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {
    public abstract int onRunTask(TaskParams params);

    public void onInitializeTasks() {
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        final Bundle extras = intent == null || intent.getExtras() == null ? new Bundle() : intent.getExtras();
        new Thread(() -> {
            onRunTask(new TaskParams(extras));
            stopSelf(startId);
        }, "gcm-task").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
