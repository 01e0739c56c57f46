/*
 * A mutable data holder that Gson can fill from one JSON record and write back out. Every field
 * carries @Expose and has a plain getter and setter, and there is no @SerializedName, so by
 * default each JSON key matches its field name exactly, underscores included, for example
 * "goles_totales". Fields fall into groups by prefix (goles_, minutos_, nacionalidades_,
 * asistencia_, victorias_, empates_, amarillas_, rojas_, tiros_, pases_), followed by identifier
 * and bookkeeping strings. toString, hashCode and equals all work by reflection over every field,
 * so a field added later is picked up by all three with no further edits.
 */
package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Has only the implicit no-argument constructor, so a new instance, whether created directly or by
 * Gson, starts with every field null until a setter runs or the JSON supplies that key.
 */
public class TeamStats {

    @Expose
    private String id;
    /**
     * Counts are held as String rather than a number type, and Gson's String adapter also accepts
     * a JSON number here: 12 arrives as "12" and 1.5 as "1.5". Callers must parse before doing
     * arithmetic, and Integer.parseInt throws NumberFormatException on null, on "" and on "1.5".
     */
    @Expose
    private String goles_totales;
    @Expose
    private String goles_jugador;
    @Expose
    private String goles_equipo;
    @Expose
    private String goles_jugador_nombre;
    @Expose
    private String goles_equipo_nombre;
    @Expose
    private String goles_jugador_imagen;
    @Expose
    private String goles_equipo_imagen;
    @Expose
    private String minutos_jugador;
    @Expose
    private String minutos_jugador_nombre;
    @Expose
    private String minutos_numero;
    @Expose
    private String minutos_jugador_imagen;
    @Expose
    private String nacionalidades_totales;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token: a string becomes
     * String, a number becomes Double, an array becomes a List and an object becomes a Map. Code
     * reading this value must check its runtime type before casting.
     */
    @Expose
    private Object nacionalidades_nacionalidad_nombre;
    @Expose
    private Object nacionalidades_nacionalidad_imagen;
    @Expose
    private String nacionalidades_numero;
    /**
     * Each prefix group mixes a total, counts and the _nombre and _imagen strings that go with
     * them. All are stored exactly as received, with no check that the parts of a group agree with
     * one another.
     */
    @Expose
    private String asistencia_totales;
    @Expose
    private String asistencia_campo_nombre;
    @Expose
    private String asistencia_campo_imagen;
    @Expose
    private String asistencia_numero;
    @Expose
    private String victorias_totales;
    @Expose
    private String victorias_equipo_nombre;
    @Expose
    private String victorias_equipo_imagen;
    @Expose
    private String victorias_numero;
    @Expose
    private String empates_totales;
    @Expose
    private String empates_equipo_nombre;
    @Expose
    private String empates_equipo_imagen;
    @Expose
    private String empates_numero;
    @Expose
    private String amarillas_totales;
    @Expose
    private String amarillas_equipo_nombre;
    @Expose
    private String amarillas_jugador_nombre;
    @Expose
    private String amarillas_jugador;
    @Expose
    private String amarillas_equipo;
    @Expose
    private String amarillas_jugador_imagen;
    @Expose
    private String amarillas_equipo_imagen;
    @Expose
    private String rojas_totales;
    @Expose
    private String rojas_equipo_nombre;
    @Expose
    private String rojas_jugador_nombre;
    @Expose
    private String rojas_equipo;
    @Expose
    private String rojas_jugador;
    @Expose
    private String rojas_equipo_imagen;
    @Expose
    private String rojas_jugador_imagen;
    @Expose
    private String tiros_totales;
    @Expose
    private String tiros_jugador;
    @Expose
    private String tiros_equipo;
    @Expose
    private String tiros_jugador_nombre;
    @Expose
    private String tiros_equipo_nombre;
    @Expose
    private String tiros_jugador_imagen;
    @Expose
    private String tiros_equipo_imagen;
    @Expose
    private String pases_totales;
    @Expose
    private String pases_jugador;
    @Expose
    private String pases_equipo;
    @Expose
    private String pases_jugador_nombre;
    @Expose
    private String pases_equipo_nombre;
    @Expose
    private String pases_jugador_imagen;
    @Expose
    private String pases_equipo_imagen;
    /**
     * Also a String, like the counts above, so it needs parsing before it can be used, for example
     * as a divisor.
     */
    @Expose
    private String partidos_jugados;
    @Expose
    private String id_competicion;
    /**
     * Typed Object like the nacionalidades fields. A JSON number 7 is stored as Double 7.0, so
     * String.valueOf gives "7.0" and not "7", while a quoted "7" stays a String. The two forms
     * never compare equal.
     */
    @Expose
    private Object id_jornada;
    @Expose
    private Object id_temporada;
    @Expose
    private String slug_equipo;
    /**
     * Kept as raw strings; nothing here parses last_update into a date or turns trash into a
     * boolean, so any format rule is left to the caller.
     */
    @Expose
    private String trash;
    @Expose
    private String last_update;
    /**
     * Stored independently of id and slug_equipo; the class does not check that any of these
     * identifiers agree with one another.
     */
    @Expose
    private String id_equipo;

