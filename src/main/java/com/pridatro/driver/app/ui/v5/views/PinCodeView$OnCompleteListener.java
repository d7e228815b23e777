/*
 * The single callback PinCodeView calls from each box's text watcher.
 */
package com.pridatro.driver.app.ui.v5.views;

/** Told after each change of the typed code, so the listener can read PinCodeView.isComplete. */
public interface PinCodeView$OnCompleteListener {
    void onComplete();
}
