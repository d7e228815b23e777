/*
 * Implements ResourcesProvider by delegating to the Resources of the given Context, with colors
 * resolved through ContextCompat against that context.
 */
package com.pridatro.core.res;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.ColorRes;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

class ResourcesProviderBaseImpl implements ResourcesProvider {
	private final Resources resources;
	private final Context context;

	ResourcesProviderBaseImpl(Context context) {
		// Resources is fetched once here, and the context is kept for getColor.
		resources = context.getResources();
		this.context = context;
	}

	@Override
	public String getString(@StringRes int res) {
		return resources.getString(res);
	}

	@Override
	public String getFormattedString(@StringRes int res, Object... args) {
		// Applies String.format-style formatting to the resource text with args.
		return resources.getString(res, args);
	}

	@Override
	public String getQuantityString(@PluralsRes int res, int quantity, Object... args) {
		// The locale's plural rules map quantity to a form; for example, 1 and 5 select different
		// English forms.
		return resources.getQuantityString(res, quantity, args);
	}

	@Override
	public int getColor(@ColorRes int res) {
		return ContextCompat.getColor(context, res);
	}

	@Override
	public float getDimension(int res) {
		// Converted to pixels with no rounding, so 1.5 px stays 1.5.
		return resources.getDimension(res);
	}

	@Override
	public int getDimensionPixelOffset(int res) {
		// Truncates the pixel value, so 1.7 px becomes 1.
		return resources.getDimensionPixelOffset(res);
	}

	@Override
	public int getDimensionPixelSize(int res) {
		// Rounds to whole pixels, and a non-zero size is at least one pixel.
		return resources.getDimensionPixelSize(res);
	}
}
