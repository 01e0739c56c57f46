/*
 * Holds one flat record of competition statistics as exposed fields that Gson fills from JSON and
 * writes back, one field per key, with a getter and setter for each. All but four fields are
 * Strings, even counts, so numbers arrive as text and any arithmetic needs parsing by the caller.
 * The four Object fields take whatever JSON shape arrives. toString, hashCode and equals all work
 * by reflection over the same instance fields, so any field added later joins printing, hashing
 * and equality with no further code.
 */
package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Has no declared constructor, so the implicit no-argument one leaves every field null; Gson can
 * create instances through it, and any key missing from the JSON stays null, which each getter
 * then returns as is.
 */
public class CompetitionStats {

    @Expose
    private String id;
    /**
     * The goles group has seven fields: a total, a jugador value and an equipo value, and a name
     * and an image for each of those two. Gson's String adapter also accepts a JSON number, so
     * {"goles_totales": 57} is stored as the text "57".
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
    /**
     * The minutos group has four fields: a jugador value with its name and image, plus a numero
     * field. Unlike the groups around it, it has no totales field.
     */
    @Expose
    private String minutos_jugador;
    @Expose
    private String minutos_jugador_nombre;
    @Expose
    private String minutos_numero;
    @Expose
    private String minutos_jugador_imagen;
    /**
     * The nacionalidades group pairs String totales and numero fields with two Object fields for
     * name and image, so its name and image are not guaranteed to be text the way the other
     * groups' are.
     */
    @Expose
    private String nacionalidades_totales;
    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives: a String for text, a Double
     * for any number, a Boolean, a List for an array, a Map for an object, or null. Readers must
     * test the runtime type first, because casting straight to String throws ClassCastException
     * when the value is not text.
     */
    @Expose
    private Object nacionalidades_nacionalidad_nombre;
    /**
     * Same Object typing as the name field above, so the two may hold different runtime types;
     * nothing in this class checks that they agree.
     */
    @Expose
    private Object nacionalidades_nacionalidad_imagen;
    @Expose
    private String nacionalidades_numero;
    /**
     * The asistencia group has four fields, like victorias and empates below: a total, a name, an
     * image and a numero value, with campo in place of the equipo used by those two groups.
     */
    @Expose
    private String asistencia_totales;
    @Expose
    private String asistencia_campo_nombre;
    @Expose
    private String asistencia_campo_imagen;
    @Expose
    private String asistencia_numero;
    /**
     * The victorias and empates groups each hold a total, an equipo name and image, and a numero
     * value, all as unparsed text.
     */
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
    /**
     * Seven fields with the same contents as the goles group, though the name fields come before
     * the value fields here; Gson matches keys only by field name, so this order changes nothing
     * in parsing.
     */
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
    /**
     * Same seven fields as amarillas, with equipo declared before jugador in the value pair;
     * declaration order has no effect on which JSON key fills which field.
     */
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
    /**
     * Another seven-field group in the goles shape. The jugador and equipo values are separate
     * fields, so nothing here ties them to tiros_totales; each holds whatever text the input
     * carried.
     */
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
    /**
     * Last seven-field group. As with the others, an absent key leaves its field null rather than
     * "0", so callers should treat null as missing data, not as zero.
     */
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
     * Kept as text like the counts above, so a per-match average needs both values parsed first.
     * For example, goles_totales "60" over partidos_jugados "19" gives 60 / 19 = 3 in integer
     * division, or about 3.16 as doubles; a value of "0" here makes the integer form throw
     * ArithmeticException.
     */
    @Expose
    private String partidos_jugados;
    /**
     * Typed String, unlike the two id fields that follow, which are typed Object and so may not
     * hold text.
     */
    @Expose
    private String id_competicion;
    /**
     * Typed Object, so a numeric JSON id such as 3 arrives as the Double 3.0, and String.valueOf
     * on it yields "3.0", not "3". Check instanceof Number and call intValue when an integer id is
     * needed.
     */
    @Expose
    private Object id_jornada;
    /**
     * Needs the same type checks as id_jornada. Because equals compares field values with
     * equals(), a Double 3.0 here and a String "3" in another instance make the two records
     * unequal.
     */
    @Expose
    private Object id_temporada;
    @Expose
    private String slug_equipo;
    @Expose
    private String trash;
    /**
     * Kept as raw text with no date parsing in this class, so any comparison or formatting is left
     * to callers, and a malformed value only shows up when they parse it.
     */
    @Expose
    private String last_update;

