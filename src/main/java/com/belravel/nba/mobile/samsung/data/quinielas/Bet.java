package com.belravel.nba.mobile.samsung.data.quinielas;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/** The signs ticked for one line of a pools ticket: 1 (home), X (draw), 2 (away). */
public class Bet implements Serializable {
    @Expose
    private boolean uno;
    @Expose
    private boolean x;
    @Expose
    private boolean dos;

    public boolean isUno() {
        return uno;
    }

    public boolean isX() {
        return x;
    }

    public boolean isDos() {
        return dos;
    }
}
