/*
 * Turns a blocking chat service call into an rx Single. Nothing runs until subscription;
 * getSession then runs on whatever scheduler the subscriber chooses, and the same job is emitted.
 */
package com.pridatro.transitdetails.interractor;

import com.pridatro.chat.GrabChatService;
import com.pridatro.driver.internal.model.job.AbsJob;

import java.util.concurrent.Callable;

import rx.Single;

/**
 * Loads a job's chat session through the chat service, so its callbacks and unread count are
 * there when the item is shown.
 */
public class ChatUseCaseImpl implements ChatUseCase {
    private final GrabChatService chatService;

    public ChatUseCaseImpl(GrabChatService chatService) {
        this.chatService = chatService;
    }

    @Override
    public final Single<AbsJob> loadChat(final AbsJob job) {
        // If getSession throws, fromCallable delivers the error through the Single and does not
        // emit the job.
        return Single.fromCallable(new Callable<AbsJob>() {
            @Override
            public AbsJob call() {
                // getSession creates the session when none is loaded yet
                chatService.getSession(job.getBookingCode());
                return job;
            }
        });
    }
}