    /**
     * Each getter returns the field as stored, with no copying or defaulting, so a key missing
     * from the JSON comes back as null.
     */
    public String getId() {
        return id;
    }

    /**
     * Each setter stores its argument as given, null included, without validation. Because
     * hashCode reads every field, calling a setter on an instance already held in a HashSet or
     * used as a HashMap key can leave it impossible to find.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getGoles_totales() {
        return goles_totales;
    }

    public void setGoles_totales(String goles_totales) {
        this.goles_totales = goles_totales;
    }

    public String getGoles_jugador() {
        return goles_jugador;
    }

    public void setGoles_jugador(String goles_jugador) {
        this.goles_jugador = goles_jugador;
    }

    public String getGoles_equipo() {
        return goles_equipo;
    }

    public void setGoles_equipo(String goles_equipo) {
        this.goles_equipo = goles_equipo;
    }

    public String getGoles_jugador_nombre() {
        return goles_jugador_nombre;
    }

    public void setGoles_jugador_nombre(String goles_jugador_nombre) {
        this.goles_jugador_nombre = goles_jugador_nombre;
    }

    public String getGoles_equipo_nombre() {
        return goles_equipo_nombre;
    }

    public void setGoles_equipo_nombre(String goles_equipo_nombre) {
        this.goles_equipo_nombre = goles_equipo_nombre;
    }

    public String getGoles_jugador_imagen() {
        return goles_jugador_imagen;
    }

    public void setGoles_jugador_imagen(String goles_jugador_imagen) {
        this.goles_jugador_imagen = goles_jugador_imagen;
    }

    public String getGoles_equipo_imagen() {
        return goles_equipo_imagen;
    }

    public void setGoles_equipo_imagen(String goles_equipo_imagen) {
        this.goles_equipo_imagen = goles_equipo_imagen;
    }

    public String getMinutos_jugador() {
        return minutos_jugador;
    }

    public void setMinutos_jugador(String minutos_jugador) {
        this.minutos_jugador = minutos_jugador;
    }

    public String getMinutos_jugador_nombre() {
        return minutos_jugador_nombre;
    }

    public void setMinutos_jugador_nombre(String minutos_jugador_nombre) {
        this.minutos_jugador_nombre = minutos_jugador_nombre;
    }

    public String getMinutos_numero() {
        return minutos_numero;
    }

    public void setMinutos_numero(String minutos_numero) {
        this.minutos_numero = minutos_numero;
    }

    public String getMinutos_jugador_imagen() {
        return minutos_jugador_imagen;
    }

    public void setMinutos_jugador_imagen(String minutos_jugador_imagen) {
        this.minutos_jugador_imagen = minutos_jugador_imagen;
    }

    public String getNacionalidades_totales() {
        return nacionalidades_totales;
    }

    public void setNacionalidades_totales(String nacionalidades_totales) {
        this.nacionalidades_totales = nacionalidades_totales;
    }

    /**
     * Returns whatever Gson built or a setter stored: String, Double, List, Map or null. Test with
     * instanceof before casting.
     */
    public Object getNacionalidades_nacionalidad_nombre() {
        return nacionalidades_nacionalidad_nombre;
    }

