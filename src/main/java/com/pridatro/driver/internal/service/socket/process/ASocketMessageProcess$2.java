/*
 * Supplies a message's payload to ASocketMessageProcess.processMessage from inside
 * Observable.defer, so the payload is read only when the pipeline is subscribed, not when it is
 * built.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.driver.internal.message.typed.TypedMessage;

import rx.Observable;
import rx.functions.Func0;

class ASocketMessageProcess$2 implements Func0 {
	final ASocketMessageProcess process;
	final TypedMessage message;
	
	ASocketMessageProcess$2(ASocketMessageProcess process, TypedMessage message)
	{
		this.process = process;
		this.message = message;
	}
	
	private Observable createObservable()
	{
		// A null payload gives an empty stream, so the flatMap step after it never runs and no
		// reply is sent for that message.
		if (message.getPayload() == null)
			return Observable.empty();
		try
		{
			Object data = message.getPayload();
			return data == null ? Observable.empty() : Observable.just(data);
		}
		catch (ClassCastException ex)
		{
			return Observable.error(ex);
		}
	}
	
	@Override
	public Object call()
	{
		return createObservable();
	}
}
