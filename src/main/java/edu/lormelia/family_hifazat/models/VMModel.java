/*
 * Gson fills five lists of registration options from the JSON keys named in @SerializedName. The
 * getters and setters only read and replace the field references without copying them, so changes
 * a caller makes to a returned list are visible here.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import edu.lormelia.family_hifazat.models.receiving_model.RegisterOptionsModel;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also needs each non-null list and its RegisterOptionsModel
 * elements to be serializable.
 */
public class VMModel implements Serializable {
    @SerializedName("CurrentCountryList")
    @Expose
    public List<RegisterOptionsModel> currentCountryList = null;
    @SerializedName("PermanentCountryList")
    @Expose
    public List<RegisterOptionsModel> permanentCountryList = null;
    @SerializedName("GenderList")
    @Expose
    public List<RegisterOptionsModel> genderList = null;
    @SerializedName("NationalityList")
    @Expose
    public List<RegisterOptionsModel> nationalityList = null;
    @SerializedName("YesNoList")
    @Expose
    public List<RegisterOptionsModel> yesNoList = null;

    /**
     * Changing this value makes instances serialized earlier fail to deserialize with an
     * InvalidClassException.
     */
    public static final long serialVersionUID = 239803430888701467L;

    public List<RegisterOptionsModel> getCurrentCountryList() {
        return currentCountryList;
    }

    public List<RegisterOptionsModel> getGenderList() {
        return genderList;
    }

    public List<RegisterOptionsModel> getNationalityList() {
        return nationalityList;
    }

    public List<RegisterOptionsModel> getPermanentCountryList() {
        return permanentCountryList;
    }

    public List<RegisterOptionsModel> getYesNoList() {
        return yesNoList;
    }

    public void setCurrentCountryList(List<RegisterOptionsModel> currentCountryList) {
        this.currentCountryList = currentCountryList;
    }

    public void setGenderList(List<RegisterOptionsModel> genderList) {
        this.genderList = genderList;
    }

    public void setNationalityList(List<RegisterOptionsModel> nationalityList) {
        this.nationalityList = nationalityList;
    }

    public void setPermanentCountryList(List<RegisterOptionsModel> permanentCountryList) {
        this.permanentCountryList = permanentCountryList;
    }

    public void setYesNoList(List<RegisterOptionsModel> yesNoList) {
        this.yesNoList = yesNoList;
    }
}
