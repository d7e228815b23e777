/*
 * Success callback that ignores the emitted value, sets RESULT_OK on the saved-locations screen
 * and then finishes it, so the launching activity receives an OK result.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.app.Activity;
import android.support.annotation.NonNull;

import rx.functions.Action1;

public class FavLocationItemViewModel$1 implements Action1 {
	final FavLocationItemViewModel viewModel;

	public FavLocationItemViewModel$1(FavLocationItemViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void call(@NonNull Object value) {
		// The caller sees success before this screen closes.
		this.viewModel.screen.setResult(Activity.RESULT_OK);
		this.viewModel.screen.finish();
	}
}
