/*
 * Holds one query-and-answer pair of a microbiology culture as Gson reads it. It is Serializable
 * so that the list held by LaboratoryDetailModel can be serialized together with its owner.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One answered query of a microbiology specimen (e.g. "Organism" - "E. coli"), with the
 * specimen's kind.
 */
public class LstMicSpecQueryResult implements Serializable {

    @Expose
    @SerializedName("Paratype")
    public String paratype;

    @Expose
    @SerializedName("QUERYSTRING")
    public String QUERYSTRING;

    /**
     * The answer is free text, and nothing here parses it.
     */
    @Expose
    @SerializedName("QUERYRESULT")
    public String QUERYRESULT;

    public String getParatype() {
        return paratype;
    }

    public String getQUERYSTRING() {
        return QUERYSTRING;
    }

    public String getQUERYRESULT() {
        return QUERYRESULT;
    }
}
