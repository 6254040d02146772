/*
 * Drives the local camera during a meeting: it starts and stops own video, switches between
 * cameras, lists them, and rotates the captured video to match a screen rotation index. Most calls
 * first check that the meeting is ready and not view-only, then use the video session manager,
 * which is fetched fresh from ConfMgr on each call. The rotation field is the state shared between
 * calls: setRotation stores it, and both camera-switch methods apply it again after a switch so
 * the new camera gets the same orientation. Each switch is bracketed by setPreviewSuspended calls
 * that notify PreviewController.
 */
package app.conf2;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import app.conf.meeting.PreviewController;
import app.meeting.util.MeetingUtils;

import com.zipow.nydus.NydusUtil;
import com.zipow.nydus.VideoCapturer;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfAppProtos;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.MediaDevice;
import com.zipow.videobox.confapp.VideoSessionMgr;
import com.zipow.videobox.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.util.StringUtil;

public class CameraController implements CameraApi {
    /**
     * Last index accepted by setRotation, 0 to 3. It is -1 until the first valid call, and passing
     * -1 back to setRotation after a switch is rejected, so nothing is rotated.
     */
    public int rotation;

    public CameraController() {
        this.rotation = -1;
    }

    /**
     * Maps a rotation index to degrees, combines them with the chosen camera's sensor orientation
     * and facing, and asks the session manager to rotate the device by the resulting number of
     * quarter turns. Returns false for an index outside 0..3, when no camera id is found, or when
     * no session manager exists at the later fetch.
     */
    public boolean setRotation(int rotation) {
        if (rotation >= 0 && rotation <= 3) {
            this.rotation = rotation;
            int videoRotation = 0;
            String deviceId = null;
            VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
            if (videoSessionMgr != null) {
                // While video runs or previews, the device in use is preferred; otherwise, or if
                // it has no id, the default camera to use is taken.
                if (videoSessionMgr.isVideoStarted() || videoSessionMgr.isPreviewing()) {
                    deviceId = videoSessionMgr.getDefaultDevice();
                }

                if (StringUtil.isEmptyOrNull(deviceId)) {
                    deviceId = videoSessionMgr.getDefaultCameraToUse();
                }
            } else {
                int id = NydusUtil.getFrontCameraId();
                if (id >= 0) {
                    deviceId = String.valueOf(id);
                }
            }

            if (StringUtil.isEmptyOrNull(deviceId)) {
                return false;
            } else {
                int degrees = 0;
                // The index runs opposite to the degrees: 1 gives 270 and 3 gives 90, while 0 and
                // 2 stay at 0 and 180.
                switch(rotation) {
                    case 0:
                        degrees = 0;
                        break;
                    case 1:
                        degrees = 270;
                        break;
                    case 2:
                        degrees = 180;
                        break;
                    case 3:
                        degrees = 90;
                }

                if (deviceId != null) {
                    int id = -1;

                    try {
                        // Device ids are parsed as numeric camera indices. A non-numeric id leaves
                        // id at -1, skips the orientation math and rotates by 0.
                        id = Integer.parseInt(deviceId);
                    } catch (NumberFormatException e) {
                    }

                    if (id >= 0) {
                        Camera.CameraInfo info = new Camera.CameraInfo();
                        NydusUtil.getCameraInfo(id, info);
                        int originRotation = NydusUtil.getRealCameraOrientation(id);
                        // round to the nearest multiple of 90 degrees
                        int inDegree = (degrees + 45) / 90 * 90;
                        boolean needMirror = NydusUtil.isCameraMirror(id);
                        // In Camera.CameraInfo, facing 0 is the back camera and 1 the front.
                        // Without mirroring, front cameras subtract the screen angle and back
                        // cameras add it; with mirroring the two are swapped. Example: a front
                        // camera with orientation 270 and index 1 gives 270 - 270 + 360 = 360,
                        // which becomes 0 after the modulo. A back camera with orientation 90 and
                        // index 3 gives 90 + 90 = 180.
                        if (needMirror) {
                            videoRotation = info.facing == 0 ? originRotation - inDegree + 360 : originRotation + inDegree;
                        } else if (info.facing == 1) {
                            videoRotation = originRotation - inDegree + 360;
                        } else {
                            videoRotation = originRotation + inDegree;
                        }

                        // The added 360 keeps the subtraction case non-negative, so the result
                        // lands in 0..359.
                        videoRotation %= 360;
                    }
                }

                int ret = 0;
                videoSessionMgr = ConfMgr.getInstance().getVideoObj();
                if (videoSessionMgr != null) {
                    // Converts degrees back to quarter turns, so 180 gives 2. An angle that is not
                    // a multiple of 90 matches no case and leaves 0.
                    switch(videoRotation) {
                        case 0:
                            ret = 0;
                            break;
                        case 90:
                            ret = 1;
                            break;
                        case 180:
                            ret = 2;
                            break;
                        case 270:
                            ret = 3;
                    }

                    boolean result = videoSessionMgr.rotateDevice(ret, 0L);
                    return result;
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Muting requires video to be running. Unmuting requires permission and counts as success if
     * either startMyVideo succeeds or the capturer is already capturing.
     */
    public SdkErrorCode muteMyVideo(boolean mute) {
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        } else if (MeetingUtils.isViewOnlyMode()) {
            return SdkErrorCode.SDKERR_NO_PERMISSION;
        } else {
            VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
            if (videoSessionMgr == null) {
                return SdkErrorCode.SDKERR_WRONG_USEAGE;
            } else if (mute) {
                if (!videoSessionMgr.isVideoStarted()) {
                    return SdkErrorCode.SDKERR_OTHER_ERROR;
                } else if (!videoSessionMgr.stopMyVideo(0L)) {
                    return SdkErrorCode.SDKERR_OTHER_ERROR;
                } else {
                    return SdkErrorCode.SDKERR_SUCCESS;
                }
            } else if (!ConfMgr.getInstance().canUnmuteMyVideo()) {
                return SdkErrorCode.SDKERR_NO_PERMISSION;
            } else {
                PreferenceUtil.removeValue("camera_is_freezed");
                return !videoSessionMgr.startMyVideo(0L) && !VideoCapturer.getInstance().isCapturing() ? SdkErrorCode.SDKERR_OTHER_ERROR : SdkErrorCode.SDKERR_SUCCESS;
            }
        }
    }

    /**
     * True only when own video is being sent, at least two cameras exist, the conference is
     * connected and no call-out is in progress. A missing user or status object gives false.
     */
    public boolean canSwitchCamera() {
        if (!MeetingUtils.isMeetingReady()) {
            return false;
        } else {
            CmmUser me = ConfMgr.getInstance().getMyself();
            if (me == null) {
                return false;
            } else {
                ConfAppProtos.CmmVideoStatus status = me.getVideoStatusObj();
                if (status == null) {
                    return false;
                } else {
                    boolean result = status.getIsSending();
                    result = result && this.getCameraCount() >= 2;
                    result = result && ConfMgr.getInstance().isConfConnected();
                    result = result && !ConfMgr.getInstance().isCallingOut();
                    return result;
                }
            }
        }
    }

    /**
     * Asking for the camera already in use returns true at once, without any preview
     * notifications. A failed switch still counts as success while video is running; in that case
     * the stored rotation is applied again to the new camera.
     */
    public boolean switchCamera(String cameraId) {
        if (!MeetingUtils.isMeetingReady()) {
            return false;
        } else if (MeetingUtils.isViewOnlyMode()) {
            return false;
        } else {
            VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
            if (videoSessionMgr == null) {
                return false;
            } else if (this.getCameraCount() < 1) {
                return false;
            } else if (StringUtil.isSameString(cameraId, videoSessionMgr.getDefaultDevice())) {
                return true;
            } else {
                // Passing false sends the switch-start notification to PreviewController; the true
                // call below sends the matching end notification.
                this.setPreviewSuspended(false);
                boolean ret = videoSessionMgr.switchCamera(cameraId);
                if (!ret && !videoSessionMgr.isVideoStarted()) {
                    return false;
                } else {
                    this.setPreviewSuspended(true);
                    this.setRotation(this.rotation);
                    return true;
                }
            }
        }
    }

    public final void setPreviewSuspended(boolean suspend) {
        if (!suspend) {
            PreviewController.getInstance().onCameraSwitchStart();
        } else {
            PreviewController.getInstance().onCameraSwitchEnd();
        }

    }

    public boolean canToggleVideo() {
        if (!MeetingUtils.isMeetingReady()) {
            return false;
        } else if (MeetingUtils.isViewOnlyMode()) {
            return false;
        } else {
            return ConfMgr.getInstance().canUnmuteMyVideo();
        }
    }

    /**
     * Returns null, not an empty list, when there is no session manager or no cameras. Front
     * cameras get TYPE_FRONT and back cameras type 1. Any other camera gets type 2 with its
     * reported name, or "USB Camera" when that name is empty.
     */
    public List<CameraDevice> listCameras() {
        List<CameraDevice> devices = new ArrayList<>();
        VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
        if (videoSessionMgr == null) {
            return null;
        } else {
            List<MediaDevice> sysDevices = videoSessionMgr.getCamList();
            if (sysDevices != null && sysDevices.size() != 0) {
                for(int i = 0; i < sysDevices.size(); ++i) {
                    MediaDevice device = sysDevices.get(i);
                    boolean isFront = NydusUtil.isFrontCamera(device.getDeviceId());
                    if (isFront) {
                        devices.add(new CameraDevice(device.getDeviceId(), "Front Camera", CameraDevice.TYPE_FRONT, device.isSelectedDevice()));
                    } else if (NydusUtil.isBackCamera(device.getDeviceId())) {
                        devices.add(new CameraDevice(device.getDeviceId(), "Back Camera", 1, device.isSelectedDevice()));
                    } else {
                        String deviceName = device.getDeviceName();
                        if (StringUtil.isEmptyOrNull(deviceName)) {
                            deviceName = "USB Camera";
                        }

                        devices.add(new CameraDevice(device.getDeviceId(), deviceName, 2, device.isSelectedDevice()));
                    }
                }

                return devices;
            } else {
                return null;
            }
        }
    }

    /**
     * Zero when no session manager exists, which makes both switch methods refuse.
     */
    public final int getCameraCount() {
        VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
        return videoSessionMgr == null ? 0 : videoSessionMgr.getNumberOfCameras();
    }

    /**
     * Reports stopped whenever the meeting is not ready or there is no session manager, not only
     * after video was turned off.
     */
    public boolean isVideoStopped() {
        if (!MeetingUtils.isMeetingReady()) {
            return true;
        } else {
            VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
            boolean result = videoSessionMgr != null && videoSessionMgr.isVideoStarted();
            return !result;
        }
    }

    /**
     * Same flow as switchCamera, but it moves to the next camera and has no early return for the
     * current one.
     */
    public boolean switchToNextCamera() {
        if (!MeetingUtils.isMeetingReady()) {
            return false;
        } else if (MeetingUtils.isViewOnlyMode()) {
            return false;
        } else {
            VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
            if (videoSessionMgr == null) {
                return false;
            } else if (this.getCameraCount() < 1) {
                return false;
            } else {
                this.setPreviewSuspended(false);
                boolean ret = videoSessionMgr.switchToNextCam();
                if (!ret && !videoSessionMgr.isVideoStarted()) {
                    return false;
                } else {
                    this.setPreviewSuspended(true);
                    this.setRotation(this.rotation);
                    return true;
                }
            }
        }
    }

    /**
     * Hands the preview surface to the video capturer when it is created and tells the capturer
     * when it is destroyed. Size changes are ignored.
     */
    public class PreviewSurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            VideoCapturer.getInstance().setSurfaceHolder(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            VideoCapturer.getInstance().onSurfaceInvalidated(holder);
        }
    }
}
