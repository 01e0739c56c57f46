/*
 * Wraps a Jugador list under the key reserves, readable only by reflection.
 */
package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Reserves {

	@Expose
	private List<Jugador> reserves;

}
