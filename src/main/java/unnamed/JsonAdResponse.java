/*
 * Immutable holder that pairs ad response data with its JSON object and the ad context.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonAdResponse {
   public final AdResponseData adResponse;
   public final JSONObject json;
   public final AdContext context;
   /**
    * Shared FlagType instance built with type 27.
    */
   public static final FlagType EMPTY_CONFIG = new FlagType((byte)27);

    public JsonAdResponse(AdResponseData adResponse, JSONObject json, AdContext context) {
      this.adResponse = adResponse;
      this.json = json;
      this.context = context;
   }
}
