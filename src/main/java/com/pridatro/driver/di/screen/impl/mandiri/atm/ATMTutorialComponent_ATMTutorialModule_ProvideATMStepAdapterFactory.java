/*
 * Supplies ATMStepAdapter instances through Dagger's Factory interface by delegating to the
 * module's static provideATMStepAdapter method and rejecting a null result.
 */
package com.pridatro.driver.di.screen.impl.mandiri.atm;

import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMStepAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ATMTutorialComponent_ATMTutorialModule_ProvideATMStepAdapterFactory implements Factory<ATMStepAdapter> {

  private final ATMTutorialComponent$ATMTutorialModule module;

  private ATMTutorialComponent_ATMTutorialModule_ProvideATMStepAdapterFactory(ATMTutorialComponent$ATMTutorialModule module) {
    this.module = module;
  }

  @Override
  public ATMStepAdapter get() {
    // Each call asks the module again, so nothing is cached here. If the module returns null,
    // checkNotNull throws a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(ATMTutorialComponent$ATMTutorialModule.provideATMStepAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ATMStepAdapter> create(ATMTutorialComponent$ATMTutorialModule module) {
    return new ATMTutorialComponent_ATMTutorialModule_ProvideATMStepAdapterFactory(module);
  }
}
