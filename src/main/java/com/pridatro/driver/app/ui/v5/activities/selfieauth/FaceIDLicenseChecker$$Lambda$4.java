/*
 * Makes sure the licence check has a device id: a stored id passes through unchanged, otherwise a
 * fresh random one is made.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth;

import android.util.Base64;

import com.pridatro.common.utils.StringUtils;

import java.util.UUID;

import rx.functions.Func1;

public final class FaceIDLicenseChecker$$Lambda$4 implements Func1 {
    private static final FaceIDLicenseChecker$$Lambda$4 INSTANCE = new FaceIDLicenseChecker$$Lambda$4();

    private FaceIDLicenseChecker$$Lambda$4() {
    }

    public static Func1 create() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object obj) {
        String str = (String) obj;
        // Generate a random id when none is given
        if (StringUtils.isEmpty(str)) {
            // The random UUID's text is Base64 encoded with flag 0, which is Android's DEFAULT and
            // ends the output with a line break.
            return Base64.encodeToString(UUID.randomUUID().toString().getBytes(StringUtils.utf8Charset), 0);
        }
        return str;
    }
}
