/*
 * Mutable builder for ZendeskUser. Each setter overwrites one field and returns the builder, so
 * calls chain in any order. build hands the builder to ZendeskUser's constructor.
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk.model;

import java.util.List;

public class ZendeskUser$Builder {
    /**
     * A raw List, so no element type is checked when it is set.
     */
    List bookings;
    String appVersion;
    String wood;
    String storedValue;
    String decryptedValue;
    String txId;
    String paxName;
    /**
     * Boxed, so it stays null when no amount is set, which is distinct from 0.
     */
    Float amount;
    String currency;

    public ZendeskUser$Builder bookings(List bookings) {
        this.bookings = bookings;
        return this;
    }

    public ZendeskUser$Builder appVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public ZendeskUser$Builder wood(String wood) {
        this.wood = wood;
        return this;
    }

    public ZendeskUser$Builder storedValue(String storedValue) {
        this.storedValue = storedValue;
        return this;
    }

    public ZendeskUser$Builder decryptedValue(String decryptedValue) {
        this.decryptedValue = decryptedValue;
        return this;
    }

    public ZendeskUser$Builder txId(String txId) {
        this.txId = txId;
        return this;
    }

    public ZendeskUser$Builder paxName(String paxName) {
        this.paxName = paxName;
        return this;
    }

    public ZendeskUser$Builder amount(Float amount) {
        this.amount = amount;
        return this;
    }

    public ZendeskUser$Builder currency(String currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Anything not set is null in the built user. Later setter calls do not change a user already
     * built.
     */
    public ZendeskUser build() {
        return new ZendeskUser(this);
    }
}
