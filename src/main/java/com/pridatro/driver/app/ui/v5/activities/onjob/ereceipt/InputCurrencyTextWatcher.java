package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.pridatro.common.currencyformatter.CurrencyFormatter;

import java.lang.ref.WeakReference;

/**
 * Watches a fare field and passes its text, as typed, to the listener after each edit. The field
 * is parsed with the formatter only when the fare is submitted.
 */
public class InputCurrencyTextWatcher implements TextWatcher {

    WeakReference<InputCurrencyTextWatcher$IInputTextChangedListener> listenerReference;

    public InputCurrencyTextWatcher(EditText editText, CurrencyFormatter currencyFormatter) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        InputCurrencyTextWatcher$IInputTextChangedListener listener =
                listenerReference == null ? null : listenerReference.get();
        if (listener != null) {
            listener.onTextChanged(s.toString());
        }
    }
}
