/* STAND-IN for Google Play services plus (not served; Play services can't run here): not the real library; see the class comment. */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.UnavailableApi;

/**
 * Stand-in for Google Play services' Plus entry point (play-services-plus is not served and Play
 * services can't run here). Its client never connects and no account is signed in: the account
 * name is null, and signing out or revoking succeeds with nothing to do.
 */
public final class Plus {
    public static final Api<Api.ApiOptions.NoOptions> API = UnavailableApi.create("Plus.API");

    public static final Account AccountApi = new Account() {
        @Override public String getAccountName(GoogleApiClient client) {
            return null;
        }

        @Override public void clearDefaultAccount(GoogleApiClient client) {
        }

        @Override public PendingResult<Status> revokeAccessAndDisconnect(GoogleApiClient client) {
            return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.SUCCESS));
        }
    };

    private Plus() {
    }
}
