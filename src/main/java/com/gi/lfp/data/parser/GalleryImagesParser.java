/*
 * Parses a property-list-style XML gallery of array, dict, key and string elements into
 * GalleryData entries. getListImages runs parse once and caches the list. parse sends start tags
 * to inicializeTag and end tags to finalizeTag. The last key and string texts are kept in fields,
 * finalizeTag maps lastValue by lastKey to title, description, picture or thumb, and each dict end
 * appends its entry.
 */
package com.gi.lfp.data.parser;

import com.gi.lfp.data.GalleryData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GalleryImagesParser extends BaseFeedParser {
	
	private static String TAG_TITLE = "title";
	private static String TAG_DESCRIPTION = "description";
	private static String TAG_PICTURE = "picture";
	private static String TAG_THUMB = "thumb";
	
	private static String TAG_ARRAY = "array";
	private static String TAG_DICT = "dict";
	private static String TAG_KEY = "key";
	private static String TAG_STRING = "string";
	
	private GalleryData currentImage;
	private String lastKey;
	private String lastValue;
	private List<GalleryData> listImages = null;
	
	public GalleryImagesParser(String feedUrl) {
		super(feedUrl);
	}
	
	public List<GalleryData> getListImages() {
		
		// The empty list set before parsing stops later calls from parsing again, even when parse
		// throws; the exception is only printed.
		if (listImages == null) {
			listImages = new ArrayList<GalleryData>();
			try {
				parse();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return listImages;
	}
	
	
	@Override
	public Object parse() throws Exception {

		XmlPullParser parser = getXmlPullParser();
		try {
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT){
				switch (eventType){
					case XmlPullParser.START_TAG:	
						inicializeTag(parser);
						break;
					case XmlPullParser.END_TAG:
						finalizeTag(parser);
						break;

				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			// Because getListImages starts with an empty list, a failure before any entry is
			// rethrown here.
			if (listImages!=null && listImages.size() > 0) {
				e.printStackTrace();
			} else {
				throw e;
			}
		}

		return null;
	}
	
	
	private void inicializeTag(XmlPullParser parser) throws XmlPullParserException, IOException {
		
		String tag = parser.getName();
		if (tag.equals(TAG_ARRAY)) {
			// Replaces the list, so entries from an earlier array are dropped.
			listImages = new ArrayList<GalleryData>();
		} else if (tag.equals(TAG_DICT)) {
			currentImage = new GalleryData();
		} else if (tag.equals(TAG_KEY)) {
			String text = parser.nextText();
			lastKey = text;
		} else if (tag.equals(TAG_STRING)) {
			String text = parser.nextText();        
			lastValue = text;
		}
	}

	
	private void finalizeTag(XmlPullParser parser) {
		String tag = parser.getName();
		
		// A key outside the four names leaves lastValue unused; lastKey must already be set when
		// this branch runs.
		if (currentImage!=null && tag.equals(TAG_STRING)) {
			if (lastKey.equals(TAG_TITLE)) {
				currentImage.setTitle(lastValue);
			} else if (lastKey.equals(TAG_DESCRIPTION)) {
				currentImage.setDescription(lastValue);
			} else if (lastKey.equals(TAG_PICTURE)) {
				currentImage.setPictureUrl(lastValue);
			} else if (lastKey.equals(TAG_THUMB)) {
				currentImage.setThumbUrl(lastValue);
			}
		} else if (currentImage!=null && tag.equals(TAG_DICT)) {
			listImages.add(currentImage);
		}
	}
	

}
