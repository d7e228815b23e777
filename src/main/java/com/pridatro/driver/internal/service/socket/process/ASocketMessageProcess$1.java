/*
 * Second step of ASocketMessageProcess.processMessage. For each payload the deferred source emits,
 * it returns that payload alone when the message id is empty. Otherwise it returns the payload
 * combined with the reply from the owning process's sendMessage.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;

import rx.Observable;
import rx.functions.Func1;

class ASocketMessageProcess$1 implements Func1 {
	final ASocketMessageProcess process;
	final TypedMessage message;
	
	ASocketMessageProcess$1(ASocketMessageProcess process, TypedMessage message)
	{
		this.process = process;
		this.message = message;
	}
	
	@Override
	public Object call(Object event)
	{
		return StringUtils.isEmpty(message.getMsgId())?Observable.just(event):RxUtils.mergeObservables(event, process.sendMessage(message));
	}
}
