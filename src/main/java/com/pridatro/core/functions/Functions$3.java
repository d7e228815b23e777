/*
 * Logical AND of two Booleans; right is evaluated only when left is true.
 */
package com.pridatro.core.functions;

import android.support.annotation.NonNull;

import rx.functions.Func2;

final class Functions$3 implements Func2<Boolean, Boolean, Boolean> {
	@Override
	public final Boolean call(@NonNull Boolean left, @NonNull Boolean right) {
		return left && right;
	}
}