    /**
     * @return The id
     */
    public String getId() {
        // Returns the stored reference directly, or null when the JSON had no id key or the
        // instance was built without calling setId.
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        // Accepts null and empty text without complaint. Because hashCode covers this field,
        // changing it on an instance already held in a HashSet, or used as a HashMap key, leaves
        // that instance in the wrong bucket.
        this.id = id;
    }

    /**
     * @return The goles_totales
     */
    public String getGoles_totales() {
        // Callers that need a number must parse this text: Integer.parseInt("57") gives 57, while
        // null throws NumberFormatException and so does "", so guard both before parsing.
        return goles_totales;
    }

    /**
     * @param goles_totales The goles_totales
     */
    public void setGoles_totales(String goles_totales) {
        this.goles_totales = goles_totales;
    }

    /**
     * @return The goles_jugador
     */
    public String getGoles_jugador() {
        return goles_jugador;
    }

    /**
     * @param goles_jugador The goles_jugador
     */
    public void setGoles_jugador(String goles_jugador) {
        this.goles_jugador = goles_jugador;
    }

    /**
     * @return The goles_equipo
     */
    public String getGoles_equipo() {
        return goles_equipo;
    }

    /**
     * @param goles_equipo The goles_equipo
     */
    public void setGoles_equipo(String goles_equipo) {
        this.goles_equipo = goles_equipo;
    }

    /**
     * @return The goles_jugador_nombre
     */
    public String getGoles_jugador_nombre() {
        return goles_jugador_nombre;
    }

    /**
     * @param goles_jugador_nombre The goles_jugador_nombre
     */
    public void setGoles_jugador_nombre(String goles_jugador_nombre) {
        this.goles_jugador_nombre = goles_jugador_nombre;
    }

    /**
     * @return The goles_equipo_nombre
     */
    public String getGoles_equipo_nombre() {
        return goles_equipo_nombre;
    }

    /**
     * @param goles_equipo_nombre The goles_equipo_nombre
     */
    public void setGoles_equipo_nombre(String goles_equipo_nombre) {
        this.goles_equipo_nombre = goles_equipo_nombre;
    }

    /**
     * @return The goles_jugador_imagen
     */
    public String getGoles_jugador_imagen() {
        return goles_jugador_imagen;
    }

    /**
     * @param goles_jugador_imagen The goles_jugador_imagen
     */
    public void setGoles_jugador_imagen(String goles_jugador_imagen) {
        this.goles_jugador_imagen = goles_jugador_imagen;
    }

    /**
     * @return The goles_equipo_imagen
     */
    public String getGoles_equipo_imagen() {
        return goles_equipo_imagen;
    }

    /**
     * @param goles_equipo_imagen The goles_equipo_imagen
     */
    public void setGoles_equipo_imagen(String goles_equipo_imagen) {
        this.goles_equipo_imagen = goles_equipo_imagen;
    }

    /**
     * @return The minutos_jugador
     */
    public String getMinutos_jugador() {
        return minutos_jugador;
    }

    /**
     * @param minutos_jugador The minutos_jugador
     */
    public void setMinutos_jugador(String minutos_jugador) {
        this.minutos_jugador = minutos_jugador;
    }

    /**
     * @return The minutos_jugador_nombre
     */
    public String getMinutos_jugador_nombre() {
        return minutos_jugador_nombre;
    }

