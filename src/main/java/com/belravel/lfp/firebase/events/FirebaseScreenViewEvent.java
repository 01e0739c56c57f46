/*
 * Holds the attributes of one screen view for FirebaseTrackingManager.trackScreenViewEvent.
 * Constructors for different screens fill different subsets of fields and normalize whitespace as
 * they store them. Getters then report empty values as null, so the tracker can leave them out
 * with plain null checks.
 */
package com.belravel.lfp.firebase.events;

import android.text.TextUtils;

public class FirebaseScreenViewEvent {

    private String screenName;

    private String jornada;
    private String temporada;
    private String competicion;
    private String equipo;
    private String estadistica;
    private String partido;
    private String jugador;
    private String tituloNoticia;
    private String codigoPais;
    private String contentGroup;
    private String menuType;
    private String homeType;
    private String category;
    private String matchTime;

    /**
     * The only constructor that sets estadistica, tituloNoticia and codigoPais; it does not set
     * matchTime. In competicion each run of whitespace becomes an underscore, while in equipo,
     * estadistica, partido, jugador and tituloNoticia all whitespace is removed. For example, a
     * competicion of "First  Division" becomes "First_Division", and an equipo of "Home Team"
     * becomes "HomeTeam".
     */
    public FirebaseScreenViewEvent(String p_screenName, String p_jornada, String p_temporada, String p_competicion, String p_equipo, String p_estadistica,
                                   String p_partido, String p_jugador, String p_tituloNoticia, String p_codigoPais, String p_contentGroup, String p_menuType, String p_homeType, String p_category) {
        this.screenName = p_screenName;
        this.jornada = p_jornada;
        this.temporada = p_temporada;
        // The isEmpty guard keeps null input away from replaceAll, which would throw on it. A null
        // or empty value leaves the field null, and the getter reports it as null.
        if (!TextUtils.isEmpty(p_competicion)) {
            this.competicion = p_competicion.replaceAll("\\s+", "_");
        }

        if (!TextUtils.isEmpty(p_equipo)) {
            this.equipo = p_equipo.replaceAll("\\s+", "");
        }

        if (!TextUtils.isEmpty(p_estadistica)) {
            this.estadistica = p_estadistica.replaceAll("\\s+", "");
        }

        if (!TextUtils.isEmpty(p_partido)) {
            this.partido = p_partido.replaceAll("\\s+", "");
        }

        if (!TextUtils.isEmpty(p_jugador)) {
            this.jugador = p_jugador.replaceAll("\\s+", "");
        }

        if (!TextUtils.isEmpty(p_tituloNoticia))
            this.tituloNoticia = p_tituloNoticia.replaceAll("\\s+", "");

        this.codigoPais = p_codigoPais;
        this.contentGroup = p_contentGroup;
        this.menuType = p_menuType;
        this.homeType = p_homeType;
        this.category = p_category;
    }

    /**
     * Leaves equipo, jugador, estadistica, matchTime, menuType, homeType and category null, so the
     * tracker sends none of those keys.
     */
    public FirebaseScreenViewEvent(String screenName, String jornada, String temporada, String competicion, String partido, String contentGroup) {
        this.screenName = screenName;
        this.jornada = jornada;
        this.temporada = temporada;
        if (!TextUtils.isEmpty(competicion))
            this.competicion = competicion.replaceAll("\\s+", "_");

        if (!TextUtils.isEmpty(partido)) {
            this.partido = partido.replaceAll("\\s+", "");
        }
        this.contentGroup = contentGroup;
    }

    /**
     * Same normalization as the full constructor: underscores in competicion, and whitespace
     * stripped from equipo, partido and jugador.
     */
    public FirebaseScreenViewEvent(String screenName, String jornada, String temporada, String competicion, String partido, String equipo, String jugador, String contentGroup) {
        this.screenName = screenName;
        this.jornada = jornada;
        this.temporada = temporada;
        if (!TextUtils.isEmpty(competicion))
            this.competicion = competicion.replaceAll("\\s+", "_");

        if (!TextUtils.isEmpty(equipo)) {
            this.equipo = equipo.replaceAll("\\s+", "");
        }

        if (!TextUtils.isEmpty(partido)) {
            this.partido = partido.replaceAll("\\s+", "");
        }

        if (!TextUtils.isEmpty(jugador)) {
            this.jugador = jugador.replaceAll("\\s+", "");
        }
        this.contentGroup = contentGroup;
    }

