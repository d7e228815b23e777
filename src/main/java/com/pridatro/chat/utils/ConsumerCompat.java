/*
 * A one-argument callback returning nothing, usable as a lambda target.
 */
package com.pridatro.chat.utils;

public interface ConsumerCompat<T> {

    void accept(T t);
}
