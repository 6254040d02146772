/*
 * Serializable record of a call's name, start time and number, set once by the constructor.
 */
package app.sip.contact;

import java.io.Serializable;

public class SipCallSnapshot implements Serializable {

    public String name;

    public long startTime;

    public String number;

    public SipCallSnapshot(String name, long startTime, String number) {
        this.name = name;
        this.startTime = startTime;
        this.number = number;
    }
}
