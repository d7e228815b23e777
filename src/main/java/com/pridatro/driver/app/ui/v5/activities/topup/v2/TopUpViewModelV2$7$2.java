/*
 * Builds and shows the choose-account tooltip once the flag write in TopUpViewModelV2$7 emits,
 * anchored to the screen's chooseAccountView.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$AlignMode;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$Builder;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

class TopUpViewModelV2$7$2 extends LazySafeAction1 {
    final TopUpViewModelV2$7 outer;

    TopUpViewModelV2$7$2(TopUpViewModelV2$7 optionLoader) {
        this.outer = optionLoader;
    }

    @Override
    public final void safeCall(Object value) throws Exception {
        // The view model is the highlight click listener, so tapping the highlight calls
        // onHighLightClick and opens the account chooser. The popup is kept in
        // chooseAccountTooltip so onDestroy can dismiss it.
        this.outer.outer.chooseAccountTooltip = (new ToolTipPopupWindowV2$Builder(this.outer.outer.screen)).setWidthRes(R.dimen.wallet_tooltip_width).setHighLightClickListener(this.outer.outer).setMessageRes(R.string.wallet_top_up_choose_account_tooltip).setAlignMode(ToolTipPopupWindowV2$AlignMode.CENTER_FIX).build();
        this.outer.outer.chooseAccountTooltip.show(this.outer.outer.screen.chooseAccountView);
    }
}
