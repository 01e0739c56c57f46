/*
 * Every value of a feed entry is kept as a String: ids, matchday number, date and time pieces,
 * team names and slugs, a link and the values of several markets. Each field has a getter and a
 * setter that store and return the value unchanged, with no parsing, trimming or validation. A
 * field that is missing from the input stays null, and the caller has to convert any number.
 */
package com.gi.lfp.data.sportium;

/**
 * One match of the betting partner's feed with its markets and odds, as DataManager reads it.
 */
public class match {

	private String league_name;
	private String id_partido;
	/**
	 * The matchday number is text, so comparing two as strings puts "10" before "9"; parse it to
	 * an int before sorting or comparing.
	 */
	private String numero_jornada;
	/**
	 * Date, hour and offset arrive as three separate strings, so a caller must combine all three
	 * to get an instant; nothing here checks their format.
	 */
	private String date;
	private String hour;
	private String gmt;
	/**
	 * Each side is given twice, as a name and as a slug, and the two are set independently, so
	 * nothing keeps them consistent with each other.
	 */
	private String local_team;
	private String local_team_slug;
	private String away_team;
	private String away_team_slug;
	private String link;
	/**
	 * Market fields follow the pattern market_<id>_<outcome>. Each market id groups its outcome
	 * fields (impar/par, 1/2/ninguno, 1/2/x, no/si), and each field holds that outcome's value
	 * unparsed. Adding a market means adding one field, plus a getter and a setter, for each
	 * outcome.
	 */
	private String market_245_impar;
	private String market_245_par;
	private String market_375_1;
	private String market_375_2;
	private String market_375_ninguno;
	private String market_380_1;
	private String market_380_2;
	private String market_380_ninguno;
	private String market_40_1;
	private String market_40_2;
	private String market_40_x;
	private String market_46_no;
	private String market_46_si;
	/**
	 * valor_1, valor_2 and valor_x hold one value for each of the three outcomes 1, X and 2; they
	 * are unparsed strings and may be null.
	 */
	private String valor_1;
	private String valor_2;
	private String valor_x;

	public String getLeague_name() {
		return league_name;
	}

	public void setLeague_name(String league_name) {
		this.league_name = league_name;
	}

	public String getId_partido() {
		return id_partido;
	}

	public void setId_partido(String id_partido) {
		this.id_partido = id_partido;
	}

	public String getNumero_jornada() {
		return numero_jornada;
	}

	public void setNumero_jornada(String numero_jornada) {
		this.numero_jornada = numero_jornada;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getHour() {
		return hour;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	public String getGmt() {
		return gmt;
	}

	public void setGmt(String gmt) {
		this.gmt = gmt;
	}

	public String getLocal_team() {
		return local_team;
	}

	public void setLocal_team(String local_team) {
		this.local_team = local_team;
	}

	public String getLocal_team_slug() {
		return local_team_slug;
	}

	public void setLocal_team_slug(String local_team_slug) {
		this.local_team_slug = local_team_slug;
	}

	public String getAway_team() {
		return away_team;
	}

	public void setAway_team(String away_team) {
		this.away_team = away_team;
	}

	public String getAway_team_slug() {
		return away_team_slug;
	}

	public void setAway_team_slug(String away_team_slug) {
		this.away_team_slug = away_team_slug;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getMarket_245_impar() {
		return market_245_impar;
	}

	public void setMarket_245_impar(String market_245_impar) {
		this.market_245_impar = market_245_impar;
	}

	public String getMarket_245_par() {
		return market_245_par;
	}

	public void setMarket_245_par(String market_245_par) {
		this.market_245_par = market_245_par;
	}

	public String getMarket_375_1() {
		return market_375_1;
	}

	public void setMarket_375_1(String market_375_1) {
		this.market_375_1 = market_375_1;
	}

	public String getMarket_375_2() {
		return market_375_2;
	}

	public void setMarket_375_2(String market_375_2) {
		this.market_375_2 = market_375_2;
	}

	public String getMarket_375_ninguno() {
		return market_375_ninguno;
	}

	public void setMarket_375_ninguno(String market_375_ninguno) {
		this.market_375_ninguno = market_375_ninguno;
	}

	public String getMarket_380_1() {
		return market_380_1;
	}

	public void setMarket_380_1(String market_380_1) {
		this.market_380_1 = market_380_1;
	}

	public String getMarket_380_2() {
		return market_380_2;
	}

	public void setMarket_380_2(String market_380_2) {
		this.market_380_2 = market_380_2;
	}

	public String getMarket_380_ninguno() {
		return market_380_ninguno;
	}

	public void setMarket_380_ninguno(String market_380_ninguno) {
		this.market_380_ninguno = market_380_ninguno;
	}

	public String getMarket_40_1() {
		return market_40_1;
	}

	public void setMarket_40_1(String market_40_1) {
		this.market_40_1 = market_40_1;
	}

	public String getMarket_40_2() {
		return market_40_2;
	}

	public void setMarket_40_2(String market_40_2) {
		this.market_40_2 = market_40_2;
	}

	public String getMarket_40_x() {
		return market_40_x;
	}

	public void setMarket_40_x(String market_40_x) {
		this.market_40_x = market_40_x;
	}

	public String getMarket_46_no() {
		return market_46_no;
	}

	public void setMarket_46_no(String market_46_no) {
		this.market_46_no = market_46_no;
	}

	public String getMarket_46_si() {
		return market_46_si;
	}

	public void setMarket_46_si(String market_46_si) {
		this.market_46_si = market_46_si;
	}

	public String getValor_1() {
		return valor_1;
	}

	public void setValor_1(String valor_1) {
		this.valor_1 = valor_1;
	}

	public String getValor_2() {
		return valor_2;
	}

	public void setValor_2(String valor_2) {
		this.valor_2 = valor_2;
	}

	public String getValor_x() {
		return valor_x;
	}

	public void setValor_x(String valor_x) {
		this.valor_x = valor_x;
	}
}
