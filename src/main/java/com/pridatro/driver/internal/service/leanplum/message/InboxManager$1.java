/*
 * Action that takes an emitter and hands it to the manager's contract subscribe, so the contract
 * can push InboxContract updates through it.
 */
package com.pridatro.driver.internal.service.leanplum.message;

import rx.Emitter;
import rx.functions.Action1;

class InboxManager$1 implements Action1 {
    final InboxManager manager;
    
    InboxManager$1(InboxManager manager)
    {
        this.manager = manager;
    }
    
    @Override
    public void call(Object o)
    {
        Emitter emitter = (Emitter) o;
        manager.contract.subscribe(emitter);
    }
}
