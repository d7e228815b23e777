/*
 * Returns its first argument and ignores the second; backs Functions.firstOfTwo.
 */
package com.pridatro.core.functions;

import rx.functions.Func2;

final class Functions$1 implements Func2 {
	@Override
	public final Object call(Object t1, Object t2) {
		return t1;
	}
}
