/*
 * Holds one screen-view event: a required screen name plus optional context such as competition,
 * team, match, player and news title. Constructors of different arity fill different subsets of
 * the fields and normalize text fields on the way in. Every getter turns an empty value into null.
 * The tracker drops the event when getScreenName is null and adds each other property only when
 * its getter returns a value.
 */
package com.belravel.lfp.appcenter.events;

import android.text.TextUtils;

public class AppCenterScreenViewEvent {
    private String screenName;
    private String jornada;
    private String temporada;
    /**
     * Whitespace runs in a competition name become underscores, unlike the other normalized
     * fields, where whitespace is removed.
     */
    private String competicion;
    private String equipo;
    private String estadistica;
    private String partido;
    private String jugador;
    private String tituloNoticia;
    private String matchTime;
    private String codigoPais;
    private String contentGroup;


    /**
     * Team, statistic, match, player and news title lose all whitespace, so Team B gives TeamB.
     * Jornada, temporada, country code and content group are stored as given. contentGroup comes
     * before codigoPais in the argument list.
     */
    public AppCenterScreenViewEvent(String screenName, String jornada, String temporada, String competicion, String equipo, String estadistica, String partido, String jugador, String tituloNoticia, String contentGroup, String codigoPais) {
        this.screenName = screenName;
        this.jornada = jornada;
        this.temporada = temporada;
        if (!TextUtils.isEmpty(competicion)) {
            this.competicion = competicion.replaceAll("\\s+", "_");
        }
        if (!TextUtils.isEmpty(equipo)) {
            this.equipo = equipo.replaceAll("\\s+", "");
        }
        if (!TextUtils.isEmpty(estadistica)) {
            this.estadistica = estadistica.replaceAll("\\s+", "");
        }
        if (!TextUtils.isEmpty(partido)) {
            this.partido = partido.replaceAll("\\s+", "");
        }
        if (!TextUtils.isEmpty(jugador)) {
            this.jugador = jugador.replaceAll("\\s+", "");
        }
        if (!TextUtils.isEmpty(tituloNoticia)) {
            this.tituloNoticia = tituloNoticia.replaceAll("\\s+", "");
        }
        this.codigoPais = codigoPais;
        this.contentGroup = contentGroup;
    }

    /**
     * Sets competition and statistic, normalized as in the full constructor; the content group is
     * stored as given.
     */
    public AppCenterScreenViewEvent(String screenName, String competicion, String estadistica, String contentGroup) {
        this.screenName = screenName;
        if (!TextUtils.isEmpty(competicion)) {
            this.competicion = competicion.replaceAll("\\s+", "_");
        }
        if (!TextUtils.isEmpty(estadistica)) {
            this.estadistica = estadistica.replaceAll("\\s+", "");
        }
        this.contentGroup = contentGroup;

    }

    /**
     * Adds the team, with its whitespace removed.
     */
    public AppCenterScreenViewEvent(String screenName, String competicion, String estadistica, String contentGroup, String equipo) {
        this.screenName = screenName;
        if (!TextUtils.isEmpty(competicion)) {
            this.competicion = competicion.replaceAll("\\s+", "_");
        }
        if (!TextUtils.isEmpty(estadistica)) {
            this.estadistica = estadistica.replaceAll("\\s+", "");
        }
        this.contentGroup = contentGroup;
        if (!TextUtils.isEmpty(equipo)) {
            this.equipo = equipo.replaceAll("\\s+", "");
        }
    }

    /**
     * Adds the team and player, both with whitespace removed.
     */
    public AppCenterScreenViewEvent(String screenName, String competicion, String estadistica, String contentGroup, String equipo, String jugador) {
        this.screenName = screenName;
        if (!TextUtils.isEmpty(competicion)) {
            this.competicion = competicion.replaceAll("\\s+", "_");
        }
        if (!TextUtils.isEmpty(estadistica)) {
            this.estadistica = estadistica.replaceAll("\\s+", "");
        }
        this.contentGroup = contentGroup;
        if (!TextUtils.isEmpty(equipo)) {
            this.equipo = equipo.replaceAll("\\s+", "");
        }
        if (!TextUtils.isEmpty(jugador)) {
            this.jugador = jugador.replaceAll("\\s+", "");
        }
    }

    /**
     * Argument order differs from the full constructor: jornada, competition, match, season, match
     * time, then content group. Only competition and match are normalized, and match time is set
     * by no other constructor.
     */
    public AppCenterScreenViewEvent(String screenName, String jornada, String competicion, String partido, String temporada, String matchTime, String contentGroup) {
        this.screenName = screenName;
        this.jornada = jornada;
        this.contentGroup = contentGroup;
        if (!TextUtils.isEmpty(competicion)) {
            this.competicion = competicion.replaceAll("\\s+", "_");
        }
        if (!TextUtils.isEmpty(partido)) {
            this.partido = partido.replaceAll("\\s+", "");
        }
        this.temporada = temporada;
        this.matchTime = matchTime;
    }

    public AppCenterScreenViewEvent(String screenName, String competicion, String contentGroup) {
        this.screenName = screenName;
        if (!TextUtils.isEmpty(competicion)) {
            this.competicion = competicion.replaceAll("\\s+", "_");
        }
        this.contentGroup = contentGroup;
    }

    /**
     * Only the screen name is set, so every other property is omitted when the event is tracked.
     */
    public AppCenterScreenViewEvent(String screenName) {
        this.screenName = screenName;

    }

    public AppCenterScreenViewEvent(String screenName, String contentGroup) {
        this.screenName = screenName;
        this.contentGroup = contentGroup;
    }

    /**
     * Null for an empty name, which makes trackScreenViewEvent send nothing.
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

    public String getMatchTime() {
        return TextUtils.isEmpty(matchTime) ? null : matchTime;
    }

}
