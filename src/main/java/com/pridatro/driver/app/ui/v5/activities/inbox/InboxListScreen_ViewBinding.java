/*
 * Butter Knife binding that sets the inbox list screen's recycler view field and clears it again
 * on unbind.
 */
package com.pridatro.driver.app.ui.v5.activities.inbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class InboxListScreen_ViewBinding implements Unbinder {

    private InboxListScreen target;

    @UiThread public InboxListScreen_ViewBinding(InboxListScreen target) {
        // Without an explicit source, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread public InboxListScreen_ViewBinding(InboxListScreen target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the layout lacks the id or the view is of another type.
        target.inboxRecyclerView = Utils.findRequiredViewAsType(source, R.id.inbox_recycler_view,
                "field 'inboxRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        InboxListScreen target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.inboxRecyclerView = null;
    }
}
