package com.pridatro.driver.app.ui.v5.activities.profile;

public final class ProfileScreen_MembersInjector {
    public static void injectViewModel(ProfileScreen instance, ProfileViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
