/*
 * Describes one attachment as three JSON properties, ContentLength, FileDescription and FileName.
 * Gson's @SerializedName maps each property onto a public field, and the accessors simply read and
 * write those fields.
 */
package edu.lormelia.family_hifazat.models.sending_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attachmentlist {


    /**
     * An int, so it is never null; if it is never set, it stays 0 and that is the value any
     * serializer sees.
     */
    @Expose
    @SerializedName("ContentLength")
    public int contentlength;
    @Expose
    @SerializedName("FileDescription")
    public String filedescription;
    @Expose
    @SerializedName("FileName")
    public String filename;

    public int getContentlength() {
        return contentlength;
    }

    public String getFiledescription() {
        return filedescription;
    }

    public String getFilename() {
        return filename;
    }

    public void setContentlength(int contentlength) {
        this.contentlength = contentlength;
    }

    public void setFiledescription(String filedescription) {
        this.filedescription = filedescription;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
