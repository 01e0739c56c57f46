/*
 * Holds a set of URL strings, one per field, that are filled from JSON by Gson and read back
 * through plain getters and setters. Every field is a String marked @Expose, so a Gson instance
 * built with excludeFieldsWithoutExposeAnnotation reads and writes all of them. Under Gson's
 * default naming policy each JSON key must equal the field name exactly, case included. No field
 * has an initial value, so any key missing from the JSON leaves its getter returning null, and
 * nothing here validates or derives a value.
 */
package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

/**
 * The implicit no-argument constructor is what Gson uses to create the object before it sets the
 * fields; adding a constructor with parameters and no no-arg one would change how Gson creates
 * instances.
 */
public class UrlsData {

    @Expose
    private String URLCalendar;
    @Expose
    private String URLCalendarDetail;
    @Expose
    private String URLClassification;
    @Expose
    private String URLImages;
    @Expose
    private String URLMatchs;
    @Expose
    private String URLNews;
    @Expose
    private String URLActualRound;
    @Expose
    private String URLTeamStats;
    @Expose
    private String URLPlayerStats;
    @Expose
    private String URLLeagueStats;
    @Expose
    private String URLTeams;
    @Expose
    private String URLTeamDetail;
    @Expose
    private String URLTeamMatchs;
    @Expose
    private String URLImageHeaderTeam;
    @Expose
    private String URLImageStadiumTeam;
    @Expose
    private String URLTeamImages;
    /**
     * The three URLS3Shields fields are independent strings; nothing in this class picks one over
     * another or falls back to another when one is null.
     */
    @Expose
    private String URLS3Shields;
    @Expose
    private String URLS3ShieldsMedium;
    @Expose
    private String URLS3ShieldsLow;
    @Expose
    private String URLTwitter;
    @Expose
    private String URLFacebook;
    @Expose
    private String URLInstagram;
    @Expose
    private String URLWeatherApi;
    /**
     * The seven MatchDetail fields, from URLCommentsMatchDetail through URLImagesMatchDetail, are
     * set and read separately, each through its own getter and setter further down.
     */
    @Expose
    private String URLCommentsMatchDetail;
    @Expose
    private String URLLineupsMatchDetail;
    @Expose
    private String URLEventsMatchDetail;
    @Expose
    private String URLChannelsMatchDetail;
    @Expose
    private String URLPreviewMatchDetail;
    @Expose
    private String URLReportMatchDetail;
    @Expose
    private String URLImagesMatchDetail;
    @Expose
    private String URLSportiumMatches;

    /**
     * These two are separate from URLTwitter itself; each has its own accessor pair, and both
     * setters name their parameter url.
     */
    @Expose
    private String URLTwitterTimelineApi;
    @Expose
    private String URLTwitterSearchApi;

    @Expose
    private String URLYoutube;
    
    /**
     * Unlike the other fields this one starts with Url rather than URL, so the JSON key must use
     * the same mixed case; its accessors follow it as getUrlStoreLaLigaTV and setUrlStoreLaLigaTV.
     */
    @Expose
    private String UrlStoreLaLigaTV;

    @Expose
    private String URLAppLFP;

	/**
	 * Its accessors come first, ahead of those for fields declared earlier; method order has no
	 * effect on how Gson serialises the class.
	 */
	@Expose
    private String URLPromociones;

    /**
     * @return the uRLPromociones
     */
    public String getURLPromociones() {
        // Returns null when the JSON carried no URLPromociones key and the setter was never
        // called.
        return URLPromociones;
    }

    /**
     * @param URLPromociones the URLPromociones to set
     */
    public void setURLPromociones(String URLPromociones) {
        // Like every setter here, stores the argument as given, null or empty included, with no
        // check of its format.
        this.URLPromociones = URLPromociones;
    }

    public String getURLActualRound() {
        return URLActualRound;
    }

    public void setURLActualRound(String URLActualRound) {
        this.URLActualRound = URLActualRound;
    }

