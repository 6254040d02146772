// Stand-in for the meeting SDK's com.zipow.nydus.NydusUtil: the device's cameras, read from the
// platform's camera API.
package com.zipow.nydus;

import android.hardware.Camera;

public class NydusUtil {
  public static int getNumberOfCameras() {
    return Camera.getNumberOfCameras();
  }

  public static void getCameraInfo(int cameraId, Camera.CameraInfo info) {
    Camera.getCameraInfo(cameraId, info);
  }

  public static int getFrontCameraId() {
    Camera.CameraInfo info = new Camera.CameraInfo();
    for (int cameraId = 0; cameraId < Camera.getNumberOfCameras(); cameraId++) {
      Camera.getCameraInfo(cameraId, info);
      if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
        return cameraId;
      }
    }
    return -1;
  }

  public static int getRealCameraOrientation(int cameraId) {
    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, info);
    return info.orientation;
  }

  /** A front camera's picture is shown mirrored. */
  public static boolean isCameraMirror(int cameraId) {
    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, info);
    return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
  }

  public static boolean isFrontCamera(String deviceId) {
    return facing(deviceId) == Camera.CameraInfo.CAMERA_FACING_FRONT;
  }

  public static boolean isBackCamera(String deviceId) {
    return facing(deviceId) == Camera.CameraInfo.CAMERA_FACING_BACK;
  }

  public static int facing(String deviceId) {
    try {
      int cameraId = Integer.parseInt(deviceId);
      if (cameraId < 0 || cameraId >= Camera.getNumberOfCameras()) {
        return -1;
      }
      Camera.CameraInfo info = new Camera.CameraInfo();
      Camera.getCameraInfo(cameraId, info);
      return info.facing;
    } catch (NumberFormatException e) {
      return -1;
    }
  }
}
