/*
 * Downloads JSON from a URL and maps it with Gson to gallery image entries. getImagesData gets the
 * text from getURLContentString, which reads the stream from getInputStream, and then takes the
 * list from a GalleryDataList. Any failure is printed and yields the empty list.
 */
package com.gi.lfp.data.parser;

import com.gi.lfp.data.GalleryData;
import com.gi.lfp.data.GalleryDataList;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.simple.parser.JSONParser;

public class GalleryImagesJSONParser extends JSONParser {

	private String url;

	public GalleryImagesJSONParser(String url) {
		this.url = url;
	}


	public List<GalleryData> getImagesData() {

		List<GalleryData> result = new ArrayList<GalleryData>();

		Gson gson = new Gson();
		try {
			String jsonContent = getURLContentString();
			GalleryDataList imageList = gson.fromJson(jsonContent, GalleryDataList.class);
			// A null mapping result throws here and is caught below, which leaves the empty list.
			result = imageList.getImages();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}


	/**
	 * Returns the content of the {@link InputStream} object as a String.
	 * @return the content of the {@link InputStream} object as a String
	 * @throws IOException
	 */
	private String getURLContentString() throws IOException {
		
		final char[] buffer = new char[0x10000];
		StringBuilder out = new StringBuilder();		
		// A null stream from getInputStream makes this constructor throw, and getImagesData
		// catches that.
		Reader in = new InputStreamReader(getInputStream(), "UTF-8");
		int read;		
		try {
			do {
				read = in.read(buffer, 0, buffer.length);
				// Reads up to 65536 chars per pass until read returns -1.
				if (read > 0) {
					out.append(buffer, 0, read);
				}
			} while (read >= 0);
		} finally {
			in.close();
		}
		
		String result = out.toString();
		
		return result;
	}


	/**
	 * Protected so a subclass can supply another source; returns null when connecting fails, with
	 * a 4.5-second connect timeout.
	 */
	protected InputStream getInputStream() {
		InputStream inputStream = null;
		try {
			URL jsonURL = new URL(url);

			URLConnection urlConnection = jsonURL.openConnection();
			urlConnection.setConnectTimeout(4500);
			urlConnection.getContentEncoding();
			inputStream = urlConnection.getInputStream();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return inputStream;
	}

}
