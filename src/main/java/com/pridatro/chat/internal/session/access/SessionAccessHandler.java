/*
 * Exposes a booking's chat session state (whether a chat id exists, the id itself and its
 * templates) alongside IServiceHandler's start and stop.
 */
package com.pridatro.chat.internal.session.access;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.chat.internal.protocol.payload.body.template.Template;
import com.pridatro.chat.internal.service.IServiceHandler;

import java.util.List;

public interface SessionAccessHandler extends IServiceHandler {

    boolean hasChatId();

    @Nullable
    String getChatId();

    @NonNull
    List<Template> getTemplates();
}
