/*
 * Exercises generated data binding classes on a plain activity. A binding is made over an inflated
 * layout and fed through setVariable with a numeric variable id. Its views are then read either
 * after executePendingBindings or after the main looper is idled so a scheduled rebind can run.
 * The last test binds a screen's view model and shows that its observable fields drive the views
 * once the root is attached.
 */
package com.pridatro.driver.app.ui.v5.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxDetailsViewModel;
import com.pridatro.driver.databinding.ActivityInboxDetailsBinding;
import com.pridatro.driver.databinding.ViewTransactionListSectionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A generated binding over its processed layout, rebinding through the data binding runtime. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingRebindTest {

    /**
     * Each test gets a fresh, set-up activity, which gives every binding a window to attach its
     * root to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void bindingRebindsWhenItsVariableChanges() {
        View root = LayoutInflater.from(activity).inflate(R.layout.view_transaction_list_section, null);
        ViewTransactionListSectionBinding binding = ViewTransactionListSectionBinding.bind(root, null);
        // A binding rebinds only while its root is attached, on the next frame
        activity.setContentView(root);
        // setVariable reports whether the layout uses the id. This layout takes 22 but not 46, so
        // the second call returns false and changes nothing.
        assertTrue(binding.setVariable(22, "Today"));
        assertFalse(binding.setVariable(46, "ignored"));
        // Runs the pending bind immediately, without waiting for a frame.
        binding.executePendingBindings();
        assertEquals("Today", binding.sectionTitle.getText().toString());

        binding.setVariable(22, "Yesterday");
        assertTrue(binding.hasPendingBindings());
        // Idling the main looper for 20 ms lets the next frame run the rebind that the change
        // scheduled.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertEquals("Yesterday", binding.sectionTitle.getText().toString());
        assertFalse(binding.hasPendingBindings());
        // The layout tag is no longer on the root once the binding has been made.
        assertNull(root.getTag());
    }

    @Test
    public void theMapperFindsABindingFromItsLayoutTag() {
        View root = LayoutInflater.from(activity).inflate(R.layout.view_transaction_list_section, null);
        // With no class given, DataBindingUtil picks the binding class from the root's layout tag
        // and keeps the binding with the view, so getBinding returns the same object.
        ViewDataBinding binding = DataBindingUtil.bind(root);
        assertTrue(binding instanceof ViewTransactionListSectionBinding);
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void aScreenBindingShowsItsViewModelsValues() {
        // Only the observable fields are used here, so the other constructor arguments are null
        // and the screen is an empty anonymous subclass.
        InboxDetailsViewModel viewModel = new InboxDetailsViewModel(new ScreenActivity() { },
                null, null, null, null, null, null);
        viewModel.title.set("Bonus week");
        viewModel.date.set("12 Dec");
        viewModel.hasAction.set(false);
        ActivityInboxDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.activity_inbox_details, null, false);
        // This layout takes 46 for its view model, as the text shown below confirms.
        binding.setVariable(46, viewModel);
        binding.executePendingBindings();
        assertEquals("Bonus week", binding.titleText.getText().toString());
        assertEquals("12 Dec", binding.dateText.getText().toString());
        // With hasAction false, the button is GONE rather than merely invisible.
        assertEquals(View.GONE, binding.actionButton.getVisibility());

        // an observable field of the view model rebinds its view
        activity.setContentView(binding.getRoot());
        // Once the root is attached, field changes schedule a rebind instead of updating the views
        // at once.
        viewModel.title.set("Bonus month");
        viewModel.hasAction.set(true);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertEquals("Bonus month", binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.actionButton.getVisibility());
    }
}
