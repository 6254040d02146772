/*
 * Checks that a host can start cloud recording from the in-meeting More menu. Every piece of
 * ConfMgr state is written before setupActivity, so the activity and the tip read a connected
 * conference whose own user is host and whose record manager permits cloud recording. The test
 * then shows MeetingMoreTip and checks that the start button is visible and the status row is
 * hidden. Clicking start must begin recording and remove the tip from the fragment manager.
 */
package app.conf.interpretation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.zipow.videobox.ConfActivityNormal;
import com.zipow.videobox.confapp.AudioSessionMgr;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfAppProtos;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.RecordMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeetingMoreTipTest {
    @Test
    public void hostStartsCloudRecordingFromTheMoreMenuWhichThenCloses() {
        ConfMgr confMgr = ConfMgr.getInstance();
        confMgr.confConnected = true;
        confMgr.myself = new CmmUser();
        confMgr.myself.host = true;
        confMgr.myself.audioStatusObj = new ConfAppProtos.CmmAudioStatus();
        // The context, status, audio session and record manager are all filled in, so the tip has
        // no null ConfMgr member to read while it lays out its rows.
        confMgr.confContext = new CmmConfContext();
        confMgr.confStatusObj = new CmmConfStatus();
        confMgr.audioObj = new AudioSessionMgr();
        confMgr.recordMgr = new RecordMgr();
        confMgr.recordMgr.canStartCMR = true;
        ConfActivityNormal activity = Robolectric.setupActivity(ConfActivityNormal.class);

        MeetingMoreTip tip = new MeetingMoreTip();
        tip.setArguments(new Bundle());
        tip.show(activity.getSupportFragmentManager(), MeetingMoreTip.class.getName(), 0L);
        // The show call only schedules the fragment transaction, and idling the main looper runs
        // it so that the tip's views exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tip.btnStartRecord.getVisibility());
        assertEquals(View.GONE, tip.llRecordStatus.getVisibility());

        tip.btnStartRecord.performClick();
        // The looper is idled again so that work posted by the click, including the dismissal, has
        // finished before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confMgr.recordMgr.isRecordingInProgress());
        // The lookup uses the same tag that was passed to show, so a null result means the tip
        // dismissed itself after starting the recording.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(MeetingMoreTip.class.getName()));
    }
}
