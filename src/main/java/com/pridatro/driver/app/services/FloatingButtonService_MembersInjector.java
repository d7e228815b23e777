/*
 * Assigns the injected FloatingButtonHelper straight onto the service's field, and a second call
 * replaces the earlier helper.
 */
package com.pridatro.driver.app.services;

import com.pridatro.driver.app.utils.FloatingButtonHelper;

/**
 * Field injection for FloatingButtonService. The helper field is written directly, so it cannot be
 * private.
 */
public final class FloatingButtonService_MembersInjector {
  public static void injectHelper(FloatingButtonService instance, FloatingButtonHelper helper) {
    instance.helper = helper;
  }
}
