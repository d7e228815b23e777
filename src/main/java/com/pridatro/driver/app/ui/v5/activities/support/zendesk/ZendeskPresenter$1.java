/*
 * Function used by composeTicket once the bookings are collected. It zips three preference values
 * (from getWood, a stored string decrypted through DecryptMapper, and the decrypted phone number)
 * into a ZendeskUser through ZendeskPresenter$4, together with the booking list and the optional
 * top-up event. It then uses switchMap and ZendeskPresenter$3 to turn that user into its JSON.
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk;

import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.driver.internal.message.typed.event.PaxTopUpStatusEvent;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.DecryptMapper;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class ZendeskPresenter$1 implements Func1 {
    final ZendeskPresenter presenter;
    final PaxTopUpStatusEvent event;

    ZendeskPresenter$1(ZendeskPresenter presenter, PaxTopUpStatusEvent event) {
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public Object call(Object value) {
        // The list comes from toList in composeTicket and may hold zero, one or many bookings.
        List list = (List)value;
        BehaviorObservable woodObservable = presenter.mainPrefs.getWood();
        MainSharedPrefs mainPrefs = presenter.mainPrefs;
        // zip emits only once all three sources have a value and pairs them in order, and
        // switchMap drops an unfinished JSON conversion if a newer user arrives.
        return Observable.zip(woodObservable, mainPrefs.rxSharedPrefs.observeString("jfndjkfnkd", "").map(new DecryptMapper(mainPrefs)), presenter.mainPrefs.getDecryptedPhoneNumber(), new ZendeskPresenter$4(presenter, list, event)).switchMap(new ZendeskPresenter$3(presenter));
    }
}
