package com.pridatro.transitdetails.interractor;

import com.pridatro.driver.internal.model.job.AbsJob;

import rx.Single;

/**
 * Loads the chat session of a job.
 */
public interface ChatUseCase {
    /**
     * @return the job, once its chat session is loaded
     */
    Single<AbsJob> loadChat(AbsJob job);
}
