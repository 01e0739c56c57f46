/*
 * Models one match and holds parallel fields for similar data, for example nameLocal beside
 * local_team and resultLocal beside local_score. Each of these fields has its own accessor, and
 * nothing copies one into the other. The only logic is date handling: the raw date text, expected
 * as "dd/MM/yyyy HH:mm", is parsed by getDateCalendar on every call, and getDate(pattern) and
 * getDateString reformat it in the device's default locale. No parsed value is cached, so a later
 * setDate takes effect on the next call.
 */
package com.gi.lfp.data;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Match {

	/**
	 * Parsing with this pattern uses Locale.US, so the result does not depend on the device
	 * language.
	 */
	private static final String CSV_DATE_FORMAT = "dd/MM/yyyy HH:mm";

	/**
	 * hour and gmt are kept apart from date, and no method here combines them, so getDateCalendar
	 * ignores both.
	 */
	private String hour;
	private String gmt;
	private String imageLocal;
	private String imageVisit;
	private String nameLocal;
	private String nameVisit;
	private String resultLocal;
	private String resultVisit;
	private String status;
	private String id;
	private String competition;
	private String date;
	private String teamIdLocal;
	private String teamIdVisit;
	private String competitionId;
	private String tVChannel;
	private String shortNameLocal;
	private String shortNameVisit;
	private String idStage;
	private String local_score;
	private String away_score;
	private String tv;
	private String local_team_shortname;
	private String away_team_shortname;
	private String hashtag;
	private String partido_activo;
	private String laligatv;
	private String codigo_video;
	private String local_team_slug;
	private String away_team_slug;
	private String id_local_team;
	private String id_away_team;
	/**
	 * Primitive int, so a missing value reads as 0 rather than null.
	 */
	private int weather;
	private String estado_partido;
	private String local_team;
	private String away_team;
	private String detalle;
	private String league_name;
	private String id_partido;
	private String grupo;
	/**
	 * Boxed Integer, so unlike weather it is null when never set, and unboxing it then throws
	 * NullPointerException.
	 */
	private Integer competition_id;
	private String numero_jornada;
	private String local_team_fullname;
	private String away_team_fullname;

	public String getHour() {
		return hour;
	}

	public String getGmt() {
		return gmt;
	}

	public String getImageLocal() {
		return imageLocal;
	}

	public String getImageVisit() {
		return imageVisit;
	}

	public String getNameLocal() {
		return nameLocal;
	}

	public String getNameVisit() {
		return nameVisit;
	}

	public String getResultLocal() {
		return resultLocal;
	}

	public String getResultVisit() {
		return resultVisit;
	}

	/** The match day of a CSV date, e.g. "Sábado 12/09/2015" (the phone's language). */
	public String getDateString() {
		// Goes through getDate(String), so an unparseable date comes back as the raw text instead
		// of a weekday line.
		return getDate("EEEE dd/MM/yyyy");
	}

	public String getStatus() {
		return status;
	}

	/** The CSV date ("dd/MM/yyyy HH:mm") as a Date, null when it does not parse. */
	public Date getDateCalendar() {
		// A fresh formatter is built on every call, so no SimpleDateFormat instance is shared
		// between threads.
		try {
			// The formatter is lenient by default, so "32/01/2015 10:00" rolls over to 1 February
			// instead of failing, and any text after the minutes is ignored.
			return new SimpleDateFormat(CSV_DATE_FORMAT, Locale.US).parse(date);
		} catch (Exception e) {
			// Catching Exception also covers a null date, whose parse throws NullPointerException,
			// so that case yields null as well.
			return null;
		}
	}

	/** The CSV date in the given pattern; the text as received when the pattern is empty or it does not parse. */
	public String getDate(String pattern) {
		Date parsed = getDateCalendar();
		// Because parsed is checked here, a null pattern, an empty pattern or a bad date all
		// return the raw text, and the result is null only when date itself is null.
		if (pattern == null || pattern.length() == 0 || parsed == null) {
			return date;
		}
		// Output uses the default locale while parsing stayed on Locale.US. Example: the pattern
		// "HH:mm" applied to "12/09/2015 20:30" gives "20:30".
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(parsed);
	}


	public String getId() {
		return id;
	}

	public void setCompetition(String competition) {
		this.competition = competition;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTeamIdLocal(String teamIdLocal) {
		this.teamIdLocal = teamIdLocal;
	}

	public void setTeamIdVisit(String teamIdVisit) {
		this.teamIdVisit = teamIdVisit;
	}

	public void setCompetitionId(String competitionId) {
		this.competitionId = competitionId;
	}

	public void setResultLocal(String resultLocal) {
		this.resultLocal = resultLocal;
	}

	public void setResultVisit(String resultVisit) {
		this.resultVisit = resultVisit;
	}

	public void setNameLocal(String nameLocal) {
		this.nameLocal = nameLocal;
	}

	public void setNameVisit(String nameVisit) {
		this.nameVisit = nameVisit;
	}

	public void setImageLocal(String imageLocal) {
		this.imageLocal = imageLocal;
	}

	public void setImageVisit(String imageVisit) {
		this.imageVisit = imageVisit;
	}

	public void setTVChannel(String tVChannel) {
		this.tVChannel = tVChannel;
	}

	public void setShortNameLocal(String shortNameLocal) {
		this.shortNameLocal = shortNameLocal;
	}

	public void setShortNameVisit(String shortNameVisit) {
		this.shortNameVisit = shortNameVisit;
	}

	public void setIdStage(String idStage) {
		this.idStage = idStage;
	}

	public String getLocal_score() {
		return local_score;
	}

	public String getAway_score() {
		return away_score;
	}

	public String getTv() {
		return tv;
	}

	public String getLocal_team_shortname() {
		return local_team_shortname;
	}

	public String getAway_team_shortname() {
		return away_team_shortname;
	}

	public String getHashtag() {
		return hashtag;
	}

	public String getPartido_activo() {
		return partido_activo;
	}

	public void setPartido_activo(String partido_activo) {
		this.partido_activo = partido_activo;
	}

	public String getLaligatv() {
		return laligatv;
	}

	public String getCodigo_video() {
		return codigo_video;
	}

	public String getLocal_team_slug() {
		return local_team_slug;
	}

	public String getAway_team_slug() {
		return away_team_slug;
	}

	public String getId_local_team() {
		return id_local_team;
	}

	public String getId_away_team() {
		return id_away_team;
	}

	public int getWeather() {
		return weather;
	}

	public String getEstado_partido() {
		return estado_partido;
	}

	public String getLocal_team() {
		return local_team;
	}

	public String getAway_team() {
		return away_team;
	}

	/**
	 * Returns the stored text without parsing it; getDate(String) gives a reformatted value
	 * instead.
	 */
	public String getDate() {
		return date;
	}

	public String getDetalle() {
		return detalle;
	}

	public String getLeague_name() {
		return league_name;
	}

	public String getId_partido() {
		return id_partido;
	}

	public String getGrupo() {
		return grupo;
	}

	public Integer getCompetition_id() {
		return competition_id;
	}

	public String getNumero_jornada() {
		return numero_jornada;
	}

	public String getLocal_team_fullname() {
		return local_team_fullname;
	}

	public String getAway_team_fullname() {
		return away_team_fullname;
	}

	public String getShortNameLocal() {
		return shortNameLocal;
	}

	public String getShortNameVisit() {
		return shortNameVisit;
	}

	public String getCompetition() {
		return competition;
	}

	public String getTVChannel() {
		return tVChannel;
	}


	public void setHour(String hour) {
		this.hour = hour;
	}

	public void setGmt(String gmt) {
		this.gmt = gmt;
	}
}
