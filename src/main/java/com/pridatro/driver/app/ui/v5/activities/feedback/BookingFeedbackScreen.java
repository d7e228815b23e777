/*
 * Builds the launch intent for the booking feedback screen. Once the views exist, it wires the
 * category list to its injected adapter and the comment box to the view model, which also watches
 * text changes. The fields are package-visible so the injector can fill viewModel, categoryAdapter
 * and prefs before onViewCreated, which uses them without null checks.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$Builder;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;

/**
 * Rating screen of one booking: the categories of what went wrong and a comment. The booking and
 * whether it is opened from the history come as extras; the view model reads them.
 */
public class BookingFeedbackScreen extends ScreenActivity {

    /**
     * categoryRecyclerView and commentEditText must be assigned before onViewCreated, which
     * dereferences them; this class never assigns them itself.
     */
    ViewGroup feedbackView;
    ViewGroup smileysView;
    RecyclerView categoryRecyclerView;
    EditText commentEditText;
    View categoryTitleContentView;
    int scrollviewMargin;
    int feedbackMargin;
    int statusBarHeight;

    BookingFeedbackViewModel viewModel;
    FeedbackCategoryAdapter categoryAdapter;
    MainSharedPrefs prefs;

    /**
     * The category tooltip shows at most once per screen.
     */
    boolean tooltipShown;

    public static Intent createIntent(@NonNull Context context, @NonNull GetDailyHistoryEvent$BookingDetail bookingDetail,
                                      boolean historyMode) {
        Intent intent = new Intent(context, BookingFeedbackScreen.class);
        // The detail must be Parcelable or Serializable to match a putExtra overload. Both keys
        // must match what the view model reads.
        intent.putExtra("12321a8124nubasd", bookingDetail);
        intent.putExtra("53e3204316922a3c60ca41f877edba712947405c", historyMode);
        return intent;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_booking_feedback;
    }

    @Override
    protected final boolean useDataBinding() {
        return true;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState,
                                    @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);
        // The layout's category part (close, submit, selected count) binds the view model.
        if (binding != null) {
            // Runs after super.onViewCreated so the binding already exists. setVariable leaves the
            // binding unchanged if the layout has no variable with this id.
            binding.setVariable(46, viewModel);
        }
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        categoryRecyclerView.setAdapter(categoryAdapter);
        // The view model is registered as a TextWatcher, so it receives every edit of the comment.
        commentEditText.addTextChangedListener(viewModel);
    }

    /**
     * Points a tooltip with the given message at the anchor view.
     */
    public final void showTooltip(View anchor, @StringRes int message, boolean category) {
        // Builds a fresh popup on every call, with only the message set, and shows it at the
        // anchor.
        new ToolTipPopupWindowV2$Builder(this)
                .setMessageRes(message)
                .build()
                .show(anchor);
    }
}