    /**
     * @param minutos_jugador_nombre The minutos_jugador_nombre
     */
    public void setMinutos_jugador_nombre(String minutos_jugador_nombre) {
        this.minutos_jugador_nombre = minutos_jugador_nombre;
    }

    /**
     * @return The minutos_numero
     */
    public String getMinutos_numero() {
        return minutos_numero;
    }

    /**
     * @param minutos_numero The minutos_numero
     */
    public void setMinutos_numero(String minutos_numero) {
        this.minutos_numero = minutos_numero;
    }

    /**
     * @return The minutos_jugador_imagen
     */
    public String getMinutos_jugador_imagen() {
        return minutos_jugador_imagen;
    }

    /**
     * @param minutos_jugador_imagen The minutos_jugador_imagen
     */
    public void setMinutos_jugador_imagen(String minutos_jugador_imagen) {
        this.minutos_jugador_imagen = minutos_jugador_imagen;
    }

    /**
     * @return The nacionalidades_totales
     */
    public String getNacionalidades_totales() {
        // Same text-only rule as the other totals. Parse before comparing numerically, since "9"
        // sorts after "10" as a String.
        return nacionalidades_totales;
    }

    /**
     * @param nacionalidades_totales The nacionalidades_totales
     */
    public void setNacionalidades_totales(String nacionalidades_totales) {
        this.nacionalidades_totales = nacionalidades_totales;
    }

    /**
     * @return The nacionalidades_nacionalidad_nombre
     */
    public Object getNacionalidades_nacionalidad_nombre() {
        // Returns the raw deserialized value, whose runtime type depends on the JSON shape, so the
        // caller must check it before use.
        return nacionalidades_nacionalidad_nombre;
    }

    /**
     * @param nacionalidades_nacionalidad_nombre The nacionalidades_nacionalidad_nombre
     */
    public void setNacionalidades_nacionalidad_nombre(Object nacionalidades_nacionalidad_nombre) {
        // Any object is accepted, and it takes part in equals, hashCode and toString through its
        // own methods. A List or Map stored here and later changed therefore changes this record's
        // hash.
        this.nacionalidades_nacionalidad_nombre = nacionalidades_nacionalidad_nombre;
    }

    /**
     * @return The nacionalidades_nacionalidad_imagen
     */
    public Object getNacionalidades_nacionalidad_imagen() {
        return nacionalidades_nacionalidad_imagen;
    }

    /**
     * @param nacionalidades_nacionalidad_imagen The nacionalidades_nacionalidad_imagen
     */
    public void setNacionalidades_nacionalidad_imagen(Object nacionalidades_nacionalidad_imagen) {
        this.nacionalidades_nacionalidad_imagen = nacionalidades_nacionalidad_imagen;
    }

    /**
     * @return The nacionalidades_numero
     */
    public String getNacionalidades_numero() {
        return nacionalidades_numero;
    }

    /**
     * @param nacionalidades_numero The nacionalidades_numero
     */
    public void setNacionalidades_numero(String nacionalidades_numero) {
        this.nacionalidades_numero = nacionalidades_numero;
    }

    /**
     * @return The asistencia_totales
     */
    public String getAsistencia_totales() {
        return asistencia_totales;
    }

    /**
     * @param asistencia_totales The asistencia_totales
     */
    public void setAsistencia_totales(String asistencia_totales) {
        this.asistencia_totales = asistencia_totales;
    }

    /**
     * @return The asistencia_campo_nombre
     */
    public String getAsistencia_campo_nombre() {
        return asistencia_campo_nombre;
    }

    /**
     * @param asistencia_campo_nombre The asistencia_campo_nombre
     */
    public void setAsistencia_campo_nombre(String asistencia_campo_nombre) {
        this.asistencia_campo_nombre = asistencia_campo_nombre;
    }

    /**
     * @return The asistencia_campo_imagen
     */
    public String getAsistencia_campo_imagen() {
        return asistencia_campo_imagen;
    }

