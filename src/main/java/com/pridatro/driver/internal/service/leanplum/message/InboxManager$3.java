/*
 * Maps each emitted InboxContract to the unread count its getUnreadCount returns.
 */
package com.pridatro.driver.internal.service.leanplum.message;

import rx.functions.Func1;

public class InboxManager$3 implements Func1 {
    final InboxManager manager;
    
    public InboxManager$3(InboxManager manager)
    {
        this.manager = manager;
    }
    
    @Override
    public Object call(Object o)
    {
        return ((InboxContract) o).getUnreadCount();
    }
}