    /**
     * Accepts any Object. equals later compares this field with the stored object's own equals, so
     * a String "3" and a Double 3.0 count as different.
     */
    public void setNacionalidades_nacionalidad_nombre(Object nacionalidades_nacionalidad_nombre) {
        this.nacionalidades_nacionalidad_nombre = nacionalidades_nacionalidad_nombre;
    }

    public Object getNacionalidades_nacionalidad_imagen() {
        return nacionalidades_nacionalidad_imagen;
    }

    public void setNacionalidades_nacionalidad_imagen(Object nacionalidades_nacionalidad_imagen) {
        this.nacionalidades_nacionalidad_imagen = nacionalidades_nacionalidad_imagen;
    }

    public String getNacionalidades_numero() {
        return nacionalidades_numero;
    }

    public void setNacionalidades_numero(String nacionalidades_numero) {
        this.nacionalidades_numero = nacionalidades_numero;
    }

    public String getAsistencia_totales() {
        return asistencia_totales;
    }

    public void setAsistencia_totales(String asistencia_totales) {
        this.asistencia_totales = asistencia_totales;
    }

    public String getAsistencia_campo_nombre() {
        return asistencia_campo_nombre;
    }

    public void setAsistencia_campo_nombre(String asistencia_campo_nombre) {
        this.asistencia_campo_nombre = asistencia_campo_nombre;
    }

    public String getAsistencia_campo_imagen() {
        return asistencia_campo_imagen;
    }

    public void setAsistencia_campo_imagen(String asistencia_campo_imagen) {
        this.asistencia_campo_imagen = asistencia_campo_imagen;
    }

    public String getAsistencia_numero() {
        return asistencia_numero;
    }

    public void setAsistencia_numero(String asistencia_numero) {
        this.asistencia_numero = asistencia_numero;
    }

    public String getVictorias_totales() {
        return victorias_totales;
    }

    public void setVictorias_totales(String victorias_totales) {
        this.victorias_totales = victorias_totales;
    }

    public String getVictorias_equipo_nombre() {
        return victorias_equipo_nombre;
    }

    public void setVictorias_equipo_nombre(String victorias_equipo_nombre) {
        this.victorias_equipo_nombre = victorias_equipo_nombre;
    }

    public String getVictorias_equipo_imagen() {
        return victorias_equipo_imagen;
    }

    public void setVictorias_equipo_imagen(String victorias_equipo_imagen) {
        this.victorias_equipo_imagen = victorias_equipo_imagen;
    }

    public String getVictorias_numero() {
        return victorias_numero;
    }

    public void setVictorias_numero(String victorias_numero) {
        this.victorias_numero = victorias_numero;
    }

    public String getEmpates_totales() {
        return empates_totales;
    }

    public void setEmpates_totales(String empates_totales) {
        this.empates_totales = empates_totales;
    }

    public String getEmpates_equipo_nombre() {
        return empates_equipo_nombre;
    }

    public void setEmpates_equipo_nombre(String empates_equipo_nombre) {
        this.empates_equipo_nombre = empates_equipo_nombre;
    }

    public String getEmpates_equipo_imagen() {
        return empates_equipo_imagen;
    }

    public void setEmpates_equipo_imagen(String empates_equipo_imagen) {
        this.empates_equipo_imagen = empates_equipo_imagen;
    }

    public String getEmpates_numero() {
        return empates_numero;
    }

    public void setEmpates_numero(String empates_numero) {
        this.empates_numero = empates_numero;
    }

    public String getAmarillas_totales() {
        return amarillas_totales;
    }

    public void setAmarillas_totales(String amarillas_totales) {
        this.amarillas_totales = amarillas_totales;
    }

    public String getAmarillas_equipo_nombre() {
        return amarillas_equipo_nombre;
    }

