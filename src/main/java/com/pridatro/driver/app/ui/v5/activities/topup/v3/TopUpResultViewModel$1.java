/*
 * Rx function that maps a TopupViaWalletEvent to its isSuccess() value. Any other input type fails
 * with ClassCastException.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v3;

import com.pridatro.driver.internal.message.typed.event.TopupViaWalletEvent;

import rx.functions.Func1;

public class TopUpResultViewModel$1 implements Func1 {
	final TopUpResultViewModel viewModel;

	public TopUpResultViewModel$1(TopUpResultViewModel viewmodel) {
		viewModel = viewmodel;
	}

	@Override
	public Object call(Object obj) {
        return ((TopupViaWalletEvent)obj).isSuccess();
	}
}
