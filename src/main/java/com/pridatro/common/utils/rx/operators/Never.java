package com.pridatro.common.utils.rx.operators;

import rx.Observable;
import rx.Subscriber;

/**
 * Operator that drops the items of the source and only forwards its completion and errors.
 *
 * @param <T> the value type
 */
public class Never<T> implements Observable.Operator {
	@Override
	public Object call(Object child) {
		final Subscriber<? super T> lchild = (Subscriber<? super T>) child;
		// Passing lchild to the Subscriber constructor shares its subscription list, so
		// unsubscribing downstream also unsubscribes this one.
		return new Subscriber<T>(lchild) {

			@Override
			public void onNext(T t) {
			}

			// Completion is passed on, so a merge of side effects ends once they are done.
			@Override
			public void onCompleted() {
				lchild.onCompleted();
			}

			@Override
			public void onError(Throwable e) {
				lchild.onError(e);
			}
		};
	}
}
