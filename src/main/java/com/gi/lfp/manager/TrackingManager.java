package com.gi.lfp.manager;

import android.app.Activity;
import android.content.Context;

import com.gi.androidutilities.ads.analytics.AnalyticsManager;
import com.gi.androidutilities.ads.analytics.AnalyticsManager.AnalyticsType;
import com.gi.androidutilities.ads.analytics.Event;
import com.gi.lfp.util.LogUtility;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

/**
 * Clase que mapea todas las acciones.
 */
public enum TrackingManager {

    /**
     * Single shared instance; every tracking call goes through TrackingManager.INSTANCE.
     */
    INSTANCE;
    private static final String TAG = TrackingManager.class.getSimpleName();

    /**
     * Categoria que define las interacciones de la App
     */
    public enum Interacciones {
        /**
         * Labels with "%s" are filled by the three-argument trackInteraccion, which standardizes
         * the parameter first. Labels without it are sent unchanged, because String.format ignores
         * extra arguments.
         */
        menu("Menu", "Ir_%s"),
        competiciones("Competiciones", "Seleccionar_%s"),
        partidoCompartir("Partido", "Compartir"),
        partidoResumen("Partido", "Resumen"),
        noticiasBuscar("Noticias", "Buscar"),
        noticiasCompartir("Noticias", "Compartir"),
        imagenesBuscar("Imagenes", "Buscar"),
        imagenesDescargar("Imagenes", "Descargar"),
        imagenesCompartir("Imagenes", "Compartir"),
        notificacionesGoles("Notificaciones", "Goles_%s"),
        notificacionesInicioFinPartido("Notificaciones", "Inicio_Fin_Partido_%s"),
        notificacionesHorarios("Notificaciones", "Horarios_%s"),
        notificacionesPronosticos("Notificaciones", "Pronosticos_%s"),
        notificacionesSustituciones("Notificaciones", "Sustituciones_%s"),
        notificacionesPenaltis("Notificaciones", "Penaltis_%s"),
        notificacionesExpulsiones("Notificaciones", "Expulsiones_%s"),
        notificacionesNoticias("Notificaciones", "Noticias_%s"),
        notificacionesPrevia("Notificaciones", "Previa_%s"),
        notificaciones("Notificaciones", "%s");

        /**
         * Sent as the DataLayer "action" and "label" values. The category is always "Interaccion".
         */
        public String action;
        public String label;

        Interacciones(String action, String label) {
            this.action = action;
            this.label = label;
        }
    }

    public enum Screens {
        menu("Menu"),
        miEquipo("MiEquipo"),
        /**
         * The number of "%s" must match the screenViewed overload used. An entry with two
         * placeholders passed to the one-parameter overload throws MissingFormatArgumentException.
         * Extra arguments are ignored.
         */
        competicionesPartidos("CompeticionesPartidos_%s_%s"),
        competicionesClasificacion("CompeticionesClasificacion_%s"),
        competicionesSportium("CompeticionesSportium"),
        partidoComentarios("PartidoComentarios_%s_%s"),
        partidoEventos("PartidoEventos_%s_%s"),
        partidoTwitter("PartidoTwitter_%s_%s"),
        partidoAlineacion("PartidoAlineacion_%s_%s"),
        partidoImagenes("PartidoImagenes_%s_%s"),
        partidoPrevia("PartidoPrevia_%s_%s"),
        partidoTelevisiones("PartidoTelevisiones_%s_%s"),
        noticiasGeneral("NoticiasGeneral"),
        noticiaDetalle("NoticiaDetalle_%s"),
        imagenes("ImagenesLista"),
        imagenesDetalle("ImagenesDetalle"),
        equipos("Equipos"),
        equiposPartidos("EquiposPartidos_%s"),
        equiposClub("EquiposClub_%s"),
        equiposPlantilla("EquiposPlantilla_%s"),
        equiposImagenes("EquiposImagenes_%s"),
        pronosticos("Pronosticos"),
        notificaciones("Notificaciones"),
        notificacionesEquipo("Notificaciones_%s"),
        promociones("Promociones");
        /**
         * This field differs from Enum.name(). For example, competicionesPartidos.name is
         * "CompeticionesPartidos_%s_%s" but name() returns "competicionesPartidos".
         */
        String name;

