/*
 * Validates a decoded CancellationReasonsEvent. If it passes, the original TypedMessage is emitted
 * rather than the payload; otherwise an IllegalArgumentException is emitted as a stream error.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.CancellationReasonsEvent;

import rx.Observable;
import rx.functions.Func1;

class CancellationReasonsEventProcess$1 implements Func1 {
	final CancellationReasonsEventProcess process;
	final TypedMessage message;
	
	CancellationReasonsEventProcess$1(CancellationReasonsEventProcess process, TypedMessage message)
	{
		this.process = process;
		this.message = message;
	}
	
	@Override
	public Object call(@NonNull Object object)
	{
		// The checks run in order. A payload with taxi type 0 and no reasons fails as Invalid
		// TaxiTypeId. One with taxi type 5 and a null or empty list fails as Empty cancellation
		// reason for 5.
		CancellationReasonsEvent event = (CancellationReasonsEvent) object;
		if (event.getTaxiTypeId() <= 0)
			return Observable.error(new IllegalArgumentException("Invalid TaxiTypeId"));
		else if (event.getCancellationReasons() == null||event.getCancellationReasons().isEmpty())
			return Observable.error(new IllegalArgumentException("Empty cancellation reason for " + event.getTaxiTypeId()));
		else
			return Observable.just(message);
	}
}
