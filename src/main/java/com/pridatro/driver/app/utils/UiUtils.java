/*
 * Static helpers for Android views. They show enlarged error text on an EditText, convert dp to
 * pixels, and swap a background while keeping the padding. They also map reason codes to icons,
 * show or hide a TextView by its text, and pop a hidden view in with a scale animation. Each
 * method works on its own.
 */
package com.pridatro.driver.app.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.StringUtils;

public class UiUtils {
    public static void showError(EditText editText, String message) {
        if (editText != null) {
            // An empty or null message is passed on as it is, so no span is built for it.
            if (TextUtils.isEmpty(message)) {
                editText.setError(message);
            } else {
                SpannableStringBuilder ssbuilder = new SpannableStringBuilder();
                ssbuilder.append(message);
                int mlen = message.length();
                // The span covers the whole message, from 0 to its length, so all of the error
                // text is drawn 1.3 times its normal size.
                RelativeSizeSpan rSizeSpan = new RelativeSizeSpan(1.3f);
                ssbuilder.setSpan(rSizeSpan, 0, mlen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                editText.setError(ssbuilder);
            }
        }
    }

    public static int dpToPx(int dp, DisplayMetrics displayMetrics) {
        // The pixel value follows the screen density: 16dp at density 2.0 becomes 32px. The cast
        // drops any fraction, so 1.5px becomes 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    @SuppressWarnings("deprecation")
    public static void setBackgroundKeepPadding(TextView textView, int resid) {
        // Setting a background may replace the padding, so restore the previous values.
        int pl = textView.getPaddingLeft();
        int pr = textView.getPaddingRight();
        int pt = textView.getPaddingTop();
        int pb = textView.getPaddingBottom();
        // The four paddings are read before the background is set and put back after it.
        // setPadding takes left, top, right, bottom, which is why pt comes before pr.
        textView.setBackgroundResource(resid);
        textView.setPadding(pl, pt, pr, pb);
    }

    public static int getReasonIcon(@Nullable String reason) {
        // This default is returned for a null or empty reason and for any code the switch does not
        // match.
        int icon = R.drawable.ic_reason_unknown;
        if (!StringUtils.isEmpty((CharSequence) reason)) {
            // Matching is exact and case-sensitive, so "revenue" falls back to the unknown icon.
            // REVENUE and NO_SURGE_REVENUE share the revenue icon.
            switch (reason) {
                case "REVENUE":
                case "NO_SURGE_REVENUE":
                    icon = R.drawable.ic_reason_revenue;
                    break;
                case "RIDE_COUNT":
                    icon = R.drawable.ic_reason_ride;
                    break;
                case "AR":
                    icon = R.drawable.ic_reason_ar;
                    break;
                case "CR":
                    icon = R.drawable.ic_reason_cr;
                    break;
                case "ONLINE":
                    icon = R.drawable.ic_reason_online;
                    break;
                case "RATING":
                    icon = R.drawable.ic_reason_driver_rating;
                    break;
                case "CP":
                    icon = R.drawable.ic_reason_completion_rating;
                    break;
            }
        }

        return icon;
    }

    public static boolean setTextOrHide(@NonNull TextView tv, @Nullable String text) {
        // Returns false after hiding the view for null or empty text, and true after showing it
        // with the text set.
        if (StringUtils.isEmpty((CharSequence) text)) {
            tv.setVisibility(View.GONE);
            return false;
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(text);
            return true;
        }
    }

    @UiThread public static boolean showWithAnimation(@NonNull View view) {
        boolean isNew = false;
        // isShown is also false when an ancestor is hidden or the view is detached, and such a
        // view is animated as well. A view that is already shown is left as it is, and the method
        // returns false.
        if (!view.isShown()) {
            isNew = true;
            view.clearAnimation();
            view.setVisibility(View.VISIBLE);
            // Starting from scale 0 makes the view grow to full size over 300ms. The animator
            // starts on its own without an explicit start call.
            view.setScaleX(0);
            view.setScaleY(0);
            view.animate().scaleX(1).scaleY(1).setDuration(
                    300);
        }
        return isNew;
    }
}
