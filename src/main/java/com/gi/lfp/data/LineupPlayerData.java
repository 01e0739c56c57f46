/*
 * Holds one lineup player's nombre, dorsal, a 250x250 image string and posicion, all read-only.
 * Local_lineup lists its reserves directly as this type.
 */
package com.gi.lfp.data;

public class LineupPlayerData {

	private String nombre;
	private String dorsal;
	private String size250x250;
	private String posicion;

	public String getNombre() {
		return nombre;
	}

	public String getDorsal() {
		return dorsal;
	}

	public String getSize250x250() {
		return size250x250;
	}

	public String getPosicion() {
		return posicion;
	}
}
