/*
 * Holds one event's seven string fields (tipo, jugador, jugador_entra, jugador_sale, id_equipo,
 * num_tarjeta, minuto), each with a getter and none with a setter.
 */
package com.gi.lfp.data;

public class Evento {

	private String tipo;
	private String jugador_entra;
	private String jugador_sale;
	private String jugador;
	private String id_equipo;
	private String num_tarjeta;
	private String minuto;

	public String getTipo() {
		return tipo;
	}

	public String getJugador_entra() {
		return jugador_entra;
	}

	public String getJugador_sale() {
		return jugador_sale;
	}

	public String getJugador() {
		return jugador;
	}

	public String getId_equipo() {
		return id_equipo;
	}

	public String getNum_tarjeta() {
		return num_tarjeta;
	}

	public String getMinuto() {
		return minuto;
	}
}
