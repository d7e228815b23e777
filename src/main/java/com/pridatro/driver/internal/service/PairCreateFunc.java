/*
 * Zip combiner in TokenLoginFunc that pairs the stored credential (first) with the device id
 * (second), the order LoginSendFunc reads them in.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import rx.functions.Func2;

class PairCreateFunc implements Func2<String, String, Pair<String, String>> {

    final TokenLoginFunc parent;

    PairCreateFunc(TokenLoginFunc parent) {
        this.parent = parent;
    }

    @Override
    @NonNull
    public final Pair<String, String> call(@NonNull String cred, @NonNull String deviceId) {
        return Pair.create(cred, deviceId);
    }
}
