/*
 * Decrypts each stored string through the crypto manager of the given MainSharedPrefs, so a
 * missing or unreadable value comes out as "".
 */
package com.pridatro.driver.internal.service.data;

import com.pridatro.common.utils.rx.BehaviorObservable;

/**
 * Both mapFirst and mapSecond decrypt, so either path yields the same plaintext. Use it only on
 * keys written through cryptoManager.encrypt.
 */
public class DecryptMapper implements BehaviorObservable.BehaviorFunc<String, String, String, String> {

    final MainSharedPrefs prefs;

    public DecryptMapper(MainSharedPrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public String mapFirst(String s) {
        // Reads prefs.cryptoManager at call time, not at construction.
        return prefs.cryptoManager.decrypt(s);
    }

    @Override
    public String mapSecond(String s) {
        return prefs.cryptoManager.decrypt(s);
    }
}
