/*
 * Creates the lifecycle transformer and the progress dialog for the pooling tutorial receipt
 * fragment; each takes the fragment as its only constructor argument, so each is tied to that one
 * fragment and a new pair is made per call.
 */
package com.pridatro.driver.di.screen.impl.ftue.pooling;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueReceiptFragment;

/**
 * Provides the receipt fragment's lifecycle transformer and progress dialog, both bound to it.
 */
public class PoolingFtueReceiptScreenComponent$PoolingFtueReceiptScreenModule {
    static LifecycleTransformer lifecycleTransformer(PoolingFtueReceiptFragment fragment) {
        return new LifecycleTransformer(fragment);
    }

    static ScreenProgressDialog progressDialog(PoolingFtueReceiptFragment fragment) {
        return new ScreenProgressDialog(fragment);
    }
}
