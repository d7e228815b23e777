/*
 * Closes the dialog fragment whatever value it receives. Unlike the response handlers, it does not
 * check isSuccess() first.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

public class FavLocSetTagItemViewModel$4 extends LazySafeAction1 {

	final FavLocSetTagItemViewModel viewModel;

	public FavLocSetTagItemViewModel$4(FavLocSetTagItemViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void safeCall(Object data) throws Exception {
		viewModel.fragment.dismissAllowingStateLoss();
	}
}
