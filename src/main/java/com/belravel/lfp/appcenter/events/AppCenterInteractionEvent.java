/*
 * Holds the fields of one interaction event and normalizes some of them at construction, so the
 * tracker can copy them into analytics properties unchanged. Getters for the optional fields
 * return null for empty values, and the tracker uses that to skip keys.
 */
package com.belravel.lfp.appcenter.events;

import android.text.TextUtils;

public class AppCenterInteractionEvent {
    private String action;
    private String label;
    private String competicion;
    private String jornada;
    private String temporada;
    private String partido;
    private String userFavouriteClub;

    /**
     * Whitespace runs in the competition become underscores, so Liga A gives Liga_A. The match and
     * favourite club lose all whitespace, so Team B gives TeamB. Empty or null inputs leave those
     * fields null.
     */
    public AppCenterInteractionEvent(String action, String label, String competicion, String jornada, String temporada, String partido, String userFavouriteClub) {
        this.action = action;
        this.label = label;
        if (!TextUtils.isEmpty(competicion)) {
            this.competicion = competicion.replaceAll("\\s+", "_");
        }
        this.jornada = jornada;
        this.temporada = temporada;
        if (!TextUtils.isEmpty(partido)) {
            this.partido = partido.replaceAll("\\s+", "");
        }
        if (!TextUtils.isEmpty(userFavouriteClub)) {
            this.userFavouriteClub = userFavouriteClub.replaceAll("\\s+", "");
        }
    }

    public AppCenterInteractionEvent(String action, String label) {
        this.action = action;
        this.label = label;
    }

    public AppCenterInteractionEvent(String action, String label, String userFavouriteClub) {
        this.action = action;
        this.label = label;
        if (!TextUtils.isEmpty(userFavouriteClub)) {
            this.userFavouriteClub = userFavouriteClub.replaceAll("\\s+", "");
        }
    }

    /**
     * Returned as stored, so an empty action is still sent by the tracker.
     */
    public String getAction() {
        return action;
    }


    public String getLabel() {
        return label;
    }

    public String getCompeticion() {
        return TextUtils.isEmpty(competicion) ? null : competicion;

    }

    public String getJornada() {
        return TextUtils.isEmpty(jornada) ? null : jornada;

    }

    public String getTemporada() {
        return TextUtils.isEmpty(temporada) ? null : temporada;
    }

    public String getPartido() {
        return TextUtils.isEmpty(partido) ? null : partido;
    }

    public String getUserFavouriteClub() {
        return TextUtils.isEmpty(userFavouriteClub) ? null : userFavouriteClub;
    }
}
