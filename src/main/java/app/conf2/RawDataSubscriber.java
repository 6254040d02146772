/*
 * Subscribes one renderer to raw video or share frames of one user through the RTCConference
 * raw-data helpers. The constructor registers confUIListener with ConfUI and wraps rawDataListener
 * in an RTCVideoRawDataDelegate. The delegate's receive handle is passed in every subscribe and
 * unsubscribe call. Incoming frames are wrapped as RawDataFrame and passed to the renderer only
 * when they match the subscribed type. subscribedUserId, rawDataType, subscribed and
 * videoResolution together describe the live subscription. cleanup unsubscribes, releases the
 * delegate and unregisters the listener, in that order.
 */
package app.conf2;

import app.meeting.util.MeetingUtils;

import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.ConfUI;

import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.rawdata.RawDataRender$RenderCallback;

import java.nio.ByteBuffer;

import us.zoom.internal.ErrorCodeMapping;
import us.zoom.internal.RTCConference;
import us.zoom.internal.RTCVideoRawDataDelegate;

public class RawDataSubscriber implements RawDataSession{
    public RTCVideoRawDataDelegate rtcDelegate;
    public RawDataRenderer renderer;

    public VideoResolution videoResolution;
    /**
     * -1 means no user. Together with rawDataType null and subscribed false, it marks the idle
     * state that a successful unsubscribe restores.
     */
    public int subscribedUserId = -1;
    public boolean subscribed = false;
    public RawDataType rawDataType;

    public ConfUI.SimpleConfUIListener confUIListener = new ConfUI.SimpleConfUIListener() {
        // Status 1 tears the whole subscriber down through cleanup. Status 39 only drops the
        // subscription, and only in silent mode, leaving the subscriber reusable. Every status
        // returns true.
        @Override
        public boolean onConfStatusChanged2(int status, long arg) {
            if (status == 1) {
                cleanup(RawDataSubscriber.this);
            } else if (status == 39) {
                if (MeetingUtils.isSilentMode()) {
                    unsubscribe();
                }
            }
            return true;
        }
    };

    public RTCVideoRawDataDelegate.RTCVideoRawDataListener rawDataListener = new RTCVideoRawDataDelegate.SimpleRTCVideoRawDataListener() {
        // On and off changes are forwarded whatever rawDataType is, so a share subscriber also
        // sees video state changes.
        @Override
        public void onSubscribedVideoUserDataOn() {
            if (null != renderer)
                ((RawDataRender$RenderCallback) renderer).onStateChanged2(RawDataRenderer.RawDataState.RawData_On);
        }

        @Override
        public void onSubscribedVideoUserDataOff() {
            if (null != renderer)
                ((RawDataRender$RenderCallback) renderer).onStateChanged2(RawDataRenderer.RawDataState.RawData_Off);
        }

        @Override
        public void onSubscribedShareUserDataOn() {
            if (null != renderer)
                ((RawDataRender$RenderCallback) renderer).onStateChanged2(RawDataRenderer.RawDataState.RawData_On);
        }

        @Override
        public void onSubscribedShareUserDataOff() {
            if (null != renderer)
                ((RawDataRender$RenderCallback) renderer).onStateChanged2(RawDataRenderer.RawDataState.RawData_Off);
        }

        @Override
        public void onVideoRawDataReceived(ByteBuffer y, ByteBuffer u, ByteBuffer v, boolean canHW, int width, int height, int stride, long ts) {

            // Filtering on rawDataType drops video frames while subscribed to share, and drops all
            // frames before the first successful subscribe.
            if (null == renderer || rawDataType != RawDataType.RAW_DATA_TYPE_VIDEO) {
                return;
            }

            RawDataFrame dataFrame = new RawDataFrame(y, u, v, canHW, width, height, stride, 0, ts);
            ((RawDataRender$RenderCallback) renderer).onRawDataFrameReceived2(dataFrame);
        }

        @Override
        public void onShareRawDataReceived(ByteBuffer y, ByteBuffer u, ByteBuffer v, boolean canHW, int width, int height, int stride, long ts) {

            if (null == renderer || rawDataType != RawDataType.RAW_DATA_TYPE_SHARE) {
                return;
            }
            RawDataFrame dataFrame = new RawDataFrame(y, u, v, canHW, width, height, stride, 0, ts);
            ((RawDataRender$RenderCallback) renderer).onRawDataFrameReceived2(dataFrame);
        }
    };

    /**
     * The ConfUI listener added here is removed only by cleanup.
     */
    public RawDataSubscriber(RawDataRenderer renderer) {
        this.renderer = renderer;
        ConfUI.getInstance().addListener(confUIListener);
        rtcDelegate = new RTCVideoRawDataDelegate(rawDataListener);
    }