    /**
     * @param asistencia_campo_imagen The asistencia_campo_imagen
     */
    public void setAsistencia_campo_imagen(String asistencia_campo_imagen) {
        this.asistencia_campo_imagen = asistencia_campo_imagen;
    }

    /**
     * @return The asistencia_numero
     */
    public String getAsistencia_numero() {
        return asistencia_numero;
    }

    /**
     * @param asistencia_numero The asistencia_numero
     */
    public void setAsistencia_numero(String asistencia_numero) {
        this.asistencia_numero = asistencia_numero;
    }

    /**
     * @return The victorias_totales
     */
    public String getVictorias_totales() {
        return victorias_totales;
    }

    /**
     * @param victorias_totales The victorias_totales
     */
    public void setVictorias_totales(String victorias_totales) {
        this.victorias_totales = victorias_totales;
    }

    /**
     * @return The victorias_equipo_nombre
     */
    public String getVictorias_equipo_nombre() {
        return victorias_equipo_nombre;
    }

    /**
     * @param victorias_equipo_nombre The victorias_equipo_nombre
     */
    public void setVictorias_equipo_nombre(String victorias_equipo_nombre) {
        this.victorias_equipo_nombre = victorias_equipo_nombre;
    }

    /**
     * @return The victorias_equipo_imagen
     */
    public String getVictorias_equipo_imagen() {
        return victorias_equipo_imagen;
    }

    /**
     * @param victorias_equipo_imagen The victorias_equipo_imagen
     */
    public void setVictorias_equipo_imagen(String victorias_equipo_imagen) {
        this.victorias_equipo_imagen = victorias_equipo_imagen;
    }

    /**
     * @return The victorias_numero
     */
    public String getVictorias_numero() {
        return victorias_numero;
    }

    /**
     * @param victorias_numero The victorias_numero
     */
    public void setVictorias_numero(String victorias_numero) {
        this.victorias_numero = victorias_numero;
    }

    /**
     * @return The empates_totales
     */
    public String getEmpates_totales() {
        return empates_totales;
    }

    /**
     * @param empates_totales The empates_totales
     */
    public void setEmpates_totales(String empates_totales) {
        this.empates_totales = empates_totales;
    }

    /**
     * @return The empates_equipo_nombre
     */
    public String getEmpates_equipo_nombre() {
        return empates_equipo_nombre;
    }

    /**
     * @param empates_equipo_nombre The empates_equipo_nombre
     */
    public void setEmpates_equipo_nombre(String empates_equipo_nombre) {
        this.empates_equipo_nombre = empates_equipo_nombre;
    }

    /**
     * @return The empates_equipo_imagen
     */
    public String getEmpates_equipo_imagen() {
        return empates_equipo_imagen;
    }

    /**
     * @param empates_equipo_imagen The empates_equipo_imagen
     */
    public void setEmpates_equipo_imagen(String empates_equipo_imagen) {
        this.empates_equipo_imagen = empates_equipo_imagen;
    }

    /**
     * @return The empates_numero
     */
    public String getEmpates_numero() {
        return empates_numero;
    }

    /**
     * @param empates_numero The empates_numero
     */
    public void setEmpates_numero(String empates_numero) {
        this.empates_numero = empates_numero;
    }

    /**
     * @return The amarillas_totales
     */
    public String getAmarillas_totales() {
        return amarillas_totales;
    }

    /**
     * @param amarillas_totales The amarillas_totales
     */
    public void setAmarillas_totales(String amarillas_totales) {
        this.amarillas_totales = amarillas_totales;
    }

    /**
     * @return The amarillas_equipo_nombre
     */
    public String getAmarillas_equipo_nombre() {
        return amarillas_equipo_nombre;
    }

    /**
     * @param amarillas_equipo_nombre The amarillas_equipo_nombre
     */
    public void setAmarillas_equipo_nombre(String amarillas_equipo_nombre) {
        this.amarillas_equipo_nombre = amarillas_equipo_nombre;
    }

