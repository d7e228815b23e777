package com.pridatro.driver.internal.service.leanplum;

import com.pridatro.driver.internal.service.leanplum.message.InboxDetailsTemplate;

import rx.subjects.PublishSubject;

/**
 * detailsSubject is a PublishSubject. Subscribers receive only templates emitted after they
 * subscribe.
 */
public class CustomMessageTemplate {
    final PublishSubject<InboxDetailsTemplate> detailsSubject = PublishSubject.create();
}
