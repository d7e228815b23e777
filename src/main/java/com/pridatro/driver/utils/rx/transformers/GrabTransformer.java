package com.pridatro.driver.utils.rx.transformers;

/**
 * Marks the app's own Observable transformers, from a stream of T to a stream of R.
 */
public interface GrabTransformer<T, R> {
}
