/*
 * Wraps one RxSharedPrefs store with typed getters and setters for the driver's account, session,
 * rating, assignment and cached server lists. Getters return a BehaviorObservable of the stored
 * value, which falls back to a default when the key is unset, and setters return the observable
 * result of a put. Writes that span several keys go through rxSharedPrefs.edit() mapped by a Func1
 * on the editor, such as SaveSessionFunc or ClearPrefsFunc, so the keys land in one commit. Lists
 * are kept as JSON strings through JsonParser, and the token, the jfndjkfnkd value and the session
 * phone pass through CryptoManager.
 */
package com.pridatro.driver.internal.service.data;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.driver.internal.message.typed.event.FeedbackCategoryResponse;
import com.pridatro.driver.internal.message.typed.event.FeedbackCategoryResponse$Configuration;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;
import com.pridatro.driver.internal.model.driver.Driver;
import com.pridatro.driver.internal.service.crypto.manager.CryptoManager;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MainSharedPrefs {

    /**
     * Keys without private are read by the editor functions in this package, which write to the
     * same store. Changing a string changes the key on disk, so values saved under the old string
     * stop being read.
     */
    static final String ASSIGNMENT_LOCK_TIME = "assignmentLockTime";
    static final String ASSIGNMENT_STATUS = "assignmentStatus";
    private static final String BALANCE = "balance";
    static final String BATCH_EXPERIMENT = "batchExperiment";
    /**
     * Key of the feedback category JSON; setFeedbackCategories and getFeedbackCategories must use
     * this same string.
     */
    private static final String FEEDBACK_CATEGORY_RESPONSE = "cda73e3752935d8fbfbe81619b5a6ce6f597b89c";
    private static final String COUNTER_KEY = "ZmVlZGJhY2sgY2F0ZWdvcnkgdG9vbHRpcA";
    private static final String GN_PAIR_TOOLTIP_SHOW_COUNT = "gnPairTooltipShowCount";
    static final String GRAB_ID_TOKEN = "grab_id_token";
    static final String JFNDJKFND = "jfndjkfnkd";
    private static final String LEANPLUM_USER_ID = "leanplum_user_id";
    static final String LOCAL_TIMEZONE = "local_timezone";
    static final String LOCALE_COUNTRY = "locale_country";
    static final String PACKAGE_TYPE = "packageType";
    static final String PHONE_NUMBER = "phone_number";
    static final String RATING = "rating";
    static final String REFERRAL_CODE = "referral_code";
    private static final String REGO_NUMBER = "regoNumber";
    private static final String SIGN_IN_TEXT = "signInText";
    private static final String TOKEN = "sndjsn";
    static final String ENCRYPTED_PHONE_NUMBER = "sndjskfndjks";
    private static final String TAXI_TYPE_LIST = "taxiTypeList";
    private static final String TERMS = "terms";
    static final String TOTAL_RATE = "totalRate";
    static final String TOTAL_REFERRAL = "totalReferral";
    static final String TOTAL_REFERRAL_EARNING = "totalReferralEarning";
    /**
     * Written by SaveSessionFunc, read by getWood and removed by clearSession.
     */
    static final String LOGIN_USERNAME = "Wood";
    static final String TYPE = "type";
    static final String USER_EMAIL = "driverEmail";
    static final String USER_NAME = "driverName";

    /**
     * SaveSessionFunc reads cryptoManager directly to encrypt session values. rxSharedPrefs is
     * public so the editor functions and callers can open editors on the same store.
     */
    final CryptoManager cryptoManager;
    final JsonParser jsonParser;
    public final RxSharedPrefs rxSharedPrefs;

    public MainSharedPrefs(RxSharedPrefs rxSharedPrefs, JsonParser jsonParser, CryptoManager cryptoManager) {
        this.rxSharedPrefs = rxSharedPrefs;
        this.jsonParser = jsonParser;
        this.cryptoManager = cryptoManager;
    }

    /**
     * Unset reads as an empty string; setBalance below hands its value to putString as given, null
     * included.
     */
    public final BehaviorObservable<String, String> getBalance() {
        return rxSharedPrefs.observeString(BALANCE, "");
    }

    public final BehaviorObservable<Boolean, Boolean> setBalance(@Nullable String balance) {
        return rxSharedPrefs.putString(BALANCE, balance);
    }

    /**
     * Reads the login username SaveSessionFunc stores; it is empty when no session is saved, and
     * again after clearSession removes the key.
     */
    public final BehaviorObservable<String, String> getWood() {
        return rxSharedPrefs.observeString(LOGIN_USERNAME, "");
    }

    /**
     * The value is encrypted before it is stored under TOKEN.
     */
    @Deprecated
    public final Observable<Boolean> setToken(@Nullable String token) {
        // A null token is still passed to encrypt; what is then stored depends on CryptoManager.
        return rxSharedPrefs.putString(TOKEN, cryptoManager.encrypt(token));
    }

    /**
     * The account of the driver who logged in, in one commit: its name, phone and email, then the
     * session values through SaveSessionFunc: the username (read back by getWood), referral code,
     * country, driver type, package type (the driver category) and the phone encrypted (the number
     * the Mandiri account shows, getDecryptedPhoneNumber). The login answer carries no jfndjkfnkd
     * value and no time zone, so those two are stored empty.
     */
    public final Observable<Boolean> saveLoginInfo(String username, String name, String phone, String email,
                                                   String country, int category, int driverType,
                                                   String currency, String referralCode) {
        // Name, phone and email are put on the editor first, then SaveSessionFunc adds the session
        // keys to that same editor and commits. Everything lands in one commit, and the emitted
        // boolean is that commit's result. The phone is stored twice, plain under PHONE_NUMBER and
        // encrypted by SaveSessionFunc. Mind the argument order: driverType becomes
        // SaveSessionFunc's type and category its packageType, so category 1 later makes
        // isPackageType emit true.
        return rxSharedPrefs.edit().map((SharedPreferences.Editor editor) -> new SaveSessionFunc(this, username, null,
                referralCode, country, null, driverType, category, phone).call(editor.putString(USER_NAME, name)
                .putString(PHONE_NUMBER, phone)
                .putString(USER_EMAIL, email)));
    }

    /**
     * Removes the session values that SaveSessionFunc writes, the username read by getWood among
     * them, in one commit: with them gone the splash takes the driver for logged out.
     */
    public final Observable<Boolean> clearSession() {
        // Removes the same eight keys SaveSessionFunc writes. It leaves name, phone and email from
        // saveLoginInfo in place; ClearPrefsFunc removes those.
        return rxSharedPrefs.edit().map((SharedPreferences.Editor editor) -> editor.remove(LOGIN_USERNAME)
                .remove(JFNDJKFND)
                .remove(REFERRAL_CODE)
                .remove(LOCALE_COUNTRY)
                .remove(LOCAL_TIMEZONE)
                .remove(TYPE)
                .remove(PACKAGE_TYPE)
                .remove(ENCRYPTED_PHONE_NUMBER)
                .commit());
    }

    /**
     * Written by SaveSessionFunc at login; empty when unset.
     */
    public final BehaviorObservable<String, String> getReferralCode() {
        return rxSharedPrefs.observeString(REFERRAL_CODE, "");
    }

    /**
     * Plain put and observe pair for the rego number; unset reads as an empty string.
     */
    public final Observable<Boolean> setRegoNumber(@Nullable String regoNumber) {
        return rxSharedPrefs.putString(REGO_NUMBER, regoNumber);
    }

    public final BehaviorObservable<String, String> getRegoNumber() {
        return rxSharedPrefs.observeString(REGO_NUMBER, "");
    }

    /**
     * Unset reads as false, and setTerms below writes the flag with a single put.
     */
    public final BehaviorObservable<Boolean, Boolean> getTerms() {
        return rxSharedPrefs.observeBoolean(TERMS, false);
    }

    public final BehaviorObservable<Boolean, Boolean> setTerms(boolean terms) {
        return rxSharedPrefs.putBoolean(TERMS, terms);
    }

    /** The sign-in button's text; unset reads as an empty string. */
    public final BehaviorObservable<String, String> getSignInText() {
        return rxSharedPrefs.observeString(SIGN_IN_TEXT, "");
    }

    public final BehaviorObservable<Boolean, Boolean> setSignInText(@Nullable String signInText) {
        return rxSharedPrefs.putString(SIGN_IN_TEXT, signInText);
    }

    /** The phone number saveLoginInfo stored; unset reads as an empty string. */
    public final BehaviorObservable<String, String> getPhoneNumber() {
        return rxSharedPrefs.observeString(PHONE_NUMBER, "");
    }

    /** The name saveLoginInfo stored; unset reads as an empty string. */
    public final BehaviorObservable<String, String> getDriverName() {
        return rxSharedPrefs.observeString(USER_NAME, "");
    }

    /**
     * Holds the country that saveLoginInfo passes through SaveSessionFunc; empty when unset.
     */
    public final BehaviorObservable<String, String> getLocaleCountry() {
        return rxSharedPrefs.observeString(LOCALE_COUNTRY, "");
    }

    public final BehaviorObservable<Boolean, Boolean> getDriverType() {
        // Both mapped halves of the BehaviorObservable go through Driver.isDriverType, so the
        // boolean follows each change of TYPE. An unset type is read as 0 before mapping.
        return getType()
                .map(
                        new BehaviorObservable.BehaviorFunc<Integer, Integer, Boolean, Boolean>() {

                            @Override
                            public Boolean mapFirst(Integer integer) {
                                return Driver.isDriverType(integer);
                            }

                            @Override
                            public Boolean mapSecond(Integer integer) {
                                return Driver.isDriverType(integer);
                            }
                        });
    }

    /**
     * Unset reads as 0; SaveSessionFunc writes it from saveLoginInfo's driverType.
     */
    public final BehaviorObservable<Integer, Integer> getType() {
        return rxSharedPrefs.observeInt(TYPE, 0);
    }

    public final BehaviorObservable<Boolean, Boolean> isPackageType() {
        // Only a stored 1 maps to true, and an unset key reads as 2, so with no session saved the
        // result is false. For example, saveLoginInfo with category 1 gives true and category 0
        // gives false.
        return rxSharedPrefs.observeInt(PACKAGE_TYPE, 2)
                .map(
                        new BehaviorObservable.BehaviorFunc<Integer, Integer, Boolean, Boolean>() {

                            @Override
                            public Boolean mapFirst(Integer integer) {
                                return integer == 1;
                            }

                            @Override
                            public Boolean mapSecond(Integer integer) {
                                return integer == 1;
                            }
                        });

    }

    /**
     * Written together with TOTAL_RATE by SaveRatingFunc; unset reads as 0.
     */
    public final BehaviorObservable<Float, Float> getRating() {
        return rxSharedPrefs.observeFloat(RATING, 0);
    }

    @Deprecated
    public final Observable<Boolean> setAssignmentStatus(int assignmentStatus) {
        // ClearAssignmentFunc removes this key, after which getAssignmentStatus falls back to its
        // default.
        return rxSharedPrefs.putInt(ASSIGNMENT_STATUS, assignmentStatus);
    }

    @Deprecated
    public final BehaviorObservable<Integer, Integer> getAssignmentStatus() {
        // Unset reads as 4.
        return rxSharedPrefs.observeInt(ASSIGNMENT_STATUS, 4);
    }

    @Deprecated
    public final BehaviorObservable<Boolean, Boolean> isAssignmentActive() {
        // Any status other than 0 maps to true, including the default 4 read for an unset key. So
        // after ClearAssignmentFunc removes the key, this emits true.
        return getAssignmentStatus().map(
                new BehaviorObservable.BehaviorFunc<Integer, Integer, Boolean, Boolean>() {
                    @Override
                    public Boolean mapFirst(Integer integer) {
                        return integer != 0;
                    }

                    @Override
                    public Boolean mapSecond(Integer integer) {
                        return integer != 0;
                    }
                });
    }

    public final Observable<Boolean> setTaxiTypeList(List<RetrieveTaxiTypeEvent$TaxiType> taxiTypeList) {
        // Serialises the list asynchronously through JsonParser. A serialisation error becomes an
        // empty string, which is still stored and which getTaxiTypeList then reads back as an
        // empty list.
        return jsonParser.toJsonListAsync(taxiTypeList, RetrieveTaxiTypeEvent$TaxiType.class)
                .onErrorReturn(new Func1<Throwable, String>() {
                    @Override
                    public String call(Throwable throwable) {
                        return "";
                    }
                })
                .switchMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String s) {
                        // The put runs on whatever string the JSON step emitted, the empty
                        // fallback included; its boolean is what callers receive.
                        return rxSharedPrefs.putString(TAXI_TYPE_LIST, s);
                    }
                });
    }

    public final BehaviorObservable<List<RetrieveTaxiTypeEvent$TaxiType>, List<RetrieveTaxiTypeEvent$TaxiType>> getTaxiTypeList() {
        // flatMapResult turns the behaviour value into a plain stream of stored strings, each
        // parsed into a list, and fromObservable wraps the result back. switchMap drops a parse
        // still running when a newer string arrives. Empty strings skip parsing, and a parse error
        // yields an empty list, so bad stored JSON reaches subscribers as an empty list rather
        // than an error.
        return BehaviorObservable.fromObservable(
                rxSharedPrefs.observeString(TAXI_TYPE_LIST, "")
                        .flatMapResult()
                        .switchMap(new Func1<String, Observable<List<RetrieveTaxiTypeEvent$TaxiType>>>() {
                            @Override
                            public Observable<List<RetrieveTaxiTypeEvent$TaxiType>> call(String taxiTypeList) {
                                return StringUtils.isEmpty(taxiTypeList) ? Observable.just(Collections.<RetrieveTaxiTypeEvent$TaxiType>emptyList()) : jsonParser.fromJsonListAsync(taxiTypeList, RetrieveTaxiTypeEvent$TaxiType.class)
                                        .onErrorReturn(new Func1<Throwable, List<RetrieveTaxiTypeEvent$TaxiType>>() {
                                            @Override
                                            public List<RetrieveTaxiTypeEvent$TaxiType> call(Throwable throwable) {
                                                return Collections.emptyList();
                                            }
                                        });
                            }
                        }));
    }

    /**
     * Reads the value that SaveSessionFunc encrypts under ENCRYPTED_PHONE_NUMBER. The value from
     * either path goes through decrypt, including the empty default.
     */
    public final BehaviorObservable<String, String> getDecryptedPhoneNumber() {
        // Both halves of the BehaviorObservable are decrypted the same way, so the default and
        // later updates are treated alike.
        return rxSharedPrefs.observeString(ENCRYPTED_PHONE_NUMBER, "")
                .map(new BehaviorObservable.BehaviorFunc<String, String, String, String>() {
                    @Override
                    public String mapFirst(String s) {
                        return cryptoManager.decrypt(s);
                    }

                    @Override
                    public String mapSecond(String s) {
                        return cryptoManager.decrypt(s);
                    }
                });
    }

    public final BehaviorObservable<String, String> getLeanplumUserId() {
        // Unset reads as an empty string.
        return rxSharedPrefs.observeString(LEANPLUM_USER_ID, "");
    }

    public final BehaviorObservable<Integer, Integer> getGnPairTooltipShowCount() {
        // Unset reads as 0.
        return rxSharedPrefs.observeInt(GN_PAIR_TOOLTIP_SHOW_COUNT, 0);
    }

    public final BehaviorObservable<Boolean, Boolean> hasSpecialTaxiType() {
        // Emits true when the cached taxi type list has an entry with id 71, otherwise false. For
        // each list, the filter keeps matching entries, map turns the first into true, and
        // firstOrDefault(false) stops there or yields false. Null or empty lists short-circuit to
        // false. For example, ids [12, 71] give true and [12] gives false.
        return BehaviorObservable.fromObservable(
                getTaxiTypeList().flatMapResult()
                        .switchMap(new Func1<List<RetrieveTaxiTypeEvent$TaxiType>, Observable<Boolean>>() {
                            @Override
                            public Observable<Boolean> call(List<RetrieveTaxiTypeEvent$TaxiType> taxiTypes) {
                                return taxiTypes != null && !taxiTypes.isEmpty() ?
                                        Observable.from(taxiTypes)
                                                .filter(new Func1<RetrieveTaxiTypeEvent$TaxiType, Boolean>() {
                                                    @Override
                                                    public Boolean call(RetrieveTaxiTypeEvent$TaxiType taxiType) {
                                                        return taxiType.getTaxiTypeId() == 71;
                                                    }
                                                })
                                                .map(new Func1<RetrieveTaxiTypeEvent$TaxiType, Boolean>() {
                                                    @Override
                                                    public Boolean call(RetrieveTaxiTypeEvent$TaxiType taxiType) {
                                                        return true;
                                                    }
                                                })
                                                .firstOrDefault(false) :
                                        Observable.just(false);
                            }
                        }));
    }

    public final Observable<Boolean> setFeedbackCategories(@NonNull List<FeedbackCategoryResponse$Configuration> configurations) {

        // Same pattern as setTaxiTypeList: a JSON error becomes an empty string, which
        // getFeedbackCategories reads as an empty list.
        return jsonParser.toJsonListAsync(configurations, FeedbackCategoryResponse$Configuration.class)
                .onErrorReturn(new Func1<Throwable, String>() {
                    @Override
                    public String call(Throwable throwable) {
                        return "";
                    }
                })
                .switchMap(new Func1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(String s) {
                        return rxSharedPrefs.putString(FEEDBACK_CATEGORY_RESPONSE, s);
                    }
                });

    }

    public final BehaviorObservable<List<FeedbackCategoryResponse$Configuration>, List<FeedbackCategoryResponse$Configuration>> getFeedbackCategories() {
        // Parsed like getTaxiTypeList: an empty string gives an empty list without parsing, a
        // parse error also gives an empty list, and a newer stored string replaces a parse still
        // running.
        return BehaviorObservable.fromObservable(
                rxSharedPrefs.observeString(FEEDBACK_CATEGORY_RESPONSE, "")
                        .flatMapResult()
                        .switchMap(new Func1<String, Observable<List<FeedbackCategoryResponse$Configuration>>>() {
                            @Override
                            public Observable<List<FeedbackCategoryResponse$Configuration>> call(String categories) {
                                return StringUtils.isEmpty(categories) ? Observable.just(Collections.<FeedbackCategoryResponse$Configuration>emptyList()) : jsonParser.fromJsonListAsync(categories, FeedbackCategoryResponse$Configuration.class)
                                        .onErrorReturn(new Func1<Throwable, List<FeedbackCategoryResponse$Configuration>>() {
                                            @Override
                                            public List<FeedbackCategoryResponse$Configuration> call(Throwable throwable) {
                                                return Collections.emptyList();
                                            }
                                        });
                            }
                        }));
    }

    public final BehaviorObservable<Integer, Integer> getCounter() {
        // Unset reads as 0.
        return rxSharedPrefs.observeInt(COUNTER_KEY, 0);
    }


}
