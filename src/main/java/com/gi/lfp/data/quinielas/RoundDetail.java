/*
 * Gson model of one round as received: dates and money figures kept as raw strings, plus the
 * round's matches and its escrutinio list. Nothing is parsed or validated here; each getter
 * returns the stored value or reference as it is.
 */
package com.gi.lfp.data.quinielas;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RoundDetail {

    /**
     * Dates stay as strings in whatever format the source sends, so callers must parse them.
     */
    @Expose
    private String end_date;
    @Expose
    private String apuestas;
    /**
     * Round identifier as a string; a numeric comparison needs parsing by the caller.
     */
    @Expose
    private String round_selae;
    @Expose
    private String fondo_bote;
    @Expose
    private String premio_bote;
    @Expose
    private String recaudacion;
    /**
     * Amounts such as premios are strings, so no numeric format is assumed here.
     */
    @Expose
    private String premios;
    @Expose
    private String jackpot_text;
    /**
     * Held as a boxed Float, so it reads as null when the key is absent.
     */
    @Expose
    private Float raffle_id;
    /**
     * Boxed Boolean, so an absent key leaves null rather than false; check before unboxing.
     */
    @Expose
    private Boolean active;
    /**
     * getMatches and setMatches hand over the list reference itself, so edits made through either
     * side are shared.
     */
    @Expose
    private List<Match> matches ;
    @Expose
    private String start_date;
    /**
     * With Gson's default naming this binds to the JSON key escrutinio, while its accessors use
     * the plural name.
     */
    @Expose
    private List<Escrutinio> escrutinio;

    /**
     * @return El end_date
     */
    public String getEnd_date() {
        return end_date;
    }

    /**
     * @param end_date El end_date a establecer
     */
    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    /**
     * @return El raffle_id
     */
    public Float getRaffle_id() {
        return raffle_id;
    }

    /**
     * @param raffle_id El raffle_id a establecer
     */
    public void setRaffle_id(Float raffle_id) {
        this.raffle_id = raffle_id;
    }

    public List<Match> getMatches() {
        return matches;
    }

    public void setMatches(List<Match> matches) {
        this.matches = matches;
    }

    public String getRound_selae() {
        return round_selae;
    }

    public void setRound_selae(String round_selae) {
        this.round_selae = round_selae;
    }

    public String getPremios() {
        return premios;
    }

    public void setPremios(String premios) {
        this.premios = premios;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * @return El apuestas
     */
    public String getApuestas() {
        return apuestas;
    }

    /**
     * @param apuestas El apuestas a establecer
     */
    public void setApuestas(String apuestas) {
        this.apuestas = apuestas;
    }

    /**
     * @return El recaudacion
     */
    public String getRecaudacion() {
        return recaudacion;
    }

    /**
     * @param recaudacion El recaudacion a establecer
     */
    public void setRecaudacion(String recaudacion) {
        this.recaudacion = recaudacion;
    }

    /**
     * @return El premio_bote
     */
    public String getPremio_bote() {
        return premio_bote;
    }

    /**
     * @param premio_bote El premio_bote a establecer
     */
    public void setPremio_bote(String premio_bote) {
        this.premio_bote = premio_bote;
    }

    /**
     * @return El fondo_bote
     */
    public String getFondo_bote() {
        return fondo_bote;
    }

    /**
     * @param fondo_bote El fondo_bote a establecer
     */
    public void setFondo_bote(String fondo_bote) {
        this.fondo_bote = fondo_bote;
    }

    public String getJackpot_text() {
        return jackpot_text;
    }

    public void setJackpot_text(String jackpot_text) {
        this.jackpot_text = jackpot_text;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public List<Escrutinio> getEscrutinios() {
        return escrutinio;
    }

    public void setEscrutinios(List<Escrutinio> escrutinios) {
        this.escrutinio = escrutinios;
    }
}
