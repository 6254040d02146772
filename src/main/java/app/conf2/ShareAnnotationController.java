/*
 * Exposes annotation drawing controls that act on the annotation view held by AnnotationManager,
 * plus checks for attendee annotation and local sharing that read the conference share object.
 * Each drawing call first requires a ready meeting and enabled annotation support and returns
 * SDKERR_WRONG_USEAGE otherwise. It then returns SDKERR_OTHER_ERROR if no view exists, or
 * SDKERR_SUCCESS after calling the view. The constructor registers a bridge listener for user
 * status and a share UI listener that passes annotation-support changes to the AnnotationListener
 * instances in shareListeners.
 */
package app.conf2;

import com.zipow.annotate.AnnoToolType;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.SdkConfUIBridge;
import com.zipow.videobox.confapp.ShareSessionMgr;
import com.zipow.videobox.confapp.ZoomShareUI;

import app.conf.ui.AnnotationManager;
import app.conf.ui.AnnotationView;
import app.conf.meeting.AnnotationSupport;
import app.meeting.util.MeetingUtils;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;

public class ShareAnnotationController implements ShareAnnotationApi {

    /**
     * Each element is cast to AnnotationListener when notified, so other listener types added here
     * throw ClassCastException then.
     */
    public ListenerList shareListeners = new ListenerList();

    /**
     * Needs no meeting check: false when no view exists, otherwise the view's own enabled state.
     */
    public boolean isAnnotationEnabled() {
        AnnotationView annotationView = AnnotationManager.getInstance().annotationView;
        if (annotationView == null) {
            return false;
        }
        return annotationView.isEnabled();
    }

