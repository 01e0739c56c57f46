/*
 * Turns geofence transition intents into state events, analytics and fired actions, on
 * IntentService's worker thread. For each triggering fence it marks entry or exit in the current
 * GeofenceConfig, posts a GeofenceStateChangeEvent for each state whose window is open, and
 * records analytics. It then collects the fence's actions that match the transition and pass the
 * time-window, cooldown and trigger-count checks. The collected actions from all fences are
 * sorted, then each is fired as a URL resolution or a push message and marked triggered. The
 * config is saved once at the end, so the marks persist.
 */
package com.belravel.nba.mobile.geofence;

import android.app.IntentService;
import android.content.Intent;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.geofence.model.GeofenceConfig;
import com.belravel.nba.mobile.geofence.model.GeofenceStateChangeEvent;
import com.belravel.nba.mobile.geofence.model.YCGeofence;
import com.belravel.nba.mobile.geofence.model.YCGeofenceAction;
import com.belravel.nba.mobile.geofence.model.YCGeofenceState;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A background thread to handle notifications from the system that
 * we have entered or exited a geofence
 */

public class GeofenceIntentService extends IntentService {
    public GeofenceIntentService() {
        // IntentService handles queued intents one at a time on a worker thread with this name.
        super("GeofenceIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        DLog.v("GEOFENCEMANAGER", "Geofence intent service woke up");
        // Handling errors
        if ( geofencingEvent.hasError() ) {
            DLog.v("GEOFENCEMANAGER", "Geofence event failed with error code: "+geofencingEvent.getErrorCode());
        } else {
            GeofenceConfig config = GeofenceManager.getCurrentConfig(this);

            // Without a config no fence or action can be looked up, so the event is dropped.
            if(config == null){
                DLog.v("GEOFENCEMANAGER", "Unable to execute geofence actions because current geofence configuration is null");
                return;
            }

            List<Geofence> geofences = geofencingEvent.getTriggeringGeofences();
            if (geofences!=null){
                // Actions from every triggering fence collect here, so they can all be sorted
                // together before any fires.
                List<YCGeofenceAction> actionsToExecute = new ArrayList<>();

                for(Geofence fence : geofences){
                    DLog.v("GEOFENCEMANAGER", "Triggered geofence " + fence.getRequestId());

                    // The system request id is matched against the region ids in the config.
                    YCGeofence ycGeofence = config.getGeofenceForRegionId(fence.getRequestId());
                    if(ycGeofence != null) {
                        if (geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER) {
                            // If marking fails, this only logs an event: no state events are
                            // posted for this fence.
                            if(config.markEnterGeofence(ycGeofence)) {
                                GeofenceManager.addEvent(this, "Entered fence " + ycGeofence.name);
                                List<YCGeofenceState> states = config.getStatesForGeofenceId(ycGeofence.id);
                                if(states != null) {
                                    for(YCGeofenceState state : states) {
                                        // Only states whose time window is open now are announced.
                                        // Entry posts true, and exit below posts false.
                                        if(state.hasBegun() && !state.hasExpired()) {
                                            RxBus.getInstance().post(new GeofenceStateChangeEvent(true, state));
                                        }
                                    }
                                }
                            }else{
                                GeofenceManager.addEvent(this, "Entered fence " + ycGeofence.name + " but failed to add to active set");
                            }
                            // Analytics are recorded whether or not the marking succeeded.
                            AnalyticsManager.registerGeofencePlaceEnterEvent(this, ycGeofence.id, ycGeofence.name);
                        }else if (geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_EXIT) {
                            if(config.markExitGeofence(ycGeofence)) {
                                GeofenceManager.addEvent(this, "Exit fence "+ycGeofence.name);
                                List<YCGeofenceState> states = config.getStatesForGeofenceId(ycGeofence.id);
                                if(states != null) {
                                    for (YCGeofenceState state : states) {
                                        if (state.hasBegun() && !state.hasExpired()) {
                                            RxBus.getInstance().post(new GeofenceStateChangeEvent(false, state));
                                        }
                                    }
                                }
                            }else{
                                GeofenceManager.addEvent(this, "Exited fence " + ycGeofence.name + " but failed to remove from active set");
                            }
                            AnalyticsManager.registerGeofencePlaceExitEvent(this, ycGeofence.id, ycGeofence.name);
                        }
                    }
                    else{
                        DLog.v("GEOFENCEMANAGER", "couldn't find YC geofence for region id "+fence.getRequestId());
                    }

                    // This lookup runs even when no YCGeofence matched above. The loop expects a
                    // list, possibly empty, not null.
                    List<YCGeofenceAction> actions = config.getActionsForRegionId(fence.getRequestId());
                    for(YCGeofenceAction action : actions){
                        DLog.v("GEOFENCEMANAGER", "checking action with id: "+action.id);

                        // An enter transition selects only ENTER actions and an exit only EXIT
                        // actions. Any other transition skips every action.
                        if( (geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER && action.type == YCGeofenceAction.Type.ENTER) ||
                                (geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_EXIT && action.type == YCGeofenceAction.Type.EXIT)){
                            Date now = new Date();

                            if(!action.hasBegun()){
                                DLog.v("GEOFENCEMANAGER", "Skipping action because we are before action start time range");
                                continue;
                            }

                            if(action.hasExpired()){
                                DLog.v("GEOFENCEMANAGER", "Skipping action because we are after action end time range");
                                continue;
                            }

                            DLog.v("GEOFENCEMANAGER", "Comparing trigger cooldown: "+action.triggerCooldown+" to time elapsed "+
                                    (action.lastTriggerTime == null ? "last trigger time is null" : (now.getTime() - action.lastTriggerTime.getTime())));

                            // getTime differences are in milliseconds, so triggerCooldown is too.
                            // Example: cooldown 60000, last fired 45000 ms ago gives 45000 <=
                            // 60000, so the action is skipped. At exactly 60000 it is still
                            // skipped. A zero cooldown, or no last trigger time, disables this
                            // check.
                            if(action.lastTriggerTime != null && action.triggerCooldown > 0 && (now.getTime() - action.lastTriggerTime.getTime()) <= action.triggerCooldown){
                                DLog.v("GEOFENCEMANAGER", "Skipping action because action trigger cooldown time has not elapsed");
                                continue;
                            }

                            // A maxTriggerCount of 0 or less means no limit. With a max of 3 and
                            // timesTriggered at 3, the action is skipped.
                            if(action.maxTriggerCount > 0 && action.timesTriggered >= action.maxTriggerCount){
                                DLog.v("GEOFENCEMANAGER", "Skipping action because we have exceeded max trigger count "+action.timesTriggered+" >= "+action.maxTriggerCount);
                                continue;
                            }

                            DLog.v("GEOFENCEMANAGER", "scheduling action "+action);
                            actionsToExecute.add(action);
                        }else{
                            DLog.v("GEOFENCEMANAGER", "Skipping action because unable to match action type "+action.type + " to fence transition "+geofencingEvent.getGeofenceTransition());
                        }
                    }
                }

                //Execute the actions in their sorted order
                Collections.sort(actionsToExecute);

                for(YCGeofenceAction action: actionsToExecute){

                    // An action without a trigger has nothing to fire, and it is not marked
                    // triggered.
                    if(action.trigger == null){
                        DLog.v("GEOFENCEMANAGER", "skipping action because trigger is null for action: "+action);
                        continue;
                    }

                    DLog.v("GEOFENCEMANAGER", "firing action "+action);
                    GeofenceManager.addEvent(this, "firing action "+action);

                    // An empty message means the target is opened as a URL. Otherwise the message
                    // is shown as a push, but only while geofenced push is enabled.
                    if(TextUtils.isEmpty(action.trigger.message)){
                        //show url
                        YCUrlResolver.get().resolveUrl(action.trigger.target, GeofenceIntentService.this);
                    }else {
                        if (BetterC2DMManager.geofencedPushEnabled(this)) {
                            BetterC2DMManager.displayMessage(GeofenceIntentService.this, true, action.trigger.message, "", "", "", BetterC2DMManager.GEOFENCED_PUSH_TAG, action.trigger.target, action.geofenceId);
                        }
                    }
                    // This runs even when the push setting suppressed display.
                    config.markActionTriggered(action);
                }
                // Saving happens even when no action fired, so it also keeps the enter and exit
                // marks made above.
                GeofenceManager.saveConfig(this);
            }
        }
    }
}
