/*
 * Puts the delegate into the service's delegate field after the instance already exists.
 */
package com.pridatro.driver.internal.service;

public final class GrabService_MembersInjector {
  public static void injectServiceDelegate(GrabService instance, ServiceDelegate delegate) {
    instance.delegate = delegate;
  }
}
