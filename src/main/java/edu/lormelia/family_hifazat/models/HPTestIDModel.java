/*
 * Wraps a single requested test id so that it serializes as a JSON object with one
 * RequestedTestProcID key. The only constructor takes that id.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HPTestIDModel {

    @Expose
    @SerializedName("RequestedTestProcID")
    public String requestedtestprocid;

    public HPTestIDModel(String requestedTestProcID) {
        this.requestedtestprocid = requestedTestProcID;
    }

    public String getRequestedtestprocid() {
        return requestedtestprocid;
    }

    public void setRequestedtestprocid(String requestedtestprocid) {
        this.requestedtestprocid = requestedtestprocid;
    }

    /**
     * Prints that one-key object through AppHelper's Gson.
     */
    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
