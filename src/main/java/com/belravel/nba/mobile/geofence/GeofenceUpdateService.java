/*
 * Keeps geofencing current through GcmNetworkManager. When tasks are initialized, it sets up
 * GeofenceManager only if Config.GEOFENCED_APP_EVENTS_ENABLED is set. Each scheduled run calls
 * updateGeofences without checking that flag. Exceptions are logged; a run that throws returns
 * RESULT_FAILURE.
 */
package com.belravel.nba.mobile.geofence;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.util.config.Config;

/**
 * Manages the refreshing of the geofence configuration
 */

public class GeofenceUpdateService extends GcmTaskService {

    @Override
    public void onInitializeTasks() {
        // The base class behaviour runs before any geofence setup.
        super.onInitializeTasks();
        try{
            if(Config.GEOFENCED_APP_EVENTS_ENABLED) {
                DLog.v("GEOFENCEMANAGER", "GeofenceUpdateService woke up for onInitializeTasks");
                GeofenceManager.init(this);
            }
        }catch(Exception ex){
            DLog.e("Error running geofence setData task", ex);
        }
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        try{
            DLog.v("GEOFENCEMANAGER", "GeofenceUpdateService woke up for onRunTask");
            // Unlike initialization, this refresh is not gated by GEOFENCED_APP_EVENTS_ENABLED.
            GeofenceManager.updateGeofences(this);
            return GcmNetworkManager.RESULT_SUCCESS;
        }catch(Exception ex){
            DLog.e("Error running geofence setData task", ex);
            return GcmNetworkManager.RESULT_FAILURE;
        }
    }
}
