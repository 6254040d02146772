/*
 * Keeps the SDK video and share units that each GL view draws, keyed by group index, and turns
 * percent layouts into pixel areas. A group must first be made by prepareGroup. Every attach,
 * resize, create and release call looks the group up and does nothing, or returns -1, when it is
 * missing. Attach calls build new units, resize calls only replace the area of an existing unit,
 * and release calls empty a slot. handleUserStatus and handleGroupStatus set each unit's
 * videoShowing flag from the user's current sending state in ConfMgr.
 */
package app.conf.render;

import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfAppProtos;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.RendererUnitInfo;
import com.zipow.videobox.confapp.ShareSessionMgr;
import com.zipow.videobox.sdk.SDKShareUnit;
import com.zipow.videobox.sdk.SDKVideoUnit;

import java.util.HashMap;
import java.util.Map;

import app.conf2.VideoRenderUnit;

/**
 * The SDK units drawn in each group's GL view (group = one video view): its main unit, this user's
 * preview, the sharer's video, the shared content and the attendees' videos.
 */
public class PreviewController {
    /**
     * A single process-wide instance, so groupUnits and lastRenderUnitId are shared by every
     * caller.
     */
    public static final PreviewController instance = new PreviewController();
    /**
     * An entry exists for an index only after prepareGroup has succeeded for it.
     */
    public final Map<Integer, GroupUnits> groupUnits = new HashMap<>();
    /**
     * The last id handed out by createUserRender, shared by all groups. It only grows, so the
     * first id is 1 and ids are never reused.
     */
    public long lastRenderUnitId;

    public static PreviewController getInstance() {
        return instance;
    }

    /**
     * The units of one group. Any slot may be null until it is attached and after it is released.
     */
    public static class GroupUnits {
        public SDKVideoUnit mainVideoUnit;
        public SDKVideoUnit subVideoUnit;
        public SDKVideoUnit previewVideoUnit;
        public SDKShareUnit shareVideoUnit;
        /**
         * Holds one unit per user id, so attaching the same user twice keeps only the newer unit.
         */
        public final Map<Long, SDKVideoUnit> attendeeVideoUnits = new HashMap<>();
        public boolean waterMarkShown;
        public boolean active;
    }

    /**
     * A render unit's area (percent of the view) in pixels of a view this size.
     */
    public static RendererUnitInfo areaOf(VideoRenderUnit unit, int viewWidth, int viewHeight) {
        // Multiplies before dividing so integer division loses less. For example, unitX 25 and
        // unitWidth 50 in an 800-pixel-wide view give x 200 and width 400, and 33 percent of 99
        // pixels gives 32, truncated.
        return new RendererUnitInfo(unit.unitX * viewWidth / 100, unit.unitY * viewHeight / 100,
                unit.unitWidth * viewWidth / 100, unit.unitHeight * viewHeight / 100);
    }

    /**
     * Rejects a view with a width or height of 0 or less, so no group is made before the surface
     * has a size. Otherwise it replaces any earlier group at this index, dropping its units, and
     * returns true.
     */
    public boolean prepareGroup(int viewWidth, int viewHeight, int groupIndex) {
        if (viewWidth <= 0 || viewHeight <= 0) {
            return false;
        }
        GroupUnits units = new GroupUnits();
        // The main unit fills the whole view and starts with user 0.
        units.mainVideoUnit = new SDKVideoUnit(new RendererUnitInfo(0, 0, viewWidth, viewHeight), 0);
        groupUnits.put(groupIndex, units);
        return true;
    }

    public void attachPreviewUnit(VideoRenderUnit unit, int viewWidth, int viewHeight, int groupIndex) {
        GroupUnits units = groupUnits.get(groupIndex);
        // Without a current user, the preview unit is given user 0.
        CmmUser myself = ConfMgr.getInstance().getMyself();
        if (units != null) {
            units.previewVideoUnit = new SDKVideoUnit(areaOf(unit, viewWidth, viewHeight), myself == null ? 0 : myself.getNodeId());
        }
    }

    /**
     * The sharer's video goes into subVideoUnit, not into shareVideoUnit, which holds the shared
     * content. Without a share session the user is 0.
     */
    public void attachShareUnit(VideoRenderUnit unit, int viewWidth, int viewHeight, int groupIndex) {
        GroupUnits units = groupUnits.get(groupIndex);
        ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        if (units != null) {
            units.subVideoUnit = new SDKVideoUnit(areaOf(unit, viewWidth, viewHeight), shareObj == null ? 0 : shareObj.getActiveUserID());
        }
    }

