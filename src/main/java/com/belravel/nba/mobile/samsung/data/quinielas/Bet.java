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
    /** Set by the feed once the match is played: a ticked sign matches the result. */
    @Expose
    private boolean correct;

    private int signs() {
        return (uno ? 1 : 0) + (x ? 1 : 0) + (dos ? 1 : 0);
    }

    public boolean isSimple() {
        return signs() == 1;
    }

    public boolean isDoble() {
        return signs() == 2;
    }

    public boolean isTriple() {
        return signs() == 3;
    }

    public boolean isCorrect() {
        return correct;
    }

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
