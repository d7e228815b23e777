/*
 * Shared contract of the id-token and IMEI logout handlers, so callers need not know how the
 * driver signed in.
 */
package com.pridatro.driver.internal.service.logout;

import rx.Observable;

/**
 * Logs the driver out; emits true once the session is cleared.
 */
public interface LogoutHandler {
    Observable<Boolean> logout();
}
