/*
 * Combiner for the zip in $1: it builds a ZendeskUser from the booking list, the screen's app
 * version and the three preference strings, and adds top-up details only when an event is present.
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk;

import com.pridatro.driver.app.ui.v5.activities.support.zendesk.model.ZendeskUser;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.model.ZendeskUser$Builder;
import com.pridatro.driver.internal.message.typed.event.PaxTopUpStatusEvent;

import java.util.List;

import rx.functions.Func3;

class ZendeskPresenter$4 implements Func3 {
    final ZendeskPresenter presenter;
    final List list;
    final PaxTopUpStatusEvent event;

    ZendeskPresenter$4(ZendeskPresenter presenter, List list, PaxTopUpStatusEvent event) {
        this.presenter = presenter;
        this.list = list;
        this.event = event;
    }

    @Override
    public final Object call(Object first, Object second, Object third) {
        // The arguments arrive in the order of the zip sources in $1: getWood, then the decrypted
        // stored string, then the decrypted phone number.
        String wood = (String)first;
        String storedValue = (String)second;
        String decryptedValue = (String)third;
        ZendeskUser$Builder builder = ZendeskUser.builder().bookings(list).appVersion(presenter.screen.getAppVersion()).wood(wood).storedValue(storedValue).decryptedValue(decryptedValue);
        // composeTicket passes a null event, so on that path the transaction, passenger name,
        // amount and currency fields are never set.
        if (event != null) {
            // The amount goes through Float.valueOf before it reaches the builder.
            builder.txId(event.getTxId()).paxName(event.getPaxName()).amount(Float.valueOf(event.getAmount())).currency(event.getCurrency());
        }

        return builder.build();
    }
}