        Screens(String name) {
            this.name = name;
        }
    }

    public interface ILfpEvent {
        public String getAction();

        public String getLabel();
    }

    public enum EventCategory {

        interaccion("Interaccion"), event("event"), category("category"),
        action("action"), label("label"), deviceId("deviceId"), screenName("screenName");
        /**
         * The field and name() can differ: interaccion.name is "Interaccion" and name() is
         * "interaccion". trackEvent reads the field, while trackDeviceId and screenViewed use
         * name(). For deviceId and screenName both give the same text.
         */
        String name;

        EventCategory(String name) {
            this.name = name;
        }
    }

    public enum EventMenu implements ILfpEvent {
        competiciones("Ir_Competiciones"),
        noticias("Ir_Noticias"),
        estadisticas("Ir_Estadisticas"),
        imagenes("Ir_Imagenes"),
        notificaciones("Ir_Notificaciones"),
        equipos("Ir_Equipos"),
        facebook("Ir_Facebook"),
        twitter("Ir_Twitter"),
        instagram("Ir_Instagram"),
        youtube("Ir_Youtube"),
        ligatv("Ir_LigaTV"),
        more("Ir_More"),
        quiniela("Ir_Quiniela"),
        sportium("Ir_Sportium_Menu")
        ;

        /**
         * Same value for every constant; each one only carries its own label.
         */
        private final String ACTION = "Menu";
        private String label;

        EventMenu(String label) {
            this.label = label;
        }

        @Override
        public String getAction() {
            return ACTION;
        }

        @Override
        public String getLabel() {
            return label;
        }

    }

    public enum EventCompetition implements ILfpEvent {
        menu("Menu"),
        selector("Seleccionar_Competicion"),
        ligaBbva("Liga_BBVA"),
        ligaAdelante("Liga_Adelante"),
        partidos("Partidos"),
        clasificacion("Clasificacion"),
        calendario("Calendario"),
        sportium("Sportium")
        ;

        public static final String ACTION = "Competiciones";
        private String label;

        EventCompetition(String label) {
            this.label = label;
        }

        @Override
        public String getAction() {
            return ACTION;
        }

        @Override
        public String getLabel() {
            return label;
        }

    }

    public enum EventPartidos implements ILfpEvent {
        back("Volver"),
        share("Compartir"),
        previa("Previa"),
        alineacion("Alineacion"),
        comentario("Comentario"),
        ficha("Ficha"),
        cronica("Crónica"),
        twitter("Twitter"),
        imagenes("Imagenes");

        private static final String ACTION = "Partido";
        private String label;

        EventPartidos(String label) {
            this.label = label;
        }

        @Override
        public String getAction() {
            return ACTION;
        }

        @Override
        public String getLabel() {
            return label;
        }

    }

    public enum EventNoticias implements ILfpEvent {
        menu("Menu"),
        search("Buscar"),
        back("Volver"),
        share("Compartido"),
        next("Noticia_Siguiente"),
        prev("Noticia_Anterior");

        private static final String ACTION_NOTICIA = "Noticias";
        private static final String ACTION_DETALLE = "NoticiasDetalle";
        private String label;

        EventNoticias(String label) {
            this.label = label;
        }

        @Override
        public String getAction() {
            String action;
            // Only menu and search report under "Noticias". Every other constant, including any
            // added later, falls to "NoticiasDetalle".
            switch (this) {
                case menu:
                case search:
                    action = ACTION_NOTICIA;
                    break;
                default:
                    action = ACTION_DETALLE;
                    break;
            }
            return action;
        }

        @Override
        public String getLabel() {
            return label;
        }

    }

    public enum EventImagenes implements ILfpEvent {
        menu("Menu"),
        search("Buscar"),
        next("Imagen_Siguiente"),
        prev("Imagen_Anterior");

        private static final String ACTION = "Imagenes";
        private String label;

        EventImagenes(String label) {
            this.label = label;
        }

        @Override
        public String getAction() {
            return ACTION;
        }

