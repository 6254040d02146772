/*
 * A Parcelable holder for an int, a long and a string. The Parcel constructor reads the fields in
 * the same order that writeToParcel writes them, and CREATOR ties the two together so that Android
 * can rebuild the object from its arguments.
 */
package app.meeting.dialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The values a dialog is shown with (an int, an id and a text), kept in its arguments.
 */
public class ZMDialogParam implements Parcelable {
    public int intValue;
    public long longValue;
    public String stringValue;

    public ZMDialogParam(int intValue, long longValue, String stringValue) {
        this.intValue = intValue;
        this.longValue = longValue;
        this.stringValue = stringValue;
    }

    /**
     * The reads must follow writeToParcel's order of int, long, string; changing the order on one
     * side only would hand the values to the wrong fields.
     */
    public ZMDialogParam(Parcel in) {
        intValue = in.readInt();
        longValue = in.readLong();
        stringValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(intValue);
        out.writeLong(longValue);
        out.writeString(stringValue);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    public static final Creator<ZMDialogParam> CREATOR = new Creator<ZMDialogParam>() {
        @Override
        public ZMDialogParam createFromParcel(Parcel in) {
            return new ZMDialogParam(in);
        }

        @Override
        public ZMDialogParam[] newArray(int size) {
            return new ZMDialogParam[size];
        }
    };
}