    /**
     * The color integer goes to the view unchanged, with no range check here.
     */
    public SdkErrorCode setAnnotationColor(int i) {
        boolean ret;
        // Both guards return the same error code, so a caller cannot tell a missing meeting from
        // disabled annotation support.
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!isAnnotationUsable()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        // The view is read again from the manager on each call; a null view gives OTHER_ERROR
        // rather than WRONG_USEAGE.
        AnnotationView annotationView = AnnotationManager.getInstance().annotationView;
        if (annotationView == null) {
            ret = false;
        } else {
            annotationView.setToolColor(i);
            ret = true;
        }

        return ret ? SdkErrorCode.SDKERR_SUCCESS : SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    /**
     * annotationToolType must not be null, because its ordinal is read before the view check runs.
     */
    public SdkErrorCode setAnnotationTool(AnnotationToolType annotationToolType) {
        boolean ret;
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!isAnnotationUsable()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        AnnotationManager annotationManager = AnnotationManager.getInstance();
        AnnoToolType tool;
        // Mapping is by ordinal position, so reordering AnnotationToolType constants changes the
        // chosen tool; ordinals 0 and 1 both give the pen, and any ordinal above 5 also falls back
        // to the pen.
        switch (annotationToolType.ordinal()) {
            case 0:
            case 1:
                tool = AnnoToolType.ANNO_TOOL_TYPE_PEN;
                break;
            case 2:
                tool = AnnoToolType.ANNO_TOOL_TYPE_HIGHLIGHTER;
                break;
            case 3:
                tool = AnnoToolType.ANNO_TOOL_TYPE_SPOTLIGHT;
                break;
            case 4:
                tool = AnnoToolType.ANNO_TOOL_TYPE_ERASER;
                break;
            case 5:
                tool = AnnoToolType.ANNO_TOOL_TYPE_AUTO_ARROW2;
                break;
            default:
                tool = AnnoToolType.ANNO_TOOL_TYPE_PEN;
                break;
        }

        AnnotationView annotationView = annotationManager.annotationView;
        if (annotationView == null) {
            ret = false;
        } else {
            annotationView.setCurAnnoTool(tool);
            ret = true;
        }
        return ret ? SdkErrorCode.SDKERR_SUCCESS : SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    /**
     * The opacity is passed with the second argument fixed to true, and no range check happens
     * here.
     */
    public SdkErrorCode setAnnotationOpacity(int i) {
        boolean ret;
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!isAnnotationUsable()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        AnnotationView annotationView = AnnotationManager.getInstance().annotationView;
        if (annotationView == null) {
            ret = false;
        } else {
            annotationView.setOpacity(i, true);
            ret = true;
        }
        return ret ? SdkErrorCode.SDKERR_SUCCESS : SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    /**
     * Clear, undo, redo, save and hide all follow the same guard-then-call steps; success means
     * the view method was called, not that anything changed.
     */
    public SdkErrorCode clearAnnotations() {
        boolean ret;
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!isAnnotationUsable()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        AnnotationView annotationView = AnnotationManager.getInstance().annotationView;
        if (annotationView == null) {
            ret = false;
        } else {
            annotationView.clear();
            ret = true;
        }
        return ret ? SdkErrorCode.SDKERR_SUCCESS : SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    public SdkErrorCode undoAnnotation() {
        boolean ret;
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!isAnnotationUsable()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        AnnotationView annotationView = AnnotationManager.getInstance().annotationView;
        if (annotationView == null) {
            ret = false;
        } else {
            annotationView.undo();
            ret = true;
        }
        return ret ? SdkErrorCode.SDKERR_SUCCESS : SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    public SdkErrorCode redoAnnotation() {
        boolean ret;
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!isAnnotationUsable()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        AnnotationView annotationView = AnnotationManager.getInstance().annotationView;
        if (annotationView == null) {
            ret = false;
        } else {
            annotationView.redo();
            ret = true;
        }
        return ret ? SdkErrorCode.SDKERR_SUCCESS : SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    public SdkErrorCode saveAnnotations() {
        boolean ret;
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!isAnnotationUsable()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        AnnotationView annotationView = AnnotationManager.getInstance().annotationView;
        if (annotationView == null) {
            ret = false;
        } else {
            annotationView.save();
            ret = true;
        }
        return ret ? SdkErrorCode.SDKERR_SUCCESS : SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    public SdkErrorCode hideAnnotation() {
        boolean ret;
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!isAnnotationUsable()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        AnnotationView annotationView = AnnotationManager.getInstance().annotationView;
        if (annotationView == null) {
            ret = false;
        } else {
            annotationView.hide();
            ret = true;
        }
        return ret ? SdkErrorCode.SDKERR_SUCCESS : SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    /**
     * Relays annotation-support changes to listeners, narrowing the long user id to int, which
     * keeps only its low 32 bits.
     */
    private class AnnotationListenerHandler extends ZoomShareUI.SimpleZoomShareUIListener {
        private AnnotationListenerHandler() {
        }

        @Override
        public void OnShareSourceAnnotationSupportPropertyChanged(long userId, boolean supported) {
            IListener[] listeners = shareListeners.b();
            if (listeners != null) {
                for (IListener l : listeners) {
                    ((AnnotationListener) l).onAnnotationSupportChanged((int) userId, supported);
                }
            }
        }
    }

    /**
     * Returns true (disabled) when no meeting is ready or no share object exists, so callers see
     * attendee annotation as blocked in those states.
     */
    public boolean isAttendeeAnnotationDisabled() {
        if (!MeetingUtils.isMeetingReady()) {
            return true;
        }
        ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        if (shareObj == null) {
            return true;
        }
        return shareObj.isAttendeeAnnotationDisabledForMySharedContent();
    }

    /**
     * Only the current sharer may change this setting, so isSharing must report true before the
     * share object is asked.
     */
    public SdkErrorCode disableAttendeeAnnotation(boolean disabled) {
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!isSharing()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        // A false result from the share object becomes OTHER_ERROR.
        if (!shareObj.DisableAttendeeAnnotationForMySharedContent(disabled)) {
            return SdkErrorCode.SDKERR_OTHER_ERROR;
        }
        return SdkErrorCode.SDKERR_SUCCESS;
    }

    /**
     * True when the user resolves to a node id other than -1, or whenever status is 52, whatever
     * the user lookup returns.
     */
    public final boolean isUserInMeeting(int status, long userId) {
        ConfMgr confMgr = ConfMgr.getInstance();
        CmmUser uvcUser = confMgr.getUserById(userId);
        long id = -1;
        if (uvcUser != null) {
            id = uvcUser.getNodeId();
        }
        return id != -1 || status == 52;
    }

    /**
     * Bridge listener whose user-status callback returns the isUserInMeeting result as its return
     * value.
     */
    public SdkConfUIBridge.ISDKConfUIListener confUserListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {

        @Override
        public boolean onUserStatusChanged(int status, long userId, int value) {
            return isUserInMeeting(status, userId);
        }
    };

    public ZoomShareUI.IZoomShareUIListener annotationListener = new AnnotationListenerHandler();

    /**
     * Shared gate for every drawing call: false unless a meeting is ready and annotation support
     * is enabled.
     */
    public final boolean isAnnotationUsable() {
        if (!MeetingUtils.isMeetingReady()) {
            return false;
        }
        if (!AnnotationSupport.isEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * True only when a meeting is ready, the local user and the share object both exist, and the
     * share status equals 2.
     */
    public boolean isSharing() {
        if (!MeetingUtils.isMeetingReady()) {
            return false;
        }
        CmmUser cmmUser = ConfMgr.getInstance().getMyself();
        if (cmmUser == null) {
            return false;
        }
        ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        if (shareObj == null) {
            return false;
        }
        if (shareObj.getShareStatus() == 2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Field initializers run before this body, so both listeners registered here already exist;
     * share and user callbacks can arrive from then on.
     */
    public ShareAnnotationController() {
        SdkConfUIBridge.getInstance().addListener(confUserListener);
        ZoomShareUI.getInstance().addListener(annotationListener);
    }
}
