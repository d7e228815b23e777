package com.pridatro.driver.di.screen.impl.chat;

import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link ChatV2Activity}
 */
public abstract class ChatV2ScreenComponent$Builder extends AndroidInjector.Builder<ChatV2Activity> {}