    /**
     * @return The amarillas_jugador_nombre
     */
    public String getAmarillas_jugador_nombre() {
        return amarillas_jugador_nombre;
    }

    /**
     * @param amarillas_jugador_nombre The amarillas_jugador_nombre
     */
    public void setAmarillas_jugador_nombre(String amarillas_jugador_nombre) {
        this.amarillas_jugador_nombre = amarillas_jugador_nombre;
    }

    /**
     * @return The amarillas_jugador
     */
    public String getAmarillas_jugador() {
        return amarillas_jugador;
    }

    /**
     * @param amarillas_jugador The amarillas_jugador
     */
    public void setAmarillas_jugador(String amarillas_jugador) {
        this.amarillas_jugador = amarillas_jugador;
    }

    /**
     * @return The amarillas_equipo
     */
    public String getAmarillas_equipo() {
        return amarillas_equipo;
    }

    /**
     * @param amarillas_equipo The amarillas_equipo
     */
    public void setAmarillas_equipo(String amarillas_equipo) {
        this.amarillas_equipo = amarillas_equipo;
    }

    /**
     * @return The amarillas_jugador_imagen
     */
    public String getAmarillas_jugador_imagen() {
        return amarillas_jugador_imagen;
    }

    /**
     * @param amarillas_jugador_imagen The amarillas_jugador_imagen
     */
    public void setAmarillas_jugador_imagen(String amarillas_jugador_imagen) {
        this.amarillas_jugador_imagen = amarillas_jugador_imagen;
    }

    /**
     * @return The amarillas_equipo_imagen
     */
    public String getAmarillas_equipo_imagen() {
        return amarillas_equipo_imagen;
    }

    /**
     * @param amarillas_equipo_imagen The amarillas_equipo_imagen
     */
    public void setAmarillas_equipo_imagen(String amarillas_equipo_imagen) {
        this.amarillas_equipo_imagen = amarillas_equipo_imagen;
    }

    /**
     * @return The rojas_totales
     */
    public String getRojas_totales() {
        return rojas_totales;
    }

    /**
     * @param rojas_totales The rojas_totales
     */
    public void setRojas_totales(String rojas_totales) {
        this.rojas_totales = rojas_totales;
    }

    /**
     * @return The rojas_equipo_nombre
     */
    public String getRojas_equipo_nombre() {
        return rojas_equipo_nombre;
    }

    /**
     * @param rojas_equipo_nombre The rojas_equipo_nombre
     */
    public void setRojas_equipo_nombre(String rojas_equipo_nombre) {
        this.rojas_equipo_nombre = rojas_equipo_nombre;
    }

    /**
     * @return The rojas_jugador_nombre
     */
    public String getRojas_jugador_nombre() {
        return rojas_jugador_nombre;
    }

    /**
     * @param rojas_jugador_nombre The rojas_jugador_nombre
     */
    public void setRojas_jugador_nombre(String rojas_jugador_nombre) {
        this.rojas_jugador_nombre = rojas_jugador_nombre;
    }

    /**
     * @return The rojas_equipo
     */
    public String getRojas_equipo() {
        return rojas_equipo;
    }

    /**
     * @param rojas_equipo The rojas_equipo
     */
    public void setRojas_equipo(String rojas_equipo) {
        this.rojas_equipo = rojas_equipo;
    }

    /**
     * @return The rojas_jugador
     */
    public String getRojas_jugador() {
        return rojas_jugador;
    }

    /**
     * @param rojas_jugador The rojas_jugador
     */
    public void setRojas_jugador(String rojas_jugador) {
        this.rojas_jugador = rojas_jugador;
    }

    /**
     * @return The rojas_equipo_imagen
     */
    public String getRojas_equipo_imagen() {
        return rojas_equipo_imagen;
    }

    /**
     * @param rojas_equipo_imagen The rojas_equipo_imagen
     */
    public void setRojas_equipo_imagen(String rojas_equipo_imagen) {
        this.rojas_equipo_imagen = rojas_equipo_imagen;
    }