        @Override
        public String getLabel() {
            return label;
        }

    }

    public enum EventNotificaciones implements ILfpEvent {
        back("Volver");

        private static final String ACTION = "Notificaciones";
        private String label;

        EventNotificaciones(String label) {
            this.label = label;
        }

        @Override
        public String getAction() {
            return ACTION;
        }

        @Override
        public String getLabel() {
            return label;
        }

    }

    public enum EventShowBanner implements ILfpEvent {
        showBanner("showBanner");

        /**
         * Reported under the same action as EventNotificaciones, so the two are told apart only by
         * label.
         */
        private static final String ACTION = "Notificaciones";
        private String label;

        EventShowBanner(String label) {
            this.label = label;
        }

        @Override
        public String getAction() {
            return ACTION;
        }

        @Override
        public String getLabel() {
            return label;
        }

    }

    public enum EventEquipos implements ILfpEvent {
        menu("Menu"),
        ligaBbva("Liga_BBVA"),
        ligaAdelante("Liga_Adelante"),

        back("Volver"),
        club("Club"),
        plantilla("Plantilla"),

        patidos("Partidos"),
        estadisticas("Estadisticas"),

        imagenes("Imagenes"),
        statsJugador("Estadisticas_Jugador");

        public static final String ACTION = "Equipos";
        private String label;

        EventEquipos(String label) {
            this.label = label;
        }

        @Override
        public String getAction() {
            return ACTION;
        }

        @Override
        public String getLabel() {
            return label;
        }

    }

    /**
     * Método para trackar las interacciones a partir del objeto de la enumeración
     * para hacer más sencillo el tracking
     *
     * @param context
     * @param interaccion
     */
    public void trackInteraccion(final Context context, Interacciones interaccion) {
        // The label is passed as stored, so a "%s" label sent through here goes out with the
        // literal "%s".
        trackInteraccion(context, interaccion.action, interaccion.label);
    }

    /**
     * Método para trackar las interacciones
     *
     * @param context
     * @param action
     * @param label
     */
    public void trackInteraccion(final Context context, String action, String label) {

        // Every interaction is pushed with the fixed event "eventga" and category "Interaccion".
        // Only action and label vary.
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.push(DataLayer.mapOf(
                "event", "eventga",
                "category", "Interaccion",
                "action", action,
                "label", label));
    }

    /**
     * Método que sirve para las que tienen algún parametro (Interacciones que tienen parametros
     * siendo esos parametros los equipos)
     *
     * @param context
     * @param interaccion
     * @param parameter
     */
    public void trackInteraccion(final Context context, Interacciones interaccion, String parameter) {
        String label = null;
        // A null parameter sends nothing at all, not even the unformatted label.
        if (parameter != null) {
            // Example: " Real Madrid " becomes "Real_Madrid", so the label "Goles_%s" turns into
            // "Goles_Real_Madrid".
            parameter = standarize(parameter);
            label = String.format(interaccion.label, parameter);
            trackInteraccion(context, interaccion.action, label);
        }
    }

    /**
     * Método para enviar el deviceId al DataLayer de TagManager
     *
     * @param context
     * @param deviceId
     */
    public void trackDeviceId(final Context context, String deviceId) {
        // This push has only the "deviceId" key and carries no "event" key, unlike the other
        // pushes in this class.
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.push(DataLayer.mapOf(
                EventCategory.deviceId.name(), deviceId));
    }

    /**
     * Método para definir el nombre a mandar para las pantallas que tienen 1 parametro
     * (id a campo LTV), ejemplo partido ID
     *
     * @param context el contexto de la app
     * @param screen  pantalla ya creado en el enum
     * @param param1  parametro ya formateado si fuera necesario para poderlo mappear a la screen
     */
    public void screenViewed(final Context context, final Screens screen, String param1) {

        // A null param1 sends nothing. Unlike the two-parameter overload, param1 is not
        // standardized here, so the caller must pass it already formatted.
        if (param1 != null) {
            String screenName = String.format(screen.name, param1);
            screenViewed(context, screenName);
        }
    }

