/*
 * Connects WithdrawBaseChoiceScreen to its layout. It stores the denomination view and both text
 * views in the screen, and routes Next and back clicks, with the clicked view, through debouncing
 * listeners. unbind clears those fields and listeners, after which isViewBound reports false
 * again.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.views.DenominationView;

public class WithdrawBaseChoiceScreen_ViewBinding implements Unbinder {
  private WithdrawBaseChoiceScreen target;

  private View nextButtonView;

  private View backButtonView;

  @UiThread
  public WithdrawBaseChoiceScreen_ViewBinding(WithdrawBaseChoiceScreen target) {
    // Searches the window's decor view, so the layout must be set before binding or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawBaseChoiceScreen_ViewBinding(final WithdrawBaseChoiceScreen target, View source) {
    this.target = target;

    View view;
    target.denominationView = Utils.findRequiredViewAsType(source, R.id.withdraw_denomination_view, "field 'denominationView'", DenominationView.class);
    target.cashBalanceText = Utils.findRequiredViewAsType(source, R.id.topup_credit_balance_view, "field 'cashBalanceText'", TextView.class);
    target.selectAmountTitleText = Utils.findRequiredViewAsType(source, R.id.withdraw_select_amount_title, "field 'selectAmountTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_choice_next, "method 'onNextClicked'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_back_button, "method 'onBackButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    WithdrawBaseChoiceScreen target = this.target;
    // Throws on a second unbind, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing denominationView makes the screen's isViewBound false, so a late onActivityResult
    // does nothing.
    target.denominationView = null;
    target.cashBalanceText = null;
    target.selectAmountTitleText = null;

    // Listeners are detached so that the buttons no longer hold the screen.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
