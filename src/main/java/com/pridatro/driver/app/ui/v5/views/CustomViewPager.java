/*
 * Adds no behaviour to ViewPager. Both constructors forward unchanged, and the second is the one
 * called by layout inflation.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The app's view pager, used in layouts in place of ViewPager. */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
