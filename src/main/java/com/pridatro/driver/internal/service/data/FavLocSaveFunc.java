/*
 * Persists a favourite location given as its serialized string, together with the FavLocation it
 * was built with, whose ID decides whether the change timestamp moves. It opens an editor through
 * FavLocSharedPrefs' RxSharedPrefs, sets the saved flag, stores the string, and commits, emitting
 * the commit result.
 */
package com.pridatro.driver.internal.service.data;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;

import rx.Observable;
import rx.functions.Func1;

public class FavLocSaveFunc implements Func1<String, Observable<Boolean>> {

    final FavLocSharedPrefs preferences;

    final FavLocation location;

    public FavLocSaveFunc(FavLocSharedPrefs preferences, FavLocation location) {
        this.preferences = preferences;
        this.location = location;
    }

    @NonNull
    @Override
    public Observable<Boolean> call(@NonNull String string) {
        return preferences.rxSharedPrefs.edit().map(new Func1<SharedPreferences.Editor, Boolean>() {
            @NonNull
            @Override
            public Boolean call(@NonNull SharedPreferences.Editor editor) {
                // An empty string throws inside map, so the returned Observable errors and nothing
                // is written.
                if (StringUtils.isEmpty(string)) {
                    throw new IllegalArgumentException("Invalid FavLocation");
                }

                editor.putBoolean(FavLocSharedPrefs.KEY_FAV_LOC_SAVED, true)
                        .putString(FavLocSharedPrefs.KEY_FAV_LOC, string);

                // The stored location is read before commit, so the comparison is against the
                // previous value; for example, a stored ID "A" with a new ID "A" keeps the old
                // timestamp, while a new ID "B" or no stored location sets the timestamp to now.
                FavLocation value = preferences.getFavLoc().getValue();
                String currentKey = null == value ? null : value.getId();

                if (null == currentKey || !currentKey.equals(location.getId())) {
                    editor.putLong(FavLocSharedPrefs.KEY_FAV_LOC_CHANGE_TIMESTAMP, SystemTime.currentTimeMillis());
                }

                // commit() is synchronous and returns whether the write succeeded.
                return editor.commit();
            }
        });
    }
}