    /**
     * stop listen raw data
     *
     * @return MobileRTCRawData_Success if success.otherwise fail
     */
    public RawDataError unsubscribe() {
        RTCConference mobileRTC = RTCConference.getInstance();
        // A subscriber that never subscribed has rawDataType null, so it gets Uninitialized rather
        // than Success.
        if (null == mobileRTC || rawDataType == null) {
            return RawDataError.MobileRTCRawData_Uninitialized;
        }
        if (!subscribed) {
            return RawDataError.MobileRTCRawData_Success;
        }

        // SDKERR_SUCCESS is the first constant, so this starts at 0. subscribe2 compares against
        // the same 0 through MobileRTCRawData_Success.ordinal().
        int err = SdkErrorCode.SDKERR_SUCCESS.ordinal();
        // User id 0 is replaced by the current user's node id when one is available; otherwise 0
        // is passed on.
        if (subscribedUserId == 0) {
            ConfMgr confMgr = ConfMgr.getInstance();
            if (confMgr != null) {
                CmmUser user = confMgr.getMyself();
                if (user != null) {
                    subscribedUserId = (int) user.getNodeId();
                }
            }
        }

        if (rawDataType == RawDataType.RAW_DATA_TYPE_VIDEO) {
            err = mobileRTC.getVideoRawDataHelper().unSubscribe(subscribedUserId, rtcDelegate.getRecevHandle());
        } else if (rawDataType == RawDataType.RAW_DATA_TYPE_SHARE) {
            err = mobileRTC.getShareRawDataHelper().unSubscribe(subscribedUserId, rtcDelegate.getRecevHandle());
        }

        // State is reset only on success, so a failed unsubscribe leaves the subscription recorded
        // for a retry. The resolution falls back to 90P.
        if (err == SdkErrorCode.SDKERR_SUCCESS.ordinal()) {
            subscribed = false;
            subscribedUserId = -1;
            rawDataType = null;
            videoResolution = VideoResolution.VideoResolution_90P;
        }
        return ErrorCodeMapping.mapping(err);
    }

    /**
     * set resolution for subscribing, re-subscribes if already subscribed
     *
     * @param resolution resolution to use
     */
    public void setVideoResolution(VideoResolution resolution) {
        // A null or unchanged resolution does nothing. A change while subscribed calls subscribe2
        // with the same user and type. That call skips the unsubscribe step and subscribes again
        // at the new resolution.
        if (null == resolution) {
            return;
        }

        if (resolution == videoResolution) {
            return;
        }

        videoResolution = resolution;

        if (subscribed) {
            subscribe2(subscribedUserId, rawDataType);
        }
    }

    /**
     * start listen raw data.Should set resolution first
     *
     * @param userId      user id
     * @param rawDataType type
     * @return MobileRTCRawData_Success if success.otherwise fail
     */
    public RawDataError subscribe2(long userId, RawDataType rawDataType) {

        // Silent mode refuses before any state is touched.
        if (MeetingUtils.isSilentMode()) {
            return RawDataError.MobileRTCRawData_Wrongusage;
        }
        RTCConference mobileRTC = RTCConference.getInstance();
        if (null == mobileRTC) {
            return RawDataError.MobileRTCRawData_Uninitialized;
        }

        // A different user or type drops the old subscription first. Its result is ignored, so a
        // failed unsubscribe does not block the new subscribe. The chosen resolution is kept.
        VideoResolution chosenResolution = videoResolution;
        // Example: while subscribed to user 5 video, subscribe2(7, VIDEO) unsubscribes user 5,
        // which resets the resolution to 90P. The saved value is then put back before user 7 is
        // subscribed.
        if (subscribedUserId >= 0 && subscribedUserId != (int) userId) {
            unsubscribe();
        } else {
            if (this.rawDataType != null && this.rawDataType != rawDataType) {
                unsubscribe();
            }
        }
        videoResolution = chosenResolution;

        int userID = (int) userId;

        // User id 0 becomes the local node id only while in a meeting and while the video object
        // and current user exist. Otherwise 0 goes to the helper unchanged.
        if (userID == 0) {
            MeetingController meeting = (MeetingController) SdkManager.getInstance().getMeetingService();
            if (meeting.getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING) {
                if (ConfMgr.getInstance().getVideoObj() != null && ConfMgr.getInstance().getMyself() != null) {
                    userID = (int) ConfMgr.getInstance().getMyself().getNodeId();
                }
            }
        }

        int err = RawDataError.MobileRTCRawData_Success.ordinal();
        // Read after the restore above, so the resolution chosen through setVideoResolution is the
        // one requested.
        int resolution = videoResolution.value;
        if (rawDataType == RawDataType.RAW_DATA_TYPE_VIDEO) {
            err = mobileRTC.getVideoRawDataHelper().subscribe(userID, resolution, rtcDelegate.getRecevHandle());
        } else if (rawDataType == RawDataType.RAW_DATA_TYPE_SHARE) {
            err = mobileRTC.getShareRawDataHelper().subscribe(userID, resolution, rtcDelegate.getRecevHandle());
        }

        // State is recorded only on success. On failure the fields keep whatever the unsubscribe
        // step left.
        if (err == RawDataError.MobileRTCRawData_Success.ordinal()) {
            subscribedUserId = userID;
            this.rawDataType = rawDataType;
            this.subscribed = true;
        }

        return ErrorCodeMapping.mapping(err);
    }

    /**
     * Releases the delegate only if cleanup has not already done so. It neither unsubscribes nor
     * removes the ConfUI listener.
     */
    @Override
    public void finalize() throws Throwable {

        if (null != rtcDelegate) {
            rtcDelegate.release();
            rtcDelegate = null;
        }

        super.finalize();
    }

    /**
     * unsubscribe must run first because it reads the delegate's receive handle, and the delegate
     * is released and nulled just after. On a second call, unsubscribe returns early because
     * rawDataType is null, and the release is skipped.
     */
    public static void cleanup(RawDataSubscriber subscriber) {
        subscriber.unsubscribe();
        if (null != subscriber.rtcDelegate) {
            subscriber.rtcDelegate.release();
            subscriber.rtcDelegate = null;
        }
        ConfUI.getInstance().removeListener(subscriber.confUIListener);
    }
}
