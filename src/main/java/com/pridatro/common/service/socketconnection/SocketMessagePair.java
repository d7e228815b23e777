/*
 * Immutable two-value holder that pairs a typed message with its raw string, and either side may
 * be null. equals compares both sides with null-safe equality. hashCode XORs the two hashes, so a
 * pair of two equal values, such as of("a", "a"), hashes to 0.
 */
package com.pridatro.common.service.socketconnection;

class SocketMessagePair<F, S> {
  final F first;
  final S second;

  static <A, B> SocketMessagePair<A, B> of(A a, B b) {
    return new SocketMessagePair<>(a, b);
  }

  private static boolean isEqual(Object a, Object b) {
    return a == b || a != null && a.equals(b);
  }

  private SocketMessagePair(F first, S second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof SocketMessagePair)) {
      return false;
    }
    SocketMessagePair<?, ?> p = (SocketMessagePair<?, ?>) o;
    return isEqual(p.first, first) && isEqual(p.second, second);
  }

  @Override
  public int hashCode() {
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }
}
