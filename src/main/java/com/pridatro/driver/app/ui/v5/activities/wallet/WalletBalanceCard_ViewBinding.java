/*
 * Binds the three child views of a WalletBalanceCard by id and clears them again on unbind.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class WalletBalanceCard_ViewBinding implements Unbinder {
    private WalletBalanceCard target;

    @UiThread
    public WalletBalanceCard_ViewBinding(WalletBalanceCard target) {
        // The card is its own view source, so ids are looked up among its children.
        this(target, target);
    }

    @UiThread
    public WalletBalanceCard_ViewBinding(WalletBalanceCard target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.cardBalance = Utils.findRequiredViewAsType(source, R.id.card_balance, "field 'cardBalance'", TextView.class);
        target.cardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'cardTitle'", TextView.class);
        target.cardIcon = Utils.findRequiredViewAsType(source, R.id.card_icon, "field 'cardIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        WalletBalanceCard target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardBalance = null;
        target.cardTitle = null;
        target.cardIcon = null;
    }
}
