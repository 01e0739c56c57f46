/*
 * Builds an XmlPullParser for subclasses that walk XML and fill data objects, reading either a
 * literal string or an HTTP resource. The constructors fix the source once. getXmlPullParser then
 * uses a string reader, a gunzipping reader or a raw UTF-8 stream, asking isFileCompressInGzip
 * first for URL sources. Each helper opens its own URLConnection, so the gzip check and the read
 * happen on separate connections.
 */
package com.gi.lfp.data.parser;

import android.util.Xml;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.GZIPInputStream;

import org.xmlpull.v1.XmlPullParser;

/**
 * Model para leer archivos Xml y montar datos en objetos data
 *
 */
public abstract class BaseFeedParser implements FeedParser {
    
    /**
     * Stays null when the URL text is malformed or when the string constructor is used; the
     * network helpers then catch the resulting exception and return false or null.
     */
    private URL feedUrl;
    private boolean isString = false;
    private String stringData;
    
    protected BaseFeedParser(String feedUrl){
        try {
            this.feedUrl = new URL(feedUrl);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
     
    /**
     * With isString true the first argument is the XML itself, not an address, and no URL is
     * built.
     */
    protected BaseFeedParser(String feedUrl, boolean isString){
        if(!isString){
            try {
                this.feedUrl = new URL(feedUrl);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            this.isString = isString;
            this.stringData = feedUrl;
        }
    }

    //////////////////////////////////////////////////
    // METODOS DE LOGICA
    //////////////////////////////////////////////////
     
    protected XmlPullParser getXmlPullParser() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
         
        try {
            // String data is checked first, so no connection is opened for it.
            if(this.isString){
                parser.setInput(new StringReader(this.stringData));
            }else if(this.isFileCompressInGzip()) {
                parser.setInput(this.getBufferedReader());
            }else {
                parser.setInput(this.getInputStream() ,"UTF-8");                
            }
            return parser;
        }catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
    
    
    /**
     * Returns false when the Content-Encoding header is absent or any error occurs, because every
     * exception is swallowed, including the one from calling contains on a null header.
     */
    protected boolean isFileCompressInGzip() throws Exception {
        boolean isFileCompress = false;
        
        try {
            URLConnection urlConnection = feedUrl.openConnection();
            // The 4500 ms limit bounds only the connect phase; no read timeout is set.
            urlConnection.setConnectTimeout(4500);
            isFileCompress = urlConnection.getContentEncoding().contains("gzip");
        }catch (Exception e) {}
        
        return isFileCompress;
        
    }
    
    protected InputStream getInputStream() {
        InputStream inputStream = null; 
        
        try {
            URLConnection urlConnection = this.feedUrl.openConnection();
            urlConnection.setConnectTimeout(4500);
            urlConnection.getContentEncoding();
            inputStream = urlConnection.getInputStream();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return inputStream;
    }
    
    
    protected BufferedReader getBufferedReader(){
        BufferedReader bufferedReader = null;
          
        try {
            URLConnection urlConnection = this.feedUrl.openConnection();
            urlConnection.setConnectTimeout(4500);
            GZIPInputStream gzipInputStream = new GZIPInputStream(urlConnection.getInputStream());
            // Decoded with the platform default charset, unlike the UTF-8 used for the plain
            // stream; any failure leaves the result null.
            bufferedReader = new BufferedReader(new InputStreamReader(gzipInputStream));             
        }catch (Exception e) {
        }
        
        return bufferedReader;
    }

}
