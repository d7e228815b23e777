/*
 * Builds six one-digit EditText boxes in a row. Their listeners share the boxes array: a text
 * watcher moves focus forward and notifies the listener, and a key listener handles deleting
 * backwards. getCode joins the boxes. isComplete and validate both judge the code by whether all
 * six boxes hold a character.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ezypzy.mts.R;

/**
 * A PIN typed one digit per box. A digit moves the focus to the next box; delete in an empty box
 * goes back and clears the one before. The listener hears of every change.
 */
public class PinCodeView extends LinearLayout {

    static final int PIN_LENGTH = 6;
    /**
     * One id per box, in order. The list must hold PIN_LENGTH entries, or the constructor runs
     * past its end.
     */
    private static final int[] DIGIT_IDS = {R.id.pin_code_digit_1, R.id.pin_code_digit_2, R.id.pin_code_digit_3,
            R.id.pin_code_digit_4, R.id.pin_code_digit_5, R.id.pin_code_digit_6};

    private final EditText[] boxes = new EditText[PIN_LENGTH];
    private PinCodeView$OnCompleteListener listener;

    public PinCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < PIN_LENGTH; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setId(DIGIT_IDS[i]);
            // A numeric keypad with password masking, so the digits are hidden as they are typed.
            box.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            // Each box holds at most one character, so the length of the code equals the number of
            // filled boxes.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Focus moves forward only when a box has just been filled and is not the
                    // last. Clearing a box leaves the focus where it is.
                    if (s.length() == 1 && index + 1 < PIN_LENGTH) {
                        boxes[index + 1].requestFocus();
                    }
                    // Called on every change, deletions included, so the listener should check
                    // isComplete rather than assume the code is done.
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Acting only on ACTION_DOWN makes one key press act once. Example: "1","2"
                    // typed and box 3 empty with focus there; delete clears box 2 and moves focus
                    // to it.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && boxes[index].length() == 0 && index > 0) {
                        // Clearing fires box 2's watcher as well, so the listener hears about this
                        // deletion too.
                        boxes[index - 1].setText(null);
                        boxes[index - 1].requestFocus();
                        // Returning true consumes the key, so the empty box does not process it
                        // again.
                        return true;
                    }
                    return false;
                }
            });
            boxes[i] = box;
            // Zero width with weight 1 shares the row's width equally among the six boxes.
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnCompleteListener(PinCodeView$OnCompleteListener listener) {
        this.listener = listener;
    }

    public String getCode() {
        StringBuilder code = new StringBuilder(PIN_LENGTH);
        for (EditText box : boxes) {
            // Empty boxes add nothing, so "1", "", "3" give "13", not a code with a gap.
            code.append(box.getText());
        }
        return code.toString();
    }

    public boolean isComplete() {
        // Only six filled boxes can reach length 6, since each box is capped at one character.
        return getCode().length() == PIN_LENGTH;
    }

    /** True when every box holds a digit; otherwise marks the first empty box and moves there. */
    public boolean validate() {
        for (EditText box : boxes) {
            // Stops at the first empty box, so only that box shows the error and takes the focus.
            if (box.length() == 0) {
                box.setError(getContext().getString(R.string.pin_code_incomplete));
                box.requestFocus();
                return false;
            }
        }
        return true;
    }
}
