/*
 * Orders camera preview sizes by how far each size's pixel area lies from a fixed 640x480 target,
 * so sorting a list puts the closest size first.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil;

import android.hardware.Camera;

import java.util.Comparator;

class CameraHelper$1 implements Comparator {

  final int previewWidth;
  final int previewHeight;
  final CameraHelper helper;

  CameraHelper$1(CameraHelper helper) {
    this.helper = helper;
    this.previewWidth = 640;
    this.previewHeight = 480;
  }

  @Override
  public int compare(Object size1, Object size2) {
    Camera.Size first = (Camera.Size) size1;
    Camera.Size second = (Camera.Size) size2;
    int firstDiff = (first.width * first.height - previewWidth * previewHeight);
    int secondDiff = (second.width * second.height - previewWidth * previewHeight);

    // Example: 640x480 gives 0, 320x240 gives 230400 and 1280x720 gives 614400, so they sort in
    // that order; only area counts, not aspect ratio.
    return Math.abs(firstDiff) - Math.abs(secondDiff);
  }
}
