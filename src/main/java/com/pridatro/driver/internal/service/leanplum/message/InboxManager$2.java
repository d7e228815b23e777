/*
 * Maps an emitted InboxContract to an Observable of one list of its messages, sorted by
 * InboxManager$2$1 so later dates come first.
 */
package com.pridatro.driver.internal.service.leanplum.message;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class InboxManager$2 implements Func1 {
    final InboxManager manager;
    
    public InboxManager$2(InboxManager manager)
    {
        this.manager = manager;
    }
    
    @Override
    public Object call(Object o)
    {
        List messages = ((InboxContract) o).getMessages();
        return Observable.from(messages).toSortedList(new InboxManager$2$1(this));
    }
}
