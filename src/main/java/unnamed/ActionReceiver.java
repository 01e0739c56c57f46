/*
 * Broadcast receiver whose behaviour is fixed by the byte given at construction. Kind 0 turns
 * consent broadcasts into a Firebase Analytics consent bundle and enqueues it on the analytics
 * core. Kind 1 tracks screen off and on as the device lock state. Kind 2 records the HDMI audio
 * plug state. Any other kind clears the cached ad debug logging flags and recomputes them from the
 * context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.EnumMap;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Selects the onReceive branch and stays fixed for the receiver's lifetime.
     */
    public final byte receiverIdKind;

    public ActionReceiver(byte b) {
        this.receiverIdKind = b;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.receiverIdKind) {
            case 0:
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                ConsentType consentType2 = ConsentType.AD_PERSONALIZATION;
                ConsentType consentType3 = ConsentType.AD_USER_DATA;
                ConsentType consentType4 = ConsentType.AD_STORAGE;
                ConsentStatus consentStatus = ConsentStatus.GRANTED;
                ConsentStatus consentStatus2 = ConsentStatus.DENIED;
                // Holds only the consent types this broadcast sets; types that stay absent are
                // left out of the bundle.
                EnumMap enumMap = new EnumMap(ConsentType.class);
                // A null intent or action leaves the map empty, so an empty bundle is still
                // enqueued.
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    switch (action) {
                        case "C0002":
                            // Extra value 1 means granted; any other value, including the -1
                            // default when the extra is missing, means denied.
                            ConsentStatus consentStatus3 = intent.getIntExtra("OTT_EVENT_STATUS", -1) == 1 ? consentStatus : consentStatus2;
                            ConsentType consentType5 = ConsentType.ANALYTICS_STORAGE;
                            enumMap.put(consentType5, consentStatus3);
                            break;
                        case "C0004":
                            // One status is applied to all three ad-related types: status 1 grants
                            // ad_storage, ad_user_data and ad_personalization together, and
                            // anything else denies all three.
                            if (intent.getIntExtra("OTT_EVENT_STATUS", -1) != 1) {
                                consentStatus = consentStatus2;
                            }
                            ConsentType consentType6 = ConsentType.AD_STORAGE;
                            enumMap.put(consentType6, consentStatus);
                            ConsentType consentType7 = ConsentType.AD_USER_DATA;
                            enumMap.put(consentType7, consentStatus);
                            ConsentType consentType8 = ConsentType.AD_PERSONALIZATION;
                            enumMap.put(consentType8, consentStatus);
                            break;
                    }
                }
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle hmap = new Bundle();
                ConsentStatus consentStatus4 = (ConsentStatus) enumMap.get(consentType4);
                if (consentStatus4 != null) {
                    // Ordinal 0 is written as granted and ordinal 1 as denied; any other ordinal
                    // writes no key. The same mapping repeats for each of the four types.
                    int ordinal = consentStatus4.ordinal();
                    if (ordinal == 0) {
                        hmap.putString("ad_storage", "granted");
                    } else if (ordinal == 1) {
                        hmap.putString("ad_storage", "denied");
                    }
                }
                ConsentStatus consentStatus5 = (ConsentStatus) enumMap.get(consentType);
                if (consentStatus5 != null) {
                    int ordinal2 = consentStatus5.ordinal();
                    if (ordinal2 == 0) {
                        hmap.putString("analytics_storage", "granted");
                    } else if (ordinal2 == 1) {
                        hmap.putString("analytics_storage", "denied");
                    }
                }
                ConsentStatus consentStatus6 = (ConsentStatus) enumMap.get(consentType3);
                if (consentStatus6 != null) {
                    int ordinal3 = consentStatus6.ordinal();
                    if (ordinal3 == 0) {
                        hmap.putString("ad_user_data", "granted");
                    } else if (ordinal3 == 1) {
                        hmap.putString("ad_user_data", "denied");
                    }
                }
                ConsentStatus consentStatus7 = (ConsentStatus) enumMap.get(consentType2);
                if (consentStatus7 != null) {
                    int ordinal4 = consentStatus7.ordinal();
                    if (ordinal4 == 0) {
                        hmap.putString("ad_personalization", "granted");
                    } else {
                        if (ordinal4 == 1) {
                            hmap.putString("ad_personalization", "denied");
                        }
                    }
                }
                // The consent bundle is handed to the analytics core as a queued task rather than
                // applied inside onReceive.
                AnalyticsCore analyticsCore = firebaseAnalytics.a;
                analyticsCore.getClass();
                analyticsCore.enqueue(new SetConsentTask(analyticsCore, hmap, (byte) 1));
                return;
            case 1:
                DeviceLockStateNotifier deviceLockStateNotifier = DeviceLockStateNotifier.INSTANCE;
                // This branch requires a non-null action; actions other than screen off and screen
                // on are ignored.
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    // updateLockState runs before isDeviceLocked changes, so the field still holds
                    // the old value during that call; the current isSecured flag is passed through
                    // unchanged.
                    deviceLockStateNotifier.updateLockState(true, deviceLockStateNotifier.isSecured);
                    deviceLockStateNotifier.isDeviceLocked = true;
                    return;
                } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    deviceLockStateNotifier.updateLockState(false, deviceLockStateNotifier.isSecured);
                    deviceLockStateNotifier.isDeviceLocked = false;
                    return;
                } else {
                    return;
                }
            case 2:
                if ("android.media.action.HDMI_AUDIO_PLUG" == intent.getAction()) {
                    int plugState = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    // Plug state 0 stores 1 and plug state 1 stores 2. A missing extra (-1) or any
                    // other value leaves hdmiPlugState unchanged.
                    if (plugState == 0) {
                        AudioState2.hdmiPlugState = (byte) 1;
                        return;
                    } else {
                        if (plugState == 1) {
                            AudioState2.hdmiPlugState = (byte) 2;
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                // Both flags are cleared together while holding AdDebugState.lock.
                // updateDebugLogging then runs after the lock is released.
                synchronized (AdDebugState.lock) {
                    AdDebugState.loggingEnabled = false;
                    AdDebugState.loggingChecked = false;
                    AppLogger.info("Ad debug logging enablement is out of date.");
                }
                UtilityBase.updateDebugLogging(context);
                return;
        }
    }
}
