/*
 * Connects the screen's view fields to the inflated layout. The constructor finds the two
 * RecyclerViews, the swipe layout and the error view by id and type, and reads the medium
 * animation time from resources. unbind clears those four view fields and leaves animationTime
 * unchanged.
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

public class WeeklyHistoryScreen_ViewBinding implements Unbinder {
    private WeeklyHistoryScreen target;

    @UiThread
    public WeeklyHistoryScreen_ViewBinding(WeeklyHistoryScreen target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or has the wrong type; the string
        // names the field for that message.
        target.weeksRecyclerView = Utils.findRequiredViewAsType(source, R.id.date_rv, "field 'weeksRecyclerView'", RecyclerView.class);
        target.dailyStatsRecyclerView = Utils.findRequiredViewAsType(source, R.id.daily_jobs_rv, "field 'dailyStatsRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.viewError = Utils.findRequiredViewAsType(source, R.id.weekly_error_view, "field 'viewError'", GenericErrorView.class);
        target.animationTime = source.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    @Override
    @CallSuper
    public final void unbind() {
        WeeklyHistoryScreen targetCache = target;
        // target doubles as the bound flag: null means already unbound, so a second unbind throws.
        if (targetCache == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        targetCache.weeksRecyclerView = null;
        targetCache.dailyStatsRecyclerView = null;
        targetCache.swipeRefreshLayout = null;
        targetCache.viewError = null;
    }
}
