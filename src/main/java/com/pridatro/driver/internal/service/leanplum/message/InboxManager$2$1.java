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
        // The later date comes first; equal dates compare as 0.
        return second.getDate().compareTo(first.getDate());
    }
}
