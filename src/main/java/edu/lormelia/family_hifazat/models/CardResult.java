/*
 * Holds six String values keyed by device kind (phone, tablet, iPhone, iPad, web and all devices),
 * read from or written to JSON under the @SerializedName keys. Each field has one getter and one
 * setter, and the class has no other logic.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardResult {

    @SerializedName("Phone")
    @Expose
    public String phone;

    @SerializedName("Tablet")
    @Expose
    public String tablet;

    @SerializedName("IPhone")
    @Expose
    public String iphone;

    @SerializedName("IPad")
    @Expose
    public String ipad;

    @SerializedName("Web")
    @Expose
    public String web;

    /**
     * The all-devices value is stored on its own, and nothing here combines it with the per-device
     * fields or checks it against them.
     */
    @SerializedName("AllDevices")
    @Expose
    public String alldevices;

    public String getAlldevices() {
        return alldevices;
    }

    public String getIpad() {
        return ipad;
    }

    public String getIphone() {
        return iphone;
    }

    public String getPhone() {
        return phone;
    }

    public String getTablet() {
        return tablet;
    }

    public String getWeb() {
        return web;
    }

    public void setAlldevices(String alldevices) {
        this.alldevices = alldevices;
    }

    public void setIpad(String ipad) {
        this.ipad = ipad;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTablet(String tablet) {
        this.tablet = tablet;
    }

    public void setWeb(String web) {
        this.web = web;
    }
}
