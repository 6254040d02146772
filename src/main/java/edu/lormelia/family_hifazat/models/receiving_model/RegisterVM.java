/*
 * Groups six option lists read from one server reply, each a list of text and value pairs under
 * its own JSON key. The getters hand back the stored lists themselves. Being Serializable, with
 * Serializable elements, the whole object can travel in an Intent or Bundle between screens.
 */
package edu.lormelia.family_hifazat.models.receiving_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The sign-up options sent by the server: the lists the registration and add-member forms offer.
 */
public class RegisterVM implements Serializable {
    /**
     * A list whose key is absent from the reply stays null, so callers must check each list before
     * reading it.
     */
    @SerializedName("CurrentCountryList")
    @Expose
    public List<RegisterOptionsModel> currentCountryList;
    @SerializedName("PermanentCountryList")
    @Expose
    public List<RegisterOptionsModel> permanentCountryList;
    @SerializedName("NationalityList")
    @Expose
    public List<RegisterOptionsModel> nationalityList;
    @SerializedName("GenderList")
    @Expose
    public List<RegisterOptionsModel> genderList;
    @SerializedName("RegionList")
    @Expose
    public List<RegisterOptionsModel> regionList;
    @SerializedName("RelationsList")
    @Expose
    public List<RegisterOptionsModel> relationsList;

    public List<RegisterOptionsModel> getCurrentCountryList() {
        return currentCountryList;
    }

    public List<RegisterOptionsModel> getPermanentCountryList() {
        return permanentCountryList;
    }

    public List<RegisterOptionsModel> getNationalityList() {
        return nationalityList;
    }

    public List<RegisterOptionsModel> getGenderList() {
        return genderList;
    }

    public List<RegisterOptionsModel> getRegionList() {
        return regionList;
    }

    public List<RegisterOptionsModel> getRelationsList() {
        return relationsList;
    }
}
