/*
 * Registers a user by posting form parameters to a URL and parsing the JSON reply into static
 * lists of error and success entries. register clears the previous lists and stores the parser's
 * lists. It reports success when at least one success entry exists. Callers then read the lists
 * through the getters and turn them into display text with getDescriptionList, which prefers
 * localized strings keyed by code over the server's own description.
 */
package com.gi.lfp.util;

import android.content.Context;

import com.gi.lfp.data.JSONData;
import com.gi.lfp.data.parser.RegisterJSONParser;

import es.zenvivex.gi.main.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.ParseException;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class Register {
	@SuppressWarnings("unused")
	private static final String tag = Register.class.getSimpleName();
	
	private static Map<String, String> descriptionCodesMap;
	
	/**
	 * Shared static state between register and the getters; a later register call replaces or
	 * empties it.
	 */
	private static List<JSONData> lastErrorsList;
	private static List<JSONData> lastSuccessList;
	
	public static boolean register(Context context, String url, List<BasicNameValuePair> postParams){
		boolean result = false;
	
		if(url != null){
	        HttpEntity response = HttpsManager.requestPost(context, url, postParams);
	        
	        // Clearing empties the same list objects that earlier getter calls returned, so
	        // callers holding them see them emptied too.
	        if(lastErrorsList != null){
	        	lastErrorsList.clear();
	        }

	        if(lastSuccessList != null){
	        	lastSuccessList.clear();
	        }
	        
	        // A null response keeps no entries from the previous call and returns false.
	        if(response != null){
		        try {
		        	String jsonString = EntityUtils.toString(response);
					
		        	RegisterJSONParser parser = new RegisterJSONParser(jsonString);
		        	
		        	try {
						parser.parse();
					
			        	// The parser's lists replace the stored ones; if they are null, the
			        	// getters later supply new empty lists.
			        	lastErrorsList = parser.getErrorsList();
			        	lastSuccessList = parser.getSuccessList();
			    
			        	// Success needs at least one success entry; errors may be present
			        	// alongside it.
			        	if(lastSuccessList != null && lastSuccessList.size() > 0){
					    	result = true;
					    }else{
					    	result = false;
					    }
					} catch (Exception e) {
						e.printStackTrace();
					}
				} catch (ParseException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
		    }
		}
	    return result;
    }
    
    /**
     * Rebuilt on every call from the Context's strings, for codes 0 to 24 and 99.
     */
    public static void initDescriptionCodesMap(Context context){
    	if(descriptionCodesMap == null){
    		descriptionCodesMap = new HashMap<String, String>();
    	}else{
    		descriptionCodesMap.clear();
    	}
    	
    	descriptionCodesMap.put("0", context.getString(R.string.code_0));
    	descriptionCodesMap.put("1", context.getString(R.string.code_1));
    	descriptionCodesMap.put("2", context.getString(R.string.code_2));
    	descriptionCodesMap.put("3", context.getString(R.string.code_3));
    	descriptionCodesMap.put("4", context.getString(R.string.code_4));
    	descriptionCodesMap.put("5", context.getString(R.string.code_5));
    	descriptionCodesMap.put("6", context.getString(R.string.code_6));
    	descriptionCodesMap.put("7", context.getString(R.string.code_7));
    	descriptionCodesMap.put("8", context.getString(R.string.code_8));
    	descriptionCodesMap.put("9", context.getString(R.string.code_9));
    	descriptionCodesMap.put("10", context.getString(R.string.code_10));
    	descriptionCodesMap.put("11", context.getString(R.string.code_11));
    	descriptionCodesMap.put("12", context.getString(R.string.code_12));
    	descriptionCodesMap.put("13", context.getString(R.string.code_13));
    	descriptionCodesMap.put("14", context.getString(R.string.code_14));
    	descriptionCodesMap.put("15", context.getString(R.string.code_15));
    	descriptionCodesMap.put("16", context.getString(R.string.code_16));
    	descriptionCodesMap.put("17", context.getString(R.string.code_17));
    	descriptionCodesMap.put("18", context.getString(R.string.code_18));
    	descriptionCodesMap.put("19", context.getString(R.string.code_19));
    	descriptionCodesMap.put("20", context.getString(R.string.code_20));
    	descriptionCodesMap.put("21", context.getString(R.string.code_21));
    	descriptionCodesMap.put("22", context.getString(R.string.code_22));
    	descriptionCodesMap.put("23", context.getString(R.string.code_23));
    	descriptionCodesMap.put("24", context.getString(R.string.code_24));
    	descriptionCodesMap.put("99", context.getString(R.string.code_99));
	}
    
    public static List<JSONData> getLastErrorsList(){
    	// Created lazily so that the getters never return null.
    	if(lastErrorsList == null){
    		lastErrorsList = new ArrayList<JSONData>();
    	}
    	
    	return lastErrorsList;
    }

    public static List<JSONData> getLastSuccessList(){
    	if(lastSuccessList == null){
    		lastSuccessList = new ArrayList<JSONData>();
    	}
    	
    	return lastSuccessList;
    }
    
    public static List<String> getDescriptionList(Context context, List<JSONData> dataList){
		List<String> result = new ArrayList<String>(); 
		
		initDescriptionCodesMap(context);
		
		// Null or empty input gives an empty list; otherwise the output keeps the input's order
		// and length.
		if(dataList != null && dataList.size() > 0){
			for(JSONData data:dataList){
				// For each entry, the localized text for its code is used when present and
				// non-empty, else the entry's own description. Code 3 gives R.string.code_3, while
				// code 42 has no mapping and falls back. A null code also falls back, since
				// HashMap allows a null-key lookup.
				String desc = descriptionCodesMap.get(data.getCode());
				
				if(desc != null && desc.length() > 0){
					result.add(desc);
				}else{
					result.add(data.getDescription());
				}
			}
		}
	
		return result;
	}
}