    /**
     * @return The rojas_jugador_imagen
     */
    public String getRojas_jugador_imagen() {
        return rojas_jugador_imagen;
    }

    /**
     * @param rojas_jugador_imagen The rojas_jugador_imagen
     */
    public void setRojas_jugador_imagen(String rojas_jugador_imagen) {
        this.rojas_jugador_imagen = rojas_jugador_imagen;
    }

    /**
     * @return The tiros_totales
     */
    public String getTiros_totales() {
        return tiros_totales;
    }

    /**
     * @param tiros_totales The tiros_totales
     */
    public void setTiros_totales(String tiros_totales) {
        this.tiros_totales = tiros_totales;
    }

    /**
     * @return The tiros_jugador
     */
    public String getTiros_jugador() {
        return tiros_jugador;
    }

    /**
     * @param tiros_jugador The tiros_jugador
     */
    public void setTiros_jugador(String tiros_jugador) {
        this.tiros_jugador = tiros_jugador;
    }

    /**
     * @return The tiros_equipo
     */
    public String getTiros_equipo() {
        return tiros_equipo;
    }

    /**
     * @param tiros_equipo The tiros_equipo
     */
    public void setTiros_equipo(String tiros_equipo) {
        this.tiros_equipo = tiros_equipo;
    }

    /**
     * @return The tiros_jugador_nombre
     */
    public String getTiros_jugador_nombre() {
        return tiros_jugador_nombre;
    }

    /**
     * @param tiros_jugador_nombre The tiros_jugador_nombre
     */
    public void setTiros_jugador_nombre(String tiros_jugador_nombre) {
        this.tiros_jugador_nombre = tiros_jugador_nombre;
    }

    /**
     * @return The tiros_equipo_nombre
     */
    public String getTiros_equipo_nombre() {
        return tiros_equipo_nombre;
    }

    /**
     * @param tiros_equipo_nombre The tiros_equipo_nombre
     */
    public void setTiros_equipo_nombre(String tiros_equipo_nombre) {
        this.tiros_equipo_nombre = tiros_equipo_nombre;
    }

    /**
     * @return The tiros_jugador_imagen
     */
    public String getTiros_jugador_imagen() {
        return tiros_jugador_imagen;
    }

    /**
     * @param tiros_jugador_imagen The tiros_jugador_imagen
     */
    public void setTiros_jugador_imagen(String tiros_jugador_imagen) {
        this.tiros_jugador_imagen = tiros_jugador_imagen;
    }

    /**
     * @return The tiros_equipo_imagen
     */
    public String getTiros_equipo_imagen() {
        return tiros_equipo_imagen;
    }

    /**
     * @param tiros_equipo_imagen The tiros_equipo_imagen
     */
    public void setTiros_equipo_imagen(String tiros_equipo_imagen) {
        this.tiros_equipo_imagen = tiros_equipo_imagen;
    }

    /**
     * @return The pases_totales
     */
    public String getPases_totales() {
        return pases_totales;
    }

    /**
     * @param pases_totales The pases_totales
     */
    public void setPases_totales(String pases_totales) {
        this.pases_totales = pases_totales;
    }

    /**
     * @return The pases_jugador
     */
    public String getPases_jugador() {
        return pases_jugador;
    }

    /**
     * @param pases_jugador The pases_jugador
     */
    public void setPases_jugador(String pases_jugador) {
        this.pases_jugador = pases_jugador;
    }

    /**
     * @return The pases_equipo
     */
    public String getPases_equipo() {
        return pases_equipo;
    }

    /**
     * @param pases_equipo The pases_equipo
     */
    public void setPases_equipo(String pases_equipo) {
        this.pases_equipo = pases_equipo;
    }

    /**
     * @return The pases_jugador_nombre
     */
    public String getPases_jugador_nombre() {
        return pases_jugador_nombre;
    }

