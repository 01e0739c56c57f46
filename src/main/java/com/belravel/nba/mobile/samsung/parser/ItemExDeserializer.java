/*
 * Deserializes an Item as the concrete ItemEx, delegating every field to Gson. When a raw
 * publication date string is present, it is also parsed through DataManager with the news-item
 * pattern, and the resulting Date is stored on the item next to the original string.
 */
package com.belravel.nba.mobile.samsung.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.belravel.nba.mobile.samsung.data.Item;
import com.belravel.nba.mobile.samsung.data.ex.ItemEx;
import com.belravel.nba.mobile.samsung.data.manager.DataManager;

import java.lang.reflect.Type;
import java.util.Date;

public class ItemExDeserializer implements JsonDeserializer<Item> {

    /**
     * SimpleDateFormat pattern: short weekday name, a literal comma, day, short month name, year,
     * 24-hour time and a numeric zone offset.
     */
    public static final String DATE_FORMAT_NEWS_ITEM = "EEE',' dd MMM yyyy HH:mm:ss Z";

    @Override
    public Item deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Deserializing into ItemEx rather than Item means the returned object always carries the
        // extra parsed-date field.
        ItemEx item = (ItemEx) context.deserialize(json, ItemEx.class);
        String pubDate = item.getPubDate();
        if (item != null && pubDate != null) {
            // The raw string is kept; only the parsed copy is added through setPubDateParsed.
            Date dateFormatted = DataManager.INSTANCE.getFormattedDate(pubDate, DATE_FORMAT_NEWS_ITEM);
            item.setPubDateParsed(dateFormatted);
        }
        return item;
    }

}
