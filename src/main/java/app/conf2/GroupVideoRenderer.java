/*
 * Drives one render group of a GL view, identified by groupIndex, which keys the shared
 * PreviewController singleton's groupUnits map. Preview, share, attendee and shared-content units
 * handed in through the set and add methods are stored first. They are attached only once the GL
 * surface has a size, either at once when surfaceReady is already set or from the first
 * onGLSurfaceChanged call, which also drains tasks queued by runOrQueue. For shared content, the
 * share resolution, zoomScale and the pan offsets contentX/contentY feed computeRendererInfo and
 * notifyContentArea, which push the region to PreviewController, the group's share unit and
 * renderListener. Conference callbacks arrive through the SdkConfUIBridge listener registered in
 * startRendering and removed in destroy.
 */
package app.conf2;

import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import app.conf.AppContext2;
import app.conf.render.PreviewController;
import app.conf.render.ShareRenderListener;
import app.helpers.AccessibilityTextBuilder;
import app.meeting.util.MeetingUtils;

import com.zipow.nydus.VideoSize;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfAppProtos;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.IRendererUnit;
import com.zipow.videobox.confapp.RendererUnitInfo;
import com.zipow.videobox.confapp.SdkConfUIBridge;
import com.zipow.videobox.confapp.ShareSessionMgr;
import com.zipow.videobox.confapp.VideoSessionMgr;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.sdk.SDKShareUnit;
import com.zipow.videobox.sdk.SDKVideoUnit;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import us.zoom.sdk.MobileRTCVideoView;

public class GroupVideoRenderer extends SdkConfUIBridge.SimpleSDKConfUIListener implements VideoRendererCallback {

    public static final String TAG = MobileRTCVideoView.class.getSimpleName();
    public MobileRTCVideoView.RenderView renderView;

    /**
     * Last GL surface size in pixels; both still zero means no size has been stored yet, which
     * onGLSurfaceChanged uses to tell first setup from a resize.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;

    /**
     * Copied from the render view in the constructor; every PreviewController call passes it to
     * pick this group's units.
     */
    public int groupIndex = 0;

    /**
     * Set on the first surface change with a positive width and height; until then the set and add
     * methods only store units and runOrQueue queues tasks.
     */
    public boolean surfaceReady = false;

    /**
     * Its unitX, unitY, unitWidth and unitHeight place the content inside the view:
     * getAvailableWidth and getAvailableHeight divide by 100, so the width and height act as
     * percentages.
     */
    public ShareRenderUnit contentUnit;
    /**
     * Resolution of the shared data, null until onShareDataSizeChanged accepts a nonzero size;
     * releaseContent clears it so the next share lays out from scratch.
     */
    public VideoSize contentSize;
    /**
     * Zero counts as no user; startContentRender creates nothing for it.
     */
    public long contentUserId = 0;

    /**
     * At most one unit per user id; addAttendeeUnit rejects a second one for the same key.
     */
    public Map<Long, VideoRenderUnit> attendeeUnits = new HashMap<>();
    public VideoRenderUnit previewUnit;
    public VideoRenderUnit shareUnit;

    /**
     * Region last produced by computeRendererInfo, in view pixels; null means no layout yet, so
     * the screen-to-content conversions return their input unchanged.
     */
    public RendererUnitInfo contentInfo;

    /**
     * Filled by runOrQueue before the surface is ready; run in insertion order and cleared by the
     * first onGLSurfaceChanged.
     */
    public LinkedList<Runnable> pendingTasks = new LinkedList<>();

    /**
     * Factor from content pixels to view pixels. It starts at 0, which isZoomFit treats as fit and
     * which, with no content size, matches getFitScale's 0, so the first layout takes the fit
     * branch.
     */
    public double zoomScale = 0;

    /**
     * Pan offsets of the zoomed content inside contentInfo, kept at or below 0 by the scroll
     * clamping, plus the zoomed size reported by notifyContentArea.
     */
    public float contentX=0, contentY=0, scaledWidth=0, scaledHeight=0;
    public Scroller scroller;
    public boolean receivingShare = false;
    public boolean fitToView = true;

    public ShareRenderListener renderListener;

    /**
     * Created without a looper argument, so it posts scroll steps to the looper of the thread that
     * builds this renderer.
     */
    public Handler handler = new Handler();
    /**
     * When true, each posted scroll step returns without moving the content or posting another
     * step.
     */
    public boolean scrollCancelled = false;

    public boolean released = false;

    public GroupVideoRenderer(MobileRTCVideoView.RenderView renderView, ShareRenderListener listener) {
        // Deceleration factor 1.0 gives the scroller's fling a standard ease-out; it uses the
        // global application context because no view context is passed in.
        DecelerateInterpolator decelerator = new DecelerateInterpolator(1.0f);
        scroller = new Scroller(AppContext2.getGlobalContext(), decelerator);
        this.renderView = renderView;
        this.groupIndex = renderView.groupIndex;
        this.renderListener = listener;
    }

