package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * A match's events (the "eventos" key): its goals, cards and substitutions.
 */
public class Eventos {

    @Expose
    private List<Evento> evento;

    public List<Evento> getEvento() {
        return evento;
    }
}
