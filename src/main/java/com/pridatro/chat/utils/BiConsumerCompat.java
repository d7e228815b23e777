/*
 * A two-argument callback returning nothing, usable as a lambda target.
 */
package com.pridatro.chat.utils;

public interface BiConsumerCompat<T, U> {

    void accept(T t, U u);
}
