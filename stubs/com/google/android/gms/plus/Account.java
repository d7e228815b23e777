/* STAND-IN for Google Play services plus (not served; Play services can't run here): not the real library; see the class comment. */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services' Plus account API (play-services-plus is not served): the
 * signed-in account's name, signing out and revoking access.
 */
public interface Account {
    String getAccountName(GoogleApiClient client);

    void clearDefaultAccount(GoogleApiClient client);

    PendingResult<Status> revokeAccessAndDisconnect(GoogleApiClient client);
}
