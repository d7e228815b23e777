/*
 * Rx function that maps a TopupViaWalletEvent to its isSuccess() value. Input of any other type
 * fails with ClassCastException.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v3;

import com.pridatro.driver.internal.message.typed.event.TopupViaWalletEvent;

import rx.functions.Func1;

public class TopUpReviewViewModel$2 implements Func1 {
	final TopUpReviewViewModel viewModel;

	public TopUpReviewViewModel$2(TopUpReviewViewModel viewmodel) {
		viewModel = viewmodel;
	}

	@Override
	public Object call(Object obj) {
        return ((TopupViaWalletEvent)obj).isSuccess();
	}
}
