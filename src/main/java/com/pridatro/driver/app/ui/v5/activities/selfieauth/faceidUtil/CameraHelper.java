/*
 * Finds and opens the front-facing camera, then sets its preview to the landscape size whose area
 * is closest to 640x480 and its display rotation to match the activity's current screen rotation.
 * openCamera stores the chosen index in cameraId, and getDisplayOrientation reads that index, so
 * calling getDisplayOrientation before openCamera uses the default index. On any failure
 * openCamera logs the exception, releases a camera it had already opened and returns null.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Opens the front camera (index 1 when no camera faces front) and sets its preview size and
 * display orientation.
 */
public class CameraHelper {
  private int cameraId = 1;
  public final Context context;
  /**
   * Set by openCamera; reset to null only when a failure comes after Camera.open has returned.
   */
  public Camera camera;

  public CameraHelper(@NonNull Context context) {
    this.context = context;
  }

  /** The index of the camera this helper opens. */
  public final int getCameraId() {
    return cameraId;
  }

  public static int getSdkVersion() {
    return android.os.Build.VERSION.SDK_INT;
  }

  public final Camera openCamera(Activity activity) {
    Camera opened = null;
    try {
      Camera.CameraInfo data = new Camera.CameraInfo();
      // Camera indexes don't follow the facing: the front camera's index is looked up.
      for (int idx = 0; idx < Camera.getNumberOfCameras(); idx++) {
        Camera.getCameraInfo(idx, data);
        if (data.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
          cameraId = idx;
          break;
        }
      }
      // The local copy lets the catch block release the camera if any later step throws.
      camera = opened = Camera.open(cameraId);
      Camera.getCameraInfo(cameraId, data);

      Camera.Parameters parameters = camera.getParameters();
      // Throws when no landscape size is offered; the catch below turns that into a null return.
      Camera.Size previewSize = this.findBestPreviewSize(camera.getParameters());

      parameters.setPreviewSize(previewSize.width, previewSize.height);
      camera.setDisplayOrientation(this.getDisplayOrientation(activity));
      camera.setParameters(parameters);
      return camera;

    } catch (Exception e) {
      Timber.w(e, "Failed to openCamera");
      // opened is non-null only if Camera.open succeeded, so a failure during the camera lookup or
      // inside Camera.open has nothing to release.
      if (opened != null) {
        opened.release();
        camera = null;
      }
      return null;
    }
  }

  // Picks the landscape preview size whose area is closest to 640x480.
  private Camera.Size findBestPreviewSize(@NonNull Camera.Parameters parameters) {

    // Sizes whose width is not greater than their height are dropped, so square and portrait sizes
    // are never picked.
    List sizeList = parameters.getSupportedPreviewSizes();
    ArrayList sizes = new ArrayList();

    for (Object item : sizeList) {
      Camera.Size size = (Camera.Size) item;

      if (size.width > size.height) {
        sizes.add(size);
      }
    }

    Collections.sort(sizes, new CameraHelper$1(this));
    return (Camera.Size) sizes.get(0);
  }

  /**
   * Combines the camera sensor's mounting angle with the screen rotation to get the angle passed
   * to setDisplayOrientation.
   */
  public final int getDisplayOrientation(@NonNull Activity activity) {
    Camera.CameraInfo data = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, data);
    Display display = activity.getWindowManager().getDefaultDisplay();
    // Stays 0 if the display reports a value other than the four Surface rotation constants.
    int degrees = 0;

    switch (display.getRotation()) {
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
    }

    int result;
    if (data.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      // front camera preview is mirrored
      result = (data.orientation + degrees) % 360;
      // Example: sensor 270 with the screen at 90 gives (270+90)%360 = 0, then (360-0)%360 = 0;
      // sensor 270 at rotation 0 gives 270, then 90.
      result = (360 - result) % 360;
    } else {
      // Example: sensor 90 at rotation 270 gives (90-270+360)%360 = 180; adding 360 keeps the
      // dividend non-negative.
      result = (data.orientation - degrees + 360) % 360;
    }

    return result;
  }
}
