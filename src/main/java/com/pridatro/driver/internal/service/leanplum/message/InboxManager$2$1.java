package com.pridatro.driver.internal.service.leanplum.message;

import com.pridatro.driver.internal.message.internal.InboxMessage;

import rx.functions.Func2;

/**
 * Comparator for inbox messages.
 */
class InboxManager$2$1 implements Func2 {
    final InboxManager$2 parent;
    
    InboxManager$2$1(InboxManager$2 parent)
    {
        this.parent = parent;
    }
    
    // Orders newer messages first
    @Override
    public final Object call(Object left, Object right)
    {
        InboxMessage first = (InboxMessage) left;
        InboxMessage second = (InboxMessage) right;
        // Returns 0 for equal dates. A message dated before the other gets 1 and sorts after it, so the
        // later date comes first.
        return first.getDate().before(second.getDate()) ? 1 : (second.getDate().before(first.getDate()) ? -1 : 0);
    }
}
