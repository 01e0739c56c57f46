package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Player {

	/**
	 * Identifiers are kept as the text received; nothing here checks them or converts them to
	 * numbers.
	 */
	@Expose
	private String id;
	@Expose
	private String id_competicion;

	/**
	 * Every counter from here down is a string, not a number. Parse it before doing arithmetic,
	 * and expect that to fail on null or non-numeric text. Compared as strings, the values order
	 * by character, so "10" sorts before "9".
	 */
	@Expose
	private String minutos;

	@Expose
	private String partidos;

	@Expose
	private String partidos_equipo;

	@Expose
	private String partidos_titular;

	@Expose
	private String partidos_sustituido;

	@Expose
	private String ganados;

	@Expose
	private String empatados;

	/**
	 * goles is stored on its own; nothing here checks that it equals the sum of the goal breakdown
	 * fields below.
	 */
	@Expose
	private String goles;

	@Expose
	private String goles_izquierda;

	@Expose
	private String goles_derecha;

	@Expose
	private String goles_cabeza;

	@Expose
	private String goles_area;

	@Expose
	private String goles_no_area;

	@Expose
	private String goles_otros;

	@Expose
	private String goles_penalti;

	@Expose
	private String tiros;

	@Expose
	private String tiros_puerta;

	@Expose
	private String pases;

	@Expose
	private String pases_bien;

	@Expose
	private String pases_mal;

	@Expose
	private String pases_largos;

	@Expose
	private String goles_encajados;

	@Expose
	private String goles_parados;

	@Expose
	private String salidas;

	@Expose
	private String centros_interceptados;

	@Expose
	private String despejes_portero;

	@Expose
	private String saque_largo;

	@Expose
	private String saque_corto;

	@Expose
	private String saque_mano;

	@Expose
	private String faltas_cometidas;

	@Expose
	private String faltas_recibidas;

	@Expose
	private String amarillas;

	@Expose
	private String segunda_amarilla;

	@Expose
	private String rojas;

	@Expose
	private String penaltis_cometidos;
	/**
	 * Kept as the text received; no date parsing happens in this class. Because equals and
	 * hashCode read every field, two rows that differ only in this value are not equal.
	 */
	@Expose
	private String last_update;
	@Expose
	private String id_equipo;

	/**
	 * 
	 * @return The id
	 */
	public String getId() {
		return id;
	}

	/**
	 * 
	 * @param id
	 *            The id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 
	 * @return The id_competicion
	 */
	public String getId_competicion() {
		return id_competicion;
	}

	/**
	 * 
	 * @param id_competicion
	 *            The id_competicion
	 */
	public void setId_competicion(String id_competicion) {
		this.id_competicion = id_competicion;
	}

	/**
	 * 
	 * @return The minutos
	 */
	public String getMinutos() {
		return minutos;
	}

	/**
	 * 
	 * @param minutos
	 *            The minutos
	 */
	public void setMinutos(String minutos) {
		this.minutos = minutos;
	}

	/**
	 * 
	 * @return The partidos
	 */
	public String getPartidos() {
		return partidos;
	}

	/**
	 * 
	 * @param partidos
	 *            The partidos
	 */
	public void setPartidos(String partidos) {
		this.partidos = partidos;
	}

	/**
	 * 
	 * @return The partidos_equipo
	 */
	public String getPartidos_equipo() {
		return partidos_equipo;
	}

	/**
	 * 
	 * @param partidos_equipo
	 *            The partidos_equipo
	 */
	public void setPartidos_equipo(String partidos_equipo) {
		this.partidos_equipo = partidos_equipo;
	}

	/**
	 * 
	 * @return The partidos_titular
	 */
	public String getPartidos_titular() {
		return partidos_titular;
	}

	/**
	 * 
	 * @param partidos_titular
	 *            The partidos_titular
	 */
	public void setPartidos_titular(String partidos_titular) {
		this.partidos_titular = partidos_titular;
	}

	/**
	 * 
	 * @return The partidos_sustituido
	 */
	public String getPartidos_sustituido() {
		return partidos_sustituido;
	}

	/**
	 * 
	 * @param partidos_sustituido
	 *            The partidos_sustituido
	 */
	public void setPartidos_sustituido(String partidos_sustituido) {
		this.partidos_sustituido = partidos_sustituido;
	}

	/**
	 * 
	 * @return The ganados
	 */
	public String getGanados() {
		return ganados;
	}

	/**
	 * 
	 * @param ganados
	 *            The ganados
	 */
	public void setGanados(String ganados) {
		this.ganados = ganados;
	}

	/**
	 * 
	 * @return The empatados
	 */
	public String getEmpatados() {
		return empatados;
	}

	/**
	 * 
	 * @param empatados
	 *            The empatados
	 */
	public void setEmpatados(String empatados) {
		this.empatados = empatados;
	}

	/**
	 * 
	 * @return The goles
	 */
	public String getGoles() {
		return goles;
	}

	/**
	 * 
	 * @param goles
	 *            The goles
	 */
	public void setGoles(String goles) {
		this.goles = goles;
	}

	/**
	 * 
	 * @return The goles_izquierda
	 */
	public String getGoles_izquierda() {
		return goles_izquierda;
	}

	/**
	 * 
	 * @param goles_izquierda
	 *            The goles_izquierda
	 */
	public void setGoles_izquierda(String goles_izquierda) {
		this.goles_izquierda = goles_izquierda;
	}

	/**
	 * 
	 * @return The goles_derecha
	 */
	public String getGoles_derecha() {
		return goles_derecha;
	}

	/**
	 * 
	 * @param goles_derecha
	 *            The goles_derecha
	 */
	public void setGoles_derecha(String goles_derecha) {
		this.goles_derecha = goles_derecha;
	}

	/**
	 * 
	 * @return The goles_cabeza
	 */
	public String getGoles_cabeza() {
		return goles_cabeza;
	}

	/**
	 * 
	 * @param goles_cabeza
	 *            The goles_cabeza
	 */
	public void setGoles_cabeza(String goles_cabeza) {
		this.goles_cabeza = goles_cabeza;
	}

	/**
	 * 
	 * @return The goles_area
	 */
	public String getGoles_area() {
		return goles_area;
	}

	/**
	 * 
	 * @param goles_area
	 *            The goles_area
	 */
	public void setGoles_area(String goles_area) {
		this.goles_area = goles_area;
	}

	/**
	 * 
	 * @return The goles_no_area
	 */
	public String getGoles_no_area() {
		return goles_no_area;
	}

	/**
	 * 
	 * @param goles_no_area
	 *            The goles_no_area
	 */
	public void setGoles_no_area(String goles_no_area) {
		this.goles_no_area = goles_no_area;
	}

	/**
	 * 
	 * @return The goles_otros
	 */
	public String getGoles_otros() {
		return goles_otros;
	}

	/**
	 * 
	 * @param goles_otros
	 *            The goles_otros
	 */
	public void setGoles_otros(String goles_otros) {
		this.goles_otros = goles_otros;
	}

	/**
	 * 
	 * @return The goles_penalti
	 */
	public String getGoles_penalti() {
		return goles_penalti;
	}

	/**
	 * 
	 * @param goles_penalti
	 *            The goles_penalti
	 */
	public void setGoles_penalti(String goles_penalti) {
		this.goles_penalti = goles_penalti;
	}

	/**
	 * 
	 * @return The tiros
	 */
	public String getTiros() {
		return tiros;
	}

	/**
	 * 
	 * @param tiros
	 *            The tiros
	 */
	public void setTiros(String tiros) {
		this.tiros = tiros;
	}

	/**
	 * 
	 * @return The tiros_puerta
	 */
	public String getTiros_puerta() {
		return tiros_puerta;
	}

	/**
	 * 
	 * @param tiros_puerta
	 *            The tiros_puerta
	 */
	public void setTiros_puerta(String tiros_puerta) {
		this.tiros_puerta = tiros_puerta;
	}

	/**
	 * 
	 * @return The pases
	 */
	public String getPases() {
		return pases;
	}

	/**
	 * 
	 * @param pases
	 *            The pases
	 */
	public void setPases(String pases) {
		this.pases = pases;
	}

	/**
	 * 
	 * @return The pases_bien
	 */
	public String getPases_bien() {
		return pases_bien;
	}

	/**
	 * 
	 * @param pases_bien
	 *            The pases_bien
	 */
	public void setPases_bien(String pases_bien) {
		this.pases_bien = pases_bien;
	}

	/**
	 * 
	 * @return The pases_mal
	 */
	public String getPases_mal() {
		return pases_mal;
	}

	/**
	 * 
	 * @param pases_mal
	 *            The pases_mal
	 */
	public void setPases_mal(String pases_mal) {
		this.pases_mal = pases_mal;
	}

	/**
	 * 
	 * @return The pases_largos
	 */
	public String getPases_largos() {
		return pases_largos;
	}

	/**
	 * 
	 * @param pases_largos
	 *            The pases_largos
	 */
	public void setPases_largos(String pases_largos) {
		this.pases_largos = pases_largos;
	}

	/**
	 * 
	 * @return The goles_encajados
	 */
	public String getGoles_encajados() {
		return goles_encajados;
	}

	/**
	 * 
	 * @param goles_encajados
	 *            The goles_encajados
	 */
	public void setGoles_encajados(String goles_encajados) {
		this.goles_encajados = goles_encajados;
	}

	/**
	 * 
	 * @return The goles_parados
	 */
	public String getGoles_parados() {
		return goles_parados;
	}

	/**
	 * 
	 * @param goles_parados
	 *            The goles_parados
	 */
	public void setGoles_parados(String goles_parados) {
		this.goles_parados = goles_parados;
	}

	/**
	 * 
	 * @return The salidas
	 */
	public String getSalidas() {
		return salidas;
	}

	/**
	 * 
	 * @param salidas
	 *            The salidas
	 */
	public void setSalidas(String salidas) {
		this.salidas = salidas;
	}

	/**
	 * 
	 * @return The centros_interceptados
	 */
	public String getCentros_interceptados() {
		return centros_interceptados;
	}

	/**
	 * 
	 * @param centros_interceptados
	 *            The centros_interceptados
	 */
	public void setCentros_interceptados(String centros_interceptados) {
		this.centros_interceptados = centros_interceptados;
	}

	/**
	 * 
	 * @return The despejes_portero
	 */
	public String getDespejes_portero() {
		return despejes_portero;
	}

	/**
	 * 
	 * @param despejes_portero
	 *            The despejes_portero
	 */
	public void setDespejes_portero(String despejes_portero) {
		this.despejes_portero = despejes_portero;
	}

	/**
	 * 
	 * @return The saque_largo
	 */
	public String getSaque_largo() {
		return saque_largo;
	}

	/**
	 * 
	 * @param saque_largo
	 *            The saque_largo
	 */
	public void setSaque_largo(String saque_largo) {
		this.saque_largo = saque_largo;
	}

	/**
	 * 
	 * @return The saque_corto
	 */
	public String getSaque_corto() {
		return saque_corto;
	}

	/**
	 * 
	 * @param saque_corto
	 *            The saque_corto
	 */
	public void setSaque_corto(String saque_corto) {
		this.saque_corto = saque_corto;
	}

	/**
	 * 
	 * @return The saque_mano
	 */
	public String getSaque_mano() {
		return saque_mano;
	}

	/**
	 * 
	 * @param saque_mano
	 *            The saque_mano
	 */
	public void setSaque_mano(String saque_mano) {
		this.saque_mano = saque_mano;
	}

	/**
	 * 
	 * @return The faltas_cometidas
	 */
	public String getFaltas_cometidas() {
		return faltas_cometidas;
	}

	/**
	 * 
	 * @param faltas_cometidas
	 *            The faltas_cometidas
	 */
	public void setFaltas_cometidas(String faltas_cometidas) {
		this.faltas_cometidas = faltas_cometidas;
	}

	/**
	 * 
	 * @return The faltas_recibidas
	 */
	public String getFaltas_recibidas() {
		return faltas_recibidas;
	}

	/**
	 * 
	 * @param faltas_recibidas
	 *            The faltas_recibidas
	 */
	public void setFaltas_recibidas(String faltas_recibidas) {
		this.faltas_recibidas = faltas_recibidas;
	}

	/**
	 * 
	 * @return The amarillas
	 */
	public String getAmarillas() {
		return amarillas;
	}

	/**
	 * 
	 * @param amarillas
	 *            The amarillas
	 */
	public void setAmarillas(String amarillas) {
		this.amarillas = amarillas;
	}

	/**
	 * 
	 * @return The segunda_amarilla
	 */
	public String getSegunda_amarilla() {
		return segunda_amarilla;
	}

	/**
	 * 
	 * @param segunda_amarilla
	 *            The segunda_amarilla
	 */
	public void setSegunda_amarilla(String segunda_amarilla) {
		this.segunda_amarilla = segunda_amarilla;
	}

	/**
	 * 
	 * @return The rojas
	 */
	public String getRojas() {
		return rojas;
	}

	/**
	 * 
	 * @param rojas
	 *            The rojas
	 */
	public void setRojas(String rojas) {
		this.rojas = rojas;
	}

	/**
	 * 
	 * @return The penaltis_cometidos
	 */
	public String getPenaltis_cometidos() {
		return penaltis_cometidos;
	}

	/**
	 * 
	 * @param penaltis_cometidos
	 *            The penaltis_cometidos
	 */
	public void setPenaltis_cometidos(String penaltis_cometidos) {
		this.penaltis_cometidos = penaltis_cometidos;
	}

	/**
	 * @return The last_update
	 */
	public String getLast_update() {
		return last_update;
	}

	/**
	 * @param last_update
	 *            The last_update
	 */
	public void setLast_update(String last_update) {
		this.last_update = last_update;
	}

	/**
	 * @return The id_equipo
	 */
	public String getId_equipo() {
		return id_equipo;
	}

	/**
	 * @param id_equipo
	 *            The id_equipo
	 */
	public void setId_equipo(String id_equipo) {
		this.id_equipo = id_equipo;
	}

	/**
	 * Lists every field by reflection, so a new field appears in the output without an edit here.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	/**
	 * Built by reflection over the same fields that equals compares, which keeps the two
	 * consistent. Every field has a setter, so changing one after the object is put in a HashSet
	 * or used as a HashMap key changes its hash, and the entry can no longer be found.
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/**
	 * Compares field by field through reflection. The counters are compared as strings, so "07"
	 * and "7" are different. Returns false for null and for an object of an unrelated class.
	 */
	@Override
	public boolean equals(Object other) {
		return EqualsBuilder.reflectionEquals(this, other);
	}

}
