/*
 * Base class for a meeting video layout that holds a list of scenes and passes conference events
 * on to them. Most event methods reach only scenes that are both visible and started, while
 * group-user events also reach preloading scenes. refreshState reads the locked, share,
 * active-video and active-speaker ids from the conference singletons and replays each change
 * through the setters, which update the cached ids before notifying scenes. The nested helper
 * presents each item of the current scene as a virtual accessibility view. Subclasses supply touch
 * handling, the current scene and mode-specific reactions.
 */
package app.meeting.reaction;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import app.conf.AppContext2;

import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfAppProtos;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.ConfUI;
import com.zipow.videobox.confapp.ShareSessionMgr;
import com.zipow.videobox.confapp.VideoSessionMgr;
import com.zipow.videobox.confapp.VideoUnit;
import com.zipow.videobox.confapp.meeting.ConfUserInfoEvent;
import com.zipow.videobox.util.ConfLocalHelper;
import com.zipow.videobox.view.video.AbsVideoScene;
import com.zipow.videobox.view.video.VideoRenderer;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.util.AccessibilityUtil;

public abstract class AbsVideoLayout {
	@NonNull
	public final AppContext2 appContext;
	@Nullable
	public View view;
	@Nullable
	public ConfActivity confActivity;
	@Nullable
	public VideoUnit videoUnit;
	public VideoRenderer videoRenderer;
	@NonNull
	public List<AbsVideoScene> scenes = new ArrayList<>();
	public boolean hasPendingState = false;
	/**
	 * Cached ids that the setters compare against, so scenes are notified only when a value
	 * actually changes; 0 is the initial value.
	 */
	public long activeVideoUserId = 0;
	public long activeSpeakerId = 0;
	public long shareActiveUserId = 0;
	public boolean videoSharingInProgress = false;
	public long lockedUserId = 0;
	/**
	 * Set back to true by destroyScenes, so a torn-down layout is marked as needing a refresh.
	 */
	public boolean needsRefresh = true;
	@Nullable
	public VideoAccessibilityHelper accessibilityHelper;

	public AbsVideoLayout(@NonNull AppContext2 appContext2) {
		appContext = appContext2;
	}

	/**
	 * The speaker id is always recorded and pushed to started visible scenes, but the active video
	 * follows the speaker only while nobody is sending video; otherwise setActiveVideoUser keeps
	 * control of it.
	 */
	public void setActiveSpeaker(long userId) {
		activeSpeakerId = userId;
		for (AbsVideoScene scene : scenes) {
			if (scene.isVisible() && scene.isStarted()) {
				scene.onUserActiveVideoForDeck(userId);
			}
		}
		if (ConfMgr.getInstance().noOneIsSendingVideo()) {
			if (activeVideoUserId != userId) {
				activeVideoUserId = userId;
				notifyActiveVideoChanged(userId);
			}
		}
	}

	public void setActiveVideoUser(long userId) {
		// A repeated id returns early, so scenes never get a duplicate onActiveVideoChanged.
		if (activeVideoUserId == userId) {
			return;
		}

		activeVideoUserId = userId;
		notifyActiveVideoChanged(userId);
	}

	public void setShareActiveUser(long userId) {
		shareActiveUserId = userId;
		ShareSessionMgr shareSession = ConfMgr.getInstance().getShareObj();
		if (shareSession != null) {
			// If the share object is null, the previous sharing flag is kept.
			videoSharingInProgress = shareSession.isVideoSharingInProgress();
		}
		// The subclass hook runs before the scenes hear about the new share user.
		onShareUserUpdated(userId);
		for (AbsVideoScene scene : scenes) {
			if (scene.isVisible() && scene.isStarted()) {
				scene.onShareActiveUser(userId);
			}
		}
	}

	public void onLayoutChanged(int viewMode) {
	}

	public void onCameraSwitching() {
		for (AbsVideoScene scene : scenes) {
			if (scene.isVisible() && scene.isStarted()) {
				scene.beforeSwitchCamera();
			}
		}
	}

	public void onCameraSwitched() {
		for (AbsVideoScene scene : scenes) {
			if (scene.isVisible() && scene.isStarted()) {
				scene.afterSwitchCamera();
			}
		}
	}

