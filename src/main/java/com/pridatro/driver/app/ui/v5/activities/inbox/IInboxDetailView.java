/*
 * Display callbacks that the inbox detail view model calls with the body and optional icon URL.
 */
package com.pridatro.driver.app.ui.v5.activities.inbox;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * What InboxDetailsViewModel shows on the detail screen from the message's details template.
 */
public interface IInboxDetailView {

    void showBody(@NonNull String body);

    void showIcon(@Nullable String iconUrl);
}
