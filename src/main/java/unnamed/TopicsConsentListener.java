package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * Applies the topics ad personalization setting found in incoming event data
 * while the gating flag is enabled.
 */
public final class TopicsConsentListener implements EventMapListener {

    /**
     * Reads "is_topics_ad_personalization_allowed" from the event data and, when present,
     * passes its boolean value on.
     *
     * @param map the event data
     */
    @Override
    public final void onEvent(final HashMap map) {
        // Nothing happens while the flag is off. A null flag value would throw on unboxing.
        if ((Boolean) FlagProvider.e.c.a(AdFlags2.Vb)) {
            if (map.isEmpty()) return;
            final String isTopicsAdPersonalizationAllowed = (String) map.get("is_topics_ad_personalization_allowed");
            // An absent or empty value leaves the setting as it is. Any text other than "true", in
            // any case, is passed on as false.
            if (!TextUtils.isEmpty(isTopicsAdPersonalizationAllowed)) {
                boolean isAllowed = Boolean.parseBoolean(isTopicsAdPersonalizationAllowed);
                AppServices.B.h.g().u(isAllowed);
            }
        }
    }


}
