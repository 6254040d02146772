/*
 * Carries a card number, a new password and a reset code under the keys CardNumber, Password and
 * PasswordResetCode, and serializes itself with AppHelper.getGsonWithoutDateTimeAdapter. No
 * constructor sets these fields, so all three start null and must be filled through setters.
 */
package edu.lormelia.family_hifazat.models.sending_model;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewPasswordModel {
    @Expose
    @SerializedName("CardNumber")
    public String cardnumber;

    @Expose
    @SerializedName("Password")
    public String password;
    /**
     * Held as a String, so the code keeps any leading zeros exactly as they were entered.
     */
    @Expose
    @SerializedName("PasswordResetCode")
    public String passwordresetcode;

    public String getCardnumber() {
        return cardnumber;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordresetcode() {
        return passwordresetcode;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordresetcode(String passwordresetcode) {
        this.passwordresetcode = passwordresetcode;
    }


    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