    /**
     * @param pases_jugador_nombre The pases_jugador_nombre
     */
    public void setPases_jugador_nombre(String pases_jugador_nombre) {
        this.pases_jugador_nombre = pases_jugador_nombre;
    }

    /**
     * @return The pases_equipo_nombre
     */
    public String getPases_equipo_nombre() {
        return pases_equipo_nombre;
    }

    /**
     * @param pases_equipo_nombre The pases_equipo_nombre
     */
    public void setPases_equipo_nombre(String pases_equipo_nombre) {
        this.pases_equipo_nombre = pases_equipo_nombre;
    }

    /**
     * @return The pases_jugador_imagen
     */
    public String getPases_jugador_imagen() {
        return pases_jugador_imagen;
    }

    /**
     * @param pases_jugador_imagen The pases_jugador_imagen
     */
    public void setPases_jugador_imagen(String pases_jugador_imagen) {
        this.pases_jugador_imagen = pases_jugador_imagen;
    }

    /**
     * @return The pases_equipo_imagen
     */
    public String getPases_equipo_imagen() {
        return pases_equipo_imagen;
    }

    /**
     * @param pases_equipo_imagen The pases_equipo_imagen
     */
    public void setPases_equipo_imagen(String pases_equipo_imagen) {
        this.pases_equipo_imagen = pases_equipo_imagen;
    }

    /**
     * @return The partidos_jugados
     */
    public String getPartidos_jugados() {
        return partidos_jugados;
    }

    /**
     * @param partidos_jugados The partidos_jugados
     */
    public void setPartidos_jugados(String partidos_jugados) {
        this.partidos_jugados = partidos_jugados;
    }

    /**
     * @return The id_competicion
     */
    public String getId_competicion() {
        return id_competicion;
    }

    /**
     * @param id_competicion The id_competicion
     */
    public void setId_competicion(String id_competicion) {
        this.id_competicion = id_competicion;
    }

    /**
     * @return The id_jornada
     */
    public Object getId_jornada() {
        // May return a Double, a String, another JSON shape or null, depending only on what the
        // input held for this key.
        return id_jornada;
    }

    /**
     * @param id_jornada The id_jornada
     */
    public void setId_jornada(Object id_jornada) {
        // Whatever type is passed is what later equality checks compare, so setting the Integer 3
        // here does not equal another record holding the Double 3.0.
        this.id_jornada = id_jornada;
    }

    /**
     * @return The id_temporada
     */
    public Object getId_temporada() {
        return id_temporada;
    }

    /**
     * @param id_temporada The id_temporada
     */
    public void setId_temporada(Object id_temporada) {
        this.id_temporada = id_temporada;
    }

    /**
     * @return The slug_equipo
     */
    public String getSlug_equipo() {
        return slug_equipo;
    }

    /**
     * @param slug_equipo The slug_equipo
     */
    public void setSlug_equipo(String slug_equipo) {
        this.slug_equipo = slug_equipo;
    }

    /**
     * @return The trash
     */
    public String getTrash() {
        return trash;
    }

    /**
     * @param trash The trash
     */
    public void setTrash(String trash) {
        this.trash = trash;
    }

    /**
     * @return The last_update
     */
    public String getLast_update() {
        return last_update;
    }

    /**
     * @param last_update The last_update
     */
    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    @Override
    public String toString() {
        // Builds text from every instance field by reflection in the library's default style,
        // shaped like CompetitionStats@hash[id=...,goles_totales=...], printing <null> for unset
        // fields. With 63 fields the result is long, so it suits logging better than display.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Combines the hashes of every non-static, non-transient field by reflection, so it stays
        // consistent with equals below, which reads the same fields. The result changes whenever
        // any setter changes a value.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    @Override
    public boolean equals(Object other) {
        // Returns true for the same reference and false for null. Otherwise it compares each field
        // pair with equals(), with two nulls counting as equal, so one differing field makes the
        // whole result false.
        return EqualsBuilder.reflectionEquals(this, other);
    }

}
