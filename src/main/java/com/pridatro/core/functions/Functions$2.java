/*
 * Returns the first of three arguments and ignores the other two.
 */
package com.pridatro.core.functions;

import rx.functions.Func3;

final class Functions$2 implements Func3 {
	@Override
	public final Object call(Object t1, Object t2, Object t3) {
		return t1;
	}
}
