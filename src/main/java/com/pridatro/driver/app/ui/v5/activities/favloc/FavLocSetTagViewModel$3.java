/*
 * Turns one tag string into a FavLocTagItem for the given location. When removable is true and the
 * tag equals the location's current tag, the item becomes a remove entry labelled with the
 * localized remove-tag text. Every other tag becomes a plain item labelled with its own text.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import com.ezypzy.mts.R;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;

import rx.functions.Func1;

class FavLocSetTagViewModel$3 implements Func1 {

	final FavLocSetTagViewModel viewModel;
	final FavLocation location;
	final boolean removable;
	final String selectedTag;

	FavLocSetTagViewModel$3(FavLocSetTagViewModel viewModel, FavLocation location, boolean removable, String selectedTag) {
		this.viewModel = viewModel;
		this.location = location;
		this.removable = removable;
		this.selectedTag = selectedTag;
	}

	@Override
	public Object call(Object o) {
		String tag = (String)o;
		FavLocTagItem item = new FavLocTagItem();
		item.location = location;
		// The match is exact and case-sensitive. For example, with tags "Home" and "Work",
		// selectedTag "Work" and removable true, only "Work" becomes the remove entry.
		if (removable && tag.equals(selectedTag)) {
			item.removeTag = true;
			item.label = viewModel.fragment.getString(R.string.fav_loc_remove_tag);
		} else {
			item.removeTag = false;
			item.label = tag;
		}
		return item;
	}
}
