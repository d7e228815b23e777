/*
 * Adapters that map bound values onto view properties: visibility, text, colour, drawables,
 * margins, adapters, currency input, images, animations and tooltips. Each takes the view first
 * and applies the value at once. The methods share no state, so each binding stands on its own.
 */
package com.pridatro.driver.app.core.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.currencyformatter.MoneyInputTextWatcher;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2;
import com.pridatro.driver.utils.ImageDownloader;
import com.pridatro.driver.utils.config.Config;

/** Binding adapters that the generated bindings call for the app's own view attributes. */
public final class DataBindingUtils {

    private DataBindingUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setGone(View view, boolean gone) {
        setVisible(view, !gone);
    }

    /** Shows the view only while the text has something to show. */
    public static void setVisibleForText(View view, String text) {
        // Only null or "" hides the view; a text of " " still shows it.
        setVisible(view, !TextUtils.isEmpty(text));
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void bindTextVisibility(TextView view, String text) {
        // The text is always set, even when empty, so no stale text remains while the view is
        // hidden.
        view.setText(text);
        setVisibleForText(view, text);
    }

    public static void bindColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void setColor(TextView view, ColorDrawable color) {
        // Only the drawable's colour is used, and the drawable itself is not attached to the view.
        view.setTextColor(color.getColor());
    }

    public static void setTextColorRes(TextView view, int colorRes) {
        // The colour is resolved through the view's own context, so a resource id is expected, not
        // a colour value.
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void setHtml(TextView view, String html) {
        // A null html clears the text.
        view.setText(html == null ? null : Html.fromHtml(html));
    }

    public static void setQuantityText(TextView view, int pluralsRes, int quantity) {
        // The quantity is passed twice: once to pick the plural form and once as the format
        // argument. For example 3 with "%d jobs" gives "3 jobs".
        view.setText(view.getResources().getQuantityString(pluralsRes, quantity, quantity));
    }

    public static void setTextDrawable(TextView view, int drawableRes) {
        // Zero means no drawable, so only the start (left) side gets one.
        view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    public static void setCompoundDrawable(TextView view, Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void setDrawableEnd(TextView view, Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public static void setBackgroundResource(View view, int backgroundRes) {
        view.setBackgroundResource(backgroundRes);
    }

    public static void setMargin(View view, int margin) {
        // The cast throws ClassCastException unless the parent's layout params support margins,
        // and all four sides get the same value.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(margin, margin, margin, margin);
        // Setting the params again requests a new layout, so the changed margins take effect.
        view.setLayoutParams(params);
    }

    /** Enables the view once its count is above zero. */
    public static void setState(View view, int count) {
        // Zero or a negative count disables the view, and 1 or more enables it.
        view.setEnabled(count > 0);
    }

    public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);
    }

    public static void setRefreshing(SwipeRefreshLayout view, boolean refreshing) {
        view.setRefreshing(refreshing);
    }

    public static void setCurrencyFormatter(EditText view, CurrencyFormatter formatter) {
        // With a null formatter nothing is attached. Each non-null call adds a new watcher without
        // removing earlier ones.
        if (formatter != null) {
            // The country code is read from the global Config when the binding runs.
            view.addTextChangedListener(new MoneyInputTextWatcher(view, formatter, Config.getCountry().getCountryCode()));
        }
    }

    public static void loadImage(ImageView view, ImageDownloader downloader, String url, int placeholderRes) {
        if (downloader != null) {
            // Glide follows the lifecycle of downloader.context. A null downloader leaves the
            // image untouched.
            Glide.with(downloader.context).load(url).placeholder(placeholderRes).into(view);
        }
    }

    /** Runs the animation while animating is set, and stops it otherwise. */
    public static void setAnimation(View view, Animation animation, boolean animating) {
        // A null animation also clears any running animation, even while animating is true.
        if (animating && animation != null) {
            view.startAnimation(animation);
        } else {
            view.clearAnimation();
        }
    }

    public static void showToolTip(View anchor, ToolTipPopupWindowV2 toolTip, boolean showing) {
        // Without a tooltip there is nothing to show or dismiss.
        if (toolTip == null) {
            return;
        }
        if (showing) {
            toolTip.show(anchor);
        } else {
            toolTip.dismiss();
        }
    }
}
