/*
 * Reads a weather feed into mapPronosticos. Key "1" holds the code of the condition tag, keys "2"
 * and "3" hold forecast codes, and dates collects the forecast dates. inicializeTag records these
 * only after an item start tag has been seen, and finalizeTag runs on every end tag to put the
 * later-dated forecast under "2". parse returns null and prints any exception, keeping whatever
 * was stored before it; the results are read through getMapPronosticos.
 */
package com.gi.lfp.data.parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class WeatherParse extends BaseFeedParser{

	HashMap<String,Integer> mapPronosticos = new HashMap<String,Integer>();
	List<Date> dates = new ArrayList<Date>();
	/**
	 * Null until the first item start tag; after that it stays -1, so condition and forecast tags
	 * anywhere later are recorded.
	 */
	Integer pronostico;
	
	public WeatherParse(String feedUrl) {
		super(feedUrl) ;
	}

	@Override
	public Object parse() throws Exception {
		
		XmlPullParser parser = getXmlPullParser();
		
		try {
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				
				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						inicializeTag(parser);
						break;
					case XmlPullParser.END_TAG:
						finalizeTag(parser);
						break;
					case XmlPullParser.TEXT:
						break;
					default:
						break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			//Analizar y en_caso de error tratarlo
			e.printStackTrace();
		}
		

		return null;
	}
	
	private void inicializeTag(XmlPullParser parser) throws XmlPullParserException, IOException{
		String name= parser.getName();
		if (name.equalsIgnoreCase("item")) {						
			pronostico = new Integer(-1);
			
		}else if(name!=null && name.equalsIgnoreCase("condition")){
			if (pronostico!=null && pronostico==-1) {
				String att_name, att_value;
				int attrCount = parser.getAttributeCount();
				Integer iCode = -1;
				boolean grabar = false;
				for (int i = 0; i < attrCount; i += 1) {										
					att_name = parser.getAttributeName(i);
					att_value = parser.getAttributeValue(i);
					if (att_name != null && att_value != null) {
						if (att_name.equalsIgnoreCase("code")) {	
							grabar = true;
							// A non-numeric code makes Integer.valueOf throw
							// NumberFormatException, which ends parsing in parse's catch.
							iCode = Integer.valueOf(att_value);
							break;
						} 
					}
				}
				// Each later condition tag overwrites key "1".
				if (grabar) mapPronosticos.put("1", iCode);
			}
		}else if(name!=null && name.equalsIgnoreCase("forecast")){
			if (pronostico!=null && pronostico==-1) {
				String att_name, att_value;
				int attrCount = parser.getAttributeCount();
				Integer iCode = -1;
				boolean grabar = false;
				for (int i = 0; i < attrCount; i += 1) {										
					att_name = parser.getAttributeName(i);
					att_value = parser.getAttributeValue(i);
					String datAtt_value = parser.getAttributeValue(i);;
					String datAtt_name = parser.getAttributeName(i);;
					if (att_name != null && att_value != null) {
						if (att_name.equalsIgnoreCase("code")) {	
							grabar = true;
							iCode = Integer.valueOf(att_value);
						} 
						if(datAtt_name.equalsIgnoreCase("date")){
							// Uses the deprecated Date(String) parser, which throws
							// IllegalArgumentException on text it can't read.
							Date d = new Date(datAtt_value);
							dates.add(d);
						}
					}
				}
				if (grabar) {
					// The first forecast fills "2" and every later one overwrites "3", so with
					// codes 30, 28, 32 the third forecast's code replaces whatever "3" held.
					if(!mapPronosticos.containsKey("2"))
						mapPronosticos.put("2", iCode);
					else
						mapPronosticos.put("3", iCode);
				}
			}
		}
	}
	
	public HashMap<String, Integer> getMapPronosticos() {
		return mapPronosticos;
	}
	
	private void finalizeTag(XmlPullParser parser){
		String name = parser.getName();
		if (pronostico != null && name.equalsIgnoreCase("item")) {
			pronostico = -1;
		}
		// This runs on every end tag once both keys exist. Each such call with the first date
		// earlier than the second exchanges the values of "2" and "3" and the first two dates.
		if(mapPronosticos.containsKey("2") && mapPronosticos.containsKey("3")){
			Integer first_pron = mapPronosticos.get("2");
			Integer second_pron = mapPronosticos.get("3");
			
			// Indexes 0 and 1 line up with "2" and "3" when each forecast carries one date
			// attribute.
			Date first = dates.get(0);
			Date second = dates.get(1);
			boolean firstBeforeSecond=first.before(second);
			
			if(firstBeforeSecond){
				mapPronosticos.put("2", second_pron);
				mapPronosticos.put("3", first_pron);
				dates.set(0, second);
				dates.set(1, first);
			}
		}
			
		
	}
	
}
