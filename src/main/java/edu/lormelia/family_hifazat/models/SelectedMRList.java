/*
 * Wraps one MR number under the JSON key "UserMRNumber", the shape of each item in SearchModel's
 * selectedMRList. The only constructor takes the number, so each entry is built holding its value.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedMRList {

    public final static long serialVersionUID = 5241192550428669575L;

    @SerializedName("UserMRNumber")
    @Expose
    public String userMRNumber;

    public SelectedMRList(String userMRNumber) {
        this.userMRNumber = userMRNumber;
    }

    public String getUserMRNumber() {
        return userMRNumber;
    }

    public void setUserMRNumber(String userMRNumber) {
        this.userMRNumber = userMRNumber;
    }
}