    /**
     * Método para definir el nombre a mandar para las pantallas que tienen 2 parametros
     * ejemplo partido local VS visitante
     *
     * @param context el contexto de la app
     * @param screen  pantalla ya creado en el enum
     * @param param1  parametro ya formateado si fuera necesario para poderlo mapear a la screen
     * @param param2  parametro ya formateado si fuera necesario para poderlo mapear a la screen
     */
    public void screenViewed(final Context context, final Screens screen, String param1, String param2) {

        // Both parameters are required; if either is null, nothing is sent. Both are trimmed and
        // have spaces turned into underscores before formatting.
        if (param1 != null && param2 != null) {
            param1 = standarize(param1);
            param2 = standarize(param2);
            String screenName = String.format(screen.name, param1, param2);
            screenViewed(context, screenName);
        }
    }

    /**
     * Para las Screens que no hay que formatear ningun parametro,
     * enviamos como screenName el name de esa screen en el enum
     *
     * @param context el contexto de la app
     * @param screen  pantalla ya creado en el enum
     */
    public void screenViewed(final Context context, final Screens screen) {
        screenViewed(context, screen.name);
    }

    /**
     * Método para llevar cuentas de las pantallas vistas, en el "measuringScreen" de flurry
     * y en el DataLayer de TagManager
     *
     * @param context    el contexto de la app
     * @param screenName el nombre de la pantalla
     */
    private void screenViewed(final Context context, final String screenName) {

        // Each screen view is recorded twice: as a Flurry screen measurement and as an
        // "openScreen" DataLayer event.
        LogUtility.i(TAG, "screenViewed -> " + screenName);
        AnalyticsManager.sharedAnaliticsManager(AnalyticsType.Flurry).measuringScreen(context, screenName);

        final DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.push(DataLayer.mapOf("event", "openScreen",
                EventCategory.screenName.name(), screenName));
    }

    /**
     * Inicia el tracking de la activity en flurry
     *
     * @param activity la activty de la pantalla que se ha mostrado
     */
    public void onStart(final Activity activity) {
        // onStart/onStop drive Flurry, and onResume/onPause drive comScore. Each should be called
        // from the matching Activity callback so the start/stop and resume/pause pairs stay
        // balanced.
        LogUtility.i(TAG, "Start tracking " + activity.getClass().getSimpleName() + " activity");
        AnalyticsManager.sharedAnaliticsManager(AnalyticsType.Flurry).onStart(activity);
    }

    public void onStop(final Activity activity) {
        LogUtility.i(TAG, "Stop tracking " + activity.getClass().getSimpleName() + " activity");
        AnalyticsManager.sharedAnaliticsManager(AnalyticsType.Flurry).onStop(activity);
    }

    public void onResume(final Activity activity) {
        AnalyticsManager.sharedAnaliticsManager(AnalyticsType.comScore).onResume(activity);
    }

    public void onPause(final Activity activity) {
        AnalyticsManager.sharedAnaliticsManager(AnalyticsType.comScore).onPause(activity);
    }

    /**
     * Trims the ends and replaces every space with "_". Other whitespace such as tabs is left in
     * place. A null param throws, so callers check for null first.
     */
    private String standarize(String param) {
        // Se sustituyen los espacios por guiones bajos
        return param.trim().replace(" ", "_");
    }

    /**
     * Método que trackea en flurry, mandando unos campos específicos y ciertos parametros
     * dependiendo de que ILfpEvent le mandemos.
     *
     * @param context
     * @param eventCategory categoria del itemTapped
     * @param event
     */
    public void trackEvent(final Context context, EventCategory eventCategory, ILfpEvent event) {
        // An event with a missing action or label is dropped silently. eventCategory is not
        // checked; a null one throws at the log line below.
        if (event == null || event.getAction() == null || event.getLabel() == null) {
            return;
        }
        LogUtility.i(TAG, "trackEvent -> " + eventCategory.name + " action:" + event.getAction() + " label:" + event.getLabel());
        AnalyticsManager.sharedAnaliticsManager(AnalyticsType.Flurry).trackEvent(context, new Event(eventCategory.name, event.getAction(), event.getLabel()));
    }

}
