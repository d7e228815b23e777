/*
 * Rewrites an EditText's content as a money amount after each edit, using the CurrencyFormatter it
 * is given. Both separators are stripped and the remaining digits are read as a number. For
 * countries with cents the digits count as minor units, so typing 1, 2, 3 shows 0.01, 0.12, 1.23.
 * The watcher remembers its last output and detaches itself while writing, so its own setText does
 * not re-enter it.
 */
package com.pridatro.common.currencyformatter;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.pridatro.common.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class MoneyInputTextWatcher implements TextWatcher {

    private final CurrencyFormatter formatter;
    /**
     * {@link EditText} to which {@link MoneyInputTextWatcher} will be attached
     */
    protected final WeakReference<EditText> editTextRef;

    /**
     * Last text this watcher wrote; an edit equal to it is ignored, and an empty value means there
     * is no previous amount to compare against.
     */
    private String formattedText;
    /**
     * Matches either separator, so "1,234.56" collapses to the digit string "123456".
     */
    private String separatorRegex = String.format("[%s%s]", CurrencyFormatter.GROUPING_SEPARATOR,
            CurrencyFormatter.DECIMAL_SEPARATOR);
    /**
     * Mirrors the countries that setCountryCode gives a whole-number pattern; the code passed here
     * is expected to be the one set on the formatter.
     */
    private final boolean noCentsCountry;

    /**
     * Constructor for MoneyInputTextWatcher
     *
     * @param editText  {@link EditText} to which {@link MoneyInputTextWatcher} will be attached
     * @param formatter {@link CurrencyFormatter} to use in MoneyInputTextWatcher
     */
    public MoneyInputTextWatcher(final EditText editText, @NonNull CurrencyFormatter formatter, String countryCode) {
        this.formatter = formatter;
        this.editTextRef = new WeakReference<>(editText);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the cursor at the end, where typed digits shift the value left.
                editText.setSelection(editText.getText().length());
            }
        });

        this.noCentsCountry = "vn".equalsIgnoreCase(countryCode) ||
                "id".equalsIgnoreCase(countryCode) ||
                "ph".equalsIgnoreCase(countryCode) ||
                "th".equalsIgnoreCase(countryCode) ||
                "mm".equalsIgnoreCase(countryCode) ||
                "kh".equalsIgnoreCase(countryCode);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // the method is left blank intentionally
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // the method is left blank intentionally
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText editText = editTextRef.get();
        // The equality check also swallows the echo of a value this watcher has just written.
        if (editText == null || editable == null || editable.toString().equals(formattedText)) {
            return;
        }

        // Detach so that setting the formatted text does not trigger this watcher again
        editText.removeTextChangedListener(this);

        try {
            String s = editable.toString();
            s = s.replaceAll(separatorRegex, "");
            // Throws NumberFormatException for an empty field or non-digit text, which the catch
            // below handles by blanking the field.
            BigDecimal decimal = new BigDecimal(s);

            if (!StringUtils.isEmpty(formattedText)) {
                // clear input if the string is "0"
                String oldString = formattedText.replaceAll(separatorRegex, "");
                BigDecimal oldDecimal = new BigDecimal(oldString);
                // When the new value is zero and the old one was also zero, for example when
                // deleting from "0.00", the field is emptied; the finally block still reattaches
                // the watcher after this return.
                if (decimal.compareTo(BigDecimal.ZERO) <= 0 && oldDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                    editable.clear();
                    editText.setText(editable);
                    formattedText = null;
                    return;
                }
            }

            if (noCentsCountry) {
                formattedText = formatter.formatDecimal(decimal, false);
            } else {
                // Dividing by 100 turns the digits into cents, and the division is always exact.
                formattedText = formatter.formatDecimal(decimal.divide(BigDecimal.valueOf(100)), false);
            }
            editText.setText(formattedText);
            editText.setSelection(formattedText.length());
        } catch (NumberFormatException ignore) {
            formattedText = "";
            editText.setText(formattedText);
        } finally {
            // Reattaching in finally covers every exit: the normal path, the early return and the
            // exception path.
            editText.addTextChangedListener(this);
        }
    }
}
