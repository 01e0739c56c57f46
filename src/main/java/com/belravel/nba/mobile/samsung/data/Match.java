/*
 * Holds one match record read from JSON by Gson. It has String values for identifiers, team names,
 * scores, date, hour and other text, two Integer values, and nested Alineaciones, Eventos,
 * Broadcasters, VideoPrevia, VideoResumen and Shootout objects whose own classes decide their
 * contents. Most fields carry @Expose, but the resultado_global, type_winner, winner and shootout
 * fields carry only @SerializedName. A Gson built to require @Expose therefore skips those, while
 * a default Gson reads them under their keys. No parsing or validation happens here; scores, dates
 * and hours stay as received text. Equality, hash code and toString are computed by reflection
 * over all fields, nested objects included.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Match {

	/**
	 * A nested object filled from the JSON object under the same key; it is null when the key is
	 * missing, so callers must null-check before reading into it.
	 */
	@Expose
	private Alineaciones alineaciones;

	/**
	 * Kept as raw text; nothing in this class interprets its value.
	 */
	@Expose
	private String laligatv;

    /**
     *
     * @return
     *     The laligatv
     */
    public String getLaligatv() {
        return laligatv;
    }

    /**
     *
     * @param laligatv
     *     The laligatv
     */
    public void setLaligatv(String laligatv) {
        this.laligatv = laligatv;
    }

    /**
     *
     * @return
     *     The alineaciones
     */
	 public  Alineaciones getAlineaciones() {
		 return alineaciones;
	 }

    /**
     *
     * @param alineaciones
	 *         The Alineaciones
     */
    public void setAlineaciones(Alineaciones alineaciones) {
        this.alineaciones = alineaciones;
    }


    /**
     * Declared between methods but handled like every other field; it is null until Gson or
     * setEventos supplies a value.
     */
    @Expose
    private Eventos eventos;


    /**
     *
     * @return
     *     The eventos
     */
    public Eventos getEventos() {
        return eventos;
    }

    /**
     *
     * @param eventos
     *     The eventos
     */
    public void setEventos(Eventos eventos) {
        this.eventos = eventos;
    }

	@Override
	public String toString() {
		// Reflective output walks every field and calls toString on the nested objects, so its
		// length and content grow with whatever those objects print.
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Combines every non-static, non-transient field, nested objects through their own
		// hashCode, so changing any field after storing the match in a hash-based collection makes
		// it unfindable there.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Compares every field by reflection, delegating nested objects to their own equals
		// methods; null gives false.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

    /**
     * Boxed Integer like competition_id: null when absent, and unboxing it to int without a check
     * throws NullPointerException.
     */
    @Expose
    private Integer weather;
    /**
     * The identifier, team and score values below are Strings whose names match the JSON keys
     * under Gson's default naming.
     */
    @Expose
    private String id_partido;
    @Expose
    private String numero_jornada;
    @Expose
    private String grupo;
    @Expose
    private String estado_partido;
    /**
     * gmt, date and hour are separate unparsed Strings; combining them into a point in time is
     * left to the caller.
     */
    @Expose
    private String gmt;
    @Expose
    private String date;
    @Expose
    private String hour;
    @Expose
    private String tv;
    @Expose
    private String id_local_team;
    @Expose
    private String local_team;
    @Expose
    private String local_team_slug;
    @Expose
    private String local_team_shortname;
    @Expose
    private String local_team_fullname;
    @Expose
    private String id_away_team;
    @Expose
    private String away_team;
    @Expose
    private String away_team_slug;
    @Expose
    private String away_team_shortname;
    @Expose
    private String away_team_fullname;
    /**
     * Scores are text, so a numeric comparison must parse first: compared as Strings, "10" sorts
     * before "2". An empty or non-numeric score makes Integer.parseInt throw.
     */
    @Expose
    private String local_score;
    @Expose
    private String away_score;
    @Expose
    private String league_name;
    /**
     * Integer, unlike the String identifiers above, so Gson expects a JSON number or numeric
     * string here. Text that cannot be read as a number makes deserialisation fail with an
     * exception.
     */
    @Expose
    private Integer competition_id;

    /**
     * Stored as text, not a Boolean, so callers must compare it against the exact string values
     * the JSON sends.
     */
    @Expose
    private String partido_activo;

    @Expose
    private String codigo_video;

    @Expose
    private String hashtag;

    @Expose
    private String detalle;

    /**
     * A nested object, null when absent; its contents are defined by its own class.
     */
    @Expose
    private Broadcasters broadcasters;

    @Expose
    @SerializedName("video_previa")
    private VideoPrevia videoPrevia;

    /**
     * Same mapping for the key video_resumen.
     */
    @Expose
    @SerializedName("video_resumen")
    private VideoResumen videoResumen;

    @SerializedName("resultado_global_local")
    private String resultado_global_local;

    @SerializedName("resultado_global_visitante")
    private String resultado_global_visitante;

    @SerializedName("type_winner")
    private String type_winner;

    @SerializedName("winner")
    private String winner;

    /**
     * A nested Shootout object, null when absent or when skipped by an Expose-only Gson.
     */
    @SerializedName("shootout")
    private Shootout shootout;


    /**
     * 
     * @return
     *     The id_partido
     */
    public String getId_partido() {
        return id_partido;
    }

    /**
     * 
     * @param id_partido
     *     The id_partido
     */
    public void setId_partido(String id_partido) {
        this.id_partido = id_partido;
    }

    /**
     * 
     * @return
     *     The numero_jornada
     */
    public String getNumero_jornada() {
        return numero_jornada;
    }

    /**
     * 
     * @param numero_jornada
     *     The numero_jornada
     */
    public void setNumero_jornada(String numero_jornada) {
        this.numero_jornada = numero_jornada;
    }

    /**
     * 
     * @return
     *     The grupo
     */
    public String getGrupo() {
        return grupo;
    }

    /**
     * 
     * @param grupo
     *     The grupo
     */
    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    /**
     * 
     * @return
     *     The estado_partido
     */
    public String getEstado_partido() {
        return estado_partido;
    }

    /**
     * 
     * @param estado_partido
     *     The estado_partido
     */
    public void setEstado_partido(String estado_partido) {
        this.estado_partido = estado_partido;
    }


    /**
     * 
     * @return
     *     The date
     */
    public String getDate() {
        return date;
    }

    /**
     * 
     * @param date
     *     The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    /**
     * 
     * @return
     *     The tv
     */
    public String getTv() {
        return tv;
    }

    /**
     * 
     * @param tv
     *     The tv
     */
    public void setTv(String tv) {
        this.tv = tv;
    }

    /**
     * 
     * @return
     *     The id_local_team
     */
    public String getId_local_team() {
        return id_local_team;
    }

    /**
     * 
     * @param id_local_team
     *     The id_local_team
     */
    public void setId_local_team(String id_local_team) {
        this.id_local_team = id_local_team;
    }

    /**
     * 
     * @return
     *     The local_team
     */
    public String getLocal_team() {
        return local_team;
    }

    /**
     * 
     * @param local_team
     *     The local_team
     */
    public void setLocal_team(String local_team) {
        this.local_team = local_team;
    }

    /**
     * 
     * @return
     *     The local_team_slug
     */
    public String getLocal_team_slug() {
        return local_team_slug;
    }

    /**
     * 
     * @param local_team_slug
     *     The local_team_slug
     */
    public void setLocal_team_slug(String local_team_slug) {
        this.local_team_slug = local_team_slug;
    }

    /**
     * 
     * @return
     *     The local_team_shortname
     */
    public String getLocal_team_shortname() {
        return local_team_shortname;
    }

    /**
     * 
     * @param local_team_shortname
     *     The local_team_shortname
     */
    public void setLocal_team_shortname(String local_team_shortname) {
        this.local_team_shortname = local_team_shortname;
    }

    /**
     * 
     * @return
     *     The local_team_fullname
     */
    public String getLocal_team_fullname() {
        return local_team_fullname;
    }

    /**
     * 
     * @param local_team_fullname
     *     The local_team_fullname
     */
    public void setLocal_team_fullname(String local_team_fullname) {
        this.local_team_fullname = local_team_fullname;
    }

    /**
     * 
     * @return
     *     The id_away_team
     */
    public String getId_away_team() {
        return id_away_team;
    }

    /**
     * 
     * @param id_away_team
     *     The id_away_team
     */
    public void setId_away_team(String id_away_team) {
        this.id_away_team = id_away_team;
    }

    /**
     * 
     * @return
     *     The away_team
     */
    public String getAway_team() {
        return away_team;
    }

    /**
     * 
     * @param away_team
     *     The away_team
     */
    public void setAway_team(String away_team) {
        this.away_team = away_team;
    }

    /**
     * 
     * @return
     *     The away_team_slug
     */
    public String getAway_team_slug() {
        return away_team_slug;
    }

    /**
     * 
     * @param away_team_slug
     *     The away_team_slug
     */
    public void setAway_team_slug(String away_team_slug) {
        this.away_team_slug = away_team_slug;
    }

    /**
     * 
     * @return
     *     The away_team_shortname
     */
    public String getAway_team_shortname() {
        return away_team_shortname;
    }

    /**
     * 
     * @param away_team_shortname
     *     The away_team_shortname
     */
    public void setAway_team_shortname(String away_team_shortname) {
        this.away_team_shortname = away_team_shortname;
    }

    /**
     * 
     * @return
     *     The away_team_fullname
     */
    public String getAway_team_fullname() {
        return away_team_fullname;
    }

    /**
     * 
     * @param away_team_fullname
     *     The away_team_fullname
     */
    public void setAway_team_fullname(String away_team_fullname) {
        this.away_team_fullname = away_team_fullname;
    }

    /**
     * 
     * @return
     *     The local_score
     */
    public String getLocal_score() {
        return local_score;
    }

    /**
     * 
     * @param local_score
     *     The local_score
     */
    public void setLocal_score(String local_score) {
        this.local_score = local_score;
    }

    /**
     * 
     * @return
     *     The away_score
     */
    public String getAway_score() {
        return away_score;
    }

    /**
     * 
     * @param away_score
     *     The away_score
     */
    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    /**
     * 
     * @return
     *     The league_name
     */
    public String getLeague_name() {
        return league_name;
    }

    /**
     * 
     * @param league_name
     *     The league_name
     */
    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    /**
     * 
     * @return
     *     The weather
     */
    public Integer getWeather() {
        return weather;
    }

    /**
     *
     * @return
     *     The competition_id
     */
    public Integer getCompetition_id() {
        // Returns the boxed Integer, which is null when the JSON lacked the key.
        return competition_id;
    }

    /**
     *
     * @param competition_id
     *     The competition_id
     */
    public void setCompetition_id(Integer competition_id) {
        this.competition_id = competition_id;
    }

    /**
     * 
     * @param weather
     *     The weather
     */
    public void setWeather(Integer weather) {
        this.weather = weather;
    }

    public String getGmt() {
        return gmt;
    }

    public void setGmt(String gmt) {
        this.gmt = gmt;
    }

    public String getPartido_activo() {
        return partido_activo;
    }

    public void setPartido_activo(String partido_activo) {
        this.partido_activo = partido_activo;
    }

    public String getCodigo_video() {
        return codigo_video;
    }

    public void setCodigo_video(String codigo_video) {
        this.codigo_video = codigo_video;
    }

    public String getHashtag() {
        return hashtag;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public Broadcasters getBroadcasters() {
        return broadcasters;
    }

    public void setBroadcasters(Broadcasters broadcasters) {
        this.broadcasters = broadcasters;
    }

    public VideoPrevia getVideoPrevia() {
        return videoPrevia;
    }

    public void setVideoPrevia(VideoPrevia videoPrevia) {
        this.videoPrevia = videoPrevia;
    }

    public VideoResumen getVideoResumen() {
        return videoResumen;
    }

    public void setVideoResumen(VideoResumen videoResumen) {
        this.videoResumen = videoResumen;
    }

    public String getResultado_global_local() {
        // Returns the stored text unchanged; under an Expose-only Gson it is null unless set
        // through the setter.
        return resultado_global_local;
    }

    public void setResultado_global_local(String resultado_global_local) {
        this.resultado_global_local = resultado_global_local;
    }

    public String getResultado_global_visitante() {
        return resultado_global_visitante;
    }

    public void setResultado_global_visitante(String resultado_global_visitante) {
        this.resultado_global_visitante = resultado_global_visitante;
    }

    public String getType_winner() {
        return type_winner;
    }

    public void setType_winner(String type_winner) {
        this.type_winner = type_winner;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public Shootout getShootout() {
        return shootout;
    }

    public void setShootout(Shootout shootout) {
        this.shootout = shootout;
    }
}
