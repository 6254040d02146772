/*
 * Bundles a heading, a subheading and an image string set by the constructor. getImageURL returns
 * the image string, and the public fields can still be reassigned directly.
 */
package edu.lormelia.family_hifazat.models.extramodels;

public class HomeModel {
    public String mHeading;
    public String mSubHeading;
    public String mImage;

    public HomeModel(String heading, String subheading, String image) {
        mHeading = heading;
        mSubHeading = subheading;
        mImage = image;
    }

    public String getHeading() {
        return mHeading;
    }
    public String getImageURL(){
        return mImage;
    }
    public String getSubHeading() {
        return mSubHeading;
    }

}
