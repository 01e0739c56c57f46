/*
 * Root of the remote configuration, which Gson deserializes from one JSON object into this class
 * and the model classes it references. Each exposed field takes the JSON key of the same name,
 * capitalization included, except buttons360Config, which is read from the key Buttons360Config.
 * When a key is absent, the default follows the field's type. The two lists with initializers stay
 * empty; the other lists, objects, strings and boxed Booleans stay null; autoplayHighlight is
 * false and locationUpdate is 0. Getters hand back the stored references, so callers share and can
 * mutate the same lists and nested objects.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gi.lfp.data.CompetitionConfig;
import com.gi.lfp.data.Key;
import com.gi.lfp.data.MenuLink;
import com.gi.lfp.data.quinielas.MoreAppsLFP;

import java.util.ArrayList;
import java.util.List;

public class Config {

	/**
	 * Starts as an empty list, so callers can iterate it even when the JSON lacks the key;
	 * menuLinks below works the same way.
	 */
	@Expose
	private List<CompetitionConfig> competitionsConfig = new ArrayList<CompetitionConfig>();
	@Expose
	private List<MenuLink> menuLinks = new ArrayList<MenuLink>();
	@Expose
	private UrlsData urlsData;
	@Expose
	private Boolean showListLineUp;
	@Expose
	private Boolean teamRosterActualizado;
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
	 * This field has the same name as its type. Inside this class the bare name in the getter and
	 * setter refers to the field, and the JSON key must be AdsConfig with a capital A.
	 */
	@Expose
	private AdsConfig AdsConfig;
	@Expose
	private Sdk360Config sdk360Config;
	@Expose
	@SerializedName("Buttons360Config")
	private Buttons360Config buttons360Config;
	/**
	 * Has no initializer, so unlike the lists above it is null when the key is missing;
	 * SectionsWithInterstitials behaves the same way.
	 */
	@Expose
	private List<Key> countriesWithPromo;
	@Expose
	private String UrlLegalNote;
	@Expose
	private QuinielaConfig quinielaConfig;
	@Expose
	private SocialNetworksConfig socialNetworksConfig;
	@Expose
	private RateAppConfig rateAppConfig;
	/**
	 * As with AdsConfig, the field has the same name as its type, so the JSON key must be exactly
	 * MoreAppsLFP.
	 */
	@Expose
	private MoreAppsLFP MoreAppsLFP;
	@Expose
	private Blackberry blackberry;
	@Expose
	private List<Key> SectionsWithInterstitials;
	@Expose
	private String currentSeason;
	/**
	 * Primitive fields get Java defaults when the key is absent: false here and 0 for
	 * locationUpdate.
	 */
	@Expose
	private boolean autoplayHighlight;
	/**
	 * This class defines no unit for the value; the integer is passed through as parsed.
	 */
	@Expose
	private int locationUpdate;
	/**
	 * 
	 * @return
	 *     The competitionsConfig
	 */
	public List<CompetitionConfig> getCompetitionsConfig() {
		return competitionsConfig;
	}

	/**
	 * 
	 * @param competitionsConfig
	 *     The CompetitionsConfig
	 */
	public void setCompetitionsConfig(List<CompetitionConfig> competitionsConfig) {
		this.competitionsConfig = competitionsConfig;
	}

	/**
	 * 
	 * @return
	 *     The menuLinks
	 */
	public List<MenuLink> getMenuLinks() {
		return menuLinks;
	}

	/**
	 * 
	 * @param menuLinks
	 *     The MenuLinks
	 */
	public void setMenuLinks(List<MenuLink> menuLinks) {
		this.menuLinks = menuLinks;
	}

	/**
	 * 
	 * @return
	 *     The urlsData
	 */
	public UrlsData getUrlsData() {
		return urlsData;
	}

	/**
	 * 
	 * @param urlsData
	 *     The UrlsData
	 */
	public void setUrlsData(UrlsData urlsData) {
		this.urlsData = urlsData;
	}

	/**
	 * 
	 * @return
	 *     The showListLineUp
	 */
	public Boolean isShowListLineUp() {
		// Returns the boxed value, which is null when the key was absent; unboxing it in a
		// condition then throws NullPointerException.
		return showListLineUp;
	}

	/**
	 * 
	 * @param showListLineUp
	 *     The ShowListLineUp
	 */
	public void setShowListLineUp(Boolean showListLineUp) {
		this.showListLineUp = showListLineUp;
	}

	/**
	 * 
	 * @return
	 *     The twitterFormats
	 */
	public TwitterFormats getTwitterFormats() {
		return twitterFormats;
	}

	/**
	 * 
	 * @param twitterFormats
	 *     The TwitterFormats
	 */
	public void setTwitterFormats(TwitterFormats twitterFormats) {
		this.twitterFormats = twitterFormats;
	}

	/**
	 * 
	 * @return
	 *     The refreshTimes
	 */
	public RefreshTimes getRefreshTimes() {
		return refreshTimes;
	}

	/**
	 * 
	 * @param refreshTimes
	 *     The RefreshTimes
	 */
	public void setRefreshTimes(RefreshTimes refreshTimes) {
		this.refreshTimes = refreshTimes;
	}

	/**
	 * 
	 * @return
	 *     The newsConfig
	 */
	public NewsConfig getNewsConfig() {
		return newsConfig;
	}

	/**
	 * 
	 * @param newsConfig
	 *     The NewsConfig
	 */
	public void setNewsConfig(NewsConfig newsConfig) {
		this.newsConfig = newsConfig;
	}

	/**
	 * 
	 * @return
	 *     The sportiumConfig
	 */
	public SportiumConfig getSportiumConfig() {
		return sportiumConfig;
	}

	/**
	 * 
	 * @param sportiumConfig
	 *     The SportiumConfig
	 */
	public void setSportiumConfig(SportiumConfig sportiumConfig) {
		this.sportiumConfig = sportiumConfig;
	}

	/**
	 * 
	 * @return
	 *     The dfpConfig
	 */
	public DfpConfig getDfpConfig() {
		return dfpConfig;
	}

	/**
	 * 
	 * @param dfpConfig
	 *     The DfpConfig
	 */
	public void setDfpConfig(DfpConfig dfpConfig) {
		this.dfpConfig = dfpConfig;
	}

	/**
	 * 
	 * @return
	 *     The AdsConfig
	 */
	public AdsConfig getAdsConfig() {
		return AdsConfig;
	}

	/**
	 * 
	 * @param adsConfig
	 *     The AdsConfig
	 */
	public void setAdsConfig(AdsConfig adsConfig) {
		this.AdsConfig = adsConfig;
	}

	/**
	 * 
	 * @return
	 *     The teamRosterActualizado
	 */
	public Boolean isTeamRosterActualizado() {
		return teamRosterActualizado;
	}

	/**
	 * 
	 * @param teamRosterActualizado
	 *     The TeamRosterActualizado
	 */
	public void setTeamRosterActualizado(Boolean teamRosterActualizado) {
		this.teamRosterActualizado = teamRosterActualizado;
	}

	/**
	 * 
	 * @return
	 *     The countriesWithPromo
	 */
	public List<Key> getCountriesWithPromo() {
		return countriesWithPromo;
	}

	/**
	 * 
	 * @param countriesWithPromo
	 *     The CountriesWithPromo
	 */
	public void setCountriesWithPromo(List<Key> countriesWithPromo) {
		this.countriesWithPromo = countriesWithPromo;
	}

	/**
	 * 
	 * @return
	 *     The quinielaConfig
	 */
	public QuinielaConfig getQuinielaConfig() {
		return quinielaConfig;
	}

	/**
	 * 
	 * @param quinielaConfig
	 *     The QuinielaConfig
	 */
	public void setQuinielaConfig(QuinielaConfig quinielaConfig) {
		this.quinielaConfig = quinielaConfig;
	}

	/**
	 * 
	 * @return
	 *     The socialNetworksConfig
	 */
	public SocialNetworksConfig getSocialNetworksConfig() {
		return socialNetworksConfig;
	}

	/**
	 * 
	 * @param socialNetworksConfig
	 *     The SocialNetworksConfig
	 */
	public void setSocialNetworksConfig(SocialNetworksConfig socialNetworksConfig) {
		this.socialNetworksConfig = socialNetworksConfig;
	}

	/**
	 * 
	 * @return
	 *     The rateAppConfig
	 */
	public RateAppConfig getRateAppConfig() {
		return rateAppConfig;
	}

	/**
	 * 
	 * @param rateAppConfig
	 *     The RateAppConfig
	 */
	public void setRateAppConfig(RateAppConfig rateAppConfig) {
		this.rateAppConfig = rateAppConfig;
	}

	/**
	 * 
	 * @return
	 *     The MoreAppsLFP
	 */
	public MoreAppsLFP getMoreAppsLFP() {
		return MoreAppsLFP;
	}

	/**
	 * 
	 * @param rateAppConfig
	 *     The MoreAppsLFP
	 */
	public void setMoreAppsLFP(MoreAppsLFP rateAppConfig) {
		this.MoreAppsLFP = rateAppConfig;
	}

	/**
	 * 
	 * @return
	 *     The BlackBerry
	 */
	public Blackberry getBlackberry() {
		return blackberry;
	}

	/**
	 * 
	 * @param blackberry
	 *     The Blackberry
	 */
	public void setBlackberry(Blackberry blackberry) {
		this.blackberry = blackberry;
	}

	/**
	 * 
	 * @return
	 *     The SectionsWithInterstitials
	 */

	public List<Key> getSectionsWithInterstitials() {
		// Null unless the JSON supplied the key or the setter was called, so callers need a null
		// check before iterating.
		return SectionsWithInterstitials;
	}

	/**
	 *
	 * @param SectionsWithInterstitials
	 *     The SectionsWithInterstitials
	 */
	public void setSectionsWithInterstitials(List<Key> SectionsWithInterstitials) {
		this.SectionsWithInterstitials = SectionsWithInterstitials;
	}



	public Sdk360Config getSdk360Config() {
		return sdk360Config;
	}

	public void setSdk360Config(Sdk360Config sdk360Config) {
		this.sdk360Config = sdk360Config;
	}

	public Buttons360Config getButtons360Config() {
		return buttons360Config;
	}

	public void setButtons360Config(Buttons360Config button360Config) {
		this.buttons360Config = button360Config;
	}

	public String getUrlLegalNote() {
		return UrlLegalNote;
	}

	public void setUrlLegalNote(String urlLegalNote) {
		this.UrlLegalNote = urlLegalNote;
	}

	public String getCurrentSeason() {
		return currentSeason;
	}

	public void setCurrentSeason(String currentSeason) {
		this.currentSeason = currentSeason;
	}

	public boolean isAutoplayHighlight() {
		return autoplayHighlight;
	}

	public void setAutoplayHighlight(boolean AutoplayHighlight) {
		this.autoplayHighlight = AutoplayHighlight;
	}

	public int getLocationUpdate() {
		return locationUpdate;
	}

	public void setLocationUpdate(int locationUpdate) {
		this.locationUpdate = locationUpdate;
	}

}
