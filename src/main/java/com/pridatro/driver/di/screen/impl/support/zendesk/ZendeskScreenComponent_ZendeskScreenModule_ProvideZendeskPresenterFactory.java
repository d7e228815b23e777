/*
 * Supplies a ZendeskPresenter to Dagger from five inputs: the Zendesk screen, main shared
 * preferences, the socket message sender, the calendar helper and a JSON parser. create() stores a
 * provider for each. Every get() resolves all five and passes them to the module's static
 * provideZendeskPresenter, so the presenter is built from current provider results each time.
 */
package com.pridatro.driver.di.screen.impl.support.zendesk;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskPresenter;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskScreen;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskScreenComponent_ZendeskScreenModule_ProvideZendeskPresenterFactory implements Factory<ZendeskPresenter> {
  private final Provider<ZendeskScreen> screenProvider;

  private final Provider<MainSharedPrefs> mainPrefsProvider;

  /**
   * This provider is typed to the concrete SocketMessageSenderImpl rather than an interface, so
   * the binding feeding it must supply that class.
   */
  private final Provider<SocketMessageSenderImpl> socketSenderProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<JsonParser> jsonParserProvider;

  private ZendeskScreenComponent_ZendeskScreenModule_ProvideZendeskPresenterFactory(
      Provider<ZendeskScreen> screenProvider, Provider<MainSharedPrefs> mainPrefsProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider,
      Provider<CalendarUtils> calendarUtilsProvider, Provider<JsonParser> jsonParserProvider) {
    this.screenProvider = screenProvider;
    this.mainPrefsProvider = mainPrefsProvider;
    this.socketSenderProvider = socketSenderProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public ZendeskPresenter get() {
    // Providers are queried left to right in parameter order, and an exception from one skips the
    // rest. A null presenter from the module triggers checkNotNull's NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(ZendeskScreenComponent$ZendeskScreenModule.provideZendeskPresenter(screenProvider.get(), mainPrefsProvider.get(), socketSenderProvider.get(), calendarUtilsProvider.get(), jsonParserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZendeskPresenter> create(Provider<ZendeskScreen> screenProvider,
      Provider<MainSharedPrefs> mainPrefsProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider,
      Provider<CalendarUtils> calendarUtilsProvider, Provider<JsonParser> jsonParserProvider) {
    return new ZendeskScreenComponent_ZendeskScreenModule_ProvideZendeskPresenterFactory(screenProvider, mainPrefsProvider, socketSenderProvider, calendarUtilsProvider, jsonParserProvider);
  }
}
