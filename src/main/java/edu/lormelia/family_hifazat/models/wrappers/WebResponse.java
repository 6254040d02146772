/*
 * Wraps a reply whose payload type T the caller picks when parsing. The success flag, the message
 * and the result are all read from this same object.
 */
package edu.lormelia.family_hifazat.models.wrappers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every server reply: the payload, the server's message and whether the call
 * succeeded.
 */
public class WebResponse<T> {
    @SerializedName("Result")
    @Expose
    public T result;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Success")
    @Expose
    public boolean success;
}
