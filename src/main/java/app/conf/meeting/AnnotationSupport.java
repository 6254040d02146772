/*
 * Returns false when there is no conference context; otherwise both the context's annotationOff
 * field and the annotation data manager's attendee setting must allow annotation.
 */
package app.conf.meeting;

import com.zipow.annotate.AnnoDataMgr;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.CmmConfContext;

/**
 * Whether annotation can be used in the meeting in progress: the meeting allows it and the
 * attendees' annotation is not turned off.
 */
public class AnnotationSupport {
    public static boolean isEnabled() {
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        return confContext != null && !confContext.annotationOff && !AnnoDataMgr.getInstance().getAttendeeAnnotateDisable();
    }
}
