package unnamed;

import java.util.ArrayList;

/**
 * The universal consent preferences as the SDK stores them: the page header, the summary's title
 * and description, and the purposes with their options.
 */
public final class ConsentPreferencesHolder {
    /** "true" once stored preference data were read. */
    public String hasData;
    public String pageHeader;
    public String optionsTitle;
    public final TextProperty titleProperty = new TextProperty();
    public final TextProperty descriptionProperty = new TextProperty();
    public ArrayList purposes = new ArrayList();

    public ConsentPreferencesHolder(byte kind) {
    }
}
