/*
 * Connects the screen's four view fields to its inflated layout and later releases them. The
 * constructor looks up each view by id and type, and unbind clears the fields; unbind may run only
 * once.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.views.GenericErrorView;

public class DailyHistoryScreen_ViewBinding implements Unbinder {
    private DailyHistoryScreen target;

    @UiThread
    public DailyHistoryScreen_ViewBinding(DailyHistoryScreen target, View source) {
        this.target = target;
        target.dateRecyclerView = Utils.findRequiredViewAsType(source, R.id.date_rv, "field 'dateRecyclerView'", RecyclerView.class);
        target.jobsRecyclerView = Utils.findRequiredViewAsType(source, R.id.jobs_rv, "field 'jobsRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.viewError = Utils.findRequiredViewAsType(source, R.id.daily_error_view, "field 'viewError'", GenericErrorView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        DailyHistoryScreen target = this.target;
        // A second unbind finds target already null and throws, so the owner must call it exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fields leaves the screen holding no references to the old layout's views.
        this.target = null;
        target.dateRecyclerView = null;
        target.jobsRecyclerView = null;
        target.swipeRefreshLayout = null;
        target.viewError = null;
    }
}
