/*
 * Dagger factory that builds a new ChatUseCaseImpl around the chat service from its provider on
 * each get() call.
 */
package com.pridatro.transitdetails.interractor;

import com.pridatro.chat.GrabChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUseCaseImpl_Factory implements Factory<ChatUseCaseImpl> {
    private final Provider<GrabChatService> chatServiceProvider;

    private ChatUseCaseImpl_Factory(Provider<GrabChatService> provider) {
        this.chatServiceProvider = provider;
    }

    @Override
    public final ChatUseCaseImpl get() {
        // No null check here, since a constructor call cannot yield null.
        return new ChatUseCaseImpl(this.chatServiceProvider.get());
    }

    public static Factory<ChatUseCaseImpl> create(Provider<GrabChatService> provider) {
        return new ChatUseCaseImpl_Factory(provider);
    }
}
