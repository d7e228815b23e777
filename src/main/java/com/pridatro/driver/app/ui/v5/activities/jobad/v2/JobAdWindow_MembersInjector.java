/*
 * Static setters that put an injected binding and delegate list into JobAdWindow's package-visible
 * fields, as its inject call in show requires.
 */
package com.pridatro.driver.app.ui.v5.activities.jobad.v2;

import android.databinding.ViewDataBinding;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleDelegate;

import java.util.List;

public final class JobAdWindow_MembersInjector {
    public static void injectBinding(JobAdWindow jobAdWindow, ViewDataBinding viewDataBinding) {
        jobAdWindow.binding = viewDataBinding;
    }

    public static void injectDelegates(JobAdWindow jobAdWindow, List<LifecycleDelegate> list) {
        jobAdWindow.delegates = list;
    }
}