    public void onGLSurfaceChanged(int width, int height) {
        Log.i(TAG, "onGLSurfaceChanged: groupIndex = " + groupIndex + ", width=" + width + ", height=" + height);
        // True once an earlier call has stored a size, so only the first sizing runs queued tasks
        // and attaches units; later calls only resize what is already attached.
        boolean needResize = (viewWidth != 0 || viewHeight != 0);
        viewWidth = width;
        viewHeight = height;
        if (!needResize) {
            if (viewWidth > 0 && viewHeight > 0) {
                surfaceReady = true;
            }
            // Queued status tasks run before any unit is attached, then the queue is emptied so
            // they never run twice.
            for (Runnable task : pendingTasks) {
                task.run();
            }
            pendingTasks.clear();

            // The group is prepared only if at least one unit was stored; if startRendering fails,
            // the units stay stored but are not attached here.
            if ((previewUnit != null || shareUnit != null || contentUnit != null || attendeeUnits.size() != 0)) {
                if (startRendering()) {
                    if (previewUnit != null) {
                        PreviewController.getInstance().attachPreviewUnit(previewUnit, viewWidth, viewHeight, groupIndex);
                    }
                    if (shareUnit != null) {
                        PreviewController.getInstance().attachShareUnit(shareUnit, viewWidth, viewHeight, groupIndex);
                    }
                    for (Map.Entry<Long, VideoRenderUnit> entry : attendeeUnits.entrySet()) {
                        long userId = entry.getKey();
                        VideoRenderUnit videoRenderUnit = entry.getValue();
                        PreviewController.getInstance().attachAttendeeUnit(videoRenderUnit, viewWidth, viewHeight, groupIndex, userId);
                    }
                    // Content is attached last and goes through startContentRender, using the user
                    // id saved by setContentUnit.
                    if (contentUnit != null) {
                        startContentRender(contentUserId, contentUnit);
                    }
                }
            }
        } else {
            // Resize path: first every SDK unit the controller holds for this group gets the new
            // GL size, then this renderer's own units are laid out again and the content region is
            // recomputed.
            PreviewController previewController = PreviewController.getInstance();
            PreviewController.GroupUnits groupUnits = previewController.groupUnits.get(groupIndex);
            if (groupUnits != null) {
                if (groupUnits.mainVideoUnit != null) {
                    groupUnits.mainVideoUnit.onGLViewSizeChanged(width, height);
                }

                if (groupUnits.subVideoUnit != null) {
                    groupUnits.subVideoUnit.onGLViewSizeChanged(width, height);
                }

                if (groupUnits.previewVideoUnit != null) {
                    groupUnits.previewVideoUnit.onGLViewSizeChanged(width, height);
                }

                if (groupUnits.shareVideoUnit != null) {
                    groupUnits.shareVideoUnit.onGLViewSizeChanged(width, height);
                }

                for (Map.Entry<Long, SDKVideoUnit> entry : groupUnits.attendeeVideoUnits.entrySet()) {
                    IRendererUnit videoUnit = entry.getValue();
                    if (videoUnit != null) {
                        videoUnit.onGLViewSizeChanged(width, height);
                    }
                }
            }

            if (previewUnit != null) {
                PreviewController.getInstance().resizePreviewUnit(previewUnit, viewWidth, viewHeight, groupIndex);
            }
            if (shareUnit != null) {
                PreviewController.getInstance().resizeShareUnit(shareUnit, viewWidth, viewHeight, groupIndex);
            }
            for (Map.Entry<Long, VideoRenderUnit> entry : attendeeUnits.entrySet()) {
                long userId = entry.getKey();
                VideoRenderUnit videoRenderUnit = entry.getValue();
                PreviewController.getInstance().resizeAttendeeUnit(videoRenderUnit, viewWidth, viewHeight, groupIndex, userId);
            }
            if (contentUnit != null) {
                updateRenderRegion();
            }
        }
    }

    /**
     * Returns true at once when the group already has a main video unit, so listener registration
     * and the renderer start happen only when prepareGroup actually builds the group at the
     * current size.
     */
    public final boolean startRendering() {
        PreviewController previewController = PreviewController.getInstance();
        PreviewController.GroupUnits groupUnits = previewController.groupUnits.get(groupIndex);
        if (groupUnits != null && groupUnits.mainVideoUnit != null) {
            return true;
        }

        if (PreviewController.getInstance().prepareGroup(viewWidth, viewHeight, groupIndex)) {
            SdkConfUIBridge.getInstance().addListener(this);
            if (renderView != null) {
                Log.i(TAG, "startRender: group index = " + groupIndex);
                // The render view starts at the frame rate it reports through getProperFPS.
                renderView.startRenderer(renderView.getProperFPS());
            }
            return true;
        }
        return false;
    }

