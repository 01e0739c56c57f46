/*
 * Represents one entry that Gson reads from JSON, with every value kept as a String, including
 * identifiers, minute fields and the card-number field, so no parsing or validation happens at
 * this layer. Field names use underscores and match the JSON keys one to one under Gson's default
 * naming. Equality, hash code and text form are all computed by reflection over the fields, so two
 * instances are equal when each String field matches. Adding a field changes all three
 * automatically.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Evento {

    /**
     * Like every field here it stays null when its key is missing from the JSON, and the getter
     * returns that null unchanged.
     */
    @Expose
    private String tipo_gol;

    /**
     * 
     * @return
     *     The tipo_gol
     */
    public String getTipo_gol() {
        return tipo_gol;
    }

    /**
     * 
     * @param tipo_gol
     *     The tipo_gol
     */
    public void setTipo_gol(String tipo_gol) {
        this.tipo_gol = tipo_gol;
    }

    @Override
    public String toString() {
        // Prints the class name, an identity hash and each field name with its value, all read by
        // reflection.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Built from every non-static, non-transient field, so changing any field after the object
        // is put in a HashSet or used as a HashMap key makes it unfindable there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the same fields by reflection and returns false for null, which keeps it
        // consistent with the reflective hashCode above.
        return EqualsBuilder.reflectionEquals(this, obj);
    }
    /**
     * These fields sit after the methods but are ordinary instance fields that Gson and the
     * reflective methods include the same way as tipo_gol.
     */
    @Expose
    private String minuto;
    @Expose
    private String minuto_html;
    @Expose
    private String tipo;
    @Expose
    private String id_equipo;
    @Expose
    private String id_jugador;
    @Expose
    private String jugador;
    /**
     * A String rather than a number, so callers that need arithmetic must parse it and handle null
     * or non-numeric text themselves.
     */
    @Expose
    private String num_tarjeta;
    /**
     * The entra and sale groups each hold an id and a name side by side; nothing here ties an id
     * to its name, so they can disagree if set separately.
     */
    @Expose
    private String id_jugador_entra;
    @Expose
    private String jugador_entra;
    @Expose
    private String id_jugador_sale;
    @Expose
    private String jugador_sale;

    /**
     * 
     * @return
     *     The minuto
     */
    public String getMinuto() {
        return minuto;
    }

    /**
     * 
     * @param minuto
     *     The minuto
     */

    public void setMinuto(String minuto) {
        this.minuto = minuto;
    }

    /**
     * 
     * @return
     *     The minuto_html
     */
    public String getMinuto_html() {
        return minuto_html;
    }

    /**
     * 
     * @param minuto_html
     *     The minuto_html
     */
    public void setMinuto_html(String minuto_html) {
        this.minuto_html = minuto_html;
    }

    /**
     * 
     * @return
     *     The tipo
     */
    public String getTipo() {
        return tipo;
    }

    /**
     * 
     * @param tipo
     *     The tipo
     */
    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    /**
     * 
     * @return
     *     The id_equipo
     */
    public String getId_equipo() {
        return id_equipo;
    }

    /**
     * 
     * @param id_equipo
     *     The id_equipo
     */
    public void setId_equipo(String id_equipo) {
        this.id_equipo = id_equipo;
    }

    /**
     * 
     * @return
     *     The id_jugador
     */
    public String getId_jugador() {
        return id_jugador;
    }

    /**
     * 
     * @param id_jugador
     *     The id_jugador
     */
    public void setId_jugador(String id_jugador) {
        this.id_jugador = id_jugador;
    }

    /**
     * 
     * @return
     *     The jugador
     */
    public String getJugador() {
        return jugador;
    }

    /**
     * 
     * @param jugador
     *     The jugador
     */
    public void setJugador(String jugador) {
        this.jugador = jugador;
    }

    /**
     * 
     * @return
     *     The num_tarjeta
     */
    public String getNum_tarjeta() {
        return num_tarjeta;
    }

    /**
     * 
     * @param num_tarjeta
     *     The num_tarjeta
     */
    public void setNum_tarjeta(String num_tarjeta) {
        this.num_tarjeta = num_tarjeta;
    }

    /**
     * 
     * @return
     *     The id_jugador_entra
     */
    public String getId_jugador_entra() {
        return id_jugador_entra;
    }

    /**
     * 
     * @param id_jugador_entra
     *     The id_jugador_entra
     */
    public void setId_jugador_entra(String id_jugador_entra) {
        this.id_jugador_entra = id_jugador_entra;
    }

    /**
     * 
     * @return
     *     The jugador_entra
     */
    public String getJugador_entra() {
        return jugador_entra;
    }

    /**
     * 
     * @param jugador_entra
     *     The jugador_entra
     */
    public void setJugador_entra(String jugador_entra) {
        this.jugador_entra = jugador_entra;
    }

    /**
     * 
     * @return
     *     The id_jugador_sale
     */
    public String getId_jugador_sale() {
        return id_jugador_sale;
    }

    /**
     * 
     * @param id_jugador_sale
     *     The id_jugador_sale
     */
    public void setId_jugador_sale(String id_jugador_sale) {
        this.id_jugador_sale = id_jugador_sale;
    }

    /**
     * 
     * @return
     *     The jugador_sale
     */
    public String getJugador_sale() {
        return jugador_sale;
    }

    /**
     * 
     * @param jugador_sale
     *     The jugador_sale
     */
    public void setJugador_sale(String jugador_sale) {
        this.jugador_sale = jugador_sale;
    }

}
