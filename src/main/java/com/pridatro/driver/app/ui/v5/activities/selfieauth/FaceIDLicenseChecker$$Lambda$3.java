/*
 * Reads the licence server's response body into a single string for the next step.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.functions.Func1;

public final class FaceIDLicenseChecker$$Lambda$3 implements Func1 {
    private static final FaceIDLicenseChecker$$Lambda$3 INSTANCE = new FaceIDLicenseChecker$$Lambda$3();

    private FaceIDLicenseChecker$$Lambda$3() {
    }

    public static Func1 create() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object obj) {
        try {
            // string() consumes the whole body; a read failure is rethrown unchecked, which
            // RxJava's map delivers to the subscriber as onError.
            return ((ResponseBody) obj).string();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