	public void destroyScenes() {

		// Pending handler work is dropped first, so no queued callback runs against units
		// destroyed below.
		MeetingReactionManager.instance.handler.removeCallbacksAndMessages(null);

		if (videoUnit != null) {
			VideoSessionMgr mgr = ConfMgr.getInstance().getVideoObj();
			if (mgr != null) {
				// The unit reference is cleared only after the manager destroys it; with no
				// manager the reference is kept.
				mgr.destroyVideoUnit(videoUnit);
				videoUnit = null;
			}
		}

		for (int i = 0; i < scenes.size(); ++i) {
			AbsVideoScene scene = scenes.get(i);
			// Scenes that are hidden but still hold units are destroyed too; cached units are
			// released separately whether or not the scene was destroyed.
			if (scene.isVisible() || scene.hasUnits()) {
				scene.destroy();
			}
			if (scene.isCachedEnabled()) {
				scene.destroyCachedUnits();
			}
		}

		needsRefresh = true;
	}

	public boolean exitSingleVideo() {
		// Returns true for any single-video layout while fewer than two users are visible, even
		// when shared content means onExit is skipped.
		if (this instanceof SingleVideoLayout && !isMultiVideoLayout()) {
			SingleVideoLayout layout = (SingleVideoLayout) this;
			if (!(layout.content instanceof SharedContentView)) {
				layout.onExit();
			}
			return true;
		}
		return false;
	}

	public int getDefaultColumns() {
		return 1;
	}

	public abstract void onDown(MotionEvent ev);

	public abstract boolean onTouchEvent(MotionEvent ev);

	public abstract boolean onSingleTapConfirmed(MotionEvent ev);

	public abstract void onDoubleTap(MotionEvent ev);

	public abstract void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

