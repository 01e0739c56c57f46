/*
 * Describes a club's profile as the team info answer returns it: identity, contact, founding and
 * management data, three social-network fields, a summary, honours and the squad. All text fields
 * are read-only Strings, including those that look numeric. plantilla is null when the answer
 * carries no squad.
 */
package com.gi.lfp.data;

public class TeamInfo {

	private String slug;
	private String fullname;
	private String resumen;
	private String direccion;
	private String anyo_fundacion;
	private String presidente;
	private String director_deportivo;
	private String marca_deportiva;
	private String socios;
	private String abonados;
	private String telefono;
	private String fax;
	private String web;
	private String temporadas_bbva;
	private String temporadas_adelante;
	private String twitter;
	private String instagram;
	private String facebook;
	private String palmares;
	private String team_name;
	/**
	 * Reaching a player takes getPlantilla().getJugador(), and either step can return null.
	 */
	private Plantilla plantilla;

	public String getSlug() {
		return slug;
	}

	public String getFullname() {
		return fullname;
	}

	public String getResumen() {
		return resumen;
	}

	public String getDireccion() {
		return direccion;
	}

	public String getAnyo_fundacion() {
		return anyo_fundacion;
	}

	public String getPresidente() {
		return presidente;
	}

	public String getDirector_deportivo() {
		return director_deportivo;
	}

	public String getMarca_deportiva() {
		return marca_deportiva;
	}

	public String getSocios() {
		return socios;
	}

	public String getAbonados() {
		return abonados;
	}

	public String getTelefono() {
		return telefono;
	}

	public String getFax() {
		return fax;
	}

	public String getWeb() {
		return web;
	}

	public String getTemporadas_bbva() {
		return temporadas_bbva;
	}

	public String getTemporadas_adelante() {
		return temporadas_adelante;
	}

	public String getTwitter() {
		return twitter;
	}

	public String getInstagram() {
		return instagram;
	}

	public String getFacebook() {
		return facebook;
	}

	public String getPalmares() {
		return palmares;
	}

	public String getTeam_name() {
		return team_name;
	}

	public Plantilla getPlantilla() {
		return plantilla;
	}
}
