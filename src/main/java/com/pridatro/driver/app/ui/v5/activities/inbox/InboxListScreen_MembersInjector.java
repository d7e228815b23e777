/*
 * Sets InboxListScreen's package-visible viewModel field, which onViewCreated binds and hands to
 * the swipe helper.
 */
package com.pridatro.driver.app.ui.v5.activities.inbox;

public final class InboxListScreen_MembersInjector {

    public static void injectViewModel(InboxListScreen instance, InboxListViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
