/*
 * Deserializes a news item as ItemEx through the Gson context. When the item has a publication
 * date string, it also stores that date as parsed by DataManager with DATE_FORMAT_NEWS_ITEM.
 */
package com.gi.lfp.parser;

import com.gi.lfp.data.Item;
import com.gi.lfp.data.ex.ItemEx;
import com.gi.lfp.manager.DataManager;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ItemExDeserializer implements JsonDeserializer<Item>{
	
	/**
	 * Pattern for day-name, day, month-name, year, time and numeric zone, with a literal comma
	 * after the day name.
	 */
	public static final String DATE_FORMAT_NEWS_ITEM = "EEE',' dd MMM yyyy HH:mm:ss Z";
	
	@Override
	public Item deserialize(JsonElement je, Type typeOfT, JsonDeserializationContext jdc) throws JsonParseException {
		
		ItemEx result = jdc.deserialize(je, ItemEx.class);
		String stringdate = result.getPubDate();
		
		if(result != null && stringdate != null){
			result.setPubDateParsed(DataManager.INSTANCE.getFormattedDate(stringdate, DATE_FORMAT_NEWS_ITEM));
		}
		
		return result;
	}

}
