/*
 * Single-method contract that turns one JSON object into a parsed item.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonItemParser {
    Object parse(JSONObject jsonObject);
}
