/*
 * Sets PartnerStatementScreen's viewModel field from the dependency injection graph.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job;

/**
 * Fills PartnerStatementScreen's package-visible view model before its layout is bound.
 */
public final class PartnerStatementScreen_MembersInjector {
  public static void injectViewModel(PartnerStatementScreen instance, PartnerStatementViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
