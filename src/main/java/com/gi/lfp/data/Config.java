/*
 * Gathers the app's configuration sections into one object that Gson builds from JSON. Each
 * exposed field holds a nested section, a list or a Boolean flag, and plain getters and setters
 * pass them through with no checks. The first two lists start empty while every other field starts
 * null, so readers must handle null for any section the input leaves out.
 */
package com.gi.lfp.data;

import com.gi.lfp.data.quinielas.MoreAppsLFP;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Config {

    /**
     * Initialized to an empty list, so when the input lacks this key the getter returns an empty
     * list rather than null, as long as Gson creates the object through its no-argument
     * constructor. menuLinks below behaves the same way.
     */
    @Expose
    private List<CompetitionConfig> competitionsConfig = new ArrayList<CompetitionConfig>();
    @Expose
    private List<MenuLink> menuLinks = new ArrayList<MenuLink>();
    @Expose
    private UrlsData urlsData;
    /**
     * A Boolean rather than boolean, so it is null when the key is absent. Unboxing the result of
     * isShowListLineUp in a condition then throws NullPointerException; Boolean.TRUE.equals avoids
     * that. teamRosterActualizado follows the same rule.
     */
    @Expose
    private Boolean showListLineUp;
    @Expose
    private TwitterFormats twitterFormats;
    @Expose
    private RefreshTimes refreshTimes;
    @Expose
    private NewsConfig newsConfig;
    @Expose
    private SportiumConfig sportiumConfig;
    @Expose
    private DfpConfig dfpConfig;
    /**
     * The field shares its type's simple name and starts with a capital, so under Gson's default
     * naming its JSON key is "AdsConfig", capitalized. MoreAppsLFP and SectionsWithInterstitials
     * likewise bind to capitalized keys.
     */
    @Expose
    private AdsConfig AdsConfig;
    @Expose
    private Boolean teamRosterActualizado;
    /**
     * Unlike the two lists at the top, this one has no initializer and is null when the key is
     * absent. SectionsWithInterstitials behaves the same way.
     */
    @Expose
    private List<Key> countriesWithPromo;
    @Expose
    private QuinielaConfig quinielaConfig;
    @Expose
    private SocialNetworksConfig socialNetworksConfig;
    @Expose
    private RateAppConfig rateAppConfig;
    @Expose
    private MoreAppsLFP MoreAppsLFP;
    @Expose
    private Blackberry blackberry;
    @Expose
    private List<Key> SectionsWithInterstitials;
    @Expose
    private Sdk360Config sdk360Config;

    public List<CompetitionConfig> getCompetitionsConfig() {
        return competitionsConfig;
    }

    public void setCompetitionsConfig(List<CompetitionConfig> competitionsConfig) {
        this.competitionsConfig = competitionsConfig;
    }

    public List<MenuLink> getMenuLinks() {
        return menuLinks;
    }

    public void setMenuLinks(List<MenuLink> menuLinks) {
        this.menuLinks = menuLinks;
    }

    public UrlsData getUrlsData() {
        return urlsData;
    }

    public void setUrlsData(UrlsData urlsData) {
        this.urlsData = urlsData;
    }

    public Boolean isShowListLineUp() {
        return showListLineUp;
    }

    public void setShowListLineUp(Boolean showListLineUp) {
        this.showListLineUp = showListLineUp;
    }

    public TwitterFormats getTwitterFormats() {
        return twitterFormats;
    }

    public void setTwitterFormats(TwitterFormats twitterFormats) {
        this.twitterFormats = twitterFormats;
    }

    public RefreshTimes getRefreshTimes() {
        return refreshTimes;
    }

    public void setRefreshTimes(RefreshTimes refreshTimes) {
        this.refreshTimes = refreshTimes;
    }

    public NewsConfig getNewsConfig() {
        return newsConfig;
    }

    public void setNewsConfig(NewsConfig newsConfig) {
        this.newsConfig = newsConfig;
    }

    public SportiumConfig getSportiumConfig() {
        return sportiumConfig;
    }

    public void setSportiumConfig(SportiumConfig sportiumConfig) {
        this.sportiumConfig = sportiumConfig;
    }

    public DfpConfig getDfpConfig() {
        return dfpConfig;
    }

    public void setDfpConfig(DfpConfig dfpConfig) {
        this.dfpConfig = dfpConfig;
    }

    public AdsConfig getAdsConfig() {
        return AdsConfig;
    }

    public void setAdsConfig(com.gi.lfp.data.AdsConfig adsConfig) {
        // Works without this. because the lowercase parameter name differs from the capitalized
        // field, so the name on the left resolves to the field.
        AdsConfig = adsConfig;
    }

    public Boolean isTeamRosterActualizado() {
        return teamRosterActualizado;
    }

    public void setTeamRosterActualizado(Boolean teamRosterActualizado) {
        this.teamRosterActualizado = teamRosterActualizado;
    }

    public List<Key> getCountriesWithPromo() {
        return countriesWithPromo;
    }

    public void setCountriesWithPromo(List<Key> countriesWithPromo) {
        this.countriesWithPromo = countriesWithPromo;
    }

    public QuinielaConfig getQuinielaConfig() {
        return quinielaConfig;
    }

    public void setQuinielaConfig(QuinielaConfig quinielaConfig) {
        this.quinielaConfig = quinielaConfig;
    }

    public SocialNetworksConfig getSocialNetworksConfig() {
        return socialNetworksConfig;
    }

    public void setSocialNetworksConfig(SocialNetworksConfig socialNetworksConfig) {
        this.socialNetworksConfig = socialNetworksConfig;
    }

    public RateAppConfig getRateAppConfig() {
        return rateAppConfig;
    }

    public void setRateAppConfig(RateAppConfig rateAppConfig) {
        this.rateAppConfig = rateAppConfig;
    }

    public MoreAppsLFP getMoreAppsLFP() {
        return MoreAppsLFP;
    }

    public void setMoreAppsLFP(MoreAppsLFP moreAppsLFP) {
        MoreAppsLFP = moreAppsLFP;
    }

    public Blackberry getBlackberry() {
        return blackberry;
    }

    public void setBlackberry(Blackberry blackberry) {
        this.blackberry = blackberry;
    }

    public List<Key> getSectionsWithInterstitials() {
        return SectionsWithInterstitials;
    }

    public void setSectionsWithInterstitials(List<Key> sectionsWithInterstitials) {
        SectionsWithInterstitials = sectionsWithInterstitials;
    }

    public Sdk360Config getSdk360Config() {
        return sdk360Config;
    }

    public void setSdk360Config(Sdk360Config sdk360Config) {
        this.sdk360Config = sdk360Config;
    }
}
