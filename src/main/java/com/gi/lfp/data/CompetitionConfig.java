/*
 * The settings of one competition: active, classification and uniqueRound flags, id, order, image,
 * slug and name, all readable only.
 */
package com.gi.lfp.data;

public class CompetitionConfig {

	/**
	 * The flags are boxed Booleans, so each can be null as well as true or false, and unboxing a
	 * null one throws.
	 */
	private Boolean active;
	private Integer id;
	private String image;
	private String slug;
	private Boolean classification;
	private Integer order;
	private Boolean uniqueRound;
	private String name;

	public Boolean getActive() {
		return active;
	}

	public Integer getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getSlug() {
		return slug;
	}

	public Boolean getClassification() {
		return classification;
	}

	public Integer getOrder() {
		return order;
	}

	public Boolean getUniqueRound() {
		return uniqueRound;
	}

	public String getName() {
		return name;
	}
}