    /**
     * Rejected when no meeting is active, the unit is null or a share unit is already set. The
     * unit is kept and true is returned even while the surface is not ready; onGLSurfaceChanged
     * attaches it later.
     */
    public boolean setShareUnit(VideoRenderUnit videoRenderUnit) {
        if (!MeetingUtils.isMeetingActive(false)) {
            return false;
        }

        if (videoRenderUnit == null) {
            return false;
        }

        if (shareUnit != null) {
            return false;
        }

        this.shareUnit = videoRenderUnit;
        if (surfaceReady) {
            if (startRendering()) {
                PreviewController.getInstance().attachShareUnit(shareUnit, viewWidth, viewHeight, groupIndex);
            }
        }
        return true;
    }

    public boolean setContentUnit(long userId, ShareRenderUnit shareRenderUnit) {
        // Content is refused in silent mode; otherwise only the first content unit is accepted,
        // and its user id is kept for the deferred start in onGLSurfaceChanged.
        if (MeetingUtils.isSilentMode()) {
            return false;
        }

        if (shareRenderUnit == null) {
            return false;
        }

        if (contentUnit != null) {
            return false;
        }

        this.contentUnit = shareRenderUnit;
        this.contentUserId = userId;
        if (surfaceReady) {
            if (startRendering()) {
                startContentRender(userId, shareRenderUnit);
            }
        }
        return true;
    }

    /**
     * Only one preview unit is allowed; a second call logs and returns false without replacing the
     * first.
     */
    public boolean setPreviewUnit(VideoRenderUnit videoRenderUnit) {
        if (videoRenderUnit == null) {
            return false;
        }

        if (previewUnit != null) {
            Log.e(TAG, "addPreviewVideoUnit: already has a preview video.");
            return false;
        }

        this.previewUnit = videoRenderUnit;
        if (surfaceReady) {
            if (startRendering()) {
                PreviewController.getInstance().attachPreviewUnit(previewUnit, viewWidth, viewHeight, groupIndex);
            }
        }
        return true;
    }

    public boolean addAttendeeUnit(long userId, VideoRenderUnit videoRenderUnit) {
        // Attendee video is refused until the meeting is ready and in view-only mode.
        if (!MeetingUtils.isMeetingReady() || MeetingUtils.isViewOnlyMode()) {
            return false;
        }

        if (videoRenderUnit == null) {
            return false;
        }

        if (attendeeUnits.containsKey(userId)) {
            Log.e(TAG, "addAttendeeVideoUnit: already has a video unit for this userId.");
            return false;
        }

        attendeeUnits.put(userId, videoRenderUnit);
        if (surfaceReady) {
            if (startRendering()) {
                PreviewController.getInstance().attachAttendeeUnit(videoRenderUnit, viewWidth, viewHeight, groupIndex, userId);
            }
        }

        return true;
    }

    /**
     * Computes the content region and asks the controller for a user render at it. A returned id
     * of -1 is treated as failure, and then the listener is not told. On success the listener
     * first learns the content user, then gets the region just stored in contentInfo along with
     * the new id.
     */
    public final void startContentRender(long shareUserId, ShareRenderUnit shareRenderUnit) {
        if (shareRenderUnit == null) {
            return;
        }

        RendererUnitInfo rendererUnitInfo = computeRendererInfo();
        if (rendererUnitInfo != null && shareUserId != 0) {
            long renderUnitId = PreviewController.getInstance().createUserRender(rendererUnitInfo, viewWidth, viewHeight, groupIndex, shareUserId);
            if (renderUnitId != -1) {
                this.renderListener.onContentUserChanged(shareUserId);
                this.renderListener.onRenderUnitUpdated(this.contentInfo, renderUnitId);
            }
        }
    }


