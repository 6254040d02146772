/*
 * Subclasses the Zoom SDK meeting activity; onCreate only hands off to the superclass and adds no
 * behavior.
 */
package edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.zoommeetingui;

import android.os.Bundle;

import us.zoom.sdk.MeetingActivity;

public class CustomZoomUIActivity extends MeetingActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
