/*
 * Sends analytics events to App Center after a one-time start that records the client id and a UTC
 * session timestamp in static fields. Each track method first calls getCommonProperties, which
 * builds a fresh map of user, session, locale and sequence data and advances a shared counter. It
 * then adds the event object's non-null fields under AdditionalProperties keys and passes the map
 * to Analytics.trackEvent under an EventCategory name. All state is static, so initializeAppCenter
 * should run before any track call; otherwise clientId is null and the session key ends in the
 * text null.
 */
package com.belravel.lfp.appcenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.util.DLog;
import com.belravel.lfp.appcenter.events.AppCenterAdImpressionEvent;
import com.belravel.lfp.appcenter.events.AppCenterInteractionEvent;
import com.belravel.lfp.appcenter.events.AppCenterNavigationEvent;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.appcenter.events.AppCenterVideoEvent;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.util.config.Config;

import es.zenvivex.gi.main.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class AppCenterTrackingManager {
    private static final String TAG = "AppCenterTrackingManager";
    /**
     * Set true only when the App Center start and session setup finish without throwing; read
     * through isIsInitialized.
     */
    private static boolean isInitialized;
    /**
     * UTC start time as fourteen digits, year through second; joined with the analytics id to form
     * the per-event session key.
     */
    private static String sessionId;
    /**
     * Client id handed to initializeAppCenter and copied into every event's common properties;
     * null until that call.
     */
    private static String clientId;
    /**
     * Counts getCommonProperties calls since the process started: the first event carries 1, the
     * next 2, and so on. A later initialize call never resets it.
     */
    private static int eventSequence;

    /**
     * Stores the client id before starting App Center, so it is kept even if the start throws. Any
     * exception is logged and swallowed, which leaves isInitialized false. Each call replaces the
     * session timestamp.
     */
    public static void initializeAppCenter(Application application, String id) {
        try {
            clientId = id;
            // Starts the Analytics and Crashes modules with the app secret read from string
            // resources.
            AppCenter.start(application, application.getString(R.string.APP_CENTER_SECRET), Analytics.class, Crashes.class);
            Long ticks = (long) Math.floor(System.currentTimeMillis() / 1000 * 10000000L) + 621355968000000000L;
            TimeZone tz = TimeZone.getTimeZone("UTC");
            // Compact UTC pattern with no separators, so session values sort as text in time
            // order.
            DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            df.setTimeZone(tz);
            String nowAsISO = df.format(new Date());
            sessionId = nowAsISO;
            Log.d(TAG, "initializeAppCenter() called with: application = [" + sessionId + "], id = [" + clientId + "]");
            isInitialized = true;
        } catch (Exception e) {
            DLog.v("AppCenter", "Error Initializing App Center");
        }
    }

    /**
     * True only when Config.isLaLigaLeagueApp is set and initializeAppCenter completed. The track
     * methods here do not check this flag themselves.
     */
    public static boolean isIsInitialized() {
        return Config.isLaLigaLeagueApp && isInitialized;
    }

    /**
     * Builds a new map on each call, so callers can add event-specific keys without affecting
     * other events. The identity keys depend on the analytics id and login state. Version,
     * language, client id, ticks, event time and sequence are always present, though clientId may
     * map to null.
     */
    public static HashMap<String, String> getCommonProperties() {
        String userId = AnalyticsManager.getAnalyticsId();
        String registeredUserId = BelravelAccountManager.getDspRegisteredUserId();
        TimeZone tz = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"); // Quoted "Z" to indicate UTC, no timezone offset
        df.setTimeZone(tz);
        String nowAsISO = df.format(new Date());
        // Whole seconds since the Unix epoch, times 10,000,000, plus a fixed offset. The integer
        // division drops milliseconds first, so 1,500 ms gives 10,000,000 plus the offset.
        Long ticks = (long) Math.floor(System.currentTimeMillis() / 1000 * 10000000L) + 621355968000000000L;
        eventSequence++;
        HashMap<String, String> commonMap = new HashMap<>();
        // Without an analytics id, the user, registered, guest and session keys are all left out;
        // user type and the rest are still sent.
        if (userId != null) {
            // Logged-in users report the registered id here even if it is empty or null; guests
            // report the analytics id.
            commonMap.put(CommonProperties.userId.name, (BelravelAccountManager.isUserAuthenticated()) ? registeredUserId : userId);
            // The registered id is added only for an authenticated user with a non-empty value.
            if (BelravelAccountManager.isUserAuthenticated() && !TextUtils.isEmpty(registeredUserId)) {
                commonMap.put(CommonProperties.registeredUserId.name, registeredUserId);
            }
            // The guest id is always the analytics id, even for a logged-in user.
            commonMap.put(CommonProperties.guestId.name, userId);
            // Per-user session key: analytics id abc with the start stamp gives abc_ followed by
            // the stamp. Before initialization the suffix is the text null.
            commonMap.put(CommonProperties.sessionId.name, userId + "_" + sessionId);
        }
        commonMap.put(CommonProperties.userType.name, (BelravelAccountManager.isUserAuthenticated()) ? "Registered" : "Guest");
        commonMap.put(CommonProperties.appVersion.name, "7.6.1");
        commonMap.put(CommonProperties.language.name, Locale.getDefault().getLanguage());
        commonMap.put(CommonProperties.clientId.name, clientId);
        commonMap.put(CommonProperties.ticks.name, ticks.toString());
        commonMap.put(CommonProperties.eventTime.name, nowAsISO);
        commonMap.put(CommonProperties.eventSequence.name, Integer.toString(eventSequence));
        return commonMap;

    }

    /**
     * Drops the event when the screen name is null or empty, since the getter maps empty to null.
     * Each optional field is added only when its getter returns a value. Any exception is logged
     * and swallowed, so a tracking failure does not reach the calling screen.
     */
    public static void trackScreenViewEvent(AppCenterScreenViewEvent screenViewEvent) {
        try {
            // Common properties are built, and the sequence advanced, before the screen-name
            // check.
            HashMap<String, String> screenViewMap = getCommonProperties();
            if (screenViewEvent.getScreenName() == null) {
                return;
            }
            screenViewMap.put(AdditionalProperties.screenName.name, screenViewEvent.getScreenName());
            if (screenViewEvent.getJornada() != null) {
                screenViewMap.put(AdditionalProperties.jornada.name, screenViewEvent.getJornada());
            }
            if (screenViewEvent.getTemporada() != null) {
                screenViewMap.put(AdditionalProperties.temporada.name, screenViewEvent.getTemporada());
            }
            if (screenViewEvent.getCompeticion() != null) {
                screenViewMap.put(AdditionalProperties.competicion.name, screenViewEvent.getCompeticion());
            }
            if (screenViewEvent.getEquipo() != null) {
                screenViewMap.put(AdditionalProperties.equipo.name, screenViewEvent.getEquipo());
            }
            if (screenViewEvent.getEstadistica() != null) {
                screenViewMap.put(AdditionalProperties.estadistica.name, screenViewEvent.getEstadistica());
            }
            if (screenViewEvent.getPartido() != null) {
                screenViewMap.put(AdditionalProperties.partido.name, screenViewEvent.getPartido());
            }
            if (screenViewEvent.getJugador() != null) {
                screenViewMap.put(AdditionalProperties.jugador.name, screenViewEvent.getJugador());
            }
            if (screenViewEvent.getCodigoPais() != null) {
                screenViewMap.put(AdditionalProperties.codigoPais.name, screenViewEvent.getCodigoPais());
            }
            if (screenViewEvent.getTituloNoticia() != null) {
                screenViewMap.put(AdditionalProperties.tituloNoticia.name, screenViewEvent.getTituloNoticia());
            }
            if (screenViewEvent.getContentGroup() != null) {
                screenViewMap.put(AdditionalProperties.contentGroup.name, screenViewEvent.getContentGroup());
            }
            if (screenViewEvent.getMatchTime() != null) {
                screenViewMap.put(AdditionalProperties.matchTime.name, screenViewEvent.getMatchTime());
            }

            for (Map.Entry<String, String> entry : screenViewMap.entrySet()) {
                Log.d(TAG, "Key: [" + entry.getKey() + "], Value: [" + entry.getValue() + "]");
            }
            Analytics.trackEvent(EventCategory.screenView.name, screenViewMap);
        } catch (Exception e) {
            DLog.v("Exception", "Error in AppCenter reporting");
        }


    }


    /**
     * Adds only trigger, from and to, each when non-null. Empty strings pass through, because the
     * navigation getters return fields as stored. There is no try/catch, so a null event or a
     * throw from the analytics call reaches the caller.
     */
    public static void trackNavigationEvent(AppCenterNavigationEvent navigationEvent) {
        HashMap<String, String> navigationMap = getCommonProperties();
        if (navigationEvent.getTrigger() != null) {
            navigationMap.put(AdditionalProperties.trigger.name, navigationEvent.getTrigger());
        }
        if (navigationEvent.getFrom() != null) {
            navigationMap.put(AdditionalProperties.from.name, navigationEvent.getFrom());
        }
        if (navigationEvent.getTo() != null) {
            navigationMap.put(AdditionalProperties.to.name, navigationEvent.getTo());
        }
        Analytics.trackEvent(EventCategory.navigation.name, navigationMap);
    }

    /**
     * Action and label are added whenever they are non-null, empty strings included; the other
     * fields come from getters that turn empty into null. There is no try/catch, so exceptions
     * reach the caller.
     */
    public static void trackInteractionEvent(AppCenterInteractionEvent interactionEvent) {
        HashMap<String, String> interactionMap = getCommonProperties();
        if (interactionEvent.getAction() != null) {
            interactionMap.put(AdditionalProperties.action.name, interactionEvent.getAction());
        }
        if (interactionEvent.getLabel() != null) {
            interactionMap.put(AdditionalProperties.label.name, interactionEvent.getLabel());
        }
        if (interactionEvent.getJornada() != null) {
            interactionMap.put(AdditionalProperties.jornada.name, interactionEvent.getJornada());
        }
        if (interactionEvent.getTemporada() != null) {
            interactionMap.put(AdditionalProperties.temporada.name, interactionEvent.getTemporada());
        }
        if (interactionEvent.getCompeticion() != null) {
            interactionMap.put(AdditionalProperties.competicion.name, interactionEvent.getCompeticion());
        }
        if (interactionEvent.getPartido() != null) {
            interactionMap.put(AdditionalProperties.partido.name, interactionEvent.getPartido());
        }
        if (!TextUtils.isEmpty(interactionEvent.getUserFavouriteClub())) {
            interactionMap.put(AdditionalProperties.userFavouriteClub.name, interactionEvent.getUserFavouriteClub());
        }

        for (Map.Entry<String, String> entry : interactionMap.entrySet()) {
            Log.d(TAG, "Key: [" + entry.getKey() + "], Value: [" + entry.getValue() + "]");

        }
        Analytics.trackEvent(EventCategory.interaction.name, interactionMap);
    }


    public static void trackAdImpressionEvent(AppCenterAdImpressionEvent adImpressionEvent) {
        // Ad impressions are not reported.
    }


    public static void trackVideoEvent(AppCenterVideoEvent videoEvent) {
        // Video events are not reported.
    }


    /**
     * Wire keys for event-specific properties; each constant's name field is the string sent to
     * App Center.
     */
    public enum AdditionalProperties {
        screenName("Mdp.ScreenName"), jornada("Mdp.Jornada"), temporada("Mdp.Temporada"), competicion("Mdp.Competicion"),
        equipo("Mdp.Equipo"), estadistica("Mdp.Estadistica"), partido("Mdp.Partido"), jugador("Mdp.Jugador"), tituloNoticia("Mdp.TituloNoticia"),
        codigoPais("Mdp.CodigoPais"), action("Mdp.Action"), label("Mdp.Label"), trigger("Mdp.TriggeredBy"), from("Mdp.FromView"), to("Mdp.ToView"),
        videoName("Mdp.VideoName"), videoId("Mdp.VideoId"), videoAction("Mdp.VideoAction"), videoSubscriptionId("Mdp.VideoSubscriptionId"),
        advertisementId("Mdp.IdAdvertisement"), contentGroup("Mdp.ContentGroup"), userFavouriteClub("Mdp.UserFavouriteClub"), matchTime("Mdp.MatchTime");

        String name;

        AdditionalProperties(String name) {
            this.name = name;
        }
    }

    /**
     * Wire keys for the properties that getCommonProperties attaches to every event.
     */
    public enum CommonProperties {
        userId("Mdp.UserId"), userType("Mdp.UserType"), guestId("Mdp.GuestId"), registeredUserId("Mdp.RegisteredUserId"), sessionId("Mdp.SessionId"),
        appVersion("Mdp.AppVersion"), language("Mdp.Language"), clientId("Mdp.ClientId"), ticks("Mdp.Ticks"), eventTime("Mdp.EventTime"), eventSequence("Mdp.EventSequence");

        String name;

        CommonProperties(String name) {
            this.name = name;
        }
    }

    /**
     * Event names passed to Analytics.trackEvent as the event title.
     */
    public enum EventCategory {
        screenView("Mdp.Apps.Android.ScreenView"), interaction("Mdp.Apps.Android.Interaction"), navigation("Mdp.Apps.Android.Navigation"),
        video("Mdp.Apps.Android.Video"), AdImpression("Mdp.Apps.Android.AdImpression");

        String name;

        EventCategory(String name) {
            this.name = name;
        }
    }
}
