/*
 * Gives access to a tab view of the history screen; HistoryScreen implements it.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.support.annotation.Nullable;
import android.view.View;

interface IHistoryScreen {

    @Nullable
    View getSelectedTabView();
}
