/*
 * Activity that shows a single inbox message. Its view model supplies the data and calls back into
 * showBody and showIcon to render HTML in a WebView and load the icon image.
 */
package com.pridatro.driver.app.ui.v5.activities.inbox;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ezypzy.mts.R;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.utils.ImageDownloader;

public class InboxDetailsScreen extends ScreenActivity implements IInboxDetailView {

    @BindView(R.id.leanplum_message_detail_body) WebView webView;
    @BindView(R.id.leanplum_message_detail_icon) ImageView messageIcon;
    ImageDownloader imageDownloader;

    InboxDetailsViewModel viewModel;

    /**
     * The id is stored under the same key that InboxDetailsViewModel looks up to find the message.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String id) {
        Intent intent = new Intent(context, InboxDetailsScreen.class);
        intent.putExtra("LEANPLUM_MESSAGE_ID", id);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_inbox_details;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras,
            @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        super.onViewCreated(view, extras, savedInstanceState, viewDataBinding);
        if (viewDataBinding != null) {
            // Binding variable id 46 is the view-model slot that the inbox list screen and adapter
            // also use.
            viewDataBinding.setVariable(46, viewModel);
        }
    }

    @UiThread @Override
    public final void showBody(@NonNull String body) {
        body = "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />" + body;
        webView.loadDataWithBaseURL("file:///android_asset/",
                body, "text/html", StringUtils.utf8Charset.name(), null);
    }

    @Override
    public final void showIcon(@Nullable String iconUrl) {
        // A null or empty URL leaves the icon view untouched.
        if (!StringUtils.isEmpty(iconUrl)) {
            Glide.with(imageDownloader.context).load(iconUrl).into(messageIcon);
        }
    }
}
