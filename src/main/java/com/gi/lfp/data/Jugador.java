/*
 * Describes one squad entry as Plantilla lists it, with eight read-only String fields. Values that
 * look numeric are kept as text too, so callers must parse them before doing any arithmetic.
 */
package com.gi.lfp.data;

public class Jugador {

	private String nombre;
	private String posicion;
	private String fecha_nacimiento;
	private String dorsal;
	private String peso;
	private String altura;
	private String imagen;
	private String id_jugador;

	public String getNombre() {
		return nombre;
	}

	public String getPosicion() {
		return posicion;
	}

	public String getFecha_nacimiento() {
		return fecha_nacimiento;
	}

	public String getDorsal() {
		return dorsal;
	}

	public String getPeso() {
		return peso;
	}

	public String getAltura() {
		return altura;
	}

	public String getImagen() {
		return imagen;
	}

	public String getId_jugador() {
		return id_jugador;
	}
}