    public void setAmarillas_equipo_nombre(String amarillas_equipo_nombre) {
        this.amarillas_equipo_nombre = amarillas_equipo_nombre;
    }

    public String getAmarillas_jugador_nombre() {
        return amarillas_jugador_nombre;
    }

    public void setAmarillas_jugador_nombre(String amarillas_jugador_nombre) {
        this.amarillas_jugador_nombre = amarillas_jugador_nombre;
    }

    public String getAmarillas_jugador() {
        return amarillas_jugador;
    }

    public void setAmarillas_jugador(String amarillas_jugador) {
        this.amarillas_jugador = amarillas_jugador;
    }

    public String getAmarillas_equipo() {
        return amarillas_equipo;
    }

    public void setAmarillas_equipo(String amarillas_equipo) {
        this.amarillas_equipo = amarillas_equipo;
    }

    public String getAmarillas_jugador_imagen() {
        return amarillas_jugador_imagen;
    }

    public void setAmarillas_jugador_imagen(String amarillas_jugador_imagen) {
        this.amarillas_jugador_imagen = amarillas_jugador_imagen;
    }

    public String getAmarillas_equipo_imagen() {
        return amarillas_equipo_imagen;
    }

    public void setAmarillas_equipo_imagen(String amarillas_equipo_imagen) {
        this.amarillas_equipo_imagen = amarillas_equipo_imagen;
    }

    public String getRojas_totales() {
        return rojas_totales;
    }

    public void setRojas_totales(String rojas_totales) {
        this.rojas_totales = rojas_totales;
    }

    public String getRojas_equipo_nombre() {
        return rojas_equipo_nombre;
    }

    public void setRojas_equipo_nombre(String rojas_equipo_nombre) {
        this.rojas_equipo_nombre = rojas_equipo_nombre;
    }

    public String getRojas_jugador_nombre() {
        return rojas_jugador_nombre;
    }

    public void setRojas_jugador_nombre(String rojas_jugador_nombre) {
        this.rojas_jugador_nombre = rojas_jugador_nombre;
    }

    public String getRojas_equipo() {
        return rojas_equipo;
    }

    public void setRojas_equipo(String rojas_equipo) {
        this.rojas_equipo = rojas_equipo;
    }

    public String getRojas_jugador() {
        return rojas_jugador;
    }

    public void setRojas_jugador(String rojas_jugador) {
        this.rojas_jugador = rojas_jugador;
    }

    public String getRojas_equipo_imagen() {
        return rojas_equipo_imagen;
    }

    public void setRojas_equipo_imagen(String rojas_equipo_imagen) {
        this.rojas_equipo_imagen = rojas_equipo_imagen;
    }

    public String getRojas_jugador_imagen() {
        return rojas_jugador_imagen;
    }

    public void setRojas_jugador_imagen(String rojas_jugador_imagen) {
        this.rojas_jugador_imagen = rojas_jugador_imagen;
    }

    public String getTiros_totales() {
        return tiros_totales;
    }

    public void setTiros_totales(String tiros_totales) {
        this.tiros_totales = tiros_totales;
    }

    public String getTiros_jugador() {
        return tiros_jugador;
    }

    public void setTiros_jugador(String tiros_jugador) {
        this.tiros_jugador = tiros_jugador;
    }

    public String getTiros_equipo() {
        return tiros_equipo;
    }

    public void setTiros_equipo(String tiros_equipo) {
        this.tiros_equipo = tiros_equipo;
    }

    public String getTiros_jugador_nombre() {
        return tiros_jugador_nombre;
    }

    public void setTiros_jugador_nombre(String tiros_jugador_nombre) {
        this.tiros_jugador_nombre = tiros_jugador_nombre;
    }

    public String getTiros_equipo_nombre() {
        return tiros_equipo_nombre;
    }

    public void setTiros_equipo_nombre(String tiros_equipo_nombre) {
        this.tiros_equipo_nombre = tiros_equipo_nombre;
    }

    public String getTiros_jugador_imagen() {
        return tiros_jugador_imagen;
    }

