/*
 * Picks the unread-count source from the Variables value. With showInbox off, it reads the stored
 * unreadMessageCount preference, defaulting to 0. With showInbox on, it maps the inbox manager's
 * contracts through InboxManager$3.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import com.pridatro.driver.internal.service.leanplum.message.InboxManager$3;
import com.pridatro.driver.internal.service.leanplum.variables.Variables;

import rx.Observable;
import rx.functions.Func1;

class HomeRepository$3 implements Func1 {
    final HomeRepository repository;

    HomeRepository$3(HomeRepository homerepository) {
        repository = homerepository;
    }

    @Override
    public Object call(Object obj) {
        Observable<Integer> integer;
        if (!((Variables) obj).showInbox)
            integer = repository.mainPrefs.rxSharedPrefs.observeInt("unreadMessageCount", 0).flatMapResult();
        else
            integer = repository.inboxManager.getContracts().map(new InboxManager$3(repository.inboxManager));
        return integer;
    }
}
