/*
 * A plain holder of a title and a description, set once by the constructor, with getters only and
 * no setters.
 */
package edu.lormelia.family_hifazat.models;

/**
 * A heading and its text, one row of a query result.
 */
public class BannerModel {
    public String title;
    public String description;

    public BannerModel(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
