/*
 * Per-screen injector made by the companion builder. It takes the screen from the builder and
 * fills the screen's injected fields, using its own providers plus providers held by the parent
 * app component. The constructor wires every provider once, and inject() then pulls from them. The
 * presenter and lifecycle transformer are wrapped in DoubleCheck, so each is created on the first
 * inject() and reused by that injector afterwards.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskPresenter;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskScreen;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.support.zendesk.ZendeskScreenComponent;
import com.pridatro.driver.di.screen.impl.support.zendesk.ZendeskScreenComponent_ZendeskScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.support.zendesk.ZendeskScreenComponent_ZendeskScreenModule_ProvideZendeskPresenterFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$ZendeskScreenComponentImpl implements ZendeskScreenComponent {
  /**
   * Always yields the one screen given to the builder; both screen-level providers below are built
   * on top of it.
   */
  private Provider<ZendeskScreen> screenProvider;

  private Provider<ZendeskPresenter> presenterProvider;

  private Provider<LifecycleTransformer> lifecycleTransformerProvider;

  final DaggerAppComponent component;

  // The byte only sets this constructor apart from the private one.
  DaggerAppComponent$ZendeskScreenComponentImpl(
      final DaggerAppComponent component,
      final DaggerAppComponent$ZendeskScreenComponentBuilder builder,
      final byte ignored) {
    // This is the only entry from the builder, whose build() has already rejected a missing
    // screen.
    this(component, builder);
  }

  private DaggerAppComponent$ZendeskScreenComponentImpl(
      final DaggerAppComponent component,
      final DaggerAppComponent$ZendeskScreenComponentBuilder builder) {
    this.component = component;
    // InstanceFactory returns this exact screen on every get(). The builder's check means the
    // value is never null here.
    this.screenProvider = InstanceFactory.create(builder.screen);
    // The presenter needs the screen plus four bindings read from the parent component's fields,
    // so those fields must already be set when this constructor runs.
    this.presenterProvider =
        DoubleCheck.provider(
            ZendeskScreenComponent_ZendeskScreenModule_ProvideZendeskPresenterFactory
                .create(
                    screenProvider,
                    component.mainSharedPrefsProvider,
                    component.socketMessageSenderImplProvider,
                    component.calendarUtilsProvider,
                    component.jsonParserProvider));
    // The lifecycle transformer is likewise cached once per injector, and is built from the screen
    // alone.
    this.lifecycleTransformerProvider =
        DoubleCheck.provider(
            ZendeskScreenComponent_ZendeskScreenModule_ProvideLifecycleTransformerFactory
                .create(screenProvider));
  }

  @Override
  public final void inject(final ZendeskScreen obj) {
    // The base activity's fragment injectors are set first, then the screen's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(obj, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector
        .injectFrameworkFragmentInjector(obj, DaggerAppComponent.getFrameworkFragmentInjector());
    // The first inject() creates the presenter and later calls reuse it. vibrateUtils comes
    // straight from the parent component's provider, so its caching is decided there.
    ZendeskScreen_MembersInjector.injectPresenter(obj, presenterProvider.get());
    ZendeskScreen_MembersInjector.injectVibrateUtils(obj, component.vibrateUtilsProvider.get());
    ZendeskScreen_MembersInjector.injectLifecycleTransformer(obj, lifecycleTransformerProvider.get());
  }
}
