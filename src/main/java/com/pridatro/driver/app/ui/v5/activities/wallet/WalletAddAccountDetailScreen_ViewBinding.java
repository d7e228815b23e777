/*
 * Finds the detail screen's three view fields by id, from a given root view or by default from the
 * window's decor view, and unbind sets them to null again. unbind may run only once, because a
 * second call throws IllegalStateException.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class WalletAddAccountDetailScreen_ViewBinding implements Unbinder {
  private WalletAddAccountDetailScreen target;

  @UiThread
  public WalletAddAccountDetailScreen_ViewBinding(WalletAddAccountDetailScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletAddAccountDetailScreen_ViewBinding(WalletAddAccountDetailScreen target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type, and
    // names the field in its message.
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.wallet_add_account_detail_bank_icon, "field 'bankIcon'", ImageView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.wallet_add_account_detail_account_name, "field 'accountName'", EditText.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.wallet_add_account_detail_account_number, "field 'accountNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    WalletAddAccountDetailScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the exception above.
    this.target = null;

    target.bankIcon = null;
    target.accountName = null;
    target.accountNumber = null;
  }
}
