/*
 * Fetches a URL's body as text and parses it as JSON with json-simple, reading it through gzip by
 * default. readContentUrl opens the connection, picks a decoder, joins the lines, and rethrows URL
 * and I/O errors after printing them. existsUrl only tests whether a stream can be opened.
 */
package com.gi.lfp.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.GZIPInputStream;

import org.json.simple.JSONValue;

public class UrlPlus {
	public static Object readUrlInJson(String adressUrl) throws Exception{
		return readUrlInJson(adressUrl, true);
	}
	
	public static Object readUrlInJson(String adressUrl, boolean isCompressGzip) throws Exception{
		String contentUrl = readContentUrl(adressUrl, isCompressGzip);
		return JSONValue.parse(contentUrl);
	}
	
	private static String readContentUrl(String adresssUrl, boolean isCompressGzip) throws Exception{
		String contentUrl = "";
		try {
			URL url = new URL(adresssUrl);
			URLConnection conn = url.openConnection();
			// Only the connect timeout is set, at 4500 ms; reads have no timeout here.
			conn.setConnectTimeout(4500);
			InputStream is = conn.getInputStream();
			
			BufferedReader di;
			
			// If the gzip header cannot be read, this opens the URL again and reads it as
			// UTF-8; the gzip path decodes with the platform default charset.
			if(isCompressGzip){
				try{
					GZIPInputStream gs = new GZIPInputStream(is);
					di = new BufferedReader(new InputStreamReader(gs));
				}catch(Exception e){
					conn = url.openConnection();
					conn.setConnectTimeout(4500);
					is = conn.getInputStream();
					di = new BufferedReader(new InputStreamReader(is, "UTF-8"));
				}
			}else{
				di = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			}
			
			String line;
			// Lines are joined with no separator and any literal backslash-r text is removed, so
			// the lines a\rb and c give abc.
			while((line = di.readLine()) != null){
				contentUrl += StringPlus.replaceString(line, StringPlus.BAR_R, StringPlus.NOTHIN);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			throw e;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw e;
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
		return contentUrl;
	}
	
	public static boolean existsUrl(URL url) {  
		boolean exist = false;
		try {
			URLConnection conn = url.openConnection();
			conn.setConnectTimeout(4500);
			// Opening the stream is the test; any exception yields false.
			new InputStreamReader(conn.getInputStream());
			exist = true;
		} catch (Exception e) {
		}
	    return exist;   
	}
}