    public void setTiros_jugador_imagen(String tiros_jugador_imagen) {
        this.tiros_jugador_imagen = tiros_jugador_imagen;
    }

    public String getTiros_equipo_imagen() {
        return tiros_equipo_imagen;
    }

    public void setTiros_equipo_imagen(String tiros_equipo_imagen) {
        this.tiros_equipo_imagen = tiros_equipo_imagen;
    }

    public String getPases_totales() {
        return pases_totales;
    }

    public void setPases_totales(String pases_totales) {
        this.pases_totales = pases_totales;
    }

    public String getPases_jugador() {
        return pases_jugador;
    }

    public void setPases_jugador(String pases_jugador) {
        this.pases_jugador = pases_jugador;
    }

    public String getPases_equipo() {
        return pases_equipo;
    }

    public void setPases_equipo(String pases_equipo) {
        this.pases_equipo = pases_equipo;
    }

    public String getPases_jugador_nombre() {
        return pases_jugador_nombre;
    }

    public void setPases_jugador_nombre(String pases_jugador_nombre) {
        this.pases_jugador_nombre = pases_jugador_nombre;
    }

    public String getPases_equipo_nombre() {
        return pases_equipo_nombre;
    }

    public void setPases_equipo_nombre(String pases_equipo_nombre) {
        this.pases_equipo_nombre = pases_equipo_nombre;
    }

    public String getPases_jugador_imagen() {
        return pases_jugador_imagen;
    }

    public void setPases_jugador_imagen(String pases_jugador_imagen) {
        this.pases_jugador_imagen = pases_jugador_imagen;
    }

    public String getPases_equipo_imagen() {
        return pases_equipo_imagen;
    }

    public void setPases_equipo_imagen(String pases_equipo_imagen) {
        this.pases_equipo_imagen = pases_equipo_imagen;
    }

    /**
     * Returns the raw string; parse it before use, and handle a result of 0 before dividing any
     * per-match figure by it.
     */
    public String getPartidos_jugados() {
        return partidos_jugados;
    }

    public void setPartidos_jugados(String partidos_jugados) {
        this.partidos_jugados = partidos_jugados;
    }

    public String getId_competicion() {
        return id_competicion;
    }

    public void setId_competicion(String id_competicion) {
        this.id_competicion = id_competicion;
    }

    public Object getId_jornada() {
        return id_jornada;
    }

    public void setId_jornada(Object id_jornada) {
        this.id_jornada = id_jornada;
    }

    /**
     * Same Object typing as id_jornada, so the runtime type depends on whether the JSON value was
     * quoted.
     */
    public Object getId_temporada() {
        return id_temporada;
    }

    public void setId_temporada(Object id_temporada) {
        this.id_temporada = id_temporada;
    }

    public String getSlug_equipo() {
        return slug_equipo;
    }

    public void setSlug_equipo(String slug_equipo) {
        this.slug_equipo = slug_equipo;
    }

    /**
     * Returns the raw string exactly as received from the JSON or set by a caller.
     */
    public String getTrash() {
        return trash;
    }

    public void setTrash(String trash) {
        this.trash = trash;
    }

    public String getLast_update() {
        return last_update;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    public String getId_equipo() {
        return id_equipo;
    }

    public void setId_equipo(String id_equipo) {
        this.id_equipo = id_equipo;
    }

    /**
     * Prints the class name, @, a hex identity hash and then every field in brackets, with null
     * fields shown as <null>, for example TeamStats@1b6d3586[id=5,goles_totales=12,...]. It is
     * useful for logging but not stable enough to compare or parse.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Hashes every non-static, non-transient field by reflection, so the value changes whenever
     * any setter changes a field. It agrees with equals because both read the same fields.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Compares every non-static, non-transient field with equals. It returns false for null, and a
     * single differing field makes two instances unequal: two copies that differ only in
     * last_update are not equal.
     */
    @Override
    public boolean equals(Object other) {
        return EqualsBuilder.reflectionEquals(this, other);
    }

}