	public abstract void onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy);

	public abstract boolean tryEnableVideo(boolean enable);

	public void onPrepare() {

	}

	public void onShareUserUpdated(long userId) {

	}

	public abstract void onShareStateChanged(long userId);

	public abstract void onMainVideoChanged(long userId);

	public void onRendererSizeChanged(VideoRenderer renderer, int width, int height) {
	}

	public boolean canShowSelfView() {
		return true;
	}

	public boolean stopPreview() {

		AbsVideoScene scene = getCurrentScene();
		// With no current scene, render info 0 is passed to stopPreviewDevice; false means the
		// device was not previewing.
		long renderInfo = 0;
		if (scene != null) {
			renderInfo = scene.getPreviewRenderInfo();
		}
		VideoSessionMgr mgr = ConfMgr.getInstance().getVideoObj();
		if (mgr != null && mgr.isPreviewing()) {
			return mgr.stopPreviewDevice(renderInfo);
		}
		return false;
	}

	public void refreshState() {
		this.lockedUserId = ConfUI.getInstance().getLockedUserId();
		for (int i = 0; i < scenes.size(); ++i) {
			AbsVideoScene scene = scenes.get(i);
			// Visible scenes are started before the ids are compared, so the notifications below
			// reach started scenes.
			if (scene.isVisible()) {
				scene.start();
			}
		}

		ShareSessionMgr shareMgr = ConfMgr.getInstance().getShareObj();
		// This local shadows the field. For example, if the field holds 5 and the manager reports
		// 7 for another user, setShareActiveUser(7) runs; a share by oneself, or a missing status
		// object, leaves the field unchanged.
		long shareActiveUserId = 0;
		if (shareMgr != null) {
			shareActiveUserId = shareMgr.getActiveUserID();
		}
		long activeVideoId = ConfUI.getInstance().getActiveVideo();
		long activeSpeakerId = ConfUI.getInstance().getActiveSpeaker();
		if (shareActiveUserId != this.shareActiveUserId) {
			CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
			if (confStatus != null && !confStatus.isMyself(shareActiveUserId)) {
				setShareActiveUser(shareActiveUserId);
			}
		}
		if (activeVideoId != activeVideoUserId) {
			setActiveVideoUser(activeVideoId);
		}
		// Handled after the active video, because setActiveSpeaker may also move activeVideoUserId
		// when nobody is sending video.
		if (activeSpeakerId != this.activeSpeakerId) {
			setActiveSpeaker(activeSpeakerId);
		}
	}

	public void onGroupUserEvent(int event, List<ConfUserInfoEvent> list) {
		for (AbsVideoScene scene : scenes) {
			// Preloading scenes also receive user events so their content is ready before they
			// become visible.
			if ((scene.isVisible() || scene.isPreloadEnabled()) && scene.isStarted()) {
				scene.onGroupUserEvent(event, list);
			}
		}
	}

	public void onGroupVideoStatus(List<Long> listChooseds) {
		for (AbsVideoScene scene : scenes) {
			if ((scene.isVisible() || scene.isPreloadEnabled()) && scene.isStarted()) {
				scene.onGroupUserVideoStatus(listChooseds);
			}
		}
	}

	public void onHostChanged(long userId, boolean isHost) {

		for (AbsVideoScene scene : scenes) {
			if (scene.isVisible() && scene.isStarted()) {
				scene.onHostChanged(userId, isHost);
			}
		}

	}

	public abstract void setPreviewMode(boolean enabled);

	public abstract void onUserChanged(long userId);

	public void stopScenes() {
		for (AbsVideoScene scene : scenes) {
			if (scene.isVisible() && scene.isStarted()) {
				scene.stop();
			}
		}
	}

	public void applySilentMode() {
		CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
		if (confContext != null && confContext.inSilentMode()) {
			for (AbsVideoScene scene : scenes) {
				if (scene.isVisible() && scene.isStarted()) {
					scene.stop();
				}
			}
		} else {
			// Leaving silent mode calls start on every visible scene, including ones already
			// started.
			for (AbsVideoScene scene : scenes) {
				if (scene.isVisible()) {
					scene.start();
				}
			}
		}
	}

	public abstract boolean isGalleryLayout();

	public boolean isUserSendingVideo(@Nullable CmmUser cmmUser) {
		boolean res = false;
		// MMR users, pure call-in users and users in silent mode count as not sending, whatever
		// their video status says.
		if (cmmUser != null && !cmmUser.isMMRUser() && !cmmUser.isPureCallInUser()
				&& !cmmUser.inSilentMode()) {
			ConfAppProtos.CmmVideoStatus videoStatus = cmmUser.getVideoStatusObj();
			if (videoStatus != null && videoStatus.getIsSending()) {
				res = true;
			}
		}

		return res;
	}

	public int getVisibleUserCount() {
		if (ConfLocalHelper.isHideNoVideoUsers()) {
			return getVideoUserCount();
		}

		// Counts clients not on hold; when one's own video is hidden from the gallery, one is
		// removed but only from counts above 1, e.g. 3 becomes 2 while 1 stays 1.
		int result = ConfMgr.getInstance().getClientWithoutOnHoldUserCount(false);
		if (!ConfMgr.getInstance().getConfDataHelper().ismIsShowMyVideoInGalleryView()) {
			if (result > 1) {
				--result;
			}
		}
		return result;

	}

	/**
	 * 视频用户人数。未开启在画廊中显示自己的视频且自己正在发送视频时，不计算自己的视频在内（多人时）
	 */
	public final int getVideoUserCount() {

		ConfMgr confMgr = ConfMgr.getInstance();
		int uservideo = confMgr.getVideoUserCount();
		CmmUser myself = confMgr.getMyself();
		if (!confMgr.getConfDataHelper().ismIsShowMyVideoInGalleryView()) {
			// Example: 3 video users with oneself sending and hidden gives 2; alone and sending,
			// the count stays at 1.
			if (myself != null && isUserSendingVideo(myself)) {
				if (uservideo > 1) {
					--uservideo;
				}
			}
		}
		return uservideo;

	}

	public boolean isVideoSharingActive() {
		return false;
	}

	public abstract @Nullable AbsVideoScene getCurrentScene();

	public void setLockedUser(long userId) {
		this.lockedUserId = userId;
		ConfUI.getInstance().setLockedUserId(lockedUserId);
	}

	public void notifyConfReady() {
		for (AbsVideoScene scene : scenes) {
			if (scene.isVisible() && scene.isStarted()) {
				scene.onConfReady();
			}
		}
	}

	public void notifyActiveVideoChanged(long userId) {
		for (AbsVideoScene scene : scenes) {
			if (scene.isVisible() && scene.isStarted()) {
				scene.onActiveVideoChanged(userId);
			}
		}
	}

	public boolean isMultiVideoLayout() {

		ConfMgr confMgr = ConfMgr.getInstance();
		// A view-only MMR client treats any video user as multi-video; otherwise at least two
		// visible users are needed, e.g. 3 clients with oneself hidden gives 2, which is true.
		if (confMgr.isViewOnlyClientOnMMR()) {
			return getVideoUserCount() > 0;
		}
		return getVisibleUserCount() >= 2;
	}

	public boolean isSpeakerViewActive() {
		return false;
	}


	public boolean isFilmstripVisible() {
		return false;
	}

	/**
	 * 设置无障碍浏览描述文本
	 */
	public void setAccessibilityDescription(String description) {
		if (view != null && confActivity != null) {
			view.setContentDescription(description);
		}
	}

	public void sendAccessibilityUpdate() {
		// Sends a focus event so the accessibility service rereads the host view; any exception
		// from sending is swallowed.
		if (view != null && confActivity != null && AccessibilityUtil.isAccessibilityEnabled(confActivity)) {
			try {
				view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
			} catch (Exception e) {
				//ignored
			}
		}
	}

	/**
	 * The index is the virtual view id that the helper below uses for a scene item.
	 */
	public void invalidateAccessibilityItem(int index) {
		if (!AccessibilityUtil.isAccessibilityEnabled(confActivity)) {
			return;
		}

		if (accessibilityHelper != null) {
			accessibilityHelper.invalidateVirtualView(index);
		}
	}

	/**
	 * Maps virtual view ids to items of whichever scene getCurrentScene returns at the time of
	 * each callback, so a scene switch changes the tree without rebuilding the helper.
	 */
	public class VideoAccessibilityHelper extends ExploreByTouchHelper {

		public VideoAccessibilityHelper(@NonNull View host) {
			super(host);
		}

		@Override
		public void onPopulateNodeForVirtualView(int virtualViewId,
							 @NonNull AccessibilityNodeInfoCompat node) {

			AbsVideoScene scene = getCurrentScene();
			String text = "";
			if (scene != null) {
				text = scene.getAccessibilityDescriptionForIndex(virtualViewId);
			}
			node.setContentDescription(text);

			Rect rect = new Rect();
			AbsVideoScene boundsScene = getCurrentScene();
			if (boundsScene != null) {
				rect = boundsScene.getBoundsForAccessbilityViewIndex(virtualViewId);
			}

			// An empty rect is replaced with a 1x1 rect at (1,1), so each node gets non-empty
			// bounds.
			if (rect.isEmpty()) {
				rect.left = 1;
				rect.right = 2;
				rect.top = 1;
				rect.bottom = 2;
			}

			node.setBoundsInParent(rect);

		}

		@Override
		public int getVirtualViewAt(float x, float y) {
			// Any negative index from the scene, or no scene at all, is reported as INVALID_ID,
			// meaning no virtual view is under the point.
			int id = -1;
			AbsVideoScene scene = getCurrentScene();
			if (scene != null) {
				id = scene.getAccessbilityViewIndexAt(x, y);
			}

			if (id >= 0) {
				return id;
			}

			return INVALID_ID;
		}

		@Override
		public boolean onPerformActionForVirtualView(int virtualViewId,
								int action, Bundle arguments) {
			// No accessibility actions are handled for virtual views; false reports each one as
			// not performed.
			return false;
		}

		@Override
		public void getVisibleVirtualViews(List<Integer> list) {
			// With no current scene the list is left untouched, so no virtual views are exposed.
			if (getCurrentScene() != null) {
				getCurrentScene().getAccessibilityVisibleVirtualViews(list);
			}
		}

		@Override
		public void onPopulateEventForVirtualView(int virtualViewId, @NonNull AccessibilityEvent event) {
			AbsVideoScene scene = getCurrentScene();
			String text = "";
			if (scene != null) {
				text = scene.getAccessibilityDescriptionForIndex(virtualViewId);
			}
			// Uses the same per-index description as the node, so spoken events match the node
			// content.
			event.setContentDescription(text);
		}

	}


}
