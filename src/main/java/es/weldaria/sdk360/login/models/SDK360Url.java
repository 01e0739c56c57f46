package es.weldaria.sdk360.login.models;

/**
 * Address of the legal conditions, as the server sends it.
 */
public abstract class SDK360Url {

    public String url;

    public String getUrl() {
        return url;
    }
}
