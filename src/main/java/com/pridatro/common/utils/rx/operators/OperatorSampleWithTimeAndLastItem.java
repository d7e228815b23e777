package com.pridatro.common.utils.rx.operators;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.observers.SerializedSubscriber;

/**
 * Operator to include the last item
 * Returns an Observable that emits the results of sampling the items emitted by the source
 * Observable at a specified time interval.
 *
 * @param <T> the value type
 */
public class OperatorSampleWithTimeAndLastItem<T> implements Observable.Operator {
	private final long period;
	private final TimeUnit unit;
	private final Scheduler scheduler;
	/**
	 * Sentinel for no stored item, compared by identity, so a null item still counts as a value
	 * and is emitted.
	 */
	static final Object EMPTY = new Object();

	@Override
	public Object call(Object child) {
		Subscriber<? super T> op = (Subscriber<? super T>) child;
		// Serialized because the periodic worker and the source can both signal the child from
		// different threads.
		Subscriber<T> tw = new SerializedSubscriber<>(op);
		Scheduler.Worker w = scheduler.createWorker();
		// Tying the worker and the sampler to the child stops the timer and the upstream when
		// downstream unsubscribes.
		op.add(w);

		OperatorSampleWithTimeAndLastItem$SamplerSubscriber<T> sampleSubscriber =
				new OperatorSampleWithTimeAndLastItem$SamplerSubscriber<>(tw);
		op.add(sampleSubscriber);

		// The first sample fires one period after subscription; with 500 ms it samples at 500,
		// 1000, 1500 ms.
		w.schedulePeriodically(sampleSubscriber, period, period, unit);
		return sampleSubscriber;
	}

	public OperatorSampleWithTimeAndLastItem(long period, TimeUnit unit, Scheduler scheduler) {
		this.period = period;
		this.unit = unit;
		this.scheduler = scheduler;
	}

}
