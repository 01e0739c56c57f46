/*
 * Holds a flat set of string values, one per JSON key, that Gson fills by reflection through the
 * @Expose fields; every field is a String and every getter returns the stored value unchanged,
 * with no validation, trimming or fallback. The setters are only reached from application code and
 * overwrite whatever was loaded. A key absent from the JSON leaves its field null, so each caller
 * must check before building a request or image address from it.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

public class UrlsData {

    @Expose
    private String URLOtherCompetitions;
    @Expose
    private String URLPromociones;
    @Expose
    private String URLAppLFP;
    /**
     * Begins with Url rather than URL, so its JSON key and accessor names differ in case from the
     * neighbouring fields; a key spelled URLStoreLaLigaTV would not match it.
     */
    @Expose
    private String UrlStoreLaLigaTV;
    @Expose
    private String URLActualRound;
    @Expose
    private String URLMatchs;
    @Expose
    private String URLClassification;
    @Expose
    private String URLCalendar;
    @Expose
    private String URLCalendarDetail;
    /**
     * Each match-detail value below is its own key; nothing derives one from another or from a
     * shared base, so a missing one stays null even when its siblings are set.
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
    private String URLNews;
    @Expose
    private String URLImages;
    @Expose
    private String URLLeagueStats;
    @Expose
    private String URLTeamStats;
    @Expose
    private String URLPlayerStats;
    @Expose
    private String URLTeams;
    @Expose
    private String URLTeamDetail;
    @Expose
    private String URLTeamMatchs;
    @Expose
    private String URLTeamImages;
    /**
     * Five shield fields exist, with Medium and Low next and Ink and ColorShadow further down;
     * each is read independently, and none falls back to this base value when absent.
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
    private String URLYoutube;
    /**
     * Stored exactly as received; if the value holds placeholders, filling them is left to
     * callers, since this class never formats or checks it.
     */
    @Expose
    private String URLWeatherApi;
    @Expose
    private String URLTwitterTimelineApi;
    @Expose
    private String URLTwitterSearchApi;
    @Expose
    private String URLImageHeaderTeam;
    @Expose
    private String URLImageStadiumTeam;
    @Expose
    private String URLSportiumMatches;
    @Expose
    private String URLStatsMatches;
    @Expose
    private String URLS3ShieldsInk;
    @Expose
    private String URLS3ShieldsColorShadow;
    @Expose
    private String URLRanking;
    @Expose
    private String URLCarouselImages;
    @Expose
    private String URLUserLink;
    @Expose
    private String URLUserLocation;
    /**
     * Named like the match-detail values but declared apart from them; its position changes
     * nothing about how it is read.
     */
    @Expose
    private String URLLocationMatchDetail;
    @Expose
    private String URLTeamStadium;

    /**
     * Returns the field reference as is: null when the key was missing or JSON null, empty when
     * the JSON held an empty string.
     */
    public String getURLOtherCompetitions() {
        return URLOtherCompetitions;
    }

    /**
     * The parameter has the same name as the field, so this. is what makes the assignment reach
     * the field; without it the parameter would be assigned to itself.
     */
    public void setURLOtherCompetitions(String URLOtherCompetitions) {
        this.URLOtherCompetitions = URLOtherCompetitions;
    }

    public String getURLPromociones() {
        return URLPromociones;
    }

    public void setURLPromociones(String URLPromociones) {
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

    /**
     * Gson writes the fields directly and does not call setters such as this one, so code that
     * sets a value after loading overrides what the JSON supplied.
     */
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

    public String getURLCalendarDetail() {
        return URLCalendarDetail;
    }

    public void setURLCalendarDetail(String URLCalendarDetail) {
        this.URLCalendarDetail = URLCalendarDetail;
    }

    /**
     * Like every getter here, this hands back one independent string; callers that need several
     * match-detail values fetch each one separately.
     */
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

    /**
     * Returns null rather than the base shield value when this key is absent; choosing a fallback
     * among the shield variants is left to the caller.
     */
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
     * Timeline and search values are separate keys, so updating one through its setter leaves the
     * other as loaded.
     */
    public String getURLTwitterTimelineApi() {
        return URLTwitterTimelineApi;
    }

    public void setURLTwitterTimelineApi(String URLTwitterTimelineApi) {
        this.URLTwitterTimelineApi = URLTwitterTimelineApi;
    }

    public String getURLTwitterSearchApi() {
        return URLTwitterSearchApi;
    }

    public void setURLTwitterSearchApi(String URLTwitterSearchApi) {
        this.URLTwitterSearchApi = URLTwitterSearchApi;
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

    /**
     * Returned regardless of the flags in SportiumConfig; this class never consults them.
     */
    public String getURLSportiumMatches() {
        return URLSportiumMatches;
    }

    public void setURLSportiumMatches(String URLSportiumMatches) {
        this.URLSportiumMatches = URLSportiumMatches;
    }

    /**
     * The getter name keeps the field's Url casing, so a search for getURLStore finds nothing.
     */
    public String getUrlStoreLaLigaTV() {
        return UrlStoreLaLigaTV;
    }

    /**
     * The parameter starts lower-case while the field starts upper-case, so the bare assignment
     * already targets the field and needs no this.
     */
    public void setUrlStoreLaLigaTV(String urlStoreLaLigaTV) {
        UrlStoreLaLigaTV = urlStoreLaLigaTV;
    }

    /**
     * Declared near the top of the class but accessed here; the order of methods and fields has no
     * effect on which key each field reads.
     */
    public String getURLAppLFP() {
        return URLAppLFP;
    }

    public void setURLAppLFP(String URLAppLFP) {
        this.URLAppLFP = URLAppLFP;
    }

    public String getURLStatsMatches() {
        return URLStatsMatches;
    }

    public void setURLStatsMatches(String URLStatsMatches) {
        this.URLStatsMatches = URLStatsMatches;
    }

    public String getURLS3ShieldsInk() {
        return URLS3ShieldsInk;
    }

    public void setURLS3ShieldsInk(String URLS3ShieldsInk) {
        this.URLS3ShieldsInk = URLS3ShieldsInk;
    }

    public String getURLS3ShieldsColorShadow() {
        return URLS3ShieldsColorShadow;
    }

    public void setURLS3ShieldsColorShadow(String URLS3ShieldsColorShadow) {
        this.URLS3ShieldsColorShadow = URLS3ShieldsColorShadow;
    }

    public String getURLRanking() {
        return URLRanking;
    }

    public void setURLRanking(String URLRanking) {
        this.URLRanking = URLRanking;
    }

    /**
     * Returns a single string even though the name is plural; any splitting into several addresses
     * would happen in callers.
     */
    public String getURLCarouselImages() {
        return URLCarouselImages;
    }

    public void setURLCarouselImages(String URLCarouselImages) {
        this.URLCarouselImages = URLCarouselImages;
    }

    public String getURLUserLink() {
        return URLUserLink;
    }

    public void setURLUserLink(String URLUserLink) {
        this.URLUserLink = URLUserLink;
    }

    public String getURLUserLocation() {
        return URLUserLocation;
    }

    public void setURLUserLocation(String URLUserLocation) {
        this.URLUserLocation = URLUserLocation;
    }

    public String getURLLocationMatchDetail() {
        return URLLocationMatchDetail;
    }

    public void setURLLocationMatchDetail(String URLLocationMatchDetail) {
        this.URLLocationMatchDetail = URLLocationMatchDetail;
    }

    /**
     * Returns null until either Gson reads the URLTeamStadium key or setURLTeamStadium is called.
     */
    public String getURLTeamStadium() {
        return URLTeamStadium;
    }

    /**
     * Accepts null and empty strings alike, with no check, replacing the loaded value.
     */
    public void setURLTeamStadium(String URLTeamStadium) {
        this.URLTeamStadium = URLTeamStadium;
    }
}
