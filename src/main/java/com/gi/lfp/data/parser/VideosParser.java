/*
 * Turns a feed into NewsVideo items of type Video. parse walks the pull parser's events, handing
 * each start tag to inicializeTag and each end tag to finalizeTag. The two share videoActual, the
 * entry being built, and listVideos, the finished entries. A start tag named entry opens a new
 * item, its published, title, content, link and thumbnail tags fill it, and the matching end tag
 * appends it to the list. The result is read through getListVideos, since parse returns null.
 */
package com.gi.lfp.data.parser;

import com.gi.lfp.data.NewsVideo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VideosParser extends BaseFeedParser{

	/**
	 * Null outside an entry, so tags seen before the first entry or between entries are skipped by
	 * the null checks in inicializeTag.
	 */
	private NewsVideo videoActual;
	/**
	 * Grows across repeated parse calls because nothing here clears it; setListVideos swaps in the
	 * list that later entries are appended to.
	 */
	private List<NewsVideo> listVideos = new ArrayList<NewsVideo>();

	
	public VideosParser(String feedUrl) {
		super(feedUrl);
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
				// TEXT events need no handling here because inicializeTag reads text with
				// nextText, which also moves the parser past that element's end tag.
				eventType = parser.next();
			}
		} catch (Exception e) {

			// With no finished video the exception is rethrown to the caller; once at least one
			// video exists it is printed and the partial list is kept.
			if(listVideos==null || listVideos.size()<=0){
				//Posible error de cancelacion
				throw e;
			}else{
				 
				//Analizar y en_caso de error tratarlo
				e.printStackTrace();
			}					
		}
		

		return null;
	}
	
	private void inicializeTag(XmlPullParser parser) throws XmlPullParserException, IOException{
		String name= parser.getName();
		if (name.equalsIgnoreCase("entry")) {						
			videoActual = new NewsVideo(NewsVideo.TypeNews.Video);
			
		}else if(videoActual != null && name.equalsIgnoreCase("published")){
			String fecha = parser.nextText();
			videoActual.setDate(fecha);
			
		}else if(videoActual != null && name.equalsIgnoreCase("title")) {
			String title = parser.nextText();
			videoActual.setTitle(title);
			
		}else if(videoActual != null && name.equalsIgnoreCase("content")) {
			String content = parser.nextText();
			videoActual.setContent(content);
			
		}else if(videoActual != null && name.equalsIgnoreCase("link")) { 
			// Example: rel="alternate" href="x" stores x whatever the attribute order, a link with
			// rel="self" stores nothing, and of several alternate links the last one wins.
			String att_name, att_value;
			int attrCount = parser.getAttributeCount();
			String href = "";
			boolean grabar = false;
			for (int i = 0; i < attrCount; i += 1) {										
				att_name = parser.getAttributeName(i);
				att_value = parser.getAttributeValue(i);
				if (att_name != null && att_value != null) {
					if (att_name.equalsIgnoreCase("rel")
							&& att_value.equalsIgnoreCase("alternate")) {	
						grabar = true;
					} else if (att_name.equalsIgnoreCase("href")) {
						href = att_value;
					}
				}
			}
			if (grabar) videoActual.setLinkHref(href);

		}else if(videoActual != null && name.equalsIgnoreCase("thumbnail")) { 
			// Only a thumbnail whose height is the string 90 sets the image URL; height="180"
			// url="u" is ignored.
			String att_name, att_value;
			int attrCount = parser.getAttributeCount();
			String url = "";
			boolean grabar = false;
			for (int i = 0; i < attrCount; i += 1) {										
				att_name = parser.getAttributeName(i);
				att_value = parser.getAttributeValue(i);
				if (att_name != null && att_value != null) {
					if (att_name.equalsIgnoreCase("height") && att_value.equalsIgnoreCase("90")) {	
						grabar = true;
					} else if (att_name.equalsIgnoreCase("url")) {
						url = att_value;
					}
				}
			}
			if (grabar) videoActual.setImageUrl(url);  
		}	
	}
	
	private void finalizeTag(XmlPullParser parser){
		String name = parser.getName();
		if (videoActual != null && name.equalsIgnoreCase("entry")) {
			listVideos.add(videoActual);
			videoActual = null;
		}		
	}
	
	public List<NewsVideo> getListVideos() {
		return listVideos;
	}
	
	public void setListVideos(List<NewsVideo> listVideos) {
		this.listVideos = listVideos;
	}	
	
}
