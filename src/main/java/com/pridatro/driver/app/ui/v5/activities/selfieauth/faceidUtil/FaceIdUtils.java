/*
 * Reads the raw livenessmodel resource into a byte array, copying it in 1 KB chunks.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ezypzy.mts.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FaceIdUtils {

  /**
   * On an IOException the error is printed and the bytes copied before it are returned, which can
   * be an empty array; the stream is closed either way.
   */
  public static byte[] readLivenessModel(@NonNull Context context) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];

    InputStream is = null;
    try {
      is = context.getResources().openRawResource(R.raw.livenessmodel);
      int len;
      // read returns -1 at end of stream and may fill less than the buffer, so only len bytes are
      // written each pass.
      while ((len = is.read(buffer)) != -1) {
        baos.write(buffer, 0, len);
      }
      baos.close();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (is != null)
        try {
          is.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
    }
    return baos.toByteArray();
  }
}