    public String getURLMatchs() {
        return URLMatchs;
    }

    public void setURLMatchs(String URLMatchs) {
        this.URLMatchs = URLMatchs;
    }

    public String getURLClassification() {
        return URLClassification;
    }

    public void setURLClassification(String URLClassification) {
        this.URLClassification = URLClassification;
    }

    public String getURLCalendar() {
        return URLCalendar;
    }

    public void setURLCalendar(String URLCalendar) {
        this.URLCalendar = URLCalendar;
    }

    public String getURLCalendarDetail() {return URLCalendarDetail;}

    /**
     * The parameter name url does not clash with the field, so the unqualified field name on the
     * right-hand side would resolve the same way; this. keeps it in line with the other setters.
     */
    public void setURLCalendarDetail(String url) {this.URLCalendarDetail = url;}

    public String getURLCommentsMatchDetail() {
        return URLCommentsMatchDetail;
    }

    public void setURLCommentsMatchDetail(String URLCommentsMatchDetail) {
        this.URLCommentsMatchDetail = URLCommentsMatchDetail;
    }

    public String getURLLineupsMatchDetail() {
        return URLLineupsMatchDetail;
    }

    public void setURLLineupsMatchDetail(String URLLineupsMatchDetail) {
        this.URLLineupsMatchDetail = URLLineupsMatchDetail;
    }

    public String getURLEventsMatchDetail() {
        return URLEventsMatchDetail;
    }

    public void setURLEventsMatchDetail(String URLEventsMatchDetail) {
        this.URLEventsMatchDetail = URLEventsMatchDetail;
    }

    public String getURLChannelsMatchDetail() {
        return URLChannelsMatchDetail;
    }

    public void setURLChannelsMatchDetail(String URLChannelsMatchDetail) {
        this.URLChannelsMatchDetail = URLChannelsMatchDetail;
    }

    public String getURLPreviewMatchDetail() {
        return URLPreviewMatchDetail;
    }

    public void setURLPreviewMatchDetail(String URLPreviewMatchDetail) {
        this.URLPreviewMatchDetail = URLPreviewMatchDetail;
    }

    public String getURLReportMatchDetail() {
        return URLReportMatchDetail;
    }

    public void setURLReportMatchDetail(String URLReportMatchDetail) {
        this.URLReportMatchDetail = URLReportMatchDetail;
    }

    public String getURLImagesMatchDetail() {
        return URLImagesMatchDetail;
    }

    public void setURLImagesMatchDetail(String URLImagesMatchDetail) {
        this.URLImagesMatchDetail = URLImagesMatchDetail;
    }

    public String getURLNews() {
        return URLNews;
    }

    public void setURLNews(String URLNews) {
        this.URLNews = URLNews;
    }

    public String getURLImages() {
        return URLImages;
    }

    public void setURLImages(String URLImages) {
        this.URLImages = URLImages;
    }

    public String getURLLeagueStats() {
        return URLLeagueStats;
    }

    public void setURLLeagueStats(String URLLeagueStats) {
        this.URLLeagueStats = URLLeagueStats;
    }

    public String getURLTeamStats() {
        return URLTeamStats;
    }

    public void setURLTeamStats(String URLTeamStats) {
        this.URLTeamStats = URLTeamStats;
    }

    public String getURLPlayerStats() {
        return URLPlayerStats;
    }

    public void setURLPlayerStats(String URLPlayerStats) {
        this.URLPlayerStats = URLPlayerStats;
    }

    public String getURLTeams() {
        return URLTeams;
    }

    public void setURLTeams(String URLTeams) {
        this.URLTeams = URLTeams;
    }

    public String getURLTeamDetail() {
        return URLTeamDetail;
    }

    public void setURLTeamDetail(String URLTeamDetail) {
        this.URLTeamDetail = URLTeamDetail;
    }

