/*
 * Connects TopUpTypePinV2Fragment to its layout with ButterKnife helpers. It finds the input field
 * and the cancel and confirm buttons in the source view and stores the field in target.mInput. It
 * forwards editor actions, text changes and clicks to the fragment's handler methods. unbind
 * removes every listener and reference it set and works only once; a second call throws.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class TopUpTypePinV2Fragment_ViewBinding implements Unbinder {
    private TopUpTypePinV2Fragment target;
    private View inputView;
    private TextWatcher inputTextWatcher;
    private View cancelView;
    private View confirmView;

    @UiThread
    public TopUpTypePinV2Fragment_ViewBinding(final TopUpTypePinV2Fragment target, View source) {
        this.target = target;
        // findRequiredView throws if the view is missing, naming the field and methods in its
        // message so a layout mismatch is easy to trace.
        View input = Utils.findRequiredView(source, android.R.id.input, "field 'mInput', method 'onEditorAction', and method 'onTextChanged'");
        target.mInput = Utils.castView(input, android.R.id.input, "field 'mInput'", EditText.class);
        this.inputView = input;
        ((TextView) input).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                return target.onEditorAction(textView, actionId, event);
            }
        });
        // The watcher is kept in a field because removeTextChangedListener needs the same instance
        // in unbind.
        this.inputTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onTextChanged(text, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) input).addTextChangedListener(this.inputTextWatcher);
        View cancel = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelBtnClick'");
        this.cancelView = cancel;
        // The debouncing listener drops rapid repeat clicks, so a double tap on confirm does not
        // send the code twice.
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCancelBtnClick();
            }
        });
        View confirm = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmBtnClick'");
        this.confirmView = confirm;
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onConfirmBtnClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public final void unbind() {
        // target is cleared first, so a second unbind finds it null and reaches the exception.
        TopUpTypePinV2Fragment target = this.target;
        if (target != null) {
            this.target = null;
            target.mInput = null;
            ((TextView) this.inputView).setOnEditorActionListener(null);
            ((TextView) this.inputView).removeTextChangedListener(this.inputTextWatcher);
            this.inputTextWatcher = null;
            this.inputView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
