/*
 * Plain holder of a dial target's kind, count, label, status and error details.
 */
package app.sip.contact;

public class DialTarget {
    public int kind;
    public int count;
    public String label;
    public int status;
    public int errorCode;
    public String errorMessage;

    public int getCount() {
        return count;
    }
}
