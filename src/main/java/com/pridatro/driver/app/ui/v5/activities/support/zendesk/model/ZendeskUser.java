/*
 * Holds the builder's nine values in final, package-visible fields. The package-private
 * constructor is reached through builder().
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk.model;

import java.util.List;

/**
 * The driver's side of a support ticket: the bookings concerned, the app version, the stored
 * account values and, for a top-up issue, the top-up.
 */
public class ZendeskUser {
    /**
     * Keeps the builder's list reference itself, so later changes to that list show here.
     */
    final List bookings;
    final String appVersion;
    final String wood;
    final String storedValue;
    final String decryptedValue;
    final String txId;
    final String paxName;
    final Float amount;
    final String currency;

    ZendeskUser(ZendeskUser$Builder builder) {
        this.bookings = builder.bookings;
        this.appVersion = builder.appVersion;
        this.wood = builder.wood;
        this.storedValue = builder.storedValue;
        this.decryptedValue = builder.decryptedValue;
        this.txId = builder.txId;
        this.paxName = builder.paxName;
        this.amount = builder.amount;
        this.currency = builder.currency;
    }

    public static ZendeskUser$Builder builder() {
        return new ZendeskUser$Builder();
    }
}
