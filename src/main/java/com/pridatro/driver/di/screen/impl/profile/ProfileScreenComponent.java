/*
 * Injector contract for ProfileScreen; its inject method fills that screen's dependencies.
 */
package com.pridatro.driver.di.screen.impl.profile;

import com.pridatro.driver.app.ui.v5.activities.profile.ProfileScreen;

import dagger.android.AndroidInjector;

public interface ProfileScreenComponent extends AndroidInjector<ProfileScreen> {}
