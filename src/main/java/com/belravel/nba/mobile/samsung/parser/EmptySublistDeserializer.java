/*
 * Turns a JSON array into a List whose element type is the first type argument of the requested
 * type, such as the element type of a List field. An array holding a single empty array, [[]],
 * becomes null instead of a list. In any other array, elements that are themselves empty arrays
 * are dropped, and every other element is deserialized through the Gson context.
 */
package com.belravel.nba.mobile.samsung.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EmptySublistDeserializer implements JsonDeserializer<List<?>> {

    @Override
    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        List<Object> list = new ArrayList<Object>();
        // The cast requires the JSON value to be an array; an object or primitive throws
        // ClassCastException.
        final JsonArray jsonArray = (JsonArray) json;
        int len = jsonArray.size();

        // If it's one item and that item is an empty array i.e. []
        // Then it's an empty list
        boolean value = false;
        // Example: [[]] sets list to null and skips the loop, so null is returned. [[1]] is not
        // caught here because its inner array is non-empty.
        if (len == 1) {
            JsonElement elem = jsonArray.get(0);
            if (elem.isJsonArray()) {
                JsonArray innerArray = (JsonArray) elem;
                if (innerArray.size() == 0) {
                    list = null;
                    value = true;
                }
            }
        }

        if (!value) {
            // typeOfT must be a ParameterizedType; a raw List throws ClassCastException at this
            // cast.
            Type[] type = ((ParameterizedType) typeOfT).getActualTypeArguments();
            if (type != null && type.length > 0) {
                final Type generic = type[0];
                for (JsonElement jsonElement : jsonArray) {
                    if (jsonElement instanceof JsonArray) {
                        JsonArray array = (JsonArray) jsonElement;
                        // don't add if it's an empty array
                        if (array.size() == 0) {
                            // Example: [1, [], 2] for a List of Integer yields [1, 2], because the
                            // empty array in the middle is skipped.
                            continue;
                        }
                    }
                    Object object = context.deserialize(jsonElement, generic);
                    list.add(object);
                }
                return list;
            } else {
                // With no type argument the element type is unknown, so null is returned and no
                // element is deserialized.
                return null;
            }
        } else {
            return list;
        }
    }

}
