package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

/**
 * Told the text of the fare field after each edit.
 */
public interface InputCurrencyTextWatcher$IInputTextChangedListener {

    void onTextChanged(String s);
}
