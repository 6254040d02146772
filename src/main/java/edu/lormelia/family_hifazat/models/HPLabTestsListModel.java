/*
 * Holds one lab test entry from the "lstTest" array of HPLabsAndCityListModel. The id, mnemonic,
 * description, charges and notes come from JSON as strings, while position and isSelected are
 * unannotated local fields tracking the item's index and whether it is chosen. The two keys
 * IsHomePhlebotomyTest and bIsHomePhlebotomyTest are read into two separate string fields, and
 * neither is converted to a boolean here. toString produces the JSON form via AppHelper's Gson.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HPLabTestsListModel {

    /**
     * Charges stay as the text sent. A total over several selected tests needs each value parsed
     * first; for example, "500" and "750" add to 1250 only after conversion.
     */
    @Expose
    @SerializedName("Charges")
    public String charges;
    @Expose
    @SerializedName("Description")
    public String Description;
    @Expose
    @SerializedName("IsHomePhlebotomyTest")
    public String IsHomePhlebotomyTest;
    @Expose
    @SerializedName("Mnemonic")
    public String mnemonic;
    /**
     * Has no SerializedName or Expose. It is 0 until setPosition is called or the public field is
     * assigned.
     */
    public int position;
    @Expose
    @SerializedName("SpecialInstruction")
    public String specialinstruction;
    @Expose
    @SerializedName("TestUnAvailableReason")
    public String TestUnAvailableReason;
    @Expose
    @SerializedName("TestId")
    public String testid;
    @Expose
    @SerializedName("UserNotes")
    public String usernotes;
    @Expose
    @SerializedName("bIsHomePhlebotomyTest")
    public String bIsHomePhlebotomyTest;
    /**
     * Starts false on every new instance, since the implicit no-arg constructor runs this
     * initializer. Besides setSelected, the public field can be written directly.
     */
    public boolean isSelected=false;

    public String getCharges() {
        return charges;
    }

    public String getDescription() {
        return Description;
    }

    public String getIsHomePhlebotomyTest() {
        return IsHomePhlebotomyTest;
    }

    public String getMnemonic() {
        return mnemonic;
    }

    public int getPosition() {
        return position;
    }

    public String getSpecialinstruction() {
        return specialinstruction;
    }

    public String getTestUnAvailableReason() {
        return TestUnAvailableReason;
    }

    public String getTestid() {
        return testid;
    }

    public String getUsernotes() {
        return usernotes;
    }

    public String getbIsHomePhlebotomyTest() {
        return bIsHomePhlebotomyTest;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setIsHomePhlebotomyTest(String isHomePhlebotomyTest) {
        IsHomePhlebotomyTest = isHomePhlebotomyTest;
    }

    public void setMnemonic(String mnemonic) {
        this.mnemonic = mnemonic;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSpecialinstruction(String specialinstruction) {
        this.specialinstruction = specialinstruction;
    }

    public void setTestUnAvailableReason(String testUnAvailableReason) {
        TestUnAvailableReason = testUnAvailableReason;
    }

    public void setTestid(String testid) {
        this.testid = testid;
    }

    public void setUsernotes(String usernotes) {
        this.usernotes = usernotes;
    }

    public void setbIsHomePhlebotomyTest(String bIsHomePhlebotomyTest) {
        this.bIsHomePhlebotomyTest = bIsHomePhlebotomyTest;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }

}
