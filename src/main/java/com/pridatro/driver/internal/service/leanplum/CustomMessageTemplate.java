package com.pridatro.driver.internal.service.leanplum;

import com.leanplum.ActionArgs;
import com.leanplum.ActionContext;
import com.leanplum.Leanplum;
import com.leanplum.callbacks.ActionCallback;
import com.pridatro.driver.internal.service.leanplum.message.InboxDetailsTemplate;

import rx.subjects.PublishSubject;

/**
 * detailsSubject is a PublishSubject. Subscribers receive only templates emitted after they
 * subscribe. The template is registered with Leanplum as a message kind; each time Leanplum shows
 * one, its arguments are emitted as an InboxDetailsTemplate.
 */
public class CustomMessageTemplate {
    static final String NAME = "Inbox Details";

    final PublishSubject<InboxDetailsTemplate> detailsSubject = PublishSubject.create();

    public CustomMessageTemplate() {
        Leanplum.defineAction(NAME, Leanplum.ACTION_KIND_MESSAGE,
                new ActionArgs().with("Icon URL", "").with("Title", "").with("HTML Body", "").with("Action URL", ""),
                new ActionCallback() {
                    @Override
                    public boolean onResponse(ActionContext context) {
                        detailsSubject.onNext(new InboxDetailsTemplate(context.stringNamed("Icon URL"),
                                context.stringNamed("Title"), context.stringNamed("HTML Body"),
                                context.stringNamed("Action URL")));
                        return true;
                    }
                });
    }
}
