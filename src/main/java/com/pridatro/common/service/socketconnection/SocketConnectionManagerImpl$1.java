/*
 * Retry handler for the event stream. switchMap maps each error to a delay or an error through the
 * nested function, and a newer error cancels the pending timer of an earlier one.
 */
package com.pridatro.common.service.socketconnection;

import rx.Observable;
import rx.functions.Func1;

class SocketConnectionManagerImpl$1 implements Func1 {

  final SocketConnectionManagerImpl outer;

  SocketConnectionManagerImpl$1(SocketConnectionManagerImpl outer) {
    this.outer = outer;
  }

  @Override
  public Object call(Object errors) {
    return ((Observable)errors).switchMap(new SocketConnectionManagerImpl$1$1(this));
  }
}
