/*
 * Reports whether the device looks rooted by checking build tags and then a fixed list of file
 * paths. The first hit decides, and no result is cached, so every call checks the files again.
 */
package com.pridatro.common.utils;

import android.os.Build;

import java.io.File;

public final class RootDetector {

    /**
     * Paths are checked in array order, and a file at any one of them is enough to return true.
     */
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/su", "/system/bin/.ext/.su", "/system/app/Superuser.apk", "/data/local/xbin/su",
            "/data/local/bin/su", "/data/local/su", "/su/bin/su"};

    private RootDetector() {
    }

    /**
     * True for a build signed with test keys or when an su binary or Superuser app is present.
     */
    public static boolean isRooted() {
        String tags = Build.TAGS;
        // Build.TAGS can be null on some builds, so it is checked before the substring test.
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