    /**
     * Sets only screenName, equipo, jugador and contentGroup; every other field stays null.
     */
    public FirebaseScreenViewEvent(String screenName, String equipo, String jugador, String contentGroup) {
        this.screenName = screenName;
        if (!TextUtils.isEmpty(equipo)) this.equipo = equipo.replaceAll("\\s+", "");

        if (!TextUtils.isEmpty(jugador)) this.jugador = jugador.replaceAll("\\s+", "");
        this.contentGroup = contentGroup;
    }

    public FirebaseScreenViewEvent(String screenName, String competicion, String contentGroup) {
        this.screenName = screenName;
        if (!TextUtils.isEmpty(competicion))
            this.competicion = competicion.replaceAll("\\s+", "_");
        this.contentGroup = contentGroup;
    }

    public FirebaseScreenViewEvent(String screenName, String contentGroup) {
        this.screenName = screenName;
        this.contentGroup = contentGroup;
    }

    /**
     * Stores all five values exactly as given, with no whitespace normalization.
     */
    public FirebaseScreenViewEvent(String screenName, String contentGroup, String menuType, String homeType, String category) {
        this.screenName = screenName;
        this.contentGroup = contentGroup;
        this.menuType = menuType;
        this.homeType = homeType;
        this.category = category;
    }

    /**
     * The argument order differs from the six- and eight-argument constructors, because
     * competicion and partido come before temporada. Swapping them at a call site compiles
     * silently. This is the only constructor that sets matchTime.
     */
    public FirebaseScreenViewEvent(String screenName, String jornada, String competicion, String partido, String temporada, String matchTime, String contentGroup) {
        this.screenName = screenName;
        this.jornada = jornada;
        this.temporada = temporada;
        if (!TextUtils.isEmpty(competicion))
        this.competicion = competicion.replaceAll("\\s+", "_");

        if (!TextUtils.isEmpty(partido)) {
            this.partido = partido.replaceAll("\\s+", "");
        }
        this.contentGroup = contentGroup;
        this.matchTime = matchTime;
    }

    /**
     * Every getter maps an empty string to null. The tracker's null checks rely on this to leave a
     * key out.
     */
    public String getScreenName() {
        return TextUtils.isEmpty(screenName) ? null : screenName;
    }

    public String getJornada() {
        return TextUtils.isEmpty(jornada) ? null : jornada;
    }

    public String getTemporada() {
        return TextUtils.isEmpty(temporada) ? null : temporada;
    }

    public String getCompeticion() {
        return TextUtils.isEmpty(competicion) ? null : competicion;
    }

    public String getEquipo() {
        return TextUtils.isEmpty(equipo) ? null : equipo;
    }

    public String getEstadistica() {
        return TextUtils.isEmpty(estadistica) ? null : estadistica;
    }

    public String getPartido() {
        return TextUtils.isEmpty(partido) ? null : partido;
    }

    public String getJugador() {
        return TextUtils.isEmpty(jugador) ? null : jugador;
    }

    public String getTituloNoticia() {
        return TextUtils.isEmpty(tituloNoticia) ? null : tituloNoticia;
    }

    public String getCodigoPais() {
        return TextUtils.isEmpty(codigoPais) ? null : codigoPais;
    }

    public String getContentGroup() {
        return TextUtils.isEmpty(contentGroup) ? null : contentGroup;
    }

    public String getMenuType() {
        return TextUtils.isEmpty(menuType) ? null : menuType;
    }

    public String getHomeType() {
        return TextUtils.isEmpty(homeType) ? null : homeType;
    }

    public String getCategory() {
        return TextUtils.isEmpty(category) ? null : category;
    }

    public String getMatchTime() {
        return TextUtils.isEmpty(matchTime) ? null : matchTime;
    }
}
