/*
 * Wallet amount picker with three preset buttons and a free-text amount field, checked against a
 * balance. Tapping a preset highlights it, grays the field's text, and copies the button's text
 * into the field when the amount does not exceed the balance. Only the click listeners are
 * attached here. The text, focus and touch callbacks act only once the owner attaches this view to
 * amountEditText, and then they clear the highlight and check the typed text. denominationAmount
 * holds the last chosen or typed text, and getAmount() parses it through currencyFormatter. Both
 * currencyFormatter and balance must be set before any selection or getAmount(), because parsing
 * and validation use them.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.driver.app.utils.UiUtils;

import timber.log.Timber;

public class DenominationView extends LinearLayout implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener {

    public TextView lowDenominationButton;
    public TextView midDenominationButton;
    public TextView highDenominationButton;
    public EditText amountEditText;
    public CurrencyFormatter currencyFormatter;
    /**
     * Upper limit used by validateAmount. It stays 0 until setBalance is called, so any positive
     * amount fails before then.
     */
    public double balance;
    /**
     * Text of the chosen preset, or of the field at the last reset. It is null until the first
     * selection or reset.
     */
    private String denominationAmount;

    public DenominationView(Context context) {
        super(context);
        initViews(context);
    }

    public DenominationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DenominationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // With a null context nothing is inflated, and every view field stays null.
        if(context != null) {
            inflate(context, R.layout.view_wallet_transaction_bottom, this);

            lowDenominationButton = (TextView) findViewById(R.id.wallet_denomination_low);
            lowDenominationButton.setOnClickListener(this);

            midDenominationButton = (TextView) findViewById(R.id.wallet_denomination_mid);
            midDenominationButton.setOnClickListener(this);

            highDenominationButton = (TextView) findViewById(R.id.wallet_denomination_high);
            highDenominationButton.setOnClickListener(this);

            amountEditText = (EditText) findViewById(R.id.wallet_top_up_cash_out_amount);
        }
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    @Override
    public void onClick(View v) {
        Context context = getContext();
        if(context != null) {
            // Maps the button ids to indexes for selectDenomination: 0 is low, 1 is mid and 2 is
            // high.
            switch (v.getId()) {
                case R.id.wallet_denomination_high:
                    selectDenomination(2, context);
                    break;
                case R.id.wallet_denomination_mid:
                    selectDenomination(1, context);
                    break;
                case R.id.wallet_denomination_low:
                    selectDenomination(0, context);
                    break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence textString, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence textString, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        resetSelection(getContext());
    }

    private void resetSelection(Context context) {
        if(context != null) {
            lowDenominationButton.setBackgroundResource(R.drawable.mine_shaft_full_radius_btn);
            midDenominationButton.setBackgroundResource(R.drawable.mine_shaft_full_radius_btn);
            highDenominationButton.setBackgroundResource(R.drawable.mine_shaft_full_radius_btn);
            amountEditText.setTextColor(ContextCompat.getColor(context, android.R.color.black));
            // The field's text becomes the candidate amount, so validation checks what was typed
            // rather than the last preset.
            denominationAmount = amountEditText.getText().toString();
            // The result is not used here; an amount over the balance only shows the error on the
            // field.
            this.validateAmount();
        }
    }

    private void selectDenomination(int denominationValue, Context context) {
        // Indexes outside 0 to 2, or a null context, do nothing.
        if( denominationValue < 3 && denominationValue >= 0 && context != null ) {
            lowDenominationButton.setBackgroundResource(R.drawable.mine_shaft_full_radius_btn);
            midDenominationButton.setBackgroundResource(R.drawable.mine_shaft_full_radius_btn);
            highDenominationButton.setBackgroundResource(R.drawable.mine_shaft_full_radius_btn);
            // The cursor stays hidden until onTouch shows it again.
            amountEditText.setCursorVisible(false);
            amountEditText.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray));

            switch (denominationValue) {
                case 0:
                    lowDenominationButton.setBackgroundResource(R.drawable.gray_dark_full_radius);
                    denominationAmount = lowDenominationButton.getText().toString();
                    break;
                case 1:
                    midDenominationButton.setBackgroundResource(R.drawable.gray_dark_full_radius);
                    denominationAmount = midDenominationButton.getText().toString();
                    break;
                case 2:
                    highDenominationButton.setBackgroundResource(R.drawable.gray_dark_full_radius);
                    denominationAmount = highDenominationButton.getText().toString();
                    break;
            }
            // The preset reaches the field only when it is within the balance. denominationAmount
            // keeps the preset text either way.
            if( this.validateAmount() ) {
                amountEditText.setText(denominationAmount);
            }
        }
    }

    private boolean validateAmount() {
        // Empty or unparsable text passes; only a parsed value above the balance fails. Example:
        // with balance 50, text that parses to 100 shows balance_not_sufficient and returns false,
        // while unparsable text is logged and returns true.
        if(!TextUtils.isEmpty(denominationAmount)) {
            try {
                Double selectedDenominationValue = currencyFormatter.parseAmount(denominationAmount).doubleValue();
                if (selectedDenominationValue > balance) {
                    String errorString = getContext().getString(R.string.balance_not_sufficient);
                    UiUtils.showError(amountEditText, errorString);
                    return false;
                } else {
                    // Clears an earlier error once the amount is within the balance.
                    amountEditText.setError(null);
                }
            } catch (NumberFormatException nfe) {
                Timber.w("Unable to parse denomination amount %s", denominationAmount);
            }
        }

        return true;
    }

    public double getAmount() {
        // Empty or unparsable text gives 0, the same result as a real zero amount.
        if(!TextUtils.isEmpty(denominationAmount)) {
            try {
                return currencyFormatter.parseAmount(denominationAmount).doubleValue();
            } catch (NumberFormatException nfe) {
                Timber.w("Unable to parse denomination amount %s", denominationAmount);
            }
        }

        return 0;
    }

    public void setInputError(String error) {
        UiUtils.showError(amountEditText, error);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus restores black text, undoing the gray set by a preset selection. Losing
        // focus changes nothing.
        if(hasFocus) {
            amountEditText.setTextColor(ContextCompat.getColor(v.getContext(), android.R.color.black));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Clears the preset highlight and shows the cursor that selectDenomination hid. Returning
        // false lets the EditText still handle the touch itself.
        this.resetSelection(v.getContext());
        amountEditText.setCursorVisible(true);
        return false;
    }
}
