/*
 * Adds no behaviour to AppCompatTextView. The three constructors only forward their arguments, so
 * the view works in code and in XML, with or without a default style attribute.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** The app's text view, used in layouts in place of TextView. */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    /**
     * This is the constructor that layout inflation calls.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
