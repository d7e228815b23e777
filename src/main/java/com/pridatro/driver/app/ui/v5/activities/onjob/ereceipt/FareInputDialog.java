/*
 * Shows a dialog in which the driver types a fare amount, and reports the parsed amount back with
 * the position of the entry being edited. A caller builds it with newInstance, which packs the
 * title, the current value and the position into the arguments. onViewCreated reads them back,
 * wires the buttons, the editor action and a currency text watcher, and raises the keyboard.
 * Confirm, or a next, go, done or send editor action, runs submitFare. submitFare parses the text
 * through the injected CurrencyFormatter and, on success, pushes the plain-string amount and the
 * position into fareSubject and dismisses the dialog.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenDialogFragment;
import com.pridatro.driver.app.utils.UiUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Locale;

import rx.subjects.PublishSubject;

public class FareInputDialog extends ScreenDialogFragment
        implements View.OnClickListener, TextView.OnEditorActionListener, InputCurrencyTextWatcher$IInputTextChangedListener {
    /**
     * Injected by FareInputDialog_MembersInjector; onViewCreated dereferences it, so injection has
     * to happen before the view is created.
     */
    CurrencyFormatter currencyFormatter;
    /**
     * Receives (amount, editPosition) pairs on confirm; while it is null, submitFare neither emits
     * nor dismisses, so the dialog stays open.
     */
    PublishSubject<Pair<String, Integer>> fareSubject;
    /**
     * Read from the arguments and sent back with the amount so the subscriber can tell which entry
     * was edited.
     */
    private int editPosition;
    private EditText fareInputView;
    private View resetButton;
    VibrateUtils vibrateUtils;

    /**
     * A null or empty title or value is left out of the bundle, so onViewCreated reads it back as
     * null and then skips the title view or the prefilled text.
     */
    public static FareInputDialog newInstance(String title, @Nullable String valueUnderEdit, int editPosition) {
        FareInputDialog dialog = new FareInputDialog();
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("FareInputView.title", title);
        }
        if (!TextUtils.isEmpty(valueUnderEdit)) {
            bundle.putString("FareInputView.valueUnderEdit", valueUnderEdit);
        }
        bundle.putInt("FareInputView.editPosition", editPosition);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.enhanced_ereceipt_input_dialog;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle arguments,
                                    @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, arguments, savedInstanceState, binding);
        // With no arguments, the dialog closes itself before any view is wired up, so every
        // field below stays null.
        if (arguments == null) {
            dismissAllowingStateLoss();
            return;
        }
        String title = arguments.getString("FareInputView.title");
        editPosition = arguments.getInt("FareInputView.editPosition");
        String valueUnderEdit = arguments.getString("FareInputView.valueUnderEdit");
        TextView negativeButton = (TextView) view.findViewById(R.id.receipt_no_btn);
        TextView positiveButton = (TextView) view.findViewById(R.id.receipt_send_btn);
        negativeButton.setText(getString(android.R.string.cancel).toUpperCase(Locale.getDefault()));
        positiveButton.setText(getString(R.string.btn_confirm).toUpperCase(Locale.getDefault()));
        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
        fareInputView = (EditText) view.findViewById(R.id.receipt_booking_fare_input);
        fareInputView.setOnEditorActionListener(this);
        resetButton = view.findViewById(R.id.receipt_fare_input_reset);
        resetButton.setOnClickListener(this);

        // The watcher is not attached yet, so this initial text raises no onTextChanged; that is
        // why the reset button is shown directly here.
        if (!TextUtils.isEmpty(valueUnderEdit)) {
            fareInputView.setText(currencyFormatter.formatString(valueUnderEdit, false));
            resetButton.setVisibility(View.VISIBLE);
        }

        InputCurrencyTextWatcher watcher = new InputCurrencyTextWatcher(fareInputView, currencyFormatter);
        // The watcher reaches the dialog only through a weak reference, so the watcher by itself
        // does not keep the dialog from being collected.
        watcher.listenerReference = new WeakReference<InputCurrencyTextWatcher$IInputTextChangedListener>(this);
        fareInputView.addTextChangedListener(watcher);
        fareInputView.requestFocus();

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = (TextView) view.findViewById(R.id.dialog_title_textview);
            titleView.setVisibility(View.VISIBLE);
            // The title is inserted into the R.string.insert format rather than shown as is.
            titleView.setText(getString(R.string.insert, title));
        }

        // SOFT_INPUT_STATE_VISIBLE opens the keyboard for the focused field, and ADJUST_RESIZE
        // resizes the window to make room for it.
        if (getDialog().getWindow() != null) { // auto focus keyboard
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Returns null when the views were never set up or the text cannot be parsed; on a parse
     * failure it also focuses the field and shows an error on it. Any earlier error is cleared
     * first, so a successful retry leaves no stale message.
     */
    @Nullable
    private BigDecimal getFareValue() {
        if (fareInputView == null) {
            return null;
        }
        fareInputView.setError(null);
        BigDecimal amount = null;
        try {
            amount = currencyFormatter.parseAmount(fareInputView.getText().toString());
        } catch (NullPointerException | NumberFormatException exception) {
            fareInputView.requestFocus();
            UiUtils.showError(fareInputView, getString(R.string.onjob_receipt_input_error));
        }
        return amount;
    }

    @Override
    public final void onTextChanged(String s) {
        // Null when the dialog dismissed itself for missing arguments before the views were wired.
        if (resetButton != null) {
            resetButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Once detached from its activity, clicks are ignored without vibrating.
        if (getActivity() == null) {
            return;
        }
        vibrateUtils.vibrateMediumIfEnabled();
        switch (view.getId()) {
            case R.id.receipt_no_btn:
                dismissAllowingStateLoss();
                break;
            case R.id.receipt_send_btn:
                submitFare();
                break;
            case R.id.receipt_fare_input_reset:
                if (fareInputView != null) {
                    fareInputView.getText().clear();
                }
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // While the fragment is being removed, editor actions no longer submit, so a late action
        // cannot emit again after dismissal.
        if (!isRemoving()) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_NEXT:
                case EditorInfo.IME_ACTION_GO:
                case EditorInfo.IME_ACTION_DONE:
                case EditorInfo.IME_ACTION_SEND:
                    submitFare();
                    // False is returned even after submitting, so the action is not reported as
                    // handled and the editor's own handling still runs.
                    return false;
            }
        }
        return false;
    }

    /**
     * toPlainString keeps the amount out of exponent notation, e.g. a BigDecimal of 1E+3 is sent
     * as "1000". The dialog dismisses only after a successful emit, so a parse failure leaves it
     * open with the error shown.
     */
    private void submitFare() {
        BigDecimal value = getFareValue();
        if (value != null && fareSubject != null) {
            fareSubject.onNext(Pair.create(value.toPlainString(), editPosition));
            dismissAllowingStateLoss();
        }
    }
}
