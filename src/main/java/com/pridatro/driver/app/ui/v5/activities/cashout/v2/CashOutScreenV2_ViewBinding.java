/*
 * Binds the screen's views: the constructor finds the bank icon view in the given root (the
 * window's decor view by default) and assigns it to bankIcon. unbind clears it, after which
 * canShowTooltip returns false.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class CashOutScreenV2_ViewBinding implements Unbinder {
    private CashOutScreenV2 target;

    @UiThread
    public CashOutScreenV2_ViewBinding(CashOutScreenV2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashOutScreenV2_ViewBinding(CashOutScreenV2 target, View view) {
        this.target = target;

        target.bankIcon = Utils.findRequiredViewAsType(view, R.id.cash_out_bank_icon, "field 'bankIcon'", ImageView.class);
    }

    @CallSuper
    @Override
    public final void unbind() {
        CashOutScreenV2 target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bankIcon = null;
    }
}
