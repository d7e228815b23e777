/*
 * Entry point for variable values: reads go straight to the contract, while a shared change stream
 * can be kept in variablesObservable.
 */
package com.pridatro.driver.internal.service.leanplum.variables;

import android.support.annotation.NonNull;

import rx.Observable;

/**
 * Gives the app the Leanplum variables; the change stream is built by its first user and kept
 * here.
 */
public class VariablesManager {

    /**
     * Package-private so VariablesManager$1 can reach it when a subscriber arrives.
     */
    final VariablesContract contract;

    /**
     * Starts as null and this class never assigns it, so users must check it before use.
     */
    public Observable<Variables> variablesObservable;

    public VariablesManager(@NonNull VariablesContract contract) {
        this.contract = contract;
    }

    @NonNull
    public final Variables getVariables() {
        return contract.getVariables();
    }
}
