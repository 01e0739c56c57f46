package unnamed;

/**
 * The language of the running session: the locale that the content API takes in its paths and
 * the culture of the user's language. Held in memory; the repositories read it on every call.
 */
public class AppSession {
    private String languageLocale = "en";
    private String languageCulture = "en-en";

    public String getLanguageLocale() {
        return languageLocale;
    }

    public void setLanguageLocale(String languageLocale) {
        this.languageLocale = languageLocale;
    }

    public String getLanguageCulture() {
        return languageCulture;
    }

    public void setLanguageCulture(String languageCulture) {
        this.languageCulture = languageCulture;
    }
}
