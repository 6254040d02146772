/*
 * Maps the server's version and settings reply: one integer version code plus ten flags kept as
 * strings. Callers therefore compare the flags' text rather than reading booleans. Only the
 * version code has a setter; the flags are only read.
 */
package edu.lormelia.family_hifazat.models.sending_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's app version and feature switches ("true"/"false" texts); the splash screen also
 * fills one with the installed version code to compare.
 */
public class AppVersionModel {

    /**
     * Being an int, a missing key leaves 0, which is below any real Android version code.
     */
    @Expose
    @SerializedName("Andappversioncode")
    public int andappversioncode;
    /**
     * Each flag holds the server's text exactly as sent, and a missing key leaves null. Comparing
     * against the literal first, as in "true".equals(flag), avoids a null dereference.
     */
    @Expose
    @SerializedName("ISONLINEAPPTENABLE")
    public String isonlineapptenable;
    @Expose
    @SerializedName("ISHOMEPHLEBOTOMYENABLED")
    public String ishomephlebotomyenabled;
    @Expose
    @SerializedName("ENABLEFEEDFORM")
    public String enablefeedform;
    @Expose
    @SerializedName("ISAPPTADVANCEPAYMENTENABLED")
    public String isapptadvancepaymentenabled;
    @Expose
    @SerializedName("ISADVANCEPAYMENTENABLEDFMIC")
    public String isadvancepaymentenabledfmic;
    @Expose
    @SerializedName("ISZOOMENABLED")
    public String iszoomenabled;
    @Expose
    @SerializedName("ISZOOMENABLEDFMIC")
    public String iszoomenabledfmic;
    @Expose
    @SerializedName("IsCreditCardPayEnabled")
    public String isCreditCardPayEnabled;
    @Expose
    @SerializedName("IsEasyPaisaPayEnabled")
    public String isEasyPaisaPayEnabled;
    @Expose
    @SerializedName("ENABLECORPPATIENT")
    public String enablecorppatient;

    public int getAndappversioncode() {
        return andappversioncode;
    }

    public void setAndappversioncode(int andappversioncode) {
        this.andappversioncode = andappversioncode;
    }

    /**
     * These getter names follow the upper-case JSON keys rather than the field names, and each
     * returns the raw text.
     */
    public String getISONLINEAPPTENABLE() {
        return isonlineapptenable;
    }

    public String getISHOMEPHLEBOTOMYENABLED() {
        return ishomephlebotomyenabled;
    }

    public String getENABLEFEEDFORM() {
        return enablefeedform;
    }

    public String getISAPPTADVANCEPAYMENTENABLED() {
        return isapptadvancepaymentenabled;
    }

    public String getISADVANCEPAYMENTENABLEDFMIC() {
        return isadvancepaymentenabledfmic;
    }

    public String getISZOOMENABLED() {
        return iszoomenabled;
    }

    public String getISZOOMENABLEDFMIC() {
        return iszoomenabledfmic;
    }

    public String getIsCreditCardPayEnabled() {
        return isCreditCardPayEnabled;
    }

    public String getIsEasyPaisaPayEnabled() {
        return isEasyPaisaPayEnabled;
    }

    public String getENABLECORPPATIENT() {
        return enablecorppatient;
    }
}