    /**
     * Needs contentUnit to be set, because the available area is read from it. Without a known
     * resolution the layout uses a 16:9 shape.
     */
    public final RendererUnitInfo computeRendererInfo() {
        VideoSize videoSize = contentSize;
        if (videoSize == null || videoSize.width == 0 || videoSize.height == 0) {
            videoSize = new VideoSize(16, 9);
        }
        int videoWidth = videoSize.width;
        int videoHeight = videoSize.height;
        if (videoWidth == 0 || videoHeight == 0) {
            this.contentInfo = null;
            return null;
        }
        int dstWidth;
        int dstHeight;
        int dstX;
        int dstY;

        int availWidth = getAvailableWidth();
        int availHeight = getAvailableHeight();
        // Fit layout applies only while fitToView holds and zoomScale is within 0.01 of the fit
        // scale; otherwise the zoomed size is used.
        if (fitToView && Math.abs(this.zoomScale - getFitScale()) < 0.01) {
            // Compares aspect ratios by cross-multiplying instead of dividing. For example, with a
            // 1000x1000 area and 1920x1080 content, 1,080,000 <= 1,920,000, so the width fills:
            // 1000x562 with dstY = (1000-562)/2 = 219.
            if (availWidth * videoHeight <=
                    availHeight * videoWidth) {
                dstWidth = availWidth;
                dstHeight = dstWidth * videoHeight / videoWidth;
                dstX = 0;
                dstY = (availHeight - dstHeight) / 2;
            } else {
                dstHeight = availHeight;
                dstWidth = dstHeight * videoWidth / videoHeight;
                dstX = (availWidth - dstWidth) / 2;
                dstY = 0;
            }
        } else {
            // Each axis is capped at the available size and centered when smaller. For example,
            // 1280x720 at zoom 0.5 gives 640x360 in a 1000x1000 area, so dstX = 180 and dstY =
            // 320.
            float zoomedWidth = (float) (videoWidth * this.zoomScale);
            float zoomedHeight = (float) (videoHeight * this.zoomScale);
            if (zoomedWidth > availWidth) {
                dstWidth = availWidth;
                dstX = 0;
            } else {
                dstWidth = (int) zoomedWidth;
                dstX = (availWidth - dstWidth) / 2;
            }
            if (zoomedHeight > availHeight) {
                dstHeight = availHeight;
                dstY = 0;
            } else {
                dstHeight = (int) zoomedHeight;
                dstY = (availHeight - dstHeight) / 2;
            }
        }

        // The centered offsets go with the content unit's unitX/unitY and the view size into
        // scaleInt to give the final position; width and height are stored unchanged.
        dstX = AccessibilityTextBuilder.scaleInt(this.contentUnit.unitX, viewWidth, 100, dstX);
        dstY = AccessibilityTextBuilder.scaleInt(this.contentUnit.unitY, viewHeight, 100, dstY);
        this.contentInfo = new RendererUnitInfo(dstX, dstY, dstWidth, dstHeight);
        return this.contentInfo;
    }

    /**
     * Does nothing until both a nonzero content size and a region exist.
     */
    public final void notifyContentArea() {
        VideoSize videoSize = contentSize;
        if (videoSize == null || videoSize.width == 0 || videoSize.height == 0 || contentInfo == null) {
            return;
        }

        Log.i(TAG, "mContentX=" + ((int) this.contentX) + ", mContentY=" + ((int) this.contentY) + ", mScaleWidth=" + ((int) this.scaledWidth) + ", mScaleHeight=" + ((int) this.scaledHeight) );

        // Pass the new area to the group's share unit.
        PreviewController.GroupUnits groupUnits = PreviewController.getInstance().groupUnits.get(this.groupIndex);
        if (groupUnits != null) {
            SDKShareUnit shareVideoUnit = groupUnits.shareVideoUnit;
            if (shareVideoUnit != null) {
                // The share unit receives the offsets and size truncated to ints, while the
                // listener below gets the float values.
                shareVideoUnit.destAreaChanged((int) this.contentX, (int) this.contentY, (int) this.scaledWidth, (int) this.scaledHeight);
            }
        }

        this.renderListener.onDestAreaChanged(this.contentX, this.contentY, this.scaledWidth, this.scaledHeight);
    }

    /**
     * Maps a view x to content pixels by removing the region origin and pan offset, then undoing
     * the zoom. For example, screenX 300, left 100, contentX -200 and zoom 2 give (300-100+200)/2
     * = 200.
     */
    public float screenXToContent(float screenX) {
        if (this.contentInfo == null) {
            return screenX;
        }
        return (float) ((screenX - this.contentInfo.left - this.contentX) / this.zoomScale);
    }

    public float screenYToContent(float screenY) {
        if (this.contentInfo == null) {
            return screenY;
        }
        return (float) ((screenY - this.contentInfo.top - this.contentY) / this.zoomScale);
    }

