/*
 * Editor function that writes the login session in one commit. It stores the username, the
 * encrypted jfndjkfnkd value, referral code, country, time zone, type, package type and the
 * encrypted phone number. saveLoginInfo builds it with the account keys already put on the editor,
 * and clearSession removes the same eight keys. Encryption uses the cryptoManager of the
 * MainSharedPrefs passed in.
 */
package com.pridatro.driver.internal.service.data;

import android.content.SharedPreferences;

import rx.functions.Func1;

public class SaveSessionFunc implements Func1<SharedPreferences.Editor, Boolean> {

    final MainSharedPrefs prefs;

    final String username;
    final String jfndjkfnkdValue;
    final String referralCode;
    final String localeCountry;
    final String localTimezone;
    final int type;
    final int packageType;
    final String phoneNumber;

    public SaveSessionFunc(MainSharedPrefs prefs,
                           String username,
                           String jfndjkfnkdValue,
                           String referralCode,
                           String localeCountry,
                           String localTimezone,
                           int type,
                           int packageType,
                           String phoneNumber) {
        this.prefs = prefs;
        this.username = username;
        this.jfndjkfnkdValue = jfndjkfnkdValue;
        this.referralCode = referralCode;
        this.localeCountry = localeCountry;
        this.localTimezone = localTimezone;
        this.type = type;
        this.packageType = packageType;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Boolean call(SharedPreferences.Editor editor) {
        editor.putString(MainSharedPrefs.LOGIN_USERNAME, username);
        // Null input still goes through encrypt, and saveLoginInfo passes null here, so what is
        // stored depends on CryptoManager.
        editor.putString(MainSharedPrefs.JFNDJKFND, prefs.cryptoManager.encrypt(jfndjkfnkdValue));
        editor.putString(MainSharedPrefs.REFERRAL_CODE, referralCode);
        editor.putString(MainSharedPrefs.LOCALE_COUNTRY, localeCountry);
        // saveLoginInfo passes null here, and it is handed to putString as given.
        editor.putString(MainSharedPrefs.LOCAL_TIMEZONE, localTimezone);
        // type feeds getType and getDriverType; packageType feeds isPackageType, where only 1
        // reads as true.
        editor.putInt(MainSharedPrefs.TYPE, type);
        editor.putInt(MainSharedPrefs.PACKAGE_TYPE, packageType);
        // Encrypted here; getDecryptedPhoneNumber and the decrypt mappers reverse this.
        editor.putString(MainSharedPrefs.ENCRYPTED_PHONE_NUMBER, prefs.cryptoManager.encrypt(phoneNumber));
        // Commits synchronously and returns whether all eight puts were saved, together with any
        // made earlier on the same editor, such as saveLoginInfo's name, phone and email.
        return editor.commit();
    }
}
