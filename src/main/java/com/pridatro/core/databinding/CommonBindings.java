/*
 * Holds the shared binding setters. They avoid redundant updates and keep listeners from reacting
 * to changes that come from the model itself.
 */
package com.pridatro.core.databinding;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Setters the generated bindings call.
 */
public final class CommonBindings {

    private CommonBindings() {
    }

    public static void setImageResource(ImageView view, @DrawableRes int resId) {
        view.setImageResource(resId);
    }

    /**
     * Sets the text only when it differs, so an unchanged text keeps the cursor and selection.
     */
    public static void setText(TextView view, @Nullable CharSequence text) {
        // TextUtils.equals compares contents and handles null, so null against null also skips
        // setText.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    /**
     * Sets the checked state without calling the listener, which is set again afterwards.
     */
    public static void setChecked(CompoundButton view, boolean checked, @Nullable CompoundButton.OnCheckedChangeListener listener) {
        // Removing the listener first keeps setChecked from firing it and writing the same value
        // back into the model in a loop.
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        // A null listener leaves the button with no listener after the update.
        view.setOnCheckedChangeListener(listener);
    }
}