    /**
     * Advances a scroller fling one step every 40 ms on the handler's thread, reporting each new
     * position through notifyContentArea. It reads contentInfo, so it expects a layout to exist
     * whenever content and a size are present. It stops when the scroller finishes or when either
     * axis hits an edge.
     */
    public final void scheduleScrollUpdate() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollCancelled) {
                    return;
                }

                boolean needAgain = false;
                if (contentUnit != null) {
                    VideoSize videoSize = contentSize;
                    if (videoSize != null) {
                        if (scroller.computeScrollOffset()) {
                            contentX = scroller.getCurrX();
                            boolean xDone = false;
                            // The x offset is clamped to the range [region width - zoomed width,
                            // 0]. For example, with a 1000-pixel region and 1500-pixel zoomed
                            // content, the offset must stay between -500 and 0.
                            if (contentX > 0) {
                                contentX = 0;
                                xDone = true;
                            } else {
                                float zoomedWidth = (float) (zoomScale * videoSize.width);
                                float infoWidth = contentInfo.width;
                                if (contentX + zoomedWidth < infoWidth) {
                                    contentX = infoWidth - zoomedWidth;
                                    xDone = true;
                                }
                            }
                            contentY = scroller.getCurrY();
                            boolean yDone = false;
                            if (contentY > 0) {
                                contentY = 0;
                                yDone = true;
                            } else {
                                float zoomedHeight = (float) (zoomScale * videoSize.height);
                                float infoHeight = contentInfo.height;
                                if (contentY + zoomedHeight < infoHeight) {
                                    contentY = infoHeight - zoomedHeight;
                                    yDone = true;
                                }
                            }
                            notifyContentArea();

                            // Keep scrolling only while neither axis has hit an edge.
                            if (!xDone && !yDone) {
                                needAgain = true;
                            }
                        }
                    }
                }

                if (needAgain) {
                    scheduleScrollUpdate();
                }
            }
        }, 40);
    }

    /**
     * The controller's units are released before the local map is emptied; only the local map
     * would be cleared otherwise, leaving the group's units in place.
     */
    public void clearAttendees() {
        PreviewController.getInstance().releaseAttendeeUnits(this.groupIndex);
        attendeeUnits.clear();
    }

    /**
     * The listener hears of the release only if a content unit was set. Clearing contentSize makes
     * the next onShareDataSizeChanged refit instead of keeping the old zoom.
     */
    public void releaseContent() {
        PreviewController.getInstance().releaseShareVideoUnit(this.groupIndex);
        if (this.contentUnit != null) {
            this.renderListener.onContentReleased();
            this.contentUnit = null;
        }
        this.contentSize = null;
    }

    /**
     * Releases every unit the controller holds for this group, then destroys the main unit through
     * the video session, since the release calls do not cover it. The group entry is removed even
     * if it never existed. The renderer is stopped at most once, guarded by rendererStopped, with
     * one more render request and a bump of the GL run task count.
     */
    public void destroy() {
        PreviewController previewController = PreviewController.getInstance();
        if (previewController.groupUnits.get(this.groupIndex) != null) {
            previewController.releaseSubVideoUnit(this.groupIndex);
            previewController.releaseShareVideoUnit(this.groupIndex);
            previewController.releaseAttendeeUnits(this.groupIndex);
            previewController.releasePreviewUnit(this.groupIndex);
            PreviewController.GroupUnits groupUnits = previewController.groupUnits.get(this.groupIndex);
            if (groupUnits != null && groupUnits.mainVideoUnit != null) {
                VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
                if (videoObj != null) {
                    videoObj.destroyVideoUnit(groupUnits.mainVideoUnit);
                    groupUnits.mainVideoUnit = null;
                }
            }
        }
        previewController.groupUnits.remove(Integer.valueOf(this.groupIndex));
        if (contentUnit != null) {
            renderListener.onContentReleased();
        }
        SdkConfUIBridge.getInstance().removeListener(this);
        if (renderView != null) {
            Log.i(TAG, "onDestroy: group index = " + groupIndex);
            if (renderView.isRunning() && !renderView.rendererStopped) {
                renderView.stopRenderer();
                renderView.requestRender();
                renderView.rendererStopped = true;
                SdkConfUIBridge.incrementGLRunTaskCount();
            }
        }
    }

    /**
     * Unlike destroy, this keeps the main video unit, the group entry, the listener registration
     * and the running renderer. It empties local references so the set and add methods accept new
     * units again; contentSize and zoom state are left as they are.
     */
    public void reset() {
        PreviewController previewController = PreviewController.getInstance();
        if (previewController.groupUnits.get(this.groupIndex) != null) {
            previewController.releaseSubVideoUnit(this.groupIndex);
            previewController.releaseShareVideoUnit(this.groupIndex);
            previewController.releaseAttendeeUnits(this.groupIndex);
            previewController.releasePreviewUnit(this.groupIndex);
        }
        shareUnit = null;
        previewUnit = null;
        if (contentUnit != null) {
            this.renderListener.onContentReleased();
            contentUnit = null;
        }
        attendeeUnits.clear();
    }

    @Override
    public boolean onUserStatusChanged(int type, final long userId, int errorType) {
        Runnable task = null;
        // Types 4 and 10 both schedule a per-user status update and type 6 a group update; these
        // wait in the queue until the surface is ready. Types 55 and 53 act at once and leave task
        // null, so runOrQueue ignores them.
        switch (type) {
            case 4:
                task = new Runnable() {
                    @Override
                    public void run() {
                        PreviewController.getInstance().handleUserStatus(userId, groupIndex);
                    }
                };
                break;
            case 6:
                task = new Runnable() {
                    @Override
                    public void run() {
                        PreviewController.getInstance().handleGroupStatus(groupIndex);
                    }
                };
                break;
            case 10:
                task = new Runnable() {
                    @Override
                    public void run() {
                        PreviewController.getInstance().handleUserStatus(userId, groupIndex);
                    }
                };
                break;
            case 55:
                onShareDataSizeChanged(userId);
                break;
            case 53:
                // Returns early, still reporting the event as handled, when the user or its share
                // status is missing. The listener learns of the share user before the receiving
                // flag changes, and receiving again reloads the share resolution.
                ConfMgr confMgr = ConfMgr.getInstance();
                CmmUser userInfo = confMgr.getUserById(userId);
                if (userInfo == null) {
                    Log.i(TAG, "onShareUserReceivingStatus, cannot get user. userId="+userId);
                    return true;
                }
                ConfAppProtos.CmmShareStatus shareStatusObj = userInfo.getShareStatusObj();
                if (shareStatusObj == null) {
                    Log.i(TAG, "onShareUserReceivingStatus, cannot get share status.");
                    return true;
                }

                this.renderListener.onShareUserChanged(userId);

                boolean receiving = shareStatusObj.getIsReceiving();
                Log.i(TAG, "onShareUserReceivingStatus, userId=" + userId + ", isReceiving=" +receiving);
                if (receiving) {
                    receivingShare = true;
                    onShareDataSizeChanged(userId);
                } else {
                    receivingShare = false;
                }
                break;
            default:
                break;
        }
        runOrQueue(task);
        return true;
    }

    @Override
    public boolean onConfStatusChanged2(int code, long subCode) {
        // Code 1 tears the group down fully and code 39 only clears its units; all other codes are
        // ignored.
        if (code == 1) {
            destroy();
        } else if (code == 39) {
            reset();
        }

        return true;
    }


    /**
     * Null tasks are dropped; the rest run at once when the surface is ready, or otherwise wait in
     * order for the first surface sizing.
     */
    public void runOrQueue(Runnable task) {
        if (task == null) {
            return;
        }
        if (surfaceReady) {
            task.run();
        } else {
            pendingTasks.add(task);
        }
    }

    public final boolean isZoomFit() {
        // A zoom below 0.01 counts as fit, which covers the initial 0 before any layout; otherwise
        // the zoom must be within 0.01 of the level-0 value.
        if (this.zoomScale < 0.01) {
            return true;
        }
        double fitScale = scaleLevelToZoomValue(0);
        return Math.abs(zoomScale - fitScale) < 0.01;
    }

    public final double getDensityScale() {
        DisplayMetrics dm = AppContext2.getGlobalContext().getResources().getDisplayMetrics();
        // Screen density times 160/120; for example, density 3.0 gives 4.0 and density 2.0 gives
        // about 2.67.
        return dm.density * 160 / 120.0f;
    }

    /**
     * Zoom that makes the content fill the available area along its limiting axis, or 0 with no
     * size. For example, a 1000x500 area with 1280x720 content is height-limited: 500*1280/720 =
     * 888.9, and divided by 1280 that gives 0.694. It needs contentUnit to be set.
     */
    public final double getFitScale() {
        VideoSize videoSize = contentSize;
        if (videoSize == null) {
            return 0;
        }
        int videoWidth = videoSize.width;
        int videoHeight = videoSize.height;
        int availWidth = getAvailableWidth();
        int availHeight = getAvailableHeight();
        double rst;
        if (availWidth * videoHeight <=
                availHeight * videoWidth) {
            rst = availWidth;
        } else {
            rst = (1.0 * availHeight) * videoWidth / videoHeight;
        }
        return rst / this.contentSize.width;
    }

    /**
     * Returns one level if the content fits at the density scale (width <=, height strictly <). It
     * returns two if it fits at the intermediate scale (fit + density) * 2 / 5, and three
     * otherwise or when the size is unknown. For example, density scale 2.0 with 320x240 content
     * in a 1000x1000 area gives 640x480, so one level.
     */
    public final int getScaleLevelsCount() {
        int rst;
        VideoSize videoSize = contentSize;
        if (videoSize != null && videoSize.width != 0 && videoSize.height != 0) {
            double minScale = getDensityScale();
            float scaledWidth = (float)(minScale * videoSize.width);
            float scaledHeight = (float)(minScale * videoSize.height);
            if (scaledWidth <= getAvailableWidth() && scaledHeight < getAvailableHeight()){
                rst = 1;
            } else {
                double minScale2 = (getFitScale() + getDensityScale()) * 2 / 5;
                scaledWidth = (float)(minScale2 * videoSize.width);
                scaledHeight = (float)(minScale2 * videoSize.height);
                if (scaledWidth <= getAvailableWidth() && scaledHeight < getAvailableHeight()) {
                    rst = 2;
                } else {
                    rst = 3;
                }
            }
        } else {
            rst = 3;
        }
        return rst;
    }

    /**
     * Level 0 is always the fit scale. With one level, both branches return the fit scale for any
     * level. With two, any nonzero level gives the density scale. With three, level 1 is the
     * intermediate scale and level 2 or higher is the density scale. Without a width it returns
     * 1.0.
     */
    public final double scaleLevelToZoomValue(int scaleLevel) {
        VideoSize videoSize = contentSize;
        if (videoSize == null || videoSize.width == 0) {
            return 1.0;
        }
        double fitScale = getFitScale();
        double minScale = getDensityScale();
        double minScale2 = (fitScale + minScale) * 2 / 5;
        int levelsCount = getScaleLevelsCount();
        if (levelsCount == 1) {
            if (fitScale > minScale) {
                return fitScale;
            }
            return Math.min(fitScale, minScale);
        }
        if (levelsCount == 2) {
            if (scaleLevel != 0) {
                return minScale;
            }
            return fitScale;
        }

        if (levelsCount >= 3) {
            switch (scaleLevel) {
                case 0:
                    return fitScale;
                case 1:
                    return minScale2;
                default:
                    return minScale;
            }
        }

        Log.i(TAG, "scaleLevelToZoomValue, invalid levelsCount=" + levelsCount);
        return 0;
    }

    /**
     * Finds the first level whose scale is at or below zoomScale while the next level's is above
     * it, and falls back to the last level. For example, scales [0.5, 1.0, 2.67] give level 0 for
     * zoom 0.8 and level 2 for zoom 3.0.
     */
    public final int getScaleLevel() {
        int scaleLevelsCount = getScaleLevelsCount();
        double[] scales = new double[scaleLevelsCount];
        for (int i=0; i < scaleLevelsCount; i++) {
            scales[i] = scaleLevelToZoomValue(i);
        }
        int rstLevel = scaleLevelsCount-1;
        for (int i = 0; i < scaleLevelsCount - 1; i++) {
            if (this.zoomScale >= scales[i] && this.zoomScale < scales[i+1]) {
                rstLevel = i;
                break;
            }
        }
        return rstLevel;
    }

    /**
     * Integer arithmetic, so 1080*50/100 = 540; both getters need contentUnit to be set.
     */
    public final int getAvailableWidth() {
        return viewWidth* contentUnit.unitWidth/100;
    }

    public final int getAvailableHeight() {
        return viewHeight* contentUnit.unitHeight/100;
    }

    /**
     * Positive offsets are kept only while the smaller content still fits; content at least as
     * large as the region is held within [region - content, 0]; smaller content with a negative
     * offset snaps to 0. For example, a 1000 region with 1500 content at -700 becomes -500, and
     * 600 content at 500 becomes 400.
     */
    public final void clampContentPosition() {
        if (this.contentInfo == null || this.contentSize == null) {
            return;
        }
        float videoWidth = (float) (this.contentSize.width * this.zoomScale);
        float videoHeight = (float) (this.contentSize.height * this.zoomScale);

        if (this.contentX > 0) {
            if (videoWidth >= this.contentInfo.width) {
                this.contentX = 0;
            } else if (this.contentX + videoWidth > this.contentInfo.width) {
                this.contentX = this.contentInfo.width - videoWidth;
            }
        } else {
            if (videoWidth >= this.contentInfo.width && this.contentX + videoWidth < this.contentInfo.width) {
                this.contentX = this.contentInfo.width - videoWidth;
            } else if (videoWidth <= this.contentInfo.width) {
                this.contentX = 0;
            }
        }

        if (this.contentY > 0) {
            if (videoHeight >= this.contentInfo.height) {
                this.contentY = 0;
            } else if (this.contentY + videoHeight > this.contentInfo.height ) {
                this.contentY = this.contentInfo.height - videoHeight;
            }
        } else {
            if (videoHeight >= this.contentInfo.height && this.contentY + videoHeight < this.contentInfo.height) {
                this.contentY = this.contentInfo.height - videoHeight;
            } else if (videoHeight <= this.contentInfo.height) {
                this.contentY = 0;
            }
        }
    }

    /**
     * Recomputes the region, then has the controller create the share render at it and passes the
     * returned id to the listener.
     */
    public final void updateRenderRegion() {
        RendererUnitInfo rendererUnitInfo = computeRendererInfo();
        if(rendererUnitInfo != null) {
            long renderUnitId = PreviewController.getInstance().createShareRender(rendererUnitInfo,viewWidth,viewHeight,groupIndex);
            this.renderListener.onRenderUnitUpdated(rendererUnitInfo,renderUnitId );
        }
    }

    /**
     * Needs an earlier region. Zoom is set to level 0 before the region is rebuilt, so
     * computeRendererInfo takes its fit branch. The reported size is then the region itself, with
     * the pan reset to the origin.
     */
    public final void refreshContentLayout() {
        if (this.contentInfo == null) {
            return;
        }
        this.zoomScale = scaleLevelToZoomValue(0);
        this.fitToView = isZoomFit();
        this.contentX = 0;
        this.contentY = 0;

        updateRenderRegion();

        this.scaledWidth = this.contentInfo.width;
        this.scaledHeight = this.contentInfo.height;
        notifyContentArea();
    }

    public final void onShareDataSizeChanged(long userId) {
        if (this.contentUnit == null) {
            return;
        }
        Log.i(TAG, "onShareDataSizeChanged, userId=" + userId);

        ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        if (shareObj == null) {
            return;
        }

        // Captured before the size is replaced, so it tells whether a layout already existed for
        // the old resolution.
        boolean hasSize = this.contentSize != null && this.contentSize.width != 0 && this.contentSize.height != 0;

        // A null or zero resolution is ignored and the previous size stays in use.
        VideoSize size = shareObj.getShareDataResolution(userId);
        if (size == null || size.width == 0 || size.height == 0) {
            return;
        }

        this.contentSize = size;
        Log.i(TAG, "onShareDataSizeChanged: size=" + this.contentSize.width + ", " + this.contentSize.height);
        this.renderListener.onShareSizeChanged(this.contentSize.width, this.contentSize.height);
        VideoSize videoSize = this.contentSize;
        if (videoSize == null || videoSize.width == 0 || videoSize.height == 0) {
            return;
        }

        // A user already zoomed in on an existing size keeps that zoom, with the region rebuilt
        // and the pan clamped; in every other case the layout is refitted.
        if (hasSize && !fitToView) {
            int scaleLevel = getScaleLevel();
            int levelsCount = getScaleLevelsCount();
            if (scaleLevel >= levelsCount) {
                scaleLevel = levelsCount-1;
                this.zoomScale = scaleLevelToZoomValue(scaleLevel);
            }
            this.fitToView = isZoomFit();
            updateRenderRegion();
            clampContentPosition();
            if (this.fitToView) {
                if (this.contentInfo != null) {
                    this.scaledWidth = this.contentInfo.width;
                    this.scaledHeight = this.contentInfo.height;
                }
            } else {
                this.scaledWidth = (float) (this.zoomScale * this.contentSize.width);
                this.scaledHeight = (float) (this.zoomScale * this.contentSize.height);
            }
            notifyContentArea();
        } else {
            refreshContentLayout();
        }
    }

    /**
     * Marks the group active or inactive and idles its preview and attendee units; going inactive
     * hides their watermarks and clears the group's flag.
     */
    public void setActive(boolean active) {
        PreviewController previewController = PreviewController.getInstance();
        PreviewController.GroupUnits groupUnits = previewController.groupUnits.get(groupIndex);
        if (groupUnits == null) {
            return;
        }

        groupUnits.active = active;
        if (groupUnits.previewVideoUnit != null) {
            groupUnits.previewVideoUnit.onIdle();
            if (!active) {
                groupUnits.previewVideoUnit.setWaterMarkVisible(false);
            }
        }
        SDKVideoUnit selfUnit = null, attendeeUnit = null;
        Iterator<Map.Entry<Long, SDKVideoUnit>> it = groupUnits.attendeeVideoUnits.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Long, SDKVideoUnit> item = it.next();
            SDKVideoUnit unit = item.getValue();
            if (unit == null) {
                continue;
            }
            unit.onIdle();
            if (!active) {
                unit.setWaterMarkVisible(false);
            }
            // Records the self unit and the first other attendee met in map iteration order, as
            // watermark candidates.
            if (unit.isMySelf()) {
                selfUnit = unit;
            } else if (attendeeUnit == null) {
                attendeeUnit = unit;
            }
        }
        if (!active) {
            groupUnits.waterMarkShown = false;
        }

        if (!PTApp.getInstance().isSdkNeedWaterMark()) {
            return;
        }

        // Only one group shows the watermark: if any group already has it, this one adds none.
        boolean groupWaterMarkShown = false;
        Iterator<Map.Entry<Integer, PreviewController.GroupUnits>> it2 = previewController.groupUnits.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry<Integer, PreviewController.GroupUnits> item = it2.next();
            PreviewController.GroupUnits value = item.getValue();
            if (value == null) {
                continue;
            }
            if (value.waterMarkShown) {
                groupWaterMarkShown = true;
                break;
            }
        }

        // Priority is the preview unit, then the self unit, then another attendee; with none of
        // them the flag stays false.
        if (active && !groupWaterMarkShown && !groupUnits.waterMarkShown) {
            if (groupUnits.previewVideoUnit != null) {
                groupUnits.previewVideoUnit.setWaterMarkVisible(true);
            } else if (selfUnit != null) {
                selfUnit.setWaterMarkVisible(true);
            } else if (attendeeUnit != null) {
                attendeeUnit.setWaterMarkVisible(true);
            } else {
                return;
            }
            groupUnits.waterMarkShown = true;
        }
    }
}
