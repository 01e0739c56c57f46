/*
 * Describes one image with a description, a default position and three String variants, one for
 * each fixed size named in its fields; only the position can be changed after creation.
 */
package com.gi.lfp.data;

public class Image {

	private int defPosition;
	private String descripcion;
	private String size900x700;
	private String size467x281;
	private String size170x170;

	public int getDefPosition() {
		return defPosition;
	}

	public void setDefPosition(int defPosition) {
		this.defPosition = defPosition;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public String getSize900x700() {
		return size900x700;
	}

	public String getSize467x281() {
		return size467x281;
	}

	public String getSize170x170() {
		return size170x170;
	}
}
