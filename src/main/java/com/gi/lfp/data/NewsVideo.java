/*
 * Holds one item of a combined news and video feed, tagged by TypeNews, with date handling like
 * News and ordering by date. Items sort newest first through compareTo. setDate(String) fills
 * either the parsed date or the raw dateString, and getDateString prefers the raw text.
 * getImageName picks an identifier from an image URL, and the path segment it uses depends on the
 * type.
 */
package com.gi.lfp.data;

import com.gi.libraryutility.utils.DatePlus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NewsVideo implements Comparable<NewsVideo>{
	
	public enum TypeNews {
		News,
		Video
	};
	
	private String id;
	private String title;
	private String entradilla;
	private String content;
	private String dateString;	
	private String linkHref;
	private String imageUrl;
	
	private Date date;
	/**
	 * Static and shared by every instance; parses text such as 2014-05-10T20:00:00 with the US
	 * locale and no time zone part.
	 */
	final private static SimpleDateFormat FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    private static final String DATE_FORMATTER = "dd/MM/yyyy";
	private String imageMiniatura;
	private String imageDetalle;
	
	private TypeNews typeNews;
	
    public NewsVideo (TypeNews typeNews){
        this.typeNews = typeNews;
    }
    
	@Override
	public int compareTo(NewsVideo another) {
		int res = 0;
		if (this.getDate() != null && another != null && another.getDate() != null)
			res = another.getDate().compareTo(this.getDate());
		return res;
	}	
	
    public String getDateString() {
        return getDateString(DATE_FORMATTER);
    }

    /**
     * Raw dateString first, then date formatted through DatePlus with the pattern, otherwise an
     * empty string, which is also the result when formatting throws.
     */
    public String getDateString(String formatterString) {
        String newsDateString = "";

        if (dateString != null){
        	newsDateString = dateString;
        }
        else if (date != null){
            try {
                DatePlus datePlus = new DatePlus(date);
                newsDateString = datePlus.obtenerCadena(formatterString);
            } catch (Exception ex) {
               ex.printStackTrace();
            }
        }
        
        return newsDateString;
    }     
 
    public Date getDate() {
    	return date;
    }
    
    /**
     * On a parse failure, date keeps whatever value it had before, but getDateString still shows
     * the raw text because dateString is checked first.
     */
    public void setDate (String date){
        try {
            this.date = FORMATTER.parse(date);
        } catch (Exception ex) {
        	this.dateString = date;
        }
    }     
    
	public String getImageName(){
		return getImageName(this.imageUrl, this.typeNews);
	}	
	
	public String getImageName(String imageUrlPath){
		return getImageName(imageUrlPath, this.typeNews);
	}
	
	public String getImageName(String imageUrlPath, TypeNews typeNews){
		String imageName = "";
		if (imageUrlPath != null && imageUrlPath.length() > 0){
			
			String[] uriImage = imageUrlPath.split("/");
			if (uriImage != null && uriImage.length > 1){
				
				if (typeNews == TypeNews.News){
					imageName = uriImage[uriImage.length - 1];
					if (imageName.lastIndexOf(".") != -1){
						imageName = imageName.substring(0, imageName.lastIndexOf("."));
					}
				}
				else if (typeNews == TypeNews.Video){
					imageName = uriImage[uriImage.length - 2];
				}
			}
		}
		return imageName;
	}	
	
	public TypeNews getTypeNews() {
		return typeNews;
	}

	public void setTypeNews(TypeNews typeNews) {
		this.typeNews = typeNews;
	}	

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getEntradilla() {
		return entradilla;
	}

	public void setEntradilla(String entradilla) {
		this.entradilla = entradilla;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImageMiniatura() {
		return imageMiniatura;
	}

	public void setImageMiniatura(String imageMiniatura) {
		this.imageMiniatura = imageMiniatura;
	}

	public String getImageDetalle() {
		return imageDetalle;
	}

	public void setImageDetalle(String imageDetalle) {
		this.imageDetalle = imageDetalle;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getLinkHref() {
		return linkHref;
	}

	public void setLinkHref(String linkHref) {
		this.linkHref = linkHref;
	}
	
}
