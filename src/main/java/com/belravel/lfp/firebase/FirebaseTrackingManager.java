/*
 * Sends analytics events and user properties to Firebase Analytics through one shared static
 * instance. initializeFirebaseAnalytics must run first to create that instance. Until it does, the
 * tracking methods either skip the call or throw into their own catch blocks. Each tracking method
 * copies the non-null fields of an event object into a Bundle, under the string keys held by
 * AdditionalProperties, and logs it under an event name from EventCategory. The first call made
 * once an advertising id is available also sets user properties, once only, guarded by the shared
 * isFirstEvent flag.
 */
package com.belravel.lfp.firebase;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.util.DLog;
import com.belravel.lfp.firebase.events.FirebaseNavigationEvent;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigSingleton;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.util.config.Config;

public class FirebaseTrackingManager {

    private static final String TAG = FirebaseTrackingManager.class.getSimpleName();
    /**
     * Null until initializeFirebaseAnalytics succeeds. setUserProperty and trackNavigationEvent
     * check for null; the other two tracking methods rely on their catch blocks instead.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set only after getInstance returns without throwing, and never reset to false.
     */
    private static boolean isInitialized = false;
    /**
     * Shared by all three tracking methods. Whichever runs first while
     * AnalyticsManager.advertisingId is non-null sets the user properties and clears this flag, so
     * later calls skip that block. While the advertising id is still null the flag stays true, and
     * the next event tries again.
     */
    private static boolean isFirstEvent = true;

    /**
     * The name field, not the constant's identifier, is the string passed to logEvent; for
     * example, screenView is logged as openScreen.
     */
    public enum EventCategory {

        screenView("openScreen"), interaction("interactionEvent"), navigation("navigationEvent"), video("videoEvent");

        String name;

        EventCategory(String name) {
            this.name = name;
        }
    }

    /**
     * Maps each event attribute to the Bundle key it is sent under, and the key can differ from
     * the constant: category, action and label are sent as eventCategory, eventAction and
     * eventLabel.
     */
    public enum AdditionalProperties {

        screenName("screenName"), jornada("jornada"), temporada("temporada"), competicion("competicion"), equipo("equipo"),
        estadistica("estadistica"), partido("partido"), jugador("jugador"), tituloNoticia("tituloNoticia"), codigoPais("codigoPais"),
        category("eventCategory"), action("eventAction"), label("eventLabel"), advertisementId("advertisementId"), contentGroup("contentGroup"),
        menuType("menuType"), homeType("homeType"), matchTime("matchTime");

        String name;

        AdditionalProperties(String name) {
            this.name = name;
        }
    }

