/*
 * Carries one feed item, the type that MatchPreview and MatchReport each wrap: a publication date,
 * a title, a description, a list of Enclosure entries and several alternative text bodies, plus an
 * image string. Every field is read-only here and may be null when absent.
 */
package com.gi.lfp.data;

import java.util.List;

public class Item {

	private String pubDate;
	private String title;
	private String description;
	private List<Enclosure> enclosure;
	private String content_encoded;
	private String importancia;
	private String content_sportium;
	private String content;
	private String img;

	public String getPubDate() {
		return pubDate;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public List<Enclosure> getEnclosure() {
		return enclosure;
	}

	public String getContent_encoded() {
		return content_encoded;
	}

	public String getImportancia() {
		return importancia;
	}

	public String getContent_sportium() {
		return content_sportium;
	}

	public String getContent() {
		return content;
	}

	public String getImg() {
		return img;
	}
}
