package es.weldaria.sdk360.launcher.banners.models;

/**
 * What a launcher banner opens: the web address of a WEB banner.
 */
public class BannerData {
    public String url;
}
