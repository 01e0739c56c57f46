/*
 * Gson adapter factory that answers only requests whose raw type is exactly java.util.Date,
 * returning a DateTypeAdapter in the default style; subclasses and other types get null.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Date;

public class DefaultDateTypeAdapterFactory implements GsonAdapterFactory {
    @Override
    public final TypeAdapter create(LabelFormatter gson, TypeToken typeToken) {
        if (typeToken.getRawType() == Date.class) {
            return new DateTypeAdapter(DateStyles.defaultStyle);
        } else {
            return null;
        }
    }

    @Override
    public final String toString() {
        return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
    }
}
