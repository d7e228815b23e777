/*
 * Removes the assignment status and assignment lock time keys from the given preferences editor.
 * It commits both removals together and returns whether that synchronous commit succeeded.
 */
package com.pridatro.driver.internal.service.data;

import android.content.SharedPreferences;

import rx.functions.Func1;

public class ClearAssignmentFunc implements Func1<SharedPreferences.Editor, Boolean> {

    final MainSharedPrefs prefs;

    public ClearAssignmentFunc(MainSharedPrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public Boolean call(SharedPreferences.Editor editor) {
        editor.remove(MainSharedPrefs.ASSIGNMENT_STATUS);
        editor.remove(MainSharedPrefs.ASSIGNMENT_LOCK_TIME);
        return editor.commit();
    }
}
