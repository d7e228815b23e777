package com.pridatro.driver.di.screen.impl.chat;

import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link ChatV2Activity}
 */
public interface ChatV2ScreenComponent extends AndroidInjector<ChatV2Activity> {}
