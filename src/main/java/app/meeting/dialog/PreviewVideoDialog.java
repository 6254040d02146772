/*
 * Shows a front-camera preview before the user joins a meeting. The user can join with or without
 * video, toggle the "turn on video without preview" option, or leave. The camera starts only when
 * the surface has reported a size and the fragment is resumed. surfaceChanged and onResume each
 * try startCamera, so whichever happens last opens it. The camera is released when the surface is
 * destroyed, the configuration changes, or a join button is pressed. The host is locked to
 * portrait while the dialog is up, and confirmAndJoin unlocks it. The same layout math sizes the
 * preview from the screen width, a margin and aspectRatio.
 */
package app.meeting.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zipow.nydus.NydusUtil;
import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.ConfActivityNormal;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.VideoSessionMgr;
import com.zipow.videobox.util.ConfLocalHelper;
import com.zipow.videobox.util.PreferenceUtil;

import java.util.List;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.OsUtil;
import us.zoom.androidlib.util.UIUtil;
import us.zoom.androidlib.util.ViewPressEffectHelper;
import us.zoom.androidlib.widget.ZMCheckedTextView;

import app.resources.DimenRes;
import app.resources.LayoutIds;
import core.ui.resources.StyleIds;
import app.resources.ViewIds;

/**
 * For video preview
 * 
 * 
 */
