/*
 * Child of the saved-favourites screen component that builds the set-tag fragment's view model on
 * demand. It keeps no providers; each inject call runs the module factories directly. The calls
 * nest so that the progress dialog and a lifecycle transformer feed the item view model, the item
 * view model feeds the adapter, and the adapter feeds the view model. App-level values come
 * through the parent's component, and a presenter comes from the parent's own provider.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavPresenter;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavouriteLocationSetTagFragment;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavouriteLocationSetTagFragment_MembersInjector;
import com.pridatro.driver.di.screen.impl.favloc.FavouriteLocationSetTagComponent;
import com.pridatro.driver.di.screen.impl.favloc.FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideFavLocSetTagAdapterFactory;
import com.pridatro.driver.di.screen.impl.favloc.FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideFavLocSetTagItemViewModelFactory;
import com.pridatro.driver.di.screen.impl.favloc.FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideFavLocSetTagViewModelFactory;
import com.pridatro.driver.di.screen.impl.favloc.FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.favloc.FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideScreenProgressDialogFactory;

import dagger.internal.Preconditions;

final class DaggerAppComponent$FavSavedScreenComponentImpl$FavouriteLocationSetTagComponentImpl implements FavouriteLocationSetTagComponent {
   /**
    * Fragment taken from the builder; every module factory here uses it, not the instance passed
    * to inject.
    */
   private FavouriteLocationSetTagFragment fragment;
   /**
    * Source of the app-level providers (through its component) and of the presenter provider used
    * in inject.
    */
   final DaggerAppComponent$FavSavedScreenComponentImpl parent;

   // Constructor reached from the builder; the byte argument is not used.
   DaggerAppComponent$FavSavedScreenComponentImpl$FavouriteLocationSetTagComponentImpl(DaggerAppComponent$FavSavedScreenComponentImpl parent, DaggerAppComponent$FavSavedScreenComponentImpl$FavouriteLocationSetTagComponentBuilder builder, byte unused) {
      this(parent, builder);
   }

   private DaggerAppComponent$FavSavedScreenComponentImpl$FavouriteLocationSetTagComponentImpl(DaggerAppComponent$FavSavedScreenComponentImpl parent, DaggerAppComponent$FavSavedScreenComponentImpl$FavouriteLocationSetTagComponentBuilder builder) {
      this.parent = parent;
      this.fragment = builder.fragment;
   }

   /**
    * Calls the module factory on every use, so each caller gets its own result; Preconditions
    * throws NullPointerException with the given message if the module returns null.
    */
   private LifecycleTransformer lifecycleTransformer() {
      return Preconditions.checkNotNull(FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideLifecycleTransformerFactory.create(fragment), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public final void inject(FavouriteLocationSetTagFragment instance) {
      // Java evaluates arguments left to right, so the outer view model's fragment, analytics
      // value and first transformer are fetched first. Then the inner chain runs: progress dialog,
      // item view model (with a second transformer, a second analytics get and the parent's
      // presenter), adapter, and finally the view model. Each checkNotNull stops injection with a
      // NullPointerException at the first module that returns null, before any field is set on the
      // instance.
      FavouriteLocationSetTagFragment_MembersInjector.injectViewModel(instance, Preconditions.checkNotNull(FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideFavLocSetTagViewModelFactory.create(fragment, parent.component.analyticsManagerProvider.get(), lifecycleTransformer(), Preconditions.checkNotNull(FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideFavLocSetTagAdapterFactory.create(Preconditions.checkNotNull(FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideFavLocSetTagItemViewModelFactory.create(fragment, parent.component.analyticsManagerProvider.get(), parent.component.vibrateUtilsProvider.get(), parent.component.favLocServiceProvider.get(), lifecycleTransformer(), Preconditions.checkNotNull(FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideScreenProgressDialogFactory.create(fragment), "Cannot return null from a non-@Nullable @Provides method"), parent.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method"));
   }
}
