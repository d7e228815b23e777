/*
 * Final step of the ticket chain: it maps a ZendeskUser to the observable from
 * jsonParser.toJsonAsync, which the switchMap in $1 flattens into the ticket text.
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk;

import com.pridatro.driver.app.ui.v5.activities.support.zendesk.model.ZendeskUser;

import rx.functions.Func1;

class ZendeskPresenter$3 implements Func1 {
    final ZendeskPresenter presenter;

    ZendeskPresenter$3(ZendeskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object value) {
        ZendeskUser zendeskUser = (ZendeskUser)value;
        return presenter.jsonParser.toJsonAsync(zendeskUser);
    }
}