    /**
     * Any exception from getInstance is caught and only logged. The instance then stays null and
     * isInitialized stays false, so setUserProperty and navigation events are skipped and the
     * other tracking calls end in their catch blocks.
     */
    public static void initializeFirebaseAnalytics(Application p_application) {

        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(p_application);
            isInitialized = true;
        } catch (Exception e) {
            DLog.v("Firebase", "Error Initializing Firebase");
        }
    }

    /**
     * True only when the Config flag is set and initialization succeeded. The tracking methods in
     * this class do not consult it.
     */
    public static boolean isIsInitialized() {

        return Config.isLaLigaLeagueApp && isInitialized;
    }

    /**
     * Builds a Bundle from the screen view and logs it as openScreen. An event whose screen name
     * is null or empty is dropped, but only after the first-event user properties have been set.
     * Any exception, including one raised by a null analytics instance, is caught and logged.
     */
    public static void trackScreenViewEvent(FirebaseScreenViewEvent p_event) {

        try {

            // Sets guestId and deviceId both to AnalyticsManager.getAnalyticsId(). It adds userId
            // only for an authenticated user with a non-empty registered id, then sets
            // userCountry.
            if (isFirstEvent && AnalyticsManager.advertisingId != null) {
                setUserProperty("guestId", AnalyticsManager.getAnalyticsId());
                setUserProperty("deviceId", AnalyticsManager.getAnalyticsId());
                if (BelravelAccountManager.isUserAuthenticated() && !TextUtils.isEmpty(BelravelAccountManager.getDspRegisteredUserId())) {
                    setUserProperty("userId", BelravelAccountManager.getDspRegisteredUserId());
                }

                // When the account country is null or empty, the default country from the
                // terms-and-conditions config is used instead.
                String _userCountry = TextUtils.isEmpty(BelravelAccountManager.getUserCountry()) ? TermsConditionsConfigSingleton.INSTANCE.getConfig().getDefaultCountry() : BelravelAccountManager.getUserCountry();
                setUserProperty("userCountry", _userCountry);
                isFirstEvent = false;
            }

            Bundle _event = new Bundle();

            // The screen name is required. The event getters already turn empty strings into null,
            // so this check drops empty names too.
            if (p_event.getScreenName() == null) {
                return;
            }

            _event.putString(FirebaseTrackingManager.AdditionalProperties.screenName.name, p_event.getScreenName());

            // Each optional attribute below is added only when its getter returns non-null, so
            // absent values are left out of the Bundle rather than sent as empty strings.
            if (p_event.getCategory() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.category.name, p_event.getCategory());
            }

            if (p_event.getContentGroup() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.contentGroup.name, p_event.getContentGroup());
            }

            if (p_event.getHomeType() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.homeType.name, p_event.getHomeType());
            }

            if (p_event.getMenuType() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.menuType.name, p_event.getMenuType());
            }

            if (p_event.getJornada() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.jornada.name, p_event.getJornada());
            }

            if (p_event.getTemporada() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.temporada.name, p_event.getTemporada());
            }

            if (p_event.getCompeticion() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.competicion.name, p_event.getCompeticion());
            }

            if (p_event.getEquipo() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.equipo.name, p_event.getEquipo());
            }

            if (p_event.getEstadistica() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.estadistica.name, p_event.getEstadistica());
            }

            if (p_event.getPartido() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.partido.name, p_event.getPartido());
            }

            if (p_event.getJugador() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.jugador.name, p_event.getJugador());
            }

            if (p_event.getCodigoPais() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.codigoPais.name, p_event.getCodigoPais());
            }

            if (p_event.getTituloNoticia() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.tituloNoticia.name, p_event.getTituloNoticia());
            }

            // Only the seven-argument FirebaseScreenViewEvent constructor sets matchTime, so
            // screen views built any other way never include this key.
            if (p_event.getMatchTime() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.matchTime.name, p_event.getMatchTime());
            }
            mFirebaseAnalytics.logEvent(FirebaseTrackingManager.EventCategory.screenView.name, _event);
            Log.d(TAG, "trackScreenViewEvent() called with: event = [" + _event.toString() + "]");
        } catch (Exception e) {
            DLog.v("Exception", "Firebase reporting Exception");
        }
    }

    /**
     * Same flow as trackScreenViewEvent, but it logs interactionEvent and requires a non-null
     * action instead of a screen name. It adds the label key and never sends matchTime.
     */
    public static void trackUserInteractionEvent(FirebaseUserInteractionEvent p_event) {

        try {
            if (isFirstEvent && AnalyticsManager.advertisingId != null) {
                // Here guestId and deviceId take the advertisingId field directly, whereas the
                // screen-view path uses AnalyticsManager.getAnalyticsId().
                setUserProperty("guestId", AnalyticsManager.advertisingId);
                setUserProperty("deviceId", AnalyticsManager.advertisingId);
                if (BelravelAccountManager.isUserAuthenticated() && !TextUtils.isEmpty(BelravelAccountManager.getDspRegisteredUserId())) {
                    setUserProperty("userId", BelravelAccountManager.getDspRegisteredUserId());
                }

                String _userCountry = TextUtils.isEmpty(BelravelAccountManager.getUserCountry()) ? TermsConditionsConfigSingleton.INSTANCE.getConfig().getDefaultCountry() : BelravelAccountManager.getUserCountry();
                setUserProperty("userCountry", _userCountry);
                isFirstEvent = false;
            }

            Bundle _event = new Bundle();

            // getAction returns the stored value unchanged, so only a null action drops the event;
            // an empty action is still logged.
            if (p_event.getAction() == null) {
                return;
            }

            _event.putString(FirebaseTrackingManager.AdditionalProperties.action.name, p_event.getAction());

            if (p_event.getLabel() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.label.name, p_event.getLabel());
            }

            if (p_event.getCategory() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.category.name, p_event.getCategory());
            }

            if (p_event.getContentGroup() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.contentGroup.name, p_event.getContentGroup());
            }

            if (p_event.getHomeType() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.homeType.name, p_event.getHomeType());
            }

            if (p_event.getMenuType() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.menuType.name, p_event.getMenuType());
            }

            if (p_event.getJornada() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.jornada.name, p_event.getJornada());
            }

            if (p_event.getTemporada() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.temporada.name, p_event.getTemporada());
            }

            if (p_event.getCompeticion() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.competicion.name, p_event.getCompeticion());
            }

            if (p_event.getEquipo() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.equipo.name, p_event.getEquipo());
            }

            if (p_event.getEstadistica() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.estadistica.name, p_event.getEstadistica());
            }

            if (p_event.getPartido() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.partido.name, p_event.getPartido());
            }

            if (p_event.getJugador() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.jugador.name, p_event.getJugador());
            }

            if (p_event.getCodigoPais() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.codigoPais.name, p_event.getCodigoPais());
            }

            if (p_event.getTituloNoticia() != null) {
                _event.putString(FirebaseTrackingManager.AdditionalProperties.tituloNoticia.name, p_event.getTituloNoticia());
            }
            Log.d(TAG, "trackUserInteractionEvent() called with: event = [" + _event.toString() + "]");
            mFirebaseAnalytics.logEvent(FirebaseTrackingManager.EventCategory.interaction.name, _event);
        } catch (Exception e) {
            DLog.v("Exception", "Firebase reporting Exception");
        }
    }

    /**
     * Logs navigationEvent with the destination under eventAction and the origin under eventLabel.
     * It has no try/catch and sends the Bundle even when every field is null, but it skips
     * logEvent while the instance is null.
     */
    public static void trackNavigationEvent(FirebaseNavigationEvent p_event) {

        // Sets only guestId and deviceId, yet still clears the shared flag. If this method runs
        // first, the other two tracking methods will not set userId or userCountry afterwards.
        if (isFirstEvent && AnalyticsManager.advertisingId != null) {
            setUserProperty("guestId", AnalyticsManager.getAnalyticsId());
            setUserProperty("deviceId", AnalyticsManager.getAnalyticsId());
            isFirstEvent = false;
        }

        Bundle _event = new Bundle();

        if (p_event.getCategory() != null) {
            _event.putString(FirebaseTrackingManager.AdditionalProperties.category.name, p_event.getCategory());
        }

        if (p_event.getTo() != null) {
            _event.putString(FirebaseTrackingManager.AdditionalProperties.action.name, p_event.getTo());
        }

        if (p_event.getFrom() != null) {
            _event.putString(FirebaseTrackingManager.AdditionalProperties.label.name, p_event.getFrom());
        }
        Log.d(TAG, "trackNavigationEvent() called with: event = [" + _event.toString() + "]");
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent(FirebaseTrackingManager.EventCategory.navigation.name, _event);
        }
    }

    /**
     * Logs the name and value, then forwards them only when the analytics instance exists.
     * Properties set before initialization are discarded, not queued.
     */
    public static void setUserProperty(String p_name, String p_value) {

        Log.d(TAG, "setUserProperty() called with: name = [" + p_name + "], value = [" + p_value + "]");
        if(mFirebaseAnalytics != null){
            mFirebaseAnalytics.setUserProperty(p_name, p_value);
        }
    }

}
