/*
 * One match of a pools ticket, holding the pools id, the home and away teams, the matchday id and
 * both results, all as strings.
 */
package com.gi.lfp.data.quiniela;

public class EncuentroQuinielaData {

	private String quiniela;
	private String equipoLocal;
	private String equipoVisitante;
	/**
	 * Matchday and results are plain text, so nothing here parses them or checks their range; a
	 * missing value stays null.
	 */
	private String idJornada;
	private String resultadoLocal;
	private String resultadoVisitante;

	public String getQuiniela() {
		return quiniela;
	}

	public String getEquipoLocal() {
		return equipoLocal;
	}

	public String getEquipoVisitante() {
		return equipoVisitante;
	}

	public void setIdJornada(String idJornada) {
		this.idJornada = idJornada;
	}

	public void setResultadoLocal(String resultadoLocal) {
		this.resultadoLocal = resultadoLocal;
	}

	public void setResultadoVisitante(String resultadoVisitante) {
		this.resultadoVisitante = resultadoVisitante;
	}

	public void setQuiniela(String quiniela) {
		this.quiniela = quiniela;
	}

	public void setEquipoLocal(String equipoLocal) {
		this.equipoLocal = equipoLocal;
	}

	public void setEquipoVisitante(String equipoVisitante) {
		this.equipoVisitante = equipoVisitante;
	}
}
