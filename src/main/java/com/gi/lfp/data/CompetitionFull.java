/*
 * Merges a Competition with its CompetitionConfig into one object. The constructor copies the
 * competition's values through the parent's setters and stores the config's values in separate
 * fields ending in Config. As a result, both the competition's and the config's slug, name, and
 * active flag sit side by side and can differ.
 */
package com.gi.lfp.data;

public class CompetitionFull extends Competition {

    private String imageConfig;
    private String slugConfig;
    private Boolean activeConfig;
    private Boolean classification;
    private Integer order;
    private Boolean uniqueRound;
    private String nameConfig;

    /**
     * Neither argument may be null; either one throws NullPointerException on its first getter
     * call.
     */
    public CompetitionFull(Competition competition, CompetitionConfig competitionConfig){
        super.setSlug(competition.getSlug());
        super.setName(competition.getName());
        super.setId(competition.getId());
        super.setActive(competition.getActive());
        super.setSeason_fk(competition.getSeason_fk());
        super.setActive_round(competition.getActive_round());
        super.setRounds(competition.getRounds());

        // These fields do not overwrite the parent's fields: getSlug() returns the competition's
        // slug, while getSlugConfig() returns the config's.
        this.imageConfig = competitionConfig.getImage();
        this.slugConfig = competitionConfig.getSlug();
        this.activeConfig = competitionConfig.getActive();
        this.classification = competitionConfig.getClassification();
        this.order = competitionConfig.getOrder();
        this.uniqueRound = competitionConfig.getUniqueRound();
        this.nameConfig = competitionConfig.getName();
    }

    public String getImageConfig() {
        return imageConfig;
    }

    public void setImageConfig(String image) {
        this.imageConfig = image;
    }

    public String getSlugConfig() {
        return slugConfig;
    }

    public void setSlugConfig(String slug) {
        this.slugConfig = slug;
    }

    public Boolean getActiveConfig() {
        return activeConfig;
    }

    public void setActiveConfig(Boolean active) {
        this.activeConfig = active;
    }

    public Boolean getClassification() {
        return classification;
    }

    public void setClassification(Boolean classification) {
        this.classification = classification;
    }

    /**
     * May be null when the config had no order, so sorting by it must handle null before unboxing.
     */
    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Boolean getUniqueRound() {
        return uniqueRound;
    }

    public void setUniqueRound(Boolean uniqueRound) {
        this.uniqueRound = uniqueRound;
    }

    public String getNameConfig() {
        return nameConfig;
    }

    public void setNameConfig(String name) {
        this.nameConfig = name;
    }
}
