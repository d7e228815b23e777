/*
 * Static setters that write DebugScreen's package-private presenter and lifecycleTransformer
 * fields from outside, with no null check.
 */
package com.pridatro.driver.app.ui.v5.activities.debug;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;

public final class DebugScreen_MembersInjector {

    public static void injectPresenter(DebugScreen instance, IDebugPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectLifecycleTransformer(DebugScreen instance, LifecycleTransformer lifecycleTransformer) {
        instance.lifecycleTransformer = lifecycleTransformer;
    }
}
