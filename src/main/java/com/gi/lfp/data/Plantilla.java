package com.gi.lfp.data;

import java.util.List;

/**
 * A team's squad as the team info answer holds it.
 */
public class Plantilla {

	private List<Jugador> jugador;

	public List<Jugador> getJugador() {
		return jugador;
	}
}
