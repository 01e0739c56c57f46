/*
 * Holds one image record that Gson fills from JSON: context identifiers, one String per size
 * variant named in its field, a description, and a second description kept as a bare Object.
 * defPosition has no @Expose, so a Gson built to require that annotation neither reads nor writes
 * it, and with such a Gson its value only changes through setDefPosition. The reflective equals,
 * hashCode and toString still cover defPosition, so it takes part in identity just like the JSON
 * fields.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Image {

    @Expose
    private String id_competicion;

    @Expose
    private String id_partido;

    @Expose
    private String numero_jornada;

    /**
     * Each size field is a separate String; none is derived from another or from size_original, so
     * any of them may be null on its own.
     */
    @Expose
    private String size96x96;

    @Expose
    private String size170x170;

    @Expose
    private String size467x281;

    @Expose
    private String size900x700;

    @Expose
    private String size_original;

    @Expose
    private String descripcion;

    /**
     * Typed as Object, so Gson stores whatever JSON kind arrives: a String, a Double for a number,
     * a map for an object, a list for an array, or null. Callers must check the type before
     * casting.
     */
    @Expose
    private Object descripcion_en;

    /**
     * 
     * @return
     *     The id_competicion
     */
    public String getId_competicion() {
        return id_competicion;
    }

    /**
     * 
     * @param id_competicion
     *     The id_competicion
     */
    public void setId_competicion(String id_competicion) {
        this.id_competicion = id_competicion;
    }

    /**
     * 
     * @return
     *     The id_partido
     */
    public String getId_partido() {
        return id_partido;
    }

    /**
     * 
     * @param id_partido
     *     The id_partido
     */
    public void setId_partido(String id_partido) {
        this.id_partido = id_partido;
    }

    /**
     * 
     * @return
     *     The numero_jornada
     */
    public String getNumero_jornada() {
        return numero_jornada;
    }

    /**
     * 
     * @param numero_jornada
     *     The numero_jornada
     */
    public void setNumero_jornada(String numero_jornada) {
        this.numero_jornada = numero_jornada;
    }

    /**
     * 
     * @return
     *     The size96x96
     */
    public String getSize96x96() {
        return size96x96;
    }

    /**
     * 
     * @param size96x96
     *     The size96x96
     */
    public void setSize96x96(String size96x96) {
        this.size96x96 = size96x96;
    }

    /**
     * 
     * @return
     *     The size170x170
     */
    public String getSize170x170() {
        return size170x170;
    }

    /**
     * 
     * @param size170x170
     *     The size170x170
     */
    public void setSize170x170(String size170x170) {
        this.size170x170 = size170x170;
    }

    /**
     * 
     * @return
     *     The size467x281
     */
    public String getSize467x281() {
        return size467x281;
    }

    /**
     * 
     * @param size467x281
     *     The size467x281
     */
    public void setSize467x281(String size467x281) {
        this.size467x281 = size467x281;
    }

    /**
     * 
     * @return
     *     The size900x700
     */
    public String getSize900x700() {
        return size900x700;
    }

    /**
     * 
     * @param size900x700
     *     The size900x700
     */
    public void setSize900x700(String size900x700) {
        this.size900x700 = size900x700;
    }

    /**
     * 
     * @return
     *     The size_original
     */
    public String getSize_original() {
        return size_original;
    }

    /**
     * 
     * @param size_original
     *     The size_original
     */
    public void setSize_original(String size_original) {
        this.size_original = size_original;
    }

    /**
     * 
     * @return
     *     The descripcion
     */
    public String getDescripcion() {
        return descripcion;
    }

    /**
     * 
     * @param descripcion
     *     The descripcion
     */
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * 
     * @return
     *     The descripcion_en
     */
    public Object getDescripcion_en() {
        return descripcion_en;
    }

    /**
     * 
     * @param descripcion_en
     *     The descripcion_en
     */
    public void setDescripcion_en(Object descripcion_en) {
        this.descripcion_en = descripcion_en;
    }

    @Override
    public String toString() {
        // Reflective output includes defPosition and whatever toString the descripcion_en value
        // has.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Includes defPosition, so two images with identical JSON data but different positions
        // hash differently and are not equal.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    /**
     * Primitive int, so it starts at 0 rather than null and stays 0 until setDefPosition is
     * called.
     */
    private int defPosition;

    public int getDefPosition() {
        return defPosition;
    }

    public void setDefPosition(int defPosition) {
        this.defPosition = defPosition;
    }
}
