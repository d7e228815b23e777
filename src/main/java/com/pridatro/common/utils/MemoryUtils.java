package com.pridatro.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

public class MemoryUtils {

    /**
     * Calculates a maximum cache size based on a memory size of the application.
     *
     * @param application The application to calculate cache size for
     *
     * @return A cache size, mindful of available memory for the application.
     */
    public static int getCacheSizeForMemory(@NonNull Application application) {
        int minCacheSize = 512 * 1024;
        Preconditions.checkNotNull(application, "Application should not be null");
        int maxCacheSize;
        try {
            // Memory class is in megabytes: above 32 gives 1024 * 1024 = 1,048,576 bytes,
            // otherwise 512 * 1024 = 524,288.
            int memoryClass = ((ActivityManager)application.getSystemService(Context.ACTIVITY_SERVICE))
                    .getMemoryClass();
            maxCacheSize = memoryClass > 32 ? 1024 * 1024 : 512 * 1024;
        }
        catch (RuntimeException e) {
            maxCacheSize = 512 * 1024;
        }
        // Never below 524,288, so the result is always one of the two sizes above.
        return maxCacheSize > minCacheSize ? maxCacheSize : minCacheSize;
    }
}
