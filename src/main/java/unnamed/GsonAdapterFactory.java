/*
 * Builds a JSON value adapter for a Gson type token using the given formatter.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public interface GsonAdapterFactory {
   JsonValueAdapter create(LabelFormatter formatter, TypeToken typeToken);
}
