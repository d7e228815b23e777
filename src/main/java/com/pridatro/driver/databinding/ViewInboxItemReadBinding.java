/*
 * Binds one read inbox row to an InboxListItemViewModel and an InboxMessage, and forwards a tap on
 * the row to the view model. It writes the message body, a formatted date and a resolved sender
 * title into three text views. Each variable set through setVariable sets its own dirty bit, and
 * executeBindings reads those bits to choose which texts to refresh. Neither variable is observed
 * for inner changes, so new data shows only after a variable is set again or the binding is
 * invalidated.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListItemViewModel;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.internal.message.internal.InboxMessage;

import java.util.Date;

public class ViewInboxItemReadBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * unreadIndicator is the one view found by resource id rather than by a binding tag; the
     * static block maps that id to slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomTextView contentText;
    @NonNull
    public final CustomTextView timeText;
    @NonNull
    public final CustomTextView senderText;
    @NonNull
    public final ImageView unreadIndicator;
    @NonNull
    private final FrameLayout frameContainer;
    /**
     * Attached to rootLayout rather than the outer frame, and only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener callbackListener;
    // variables
    @Nullable
    private InboxListItemViewModel viewModel;
    @Nullable
    private InboxMessage message;
    // dirty flags
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.leanplum_unread_indicator, 5);
    }

    private ViewInboxItemReadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super means no observables are registered, which matches the empty
        // onFieldChange below.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // views
        this.rootLayout = ((ConstraintLayout) bindings[1]);
        this.rootLayout.setTag(null);
        this.contentText = ((CustomTextView) bindings[4]);
        this.contentText.setTag(null);
        this.timeText = ((CustomTextView) bindings[3]);
        this.timeText.setTag(null);
        this.senderText = ((CustomTextView) bindings[2]);
        this.senderText.setTag(null);
        // Its tag is left as is because it is mapped by id, and nothing here binds data to it.
        this.unreadIndicator = ((ImageView) bindings[5]);
        this.frameContainer = ((FrameLayout) bindings[0]);
        this.frameContainer.setTag(null);
        setRootTag(root);
        // listeners
        callbackListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is a full rebind, bit 1 the view model and bit 2 the message. So 0x7 tests for
            // any change, and 0x6 tests for a message change or a full rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Each branch stores the value, sets its bit and requests a rebind. A value of the wrong
        // type makes the cast throw, and any other id returns false.
        switch (variableId) {
            case 46:
                viewModel = (InboxListItemViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(46);
                super.requestRebind();
                return true;
            case 22:
                message = (InboxMessage) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(22);
                super.requestRebind();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int other) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        // Example: setting only the view model gives bits 0x1, so time and sender are reformatted
        // from the current message while the body is left as it was.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final InboxListItemViewModel viewModel = this.viewModel;
        java.lang.String formattedDate = null;
        java.lang.String formattedSender = null;
        java.util.Date messageDate = null;
        java.lang.String messageContent = null;
        final InboxMessage message = this.message;
        java.lang.String messageSender = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With no message, date and title stay null but are still passed to the view model's
            // formatters. With no view model, both formatted texts stay null and the views are
            // given null.
            if (message != null) {
                messageDate = message.getDate();
                messageSender = message.getTitle();
            }
            if (viewModel != null) {
                formattedDate = viewModel.formatDate(messageDate);
                formattedSender = viewModel.resolveTitle(messageSender);
            }
            // The body depends only on the message, so a change to the view model alone skips it.
            if ((dirtyFlags & 0x6L) != 0 && message != null) {
                messageContent = message.getBody();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation attaches the click listener, which happens once after
            // construction.
            this.rootLayout.setOnClickListener(callbackListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, messageContent);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, formattedDate);
            TextViewBindingAdapter.setText(this.senderText, formattedSender);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The current message, possibly null, is passed on; only a missing view model suppresses
        // the click.
        final InboxListItemViewModel viewModel = this.viewModel;
        final InboxMessage message = this.message;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClicked(message);
        }
    }

    /**
     * A root whose tag is not this read-row marker fails here, so an unread-row layout cannot be
     * bound by this class.
     */
    @NonNull
    public static ViewInboxItemReadBinding bind(@NonNull View root, @Nullable DataBindingComponent component) {
        // tag verification
        if (!"layout/view_inbox_item_read_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        // component creation
        return new ViewInboxItemReadBinding(component, root);
    }
}
