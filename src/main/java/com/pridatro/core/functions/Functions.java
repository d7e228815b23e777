/*
 * Shared, stateless RxJava combiner functions held as single instances. firstOfTwo hands back one
 * raw shared instance typed for the caller.
 */
package com.pridatro.core.functions;

import rx.functions.Func2;
import rx.functions.Func3;

/**
 * some useful functions
 */
public final class Functions {
	private static final Func2 FIRST_OF_TWO = new Functions$1();
	private static final Func3 FIRST_OF_THREE = new Functions$2();

	public static final Func2<Boolean, Boolean, Boolean> AND = new Functions$3();

	public static <T1, T2, R> Func2<T1, T2, R> firstOfTwo() {
		return FIRST_OF_TWO;
	}

}
