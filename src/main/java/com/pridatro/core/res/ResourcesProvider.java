/*
 * Looks up app resources by id: plain, formatted and plural strings, a resolved color int, and
 * dimensions in three forms.
 */
package com.pridatro.core.res;

import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;

public interface ResourcesProvider {
	@NonNull
	String getString(@StringRes int res);

	/**
	 * args fill the format placeholders of the string resource.
	 */
	@NonNull
	String getFormattedString(@StringRes int res, Object... args);

	/**
	 * quantity selects the plural form and args fill its placeholders.
	 */
	@NonNull
	String getQuantityString(@PluralsRes int res, int quantity, Object... args);

	@ColorInt
	int getColor(@ColorRes int res);

	float getDimension(@DimenRes int res);

	int getDimensionPixelOffset(@DimenRes int res);

	int getDimensionPixelSize(@DimenRes int res);
}
