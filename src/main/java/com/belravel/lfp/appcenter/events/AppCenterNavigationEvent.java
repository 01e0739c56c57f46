/*
 * Carries the trigger, origin and destination of a navigation plus optional context, and stores
 * every argument as given with no whitespace changes. Getters return fields unchanged, so empty
 * strings stay empty rather than becoming null.
 */
package com.belravel.lfp.appcenter.events;

public class AppCenterNavigationEvent {
    private String trigger;
    private String to;
    private String from;
    private String competicion;
    private String partido;
    private String jornada;
    private String temporada;
    private String jugador;
    private String equipo;
    private String tituloNoticia;

    /**
     * Argument order here is from, then to.
     */
    public AppCenterNavigationEvent(String trigger, String from, String to, String competicion, String jornada, String temporada, String partido) {
        this.trigger = trigger;
        this.to = to;
        this.from = from;
        this.competicion = competicion;
        this.jornada = jornada;
        this.temporada = temporada;
        this.partido = partido;
    }
    public AppCenterNavigationEvent(String trigger, String from, String to, String competicion, String jornada, String temporada, String partido, String equipo, String jugador) {
        this.trigger = trigger;
        this.to = to;
        this.from = from;
        this.competicion = competicion;
        this.jornada = jornada;
        this.temporada = temporada;
        this.partido = partido;
        this.equipo = equipo;
        this.jugador = jugador;
    }
    /**
     * Argument order here is to, then from, the reverse of the longer constructors. Swapping them
     * at a call site swaps the FromView and ToView values sent.
     */
    public AppCenterNavigationEvent(String trigger, String to, String from, String jugador) {
        this.trigger = trigger;
        this.to = to;
        this.from = from;
        this.jugador = jugador;
    }

    /**
     * Same to-then-from order as the four-argument form, plus a news title.
     */
    public AppCenterNavigationEvent(String trigger, String to, String from, String jugador, String tituloNoticia) {
        this.trigger = trigger;
        this.to = to;
        this.from = from;
        this.jugador = jugador;
        this.tituloNoticia = tituloNoticia;
    }


    public String getCompeticion() {
        return competicion;
    }

    public String getJornada() {
        return jornada;
    }

    public String getTemporada() {
        return temporada;
    }

    public String getPartido() {
        return partido;
    }

    public String getEquipo() {
        return equipo;
    }

    public String getJugador() {
        return jugador;
    }

    public String getTrigger() {
        return trigger;
    }

    public String getTo() {
        return to;
    }

    public String getFrom() {
        return from;
    }

    public String getTituloNoticia() {
        return tituloNoticia;
    }
}
