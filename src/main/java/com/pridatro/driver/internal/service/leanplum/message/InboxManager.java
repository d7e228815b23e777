/*
 * Shares inbox updates from an InboxContract as one Observable and republishes message ids through
 * messageSubject when the contract tracks them.
 */
package com.pridatro.driver.internal.service.leanplum.message;

import android.support.annotation.NonNull;

import rx.Emitter;
import rx.Observable;
import rx.subjects.PublishSubject;

@SuppressWarnings("unused")
public class InboxManager {
  public final PublishSubject<String> messageSubject = PublishSubject.create();
  private Observable<InboxContract> contractObservable;

  public InboxContract contract;

  public InboxManager(InboxContract contract) {
    this.contract = contract;
  }

  public final Observable<InboxContract> getContracts() {
    if (contractObservable == null) {
      // Built once, on first call; replay(1).refCount() shares a single contract subscription,
      // gives late subscribers the latest contract, and ends the upstream when no subscribers
      // remain, while LATEST keeps only the newest pending item.
      contractObservable = Observable.<InboxContract>create(manager -> contract.subscribe(manager),
          Emitter.BackpressureMode.LATEST)
          .replay(1)
          .refCount();
    }
    return contractObservable;
  }

  /**
   * Publish the message id if the contract tracks the message
   *
   * @param id The id of the message
   */
  public final void notifyMessage(@NonNull String id) {
    // Untracked ids are dropped without emitting.
    if (contract.hasMessage(id)) {
      messageSubject.onNext(id);
    }
  }
}
