/*
 * Holds one banner's settings as plain fields, each with a getter and setter that store or return
 * the value unchanged, with no checks or conversion. Every field is text except animated, so any
 * number, color or flag it carries must be parsed by the code that reads it. The fields are
 * package-private, so classes in this package can also read or write them directly, bypassing the
 * accessors. WebViewController reads only the link address from it, to open the banner's target
 * page.
 */
package com.torravio.android.adserver.banners;

public class Banner {

    /**
     * Stored as text like the other settings, so nothing here ensures it holds a number; a reader
     * gets null until the setter runs, or whatever string was last stored.
     */
    String timeVisible;
    String type;
    String subType;
    String entryEffect;
    String outputEffect;
    String description;
    /**
     * The second link has its own href, text and type fields, matching linkHref, linkText and
     * linkType.
     */
    String link2Href;
    String link2Text;
    
    String link2Type;
    /**
     * These activar values are strings, not booleans, so whether a value means on or off depends
     * entirely on how the reading code compares it.
     */
    String activarAdMob;
    String activarGPS;
    String activarIAd;
    
    String imgIcon;
    String imgAlt;
    
    /**
     * The image source, alt text and icon are kept as separate strings; none of them is loaded or
     * checked here.
     */
    String imgSrc;
    String linkHref;
    String linkContent;
    String linkText;
    String linkType;
    String bannerText;
    String backgroundColor;
    /**
     * The tracking values are only stored; this class never requests or sends them.
     */
    String trackImpresion;
    String trackClicks;
    String cpi;
    String cpiIdAppDownload;
    String transId;
    String timeSecBetweenAdservers;
    
    /**
     * The only field that is not text; it stays false until setAnimated is called, because Java
     * defaults boolean fields to false.
     */
    boolean animated;
    
	public boolean getAnimated() {
		return animated;
	}
	
    public void setAnimated(boolean animated) {
		this.animated = animated;
	}
    
    
	public String getTransId() {
		return transId;
	}
	
	public void setTransId(String transId) {
		this.transId = transId;
	}
	
	public String getImgSrc() {
		return imgSrc;
	}
	
	public void setImgSrc(String imgSrc) {
		this.imgSrc = imgSrc;
	}
	
	public String getImgAlt() {
		return imgAlt;
	}
	
	public void setImgAlt(String imgAlt) {
		this.imgAlt = imgAlt;
	}
	
	public String getImgIcon() {
		return imgIcon;
	}
	
	public void setImgIcon(String imgIcon) {
		this.imgIcon = imgIcon;
	}
	
	/**
	 * WebViewController passes this value to WebView.loadUrl unchanged, so a null or empty string
	 * set here reaches the web view as is.
	 */
	public String getLinkHref() {
		return linkHref;
	}
	
	public void setLinkHref(String linkHref) {
		this.linkHref = linkHref;
	}

    
    
    public String getLinkText() {
		return linkText;
	}
	
	public void setLinkText(String linkText) {
		this.linkText = linkText;
	}
	
	public String getLink2Href() {
		return link2Href;
	}
	
	public void setLink2Href(String link2Href) {
		this.link2Href = link2Href;
	}
	
	public String getLink2Text() {
		return link2Text;
	}
	
	public void setLink2Text(String link2Text) {
		this.link2Text = link2Text;
	}
	
	public String getLinkType() {
		return linkType;
	}
	
	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}
	
	public String getLink2Type() {
		return link2Type;
	}
	
	public void setLink2Type(String link2Type) {
		this.link2Type = link2Type;
	}
	
	public String getBannerText() {
		return bannerText;
	}
	
	public void setBannerText(String bannerText) {
		this.bannerText = bannerText;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getBackgroundColor() {
		return backgroundColor;
	}
	
	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
	
	public String getLinkContent() {
		return linkContent;
	}
	
	public void setLinkContent(String linkContent) {
		this.linkContent = linkContent;
	}
	
	public String getType() {
		return type;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public String getSubType() {
		return subType;
	}
	
	public void setSubType(String subType) {
		this.subType = subType;
	}
	
	public String getOutputEffect() {
		return outputEffect;
	}
	
	public void setOutputEffect(String outputEffect) {
		this.outputEffect = outputEffect;
	}
	
	public String getEntryEffect() {
		return entryEffect;
	}
	
	public void setEntryEffect(String entryEffect) {
		this.entryEffect = entryEffect;
	}
	
	public String getTimeVisible() {
		return timeVisible;
	}
	
	public void setTimeVisible(String timeVisible) {
		this.timeVisible = timeVisible;
	}
	
	/**
	 * Held as text despite the seconds in its name; the setter stores any string it receives,
	 * including null or an empty string.
	 */
	public String getTimeSecBetweenAdservers() {
		return timeSecBetweenAdservers;
	}
	
	public void setTimeSecBetweenAdservers(String timeSecBetweenAdservers) {
		this.timeSecBetweenAdservers = timeSecBetweenAdservers;
	}
	
	public String getActivarAdMob() {
		return activarAdMob;
	}
	
	public void setActivarAdMob(String activarAdMob) {
		this.activarAdMob = activarAdMob;
	}
	
	public String getActivarIAd() {
		return activarIAd;
	}
	
	public void setActivarIAd(String activarIAd) {
		this.activarIAd = activarIAd;
	}
	
	public String getActivarGPS() {
		return activarGPS;
	}
	
	public void setActivarGPS(String activarGPS) {
		this.activarGPS = activarGPS;
	}
	
	public String getTrackImpresion() {
		return trackImpresion;
	}
	
	public void setTrackImpresion(String trackImpresion) {
		this.trackImpresion = trackImpresion;
	}
	
	public String getTrackClicks() {
		return trackClicks;
	}

	public void setTrackClicks(String trackClicks) {
		this.trackClicks = trackClicks;
	}
	
	/**
	 * The cpi value and the app id below are two independent fields; setting one never changes the
	 * other.
	 */
	public String getCpi() {
		return cpi;
	}
	
	public void setCpi(String cpi) {
		this.cpi = cpi;
	}
	
	public String getCpiIdAppDownload() {
		return cpiIdAppDownload;
	}
	
	public void setCpiIdAppDownload(String cpiIdAppDownload) {
		this.cpiIdAppDownload = cpiIdAppDownload;
	}

}
