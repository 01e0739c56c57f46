/*
 * Background GcmTaskService task that removes one push tag. It reads a tag string from the task
 * extras under EXTRA_TAG and passes it to BetterC2DMManager.removeMultipleGeofenceTags as a
 * one-element list. It returns RESULT_SUCCESS, or RESULT_FAILURE if anything throws.
 */
package com.belravel.nba.mobile.c2dm;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.belravel.common.android.util.DLog;

/**
 * A service for removing a push tag in a background thread
 */

public class RemoveGeofenceTagGcmTaskService extends GcmTaskService {
    /**
     * Whoever schedules this task must put the tag in the task extras under this key.
     */
    public static final String EXTRA_TAG = "PushRemoveTagGcmTaskService extra tag";

    @Override
    public int onRunTask(TaskParams taskParams) {
        try {
            // If the key is absent, tagKey is null and the list passed on holds a single null.
            String tagKey = taskParams.getExtras().getString(RemoveGeofenceTagGcmTaskService.EXTRA_TAG);
            BetterC2DMManager.removeMultipleGeofenceTags(this, java.util.Collections.singletonList(tagKey));
            return GcmNetworkManager.RESULT_SUCCESS;
        }catch(Exception e){
            DLog.e("Error in push add task service", e);
            return GcmNetworkManager.RESULT_FAILURE;
        }
    }
}
