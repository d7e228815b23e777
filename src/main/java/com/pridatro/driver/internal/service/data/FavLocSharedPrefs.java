/*
 * Stores one favourite location as a JSON string in RxSharedPrefs, along with a saved flag, a
 * change timestamp and two int counters (index one and index two). getFavLoc turns the stored
 * string back into a FavLocation through JsonParser. FavLocSaveFunc writes the location through
 * the shared package-private keys, and clearFavLoc resets them. saveStatus and saveQuota are named
 * entry points onto the index setters.
 */
package com.pridatro.driver.internal.service.data;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.rxsharedprefs.RxSharedPrefs;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;

import rx.Observable;
import rx.functions.Func1;

public class FavLocSharedPrefs {

    /**
     * These keys are package-private so FavLocSaveFunc writes under the same names that
     * clearFavLoc resets.
     */
    static final String KEY_FAV_LOC_SAVED = "asd81y233";

    static final String KEY_FAV_LOC = "asd81y234";

    static final String KEY_FAV_LOC_CHANGE_TIMESTAMP = "asd81y666";

    /**
     * These keys are private, so they are reached only through the index getters and setters, and
     * both counters default to 0 when unset.
     */
    private static final String KEY_FAV_LOC_INDEX_ONE = "asd81y231";

    private static final String KEY_FAV_LOC_INDEX_TWO = "asd81y232";

    public final RxSharedPrefs rxSharedPrefs;

    public final JsonParser jsonParser;

    public FavLocSharedPrefs(RxSharedPrefs rxSharedPrefs, JsonParser jsonParser) {
        this.rxSharedPrefs = rxSharedPrefs;
        this.jsonParser = jsonParser;
    }

    public final BehaviorObservable<Integer, Integer> getFavLocIndexOne() {
        return rxSharedPrefs.observeInt(KEY_FAV_LOC_INDEX_ONE, 0);
    }

    public final BehaviorObservable<Boolean, Boolean> setFavLocIndexOne(int index) {
        return rxSharedPrefs.putInt(KEY_FAV_LOC_INDEX_ONE, index);
    }

    public final BehaviorObservable<Integer, Integer> getFavLocIndexTwo() {
        return rxSharedPrefs.observeInt(KEY_FAV_LOC_INDEX_TWO, 0);
    }

    public final BehaviorObservable<Boolean, Boolean> setFavLocIndexTwo(int index) {
        return rxSharedPrefs.putInt(KEY_FAV_LOC_INDEX_TWO, index);
    }

    public final BehaviorObservable<FavLocation, FavLocation> getFavLoc() {
        // An empty string (unset or cleared) yields a null FavLocation with no parse attempt;
        // otherwise the JSON is parsed asynchronously. switchMap drops an in-flight parse when a
        // newer string arrives, so an older location cannot be emitted after a newer one.
        return BehaviorObservable.fromObservable(rxSharedPrefs.observeString(KEY_FAV_LOC, "")
                .flatMapResult().switchMap(new Func1<String, Observable<FavLocation>>() {
                    @NonNull
                    @Override
                    public Observable<FavLocation> call(@NonNull String string) {
                        return StringUtils.isEmpty(string) ? Observable.just((FavLocation) null) :
                                jsonParser.fromJsonAsync(string, FavLocation.class);
                    }
                }));
    }

    /**
     * The uses of the day's quota spent, as the quota answer's status reports them, read as index
     * one (the home banner shows the quota less these as the uses left).
     */
    public final BehaviorObservable<Boolean, Boolean> saveStatus(int status) {
        return setFavLocIndexOne(status);
    }

    /** The day's favourite-location quota that the server last reported, read as index two. */
    public final BehaviorObservable<Boolean, Boolean> saveQuota(int quota) {
        return setFavLocIndexTwo(quota);
    }

    public final BehaviorObservable<Boolean, Boolean> isFavLocSaved() {
        // Stays false until FavLocSaveFunc sets it, and returns to false after clearFavLoc.
        return rxSharedPrefs.observeBoolean(KEY_FAV_LOC_SAVED, false);
    }

    public final BehaviorObservable<Boolean, Boolean> clearFavLoc() {
        return BehaviorObservable.fromObservable(rxSharedPrefs.edit().map(new Func1<SharedPreferences.Editor, Boolean>() {
            @NonNull
            @Override
            public Boolean call(@NonNull SharedPreferences.Editor editor) {
                // Resets the flag, zeroes the change timestamp and deletes the JSON in one commit,
                // so getFavLoc then emits null; the index one and index two counters are left
                // unchanged.
                editor.putBoolean(FavLocSharedPrefs.KEY_FAV_LOC_SAVED, false)
                        .putLong(KEY_FAV_LOC_CHANGE_TIMESTAMP, 0L)
                        .remove(KEY_FAV_LOC);

                return editor.commit();
            }
        }));
    }
}
