package com.pridatro.driver.internal.service.data;

import com.pridatro.common.utils.rx.BehaviorObservable;

/**
 * Decrypts on both paths, like FirstDecryptMapper. Apply it only to values stored through
 * cryptoManager.encrypt.
 */
public class SecondDecryptMapper implements BehaviorObservable.BehaviorFunc<String, String, String, String> {

    final MainSharedPrefs prefs;

    public SecondDecryptMapper(MainSharedPrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public String mapFirst(String s) {
        return prefs.cryptoManager.decrypt(s);
    }

    @Override
    public String mapSecond(String s) {
        return prefs.cryptoManager.decrypt(s);
    }
}