    public String getURLTeamMatchs() {
        return URLTeamMatchs;
    }

    public void setURLTeamMatchs(String URLTeamMatchs) {
        this.URLTeamMatchs = URLTeamMatchs;
    }

    public String getURLTeamImages() {
        return URLTeamImages;
    }

    public void setURLTeamImages(String URLTeamImages) {
        this.URLTeamImages = URLTeamImages;
    }

    public String getURLS3Shields() {
        return URLS3Shields;
    }

    public void setURLS3Shields(String URLS3Shields) {
        this.URLS3Shields = URLS3Shields;
    }

    public String getURLS3ShieldsMedium() {
        return URLS3ShieldsMedium;
    }

    public void setURLS3ShieldsMedium(String URLS3ShieldsMedium) {
        this.URLS3ShieldsMedium = URLS3ShieldsMedium;
    }

    public String getURLS3ShieldsLow() {
        return URLS3ShieldsLow;
    }

    public void setURLS3ShieldsLow(String URLS3ShieldsLow) {
        this.URLS3ShieldsLow = URLS3ShieldsLow;
    }

    public String getURLTwitter() {
        return URLTwitter;
    }

    public void setURLTwitter(String URLTwitter) {
        this.URLTwitter = URLTwitter;
    }

    public String getURLFacebook() {
        return URLFacebook;
    }

    public void setURLFacebook(String URLFacebook) {
        this.URLFacebook = URLFacebook;
    }

    public String getURLInstagram() {
        return URLInstagram;
    }

    public void setURLInstagram(String URLInstagram) {
        this.URLInstagram = URLInstagram;
    }

    public String getURLYoutube() {
        return URLYoutube;
    }

    public void setURLYoutube(String URLYoutube) {
        this.URLYoutube = URLYoutube;
    }

    public String getURLWeatherApi() {
        return URLWeatherApi;
    }

    public void setURLWeatherApi(String URLWeatherApi) {
        this.URLWeatherApi = URLWeatherApi;
    }

    /**
     * Returns whatever was last stored, by this class's setter or by Gson, with no caching of its
     * own.
     */
    public String getURLTwitterTimelineApi() {
        return URLTwitterTimelineApi;
    }

    public void setURLTwitterTimelineApi(String url) {
        this.URLTwitterTimelineApi = url;
    }

    public String getURLTwitterSearchApi() {
        return URLTwitterSearchApi;
    }

    public void setURLTwitterSearchApi(String url) {
        this.URLTwitterSearchApi = url;
    }

    public String getURLImageHeaderTeam() {
        return URLImageHeaderTeam;
    }

    public void setURLImageHeaderTeam(String URLImageHeaderTeam) {
        this.URLImageHeaderTeam = URLImageHeaderTeam;
    }

    public String getURLImageStadiumTeam() {
        return URLImageStadiumTeam;
    }

    public void setURLImageStadiumTeam(String URLImageStadiumTeam) {
        this.URLImageStadiumTeam = URLImageStadiumTeam;
    }

    public String getURLSportiumMatches() { return URLSportiumMatches; }

    public void setURLSportiumMatches(String URLSportiumMatches) { this.URLSportiumMatches = URLSportiumMatches; }

	public String getUrlStoreLaLigaTV() {
		return UrlStoreLaLigaTV;
	}

	public void setUrlStoreLaLigaTV(String urlStoreLaLigaTV) {
		// The parameter urlStoreLaLigaTV differs from the field UrlStoreLaLigaTV only in the case
		// of its first letter, and Java names are case-sensitive, so the bare name on the left is
		// the field and no this. is needed.
		UrlStoreLaLigaTV = urlStoreLaLigaTV;
	}

    public String getURLAppLFP() {
        // Like the rest, returns null until setURLAppLFP or Gson supplies a value.
        return URLAppLFP;
    }

    public void setURLAppLFP(String URLAppLFP) {
        this.URLAppLFP = URLAppLFP;
    }
}
