/*
 * Stores the feedback categories from a FeedbackCategoryResponse in MainSharedPrefs and then emits
 * the original message. processMessage yields the parsed response, the categories are written
 * through setFeedbackCategories, and each value that write emits is mapped back to the incoming
 * object.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.FeedbackCategoryResponse;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import java.util.Collections;

import rx.Observable;
import rx.functions.Func1;

class GetFeedbackCategoryProcess extends ASocketMessageProcess {

  final MainSharedPrefs sharedPrefs;

  GetFeedbackCategoryProcess(SocketMessageSenderImpl sender, MainSharedPrefs sharedPrefs) {
    super(sender);
    this.sharedPrefs = sharedPrefs;
  }

  @Override
  public final Observable process(final Object object) {
    final TypedMessage processed = (TypedMessage)object;

    // switchMap drops the mapping of an earlier write if processMessage emits a newer response
    // before that write finishes.
    return processMessage(processed).switchMap(new Func1<FeedbackCategoryResponse, Observable<?>>() {
      @Override
      public Observable<?> call(FeedbackCategoryResponse analyzedMessage) {
        // A null result is replaced by an empty list, so the write is always given a list.
        return sharedPrefs.setFeedbackCategories(analyzedMessage.getResult() == null
                                                 ? Collections.emptyList()
                                                 : analyzedMessage.getResult())
                .map(new Func1<Boolean, TypedMessage>() {
                  @Override
                  public TypedMessage call(Boolean b) {
                    // The Boolean from the write is not inspected, so the incoming object is
                    // emitted whether the write reports true or false.
                    return (TypedMessage) object;
                  }
                });
      }
    });
  }

}