    public void attachAttendeeUnit(VideoRenderUnit unit, int viewWidth, int viewHeight, int groupIndex, long userId) {
        GroupUnits units = groupUnits.get(groupIndex);
        if (units != null) {
            units.attendeeVideoUnits.put(userId, new SDKVideoUnit(areaOf(unit, viewWidth, viewHeight), userId));
        }
    }

    /**
     * Only the area changes. Nothing happens if the group or its preview unit does not exist, so
     * attach must come first.
     */
    public void resizePreviewUnit(VideoRenderUnit unit, int viewWidth, int viewHeight, int groupIndex) {
        GroupUnits units = groupUnits.get(groupIndex);
        if (units != null && units.previewVideoUnit != null) {
            units.previewVideoUnit.info = areaOf(unit, viewWidth, viewHeight);
        }
    }

    public void resizeShareUnit(VideoRenderUnit unit, int viewWidth, int viewHeight, int groupIndex) {
        GroupUnits units = groupUnits.get(groupIndex);
        if (units != null && units.subVideoUnit != null) {
            units.subVideoUnit.info = areaOf(unit, viewWidth, viewHeight);
        }
    }

    public void resizeAttendeeUnit(VideoRenderUnit unit, int viewWidth, int viewHeight, int groupIndex, long userId) {
        GroupUnits units = groupUnits.get(groupIndex);
        SDKVideoUnit attendee = units == null ? null : units.attendeeVideoUnits.get(userId);
        if (attendee != null) {
            attendee.info = areaOf(unit, viewWidth, viewHeight);
        }
    }

    /**
     * Draws the active sharer's content in this area; the unit's id, -1 without a group.
     */
    public long createShareRender(RendererUnitInfo info, int viewWidth, int viewHeight, int groupIndex) {
        // With no share session, the content unit is made for user 0.
        ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        return createUserRender(info, viewWidth, viewHeight, groupIndex, shareObj == null ? 0 : shareObj.getActiveUserID());
    }

    /**
     * Replaces the group's share content unit, whatever user it had. Returns -1 when the group is
     * missing, otherwise the next id: 1, then 2 after a second call on any group.
     */
    public long createUserRender(RendererUnitInfo info, int viewWidth, int viewHeight, int groupIndex, long userId) {
        GroupUnits units = groupUnits.get(groupIndex);
        if (units == null) {
            return -1;
        }
        units.shareVideoUnit = new SDKShareUnit(info, userId);
        return ++lastRenderUnitId;
    }

    /**
     * A user's video started or stopped: that user's units show it or not.
     */
    public void handleUserStatus(long userId, int groupIndex) {
        GroupUnits units = groupUnits.get(groupIndex);
        if (units == null) {
            return;
        }
        // Checks the main, sub and preview units; the share content unit is not updated here.
        for (SDKVideoUnit unit : new SDKVideoUnit[] {units.mainVideoUnit, units.subVideoUnit, units.previewVideoUnit}) {
            if (unit != null && unit.getUser() == userId) {
                // A unit whose user does not match keeps its flag. A user unknown to ConfMgr
                // counts as not sending.
                unit.videoShowing = isSendingVideo(userId);
            }
        }
        SDKVideoUnit attendee = units.attendeeVideoUnits.get(userId);
        if (attendee != null) {
            attendee.videoShowing = isSendingVideo(userId);
        }
    }

    public void handleGroupStatus(int groupIndex) {
        GroupUnits units = groupUnits.get(groupIndex);
        if (units == null) {
            return;
        }
        // Recomputes every attendee unit of the group. The main, sub and preview units change only
        // when they show one of these attendees.
        for (Long userId : units.attendeeVideoUnits.keySet()) {
            handleUserStatus(userId, groupIndex);
        }
    }

    /**
     * False when ConfMgr knows no such user or the user has no video status.
     */
    public static boolean isSendingVideo(long userId) {
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        ConfAppProtos.CmmVideoStatus videoStatus = user == null ? null : user.getVideoStatusObj();
        return videoStatus != null && videoStatus.getIsSending();
    }

    /**
     * Removes every attendee unit of the group but keeps the group and its other units.
     */
    public void releaseAttendeeUnits(int groupIndex) {
        GroupUnits units = groupUnits.get(groupIndex);
        if (units != null) {
            units.attendeeVideoUnits.clear();
        }
    }

    public void releasePreviewUnit(int groupIndex) {
        GroupUnits units = groupUnits.get(groupIndex);
        if (units != null) {
            units.previewVideoUnit = null;
        }
    }

    public void releaseShareVideoUnit(int groupIndex) {
        GroupUnits units = groupUnits.get(groupIndex);
        if (units != null) {
            units.shareVideoUnit = null;
        }
    }

    public void releaseSubVideoUnit(int groupIndex) {
        GroupUnits units = groupUnits.get(groupIndex);
        if (units != null) {
            units.subVideoUnit = null;
        }
    }
}
