package com.pridatro.driver.internal.service.leanplum.message;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.internal.InboxMessage;

import java.util.List;

import rx.Emitter;
import rx.Observable;

/**
 * Access to the inbox messages
 */
public interface InboxContract {


  /**
   * Subscribe to the inbox changes
   *
   * @param emitter callback to send messages updates
   */
  void subscribe(@NonNull Emitter<InboxContract> emitter);

  /**
   * Check if the message with the provided id is being tracked
   *
   * @param id  message id
   * @return true if it is tracking this message
   */
  boolean hasMessage(@NonNull String id);

  /**
   * Find an inbox message given the id
   *
   * @param id the inbox message id
   * @return the inbox message being searched
   */
  InboxMessage findMessage(@NonNull String id);

  /**
   * Get the list of messages for the inbox
   *
   * @return the list of messages of the user's current inbox
   */
  List<InboxMessage> getMessages();

  /**
   * Get message templates to be applied
   *
   * @return the observable of messages templates
   */
  Observable<InboxDetailsTemplate> getTemplates();

  /**
   * Get the count of unread messages
   *
   * @return number of unread messages
   */
  Integer getUnreadCount();

  /**
   * Refresh the inbox
   */
  void refresh();
}
