/*
 * Cleaner control surface: lifecycle from IServiceHandler plus queuing one chat for completion.
 */
package com.pridatro.chat.internal.cleaner;

import android.support.annotation.NonNull;

import com.pridatro.chat.internal.service.IServiceHandler;

public interface CleanerServiceHandler extends IServiceHandler {

    boolean enqueue(@NonNull String chatId);

}
