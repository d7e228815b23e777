/*
 * Accumulator step for collect. It appends each emitted item to the end of the list, so the list
 * keeps arrival order, which here is the sorted order.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import java.util.List;

import rx.functions.Action2;

class FavLocSetTagViewModel$2 implements Action2 {

	final FavLocSetTagViewModel viewModel;

	FavLocSetTagViewModel$2(FavLocSetTagViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void call(Object t1, Object t2) {
		List<FavLocTagItem> list = (List)t1;
		FavLocTagItem item = (FavLocTagItem)t2;
		list.add(item);
	}
}
