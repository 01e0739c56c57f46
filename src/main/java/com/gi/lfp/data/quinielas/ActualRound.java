package com.gi.lfp.data.quinielas;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One round as read by Gson. Dates and money amounts stay as the Strings found in the JSON, and
 * nothing here parses or checks them.
 */
public class ActualRound {

    @Expose
    private String end_date;
    @Expose
    private List<Match> matches;
    @Expose
    private String jackpot_text;
    /**
     * Boxed Long and Boolean stay null when the key is absent. Unboxing them without a null check
     * throws.
     */
    @Expose
    private Long raffle_id;
    @Expose
    private String round_selae;
    @Expose
    private String premios;
    @Expose
    private Boolean status;
    @Expose
    private String apuestas;
    @Expose
    private String recaudacion;
    @Expose
    private String premio_bote;
    @Expose
    private String fondo_bote;
    @Expose
    private String start_date;
    /**
     * The JSON key is the singular field name "escrutinio", even though its accessors use the
     * plural. Renaming the field to match the accessors would stop it from being filled.
     */
    @Expose
    private List<Escrutinio> escrutinio;

    /**
     * @return the end_date
     */
    public String getEnd_date() { return end_date; }

    /**
     * @param end_date the end_date to set
     */
    public void setEnd_date(String end_date) { this.end_date = end_date; }

    /**
     * @return the matches
     */
    public List<Match> getMatches() {
        // This returns the stored list itself, not a copy, so changes made by the caller show up
        // in this round. The value is null if the JSON had no matches.
        return matches;
    }

    /**
     * @param matches the matches to set
     */
    public void setMatches(List<Match> matches) {
        this.matches = matches;
    }

    /**
     * @return the jackpot_text
     */
    public String getJackpot_text() {
        return jackpot_text;
    }

    /**
     * @param jackpot_text the jackpot_text to set
     */
    public void setJackpot_text(String jackpot_text) {
        this.jackpot_text = jackpot_text;
    }

    /**
     * @return the raffle_id
     */
    public Long getRaffle_id() {
        return raffle_id;
    }

    /**
     * @param raffle_id the raffle_id to set
     */
    public void setRaffle_id(Long raffle_id) {
        this.raffle_id = raffle_id;
    }

    /**
     * @return the round_selae
     */
    public String getRound_selae() { return round_selae; }

    /**
     * @param round_selae the round_selae to set
     */
    public void setRound_selae(String round_selae) { this.round_selae = round_selae; }

    /**
     * @return the premios
     */
    public String getPremios() { return premios; }

    /**
     * @param premios the premios to set
     */
    public void setPremios(String premios) { this.premios = premios; }

    /**
     * @return the status
     */
    public Boolean getStatus() { return status; }

    /**
     * @param status the status to set
     */
    public void setStatus(Boolean status) { this.status = status; }

    /**
     * @return the apuestas
     */
    public String getApuestas() { return apuestas; }

    /**
     * @param apuestas the apuestas to set
     */
    public void setApuestas(String apuestas) { this.apuestas = apuestas; }

    /**
     * @return the recaudacion
     */
    public String getRecaudacion() { return recaudacion; }

    /**
     * @param recaudacion the recaudacion to set
     */
    public void setRecaudacion(String recaudacion) { this.recaudacion = recaudacion; }

    /**
     * @return the premio_bote
     */
    public String getPremio_bote() { return premio_bote; }

    /**
     * @param premio_bote the premio_bote to set
     */
    public void setPremio_bote(String premio_bote) { this.premio_bote = premio_bote; }

    /**
     * @return the fondo_bote
     */
    public String getFondo_bote() { return fondo_bote; }

    /**
     * @param fondo_bote the fondo_bote to set
     */
    public void setFondo_bote(String fondo_bote) { this.fondo_bote = fondo_bote; }

    /**
     * @return the start_date
     */
    public String getStart_date() { return start_date; }

    /**
     * @param start_date the start_date to set
     */
    public void setStart_date(String start_date) { this.start_date = start_date; }

    /**
     * @return the escrutinios
     */
    public List<Escrutinio> getEscrutinios() { return escrutinio; }

    /**
     * @param escrutinios the escrutinios to set
     */
    public void setEscrutinios(List<Escrutinio> escrutinios) { this.escrutinio = escrutinios; }
}
