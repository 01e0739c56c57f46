/*
 * Holds the attributes of one user interaction for
 * FirebaseTrackingManager.trackUserInteractionEvent. Normalization differs from the screen-view
 * event in places, as noted on the members below.
 */
package com.belravel.lfp.firebase.events;

import android.text.TextUtils;

public class FirebaseUserInteractionEvent {

    /**
     * Each field stays null unless the full constructor sets it; the three-argument constructor
     * fills only category, action and label.
     */
    private String jornada, temporada, competicion, equipo, estadistica, partido, jugador, tituloNoticia, codigoPais, contentGroup, menuType, homeType;
    private String category, action, label;

    /**
     * Each run of whitespace in competicion becomes an underscore. Equipo, estadistica, partido
     * and jugador lose all whitespace, so "Home Team" becomes "HomeTeam". tituloNoticia is stored
     * as given, unlike in the screen-view event. Label comes before action in this parameter list.
     */
    public FirebaseUserInteractionEvent(String p_jornada, String p_temporada, String p_competicion, String p_equipo, String p_estadistica, String p_partido,
                                        String p_jugador, String p_tituloNoticia, String p_codigoPais, String p_contentGroup, String p_menuType, String p_homeType, String p_category, String p_label, String p_action) {
        this.jornada = p_jornada;
        this.temporada = p_temporada;
        if (!TextUtils.isEmpty(p_competicion))
            this.competicion = p_competicion.replaceAll("\\s+", "_");
        if (!TextUtils.isEmpty(p_equipo))
            this.equipo = p_equipo.replaceAll("\\s+", "");
        if (!TextUtils.isEmpty(p_estadistica))
            this.estadistica = p_estadistica.replaceAll("\\s+", "");
        if (!TextUtils.isEmpty(p_partido))
            this.partido = p_partido.replaceAll("\\s+", "");
        if (!TextUtils.isEmpty(p_jugador))
            this.jugador = p_jugador.replaceAll("\\s+", "");
        this.tituloNoticia = p_tituloNoticia;
        this.codigoPais = p_codigoPais;
        this.contentGroup = p_contentGroup;
        this.menuType = p_menuType;
        this.homeType = p_homeType;
        this.category = p_category;
        this.label = p_label;
        this.action = p_action;
    }

    /**
     * The parameter order here is category, action, label, which differs from the full
     * constructor's label-then-action order.
     */
    public FirebaseUserInteractionEvent( String paramCategory, String paramAction, String paramLabel) {
        category = paramCategory;
        action = paramAction;
        label = paramLabel;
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

    /**
     * Returns the stored value unchanged, so unlike the other getters an empty label stays an
     * empty string instead of becoming null.
     */
    public String getLabel(){
        return label;
    }

    /**
     * Also returned unchanged, so the tracker drops the event only when the action is null, not
     * when it is empty.
     */
    public String getAction(){
        return action;
    }
}
