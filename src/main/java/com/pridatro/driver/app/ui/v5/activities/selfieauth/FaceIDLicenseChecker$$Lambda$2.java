/*
 * Turns a device id into the licence request: the licence manager builds the request text for that
 * id, the text is posted as plain text through the licence API, and the server's raw reply body is
 * emitted.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth;

import com.pridatro.common.utils.StringUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Func1;

public final class FaceIDLicenseChecker$$Lambda$2 implements Func1 {
    private final FaceIDLicenseChecker checker;

    private FaceIDLicenseChecker$$Lambda$2(FaceIDLicenseChecker faceIDLicenseChecker) {
        this.checker = faceIDLicenseChecker;
    }

    public static Func1 create(FaceIDLicenseChecker faceIDLicenseChecker) {
        return new FaceIDLicenseChecker$$Lambda$2(faceIDLicenseChecker);
    }

    @Override
    public final Object call(Object obj) {
        String str = (String) obj;
        Observable<ResponseBody> observable;
        // An empty id yields an error Observable rather than a thrown exception, so the failure
        // arrives through onError and no request is made.
        if (StringUtils.isEmpty(str)) {
            observable = Observable.error(new NullPointerException("uuid is null"));
        } else {
            // The body text comes from the licence manager for this id, so the server answers for
            // the same device the id was saved for.
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"),
                    this.checker.livenessManager.getLicenseRequest(str));
            observable = this.checker.licenseApi.getLicense(body);
        }
        return observable;
    }
}