public class PreviewVideoDialog extends ZMDialogFragment implements SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Tag used both to show the dialog and to find an earlier copy to dismiss.
     */
    public static final String FRAGMENT_TAG = PreviewVideoDialog.class.getName();
    public SurfaceView previewView;
    public SurfaceHolder surfaceHolder;

    public View topBarPanel;
    public View bottomPanel;
    public View titleView;
    public View surfaceHolderPanel;
    public ZMCheckedTextView turnOnVideoWithoutPreviewCheck;
    public View joinWithoutVideoButton;

    @Nullable
    public Camera camera;

    /**
     * Copied from the static default when the instance is built. A later change to
     * defaultAspectRatio in onCreate does not reach this instance's layout until startCamera sets
     * aspectRatio from the chosen preview size.
     */
    public float aspectRatio = defaultAspectRatio;
    /**
     * Static, so a value lowered in onCreate carries over to every later instance in the process.
     */
    public static float defaultAspectRatio = 4.0f / 3.0f;

    /**
     * Set by surfaceChanged and cleared by surfaceDestroyed. onResume uses it to know whether a
     * surface is available to start the camera on.
     */
    public boolean surfaceReady = false;

    /**
     * Counts failed opens and is never reset in this class. It caps the delayed retries in
     * startCamera.
     */
    public int cameraOpenRetries = 0;
    
    /**
     * Starts true and drops to false after the first request, so the camera permission is asked
     * for at most once per instance.
     */
    public boolean cameraPermissionRequested = true;

    public static PreviewVideoDialog show(@NonNull ZMActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return null;
        }

        // Replaces any dialog already shown under the tag instead of stacking a second one.
        ZMDialogFragment fragment = (PreviewVideoDialog) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment != null) {
            fragment.dismiss();
        }

        // API 26 gets sensor portrait, which allows either portrait direction; every other level
        // is fixed to standard portrait.
        if (Build.VERSION.SDK_INT == 26) {
            //keep portrait orientation during the dialog display
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        PreviewVideoDialog dialog = new PreviewVideoDialog();
        dialog.show(fragmentManager, FRAGMENT_TAG);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applied in onCreate so the style is in place before the dialog and its view are created.
        setStyle(STYLE_NORMAL, StyleIds.ZMDialog_NoTitle);

        final Activity activity = getActivity();
        if (activity != null) {
            int screenWidth = UIUtil.getDisplayWidth(activity);
            int screenHeight = UIUtil.getDisplayHeight(activity);
            int widthMargin = getResources().getDimensionPixelSize(DimenRes.zm_preview_width_margin);
            float previewWidth = screenWidth - widthMargin * 2;
            // Example: a 1080-pixel-wide screen with a 40-pixel margin gives previewWidth 1000;
            // with aspectRatio 4/3, previewHeight is 1333.
            int previewHeight = (int)(aspectRatio * previewWidth);

            int otherHeight = getResources().getDimensionPixelSize(DimenRes.zm_height_64dp) * 4 + UIUtil.getStatusBarHeight(activity);
            int freeSpaceHeight = screenHeight - previewHeight;
            // Lowers the shared default only on screens no taller than 16:9. Example: a 1080×1800
            // screen with a 1333-pixel preview leaves 467 pixels. If that is below otherHeight,
            // the ratio becomes 467/1000 = 0.467, which is clamped up to 1.
            if (freeSpaceHeight < otherHeight) {
                if (screenHeight / (float)screenWidth <= 16.0f / 9.0f) {
                    defaultAspectRatio = freeSpaceHeight / previewWidth;
                    if (defaultAspectRatio < 1) {
                        defaultAspectRatio = 1;
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup viewGroup, Bundle savedInstanceState) {
        // Set here rather than in show, so the Back key cannot dismiss the dialog; the user must
        // pick a button.
        setCancelable(false);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View preiewView = layoutInflater.inflate(LayoutIds.zm_preview_video, null, false);

        topBarPanel = preiewView.findViewById(ViewIds.panelTopBar);
        bottomPanel = preiewView.findViewById(ViewIds.panelBottom);
        titleView = preiewView.findViewById(ViewIds.txtTitle);
        this.previewView = (SurfaceView) preiewView.findViewById(ViewIds.svPreview);
        surfaceHolderPanel = preiewView.findViewById(ViewIds.panelSurfaceHolder);
        turnOnVideoWithoutPreviewCheck = (ZMCheckedTextView) preiewView
                .findViewById(ViewIds.chkTurnOnVideoWithoutPreview);
        joinWithoutVideoButton = preiewView.findViewById(ViewIds.btnJoinWithoutVideo);

        ViewPressEffectHelper.attach(joinWithoutVideoButton);

        joinWithoutVideoButton.setOnClickListener(this);

        View jointWithVideoButton = preiewView.findViewById(ViewIds.btnJoinWithVideo);
        jointWithVideoButton.setOnClickListener(this);

        View turnOnVideoWithoutPreviewOption = preiewView
                .findViewById(ViewIds.optionTurnOnVideoWithoutPreview);
        turnOnVideoWithoutPreviewOption.setOnClickListener(this);

        View leaveButton = preiewView.findViewById(ViewIds.btnLeave);
        leaveButton.setOnClickListener(this);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Sizes the preview before any layout pass, when the panel heights are still 0 and the
            // fallback heights apply.
            adjustPreviewLayout(activity);
        }

        VideoSessionMgr confVideoMgr = ConfMgr.getInstance().getVideoObj();
        if (confVideoMgr != null) {
            boolean neverConfirmVideoPrivacyWhenJoinMeeting = confVideoMgr.neverConfirmVideoPrivacyWhenJoinMeeting();
            // The checkbox shows the inverse of the "never confirm video privacy" setting;
            // confirmAndJoin writes the inverse back.
            turnOnVideoWithoutPreviewCheck.setChecked(!neverConfirmVideoPrivacyWhenJoinMeeting);
        }

        surfaceHolderPanel.setVisibility(View.VISIBLE);

        SurfaceHolder holder = previewView.getHolder();
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Surface events now drive startCamera and stopCamera through this fragment's callback
        // methods.
        holder.addCallback(this);

        return preiewView;
    }

    /**
     * Returns quietly, in order, when there is no host, a camera is already open, no surface has
     * been handed over, camera permission is missing, the "camera_is_freezed" preference is set,
     * or no camera exists. Otherwise it opens the front camera, sets its display rotation, picks
     * the preview size closest to defaultAspectRatio, and starts the preview. A failure releases
     * the camera and schedules a retry.
     */
    public void startCamera() {
        final ConfActivityNormal confActivityNormal = (ConfActivityNormal)getActivity();
        if (confActivityNormal == null) {
            return;
        }

        if (camera != null) {
            return;
        }

        if (surfaceHolder == null) {
            return;
        }

        if (OsUtil.isAtLeastM()) {
            int cameraPermission = confActivityNormal.getPermissionState(Manifest.permission.CAMERA);
            if (PackageManager.PERMISSION_GRANTED != cameraPermission) {
                // Without permission it returns either way. Only the first attempt also sends
                // request code 1017.
                if (cameraPermissionRequested) {
                    cameraPermissionRequested = false;
                    confActivityNormal.requestPermission(Manifest.permission.CAMERA, 
                            1017, 0L);
                }
                return;
            }
        }

        boolean freezed = PreferenceUtil.readBooleanValue("camera_is_freezed", false);
        if (freezed) {
            return;
        }

        if (NydusUtil.getNumberOfCameras() == 0) {
            return;
        }

        Camera.CameraInfo cameraInfo = null;
        int frontCameraId = NydusUtil.getFrontCameraId();
        // A negative ID means no front camera was found, so camera 0 is used instead.
        if (frontCameraId < 0) {
            frontCameraId = 0;
        }

        try {
            camera = Camera.open(frontCameraId);
            camera.setPreviewDisplay(surfaceHolder);

            cameraInfo = new Camera.CameraInfo();
            NydusUtil.getCameraInfo(frontCameraId, cameraInfo);

            int realCameraOrientation = NydusUtil.getRealCameraOrientation(frontCameraId);
            int screenRotation = confActivityNormal.getWindowManager().getDefaultDisplay().getRotation();
            int degrees = 0;

            // Turns the display rotation constant into degrees so it can be combined with the
            // sensor orientation.
            switch (screenRotation) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
                    break;
            }

            int result;
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Front camera: add the sensor angle and the screen rotation, then negate to undo
                // the mirror. Example: sensor 270, screen 0 gives 270, then (360−270)%360 = 90.
                result = (realCameraOrientation + degrees) % 360; 
                result = (360 - result) % 360; // compensate the mirror  
            } else { // back-facing  
                // Back camera: sensor angle minus the screen rotation, wrapped into 0–359.
                // Example: sensor 90, screen 90 gives 0.
                result = realCameraOrientation - degrees;
                result = (result + 360) % 360;
            }
            camera.setDisplayOrientation(result);


            final Camera cameraInstance = camera;
            float aspectRatioToBeChosen = defaultAspectRatio;

            Camera.Parameters cameraParams = cameraInstance.getParameters();
            List<Camera.Size> supportedPreviewSizes = cameraParams.getSupportedPreviewSizes();
            // Starts at Float.MAX_VALUE so the first non-null size is always taken as the best so
            // far.
            float leastRatioDifference = Float.MAX_VALUE;
            float ratioDifference = 0;

            Camera.Size optimalPreviewSize = null;

            for (int i = 0; i < supportedPreviewSizes.size(); i++) {
                Camera.Size size = supportedPreviewSizes.get(i);
                if (size == null) {
                    continue;
                }

                float currentRatio = size.width / (float) size.height;
                // An exact ratio match wins at once. Otherwise the closest one is kept. Example:
                // target 4/3 with sizes 1920×1080 (1.78) and 640×480 (1.333…): 640×480 wins. A
                // strict ">" keeps the earlier size on a tie.
                if (currentRatio == aspectRatioToBeChosen) {
                    optimalPreviewSize = size;
                    break;
                }

                ratioDifference = Math.abs(currentRatio - aspectRatioToBeChosen);
                if (leastRatioDifference > ratioDifference) {
                    leastRatioDifference = ratioDifference;
                    optimalPreviewSize = size;
                }
            }

            // When no usable size exists, the camera keeps its current preview size and
            // aspectRatio is left unchanged.
            if (optimalPreviewSize != null) {
                aspectRatio = optimalPreviewSize.width / (float) optimalPreviewSize.height;
                cameraParams.setPreviewSize(optimalPreviewSize.width, optimalPreviewSize.height);
                cameraInstance.setParameters(cameraParams);
            }

            Camera.Size size = cameraParams.getPreviewSize();
            //swap width and height when the preview is rotated by 90 degrees
            if (result % 180 == 90) {
                int tmp = size.width;
                size.width = size.height;
                size.height = tmp;
            }

            camera.startPreview();

            // Recomputes the layout now that aspectRatio may reflect the chosen preview size.
            adjustPreviewLayout(confActivityNormal);
        } catch (Exception ignored) {
            // Any failure in the setup above lands here. The partly opened camera is released so
            // the next attempt can open it again.
            if (null != camera) {
                camera.release();
            }
            camera = null;

            // The pre-increment means retries happen after failures 1 to 3 only, so at most four
            // attempts are made in total.
            if (++cameraOpenRetries < 4) {
                confActivityNormal.getWindow().getDecorView().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The retry is dropped if the host activity is no longer active when the
                        // 300 ms delay ends.
                        if (!confActivityNormal.isActive()) {
                            return;
                        }

                        // Fetches the holder again, because the surface may have been replaced
                        // since the failed attempt.
                        surfaceHolder = previewView.getHolder();
                        startCamera();
                    }
                }, 300L);
            }
        }

    }

    /**
     * Each step is wrapped on its own, so a failing stopPreview still lets release run. The field
     * is cleared either way so startCamera can open again.
     */
    public final void stopCamera() {
        if (camera == null) {
            return;
        }

        try {
            camera.stopPreview();
        } catch (Exception ignored) {
        }
        try {
            camera.release();
        } catch (Exception ignored) {
        }

        camera = null;
    }

    public final void adjustPreviewLayout(@NonNull Activity activity) {
        int screenWidth = UIUtil.getDisplayWidth(activity);
        int screenHeight = UIUtil.getDisplayHeight(activity);
        int widthMargin = getResources().getDimensionPixelSize(DimenRes.zm_preview_width_margin);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) previewView.getLayoutParams();
        float previewWidth = screenWidth - widthMargin * 2;
        int previewHeight = (int)(aspectRatio * previewWidth);
        int otherHeight = getResources().getDimensionPixelSize(DimenRes.zm_height_64dp) * 4;

        // Uses the measured heights of the top and bottom panels plus one 64dp row once both are
        // laid out. Until then it assumes four 64dp rows.
        if (topBarPanel.getHeight() != 0 && bottomPanel.getHeight() != 0) {
            otherHeight = topBarPanel.getHeight() + bottomPanel.getHeight() + getResources().getDimensionPixelSize(DimenRes.zm_height_64dp);
        }

        otherHeight += UIUtil.getStatusBarHeight(activity);

        int freeSpaceHeight = screenHeight - previewHeight;
        // When the preview would crowd out the panels, the title loses its top margin. The preview
        // height is then cut to the screen height minus the other content minus a dialog corner
        // radius. The width is never reduced.
        if (freeSpaceHeight < otherHeight) {
            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams)titleView.getLayoutParams();
            titleLayoutParams.topMargin = 0;
            titleView.setLayoutParams(titleLayoutParams);

            previewHeight = screenHeight - otherHeight - getResources().getDimensionPixelSize(DimenRes.zm_dialog_radius_normal);
        }

        layoutParams.width = (int)previewWidth;
        layoutParams.height = previewHeight;
        previewView.setLayoutParams(layoutParams);
        // Asks the parent to lay out again so the new size takes effect.
        previewView.getParent().requestLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        // Marked ready even when not resumed, so onResume can start the camera later.
        surfaceReady = true;
        if (isResumed()) {
            surfaceHolder = holder;
            startCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera must stop here, because its preview target is going away.
        surfaceReady = false;
        stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Covers returning to the dialog when the surface already exists and surfaceChanged will
        // not fire again.
        if (surfaceReady) {
            surfaceHolder = previewView.getHolder();
            startCamera();
        }
    }

    public final void confirmAndJoin(boolean withVideo) {
        VideoSessionMgr confVideoMgr = ConfMgr.getInstance().getVideoObj();
        if (confVideoMgr != null) {
            boolean checked = turnOnVideoWithoutPreviewCheck.isChecked();
            // Stored inverted: a checked box means privacy is still confirmed on later joins.
            confVideoMgr.setNeverConfirmVideoPrivacyWhenJoinMeeting(!checked);
            // Only reported when a video manager exists. Dismissal and the orientation unlock
            // happen either way.
            ConfMgr.getInstance().onUserConfirmVideoPrivacy(withVideo);
        }

        Activity activity = getActivity();
        if (activity != null) {
            // Undoes the portrait lock applied in show.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        dismiss();
    }

    @Override
    public void onClick(@NonNull View v) {
        int viewId = v.getId();
        if (viewId == ViewIds.optionTurnOnVideoWithoutPreview) {
            // The whole option row toggles the checkbox, not just the box itself.
            turnOnVideoWithoutPreviewCheck.setChecked(!turnOnVideoWithoutPreviewCheck.isChecked());
        } else if (viewId == ViewIds.btnLeave) {
            ConfActivity activity = (ConfActivity)getActivity();
            if (activity != null) {
                ConfLocalHelper.leaveConfBeforeConnected(activity);
            }
        } else if (viewId == ViewIds.btnJoinWithoutVideo) {
            // The camera is released before join so it is free for the meeting.
            stopCamera();
                confirmAndJoin(false);
        } else if (viewId == ViewIds.btnJoinWithVideo) {
            stopCamera();
            confirmAndJoin(true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only stops the camera. onResume restarts it only if the surface is still marked ready.
        stopCamera();
    }

}
