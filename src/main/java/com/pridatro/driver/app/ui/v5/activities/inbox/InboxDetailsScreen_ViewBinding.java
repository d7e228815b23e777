/*
 * Binds the inbox details activity's WebView and icon ImageView from its view hierarchy, and
 * clears those fields again on unbind.
 */
package com.pridatro.driver.app.ui.v5.activities.inbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class InboxDetailsScreen_ViewBinding implements Unbinder {

    private InboxDetailsScreen target;

    @UiThread public InboxDetailsScreen_ViewBinding(InboxDetailsScreen target) {
        // Uses the window's decor view as the root to search for the bound views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread public InboxDetailsScreen_ViewBinding(InboxDetailsScreen target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the view is missing or has the wrong type; the quoted
        // field name appears in that error.
        target.webView = Utils.findRequiredViewAsType(source, R.id.leanplum_message_detail_body, "field 'webView'",
                WebView.class);
        target.messageIcon = Utils.findRequiredViewAsType(source, R.id.leanplum_message_detail_icon, "field 'messageIcon'",
                ImageView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        InboxDetailsScreen target = this.target;
        // A second unbind call fails here, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.webView = null;
        target.messageIcon = null;
    }
}
