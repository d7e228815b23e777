/*
 * Keeps the newest upstream item in an atomic slot and passes it downstream each time the periodic
 * action runs, and once more on completion so the final item is not lost. The slot is not cleared
 * after an emit, so the same item repeats on each tick until a newer one replaces it.
 */
package com.pridatro.common.utils.rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Action0;

final class OperatorSampleWithTimeAndLastItem$SamplerSubscriber<T> extends Subscriber<T> implements Action0 {
	private final Subscriber<? super T> downstream;
	final AtomicReference<Object> value = new AtomicReference<>(OperatorSampleWithTimeAndLastItem.EMPTY);


	OperatorSampleWithTimeAndLastItem$SamplerSubscriber(Subscriber<? super T> actual) {
		this.downstream = actual;
	}

	@Override
	public final void onStart() {
		// Unbounded demand, since pacing comes from the timer rather than from backpressure.
		request(Long.MAX_VALUE);
	}

	@Override
	public final void onNext(T t) {
		value.set(t);
	}

	@Override
	public final void onError(Throwable e) {
		// Reset to the sentinel so a tick that races with the error finds nothing to emit.
		value.set(OperatorSampleWithTimeAndLastItem.EMPTY);
		downstream.onError(e);
		unsubscribe();
	}

	@Override
	public final void onCompleted() {
		emitLatest();
		downstream.onCompleted();
		unsubscribe();
	}

	@Override
	public final void call() {
		emitLatest();
	}

	private void emitLatest() {
		Object o = value.get();
		if (o != OperatorSampleWithTimeAndLastItem.EMPTY) {
			try {
				downstream.onNext((T) o);
			} catch (Throwable t) {
				Exceptions.throwOrReport(t, this);
			}
		}
	}

}
