/*
 * A TextView whose only addition is setMeetingName, which shows the given string as its text;
 * MyMeetingActivity fills it with the meeting number.
 */
package edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The meeting's name (or number) at the top of the meeting screen.
 */
public class MeetingNameView extends TextView {
    public MeetingNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMeetingName(String meetingName) {
        setText(meetingName);
    }
}
