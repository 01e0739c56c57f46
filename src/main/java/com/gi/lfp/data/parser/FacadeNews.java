/*
 * Parses an XML news feed into NewsVideo items of type News. parse walks the pull parser's events.
 * Start tags go to inicializeTag, which opens an item on noticia and copies child text into it,
 * and end tags go to finalizeTag, which appends the item when noticia closes. Tag names match
 * case-insensitively, and results are read through getListNews because parse returns null.
 */
package com.gi.lfp.data.parser;

import com.gi.lfp.data.NewsVideo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FacadeNews extends BaseFeedParser {

	private List<NewsVideo> listNews = new ArrayList<NewsVideo>();
	private NewsVideo       newsActual;
	private Calendar		lastCalled;


	public FacadeNews(String feedUrl) {
		super(feedUrl);
		// Recorded at construction; parsing does not update it.
		lastCalled = new GregorianCalendar();
	}

	@Override
	public Object parse() throws Exception {

		XmlPullParser parser = getXmlPullParser();
		try {
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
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
			if (listNews != null && listNews.size() > 0) {
				e.printStackTrace();
			} else {
				throw e;
			}
		}

		return null;
	}


	private void inicializeTag(XmlPullParser parser) throws XmlPullParserException, IOException {
		
		String name = parser.getName();
		if (name.equalsIgnoreCase("noticia")) {
			newsActual = new NewsVideo(NewsVideo.TypeNews.News);
		} else if (name.equalsIgnoreCase("ID")) {
			// Child tags write into newsActual, so they are expected only after a noticia start
			// tag; nextText leaves the parser on the child's end tag.
			newsActual.setId(parser.nextText());
		} else if (name.equalsIgnoreCase("FechaPublicacion")) {
			newsActual.setDate(parser.nextText());
		} else if (name.equalsIgnoreCase("Titulo")) {
			newsActual.setTitle(parser.nextText());
		} else if (name.equalsIgnoreCase("Entradilla")) {
			newsActual.setEntradilla(parser.nextText());
		} else if (name.equalsIgnoreCase("ImageSourceMiniatura")) {
			newsActual.setImageMiniatura(parser.nextText());
		} else if (name.equalsIgnoreCase("ImageSourceDetalle")) {
			newsActual.setImageDetalle(parser.nextText());
		} else if (name.equalsIgnoreCase("Cuerpo")) {
			newsActual.setContent(parser.nextText());
		}

	}

	private void finalizeTag(XmlPullParser parser) {
		String name = parser.getName();

		if (name.equalsIgnoreCase("noticia")) {
			if (newsActual != null) {
				listNews.add(newsActual);
			}
		}
	}

	/**
	 * The last time(date and hour) this data structure was called
	 * @return the last time(date and hour) this data structure was called
	 */
	public Calendar getLastCalled() {
		return lastCalled;
	}

	public List<NewsVideo> getListNews() {	
		return listNews;
	}


}
