/*
 * Adapter that lets an RxJava 1 emitter-based Observable be built over the contract, passing each
 * subscription's emitter straight to the manager's contract.
 */
package com.pridatro.driver.internal.service.leanplum.variables;

import rx.Emitter;
import rx.functions.Action1;

/**
 * Hands each subscriber's emitter to the contract, which emits the variables on every change.
 */
public class VariablesManager$1 implements Action1<Emitter<Variables>> {

    final VariablesManager manager;

    public VariablesManager$1(VariablesManager manager) {
        this.manager = manager;
    }

    /**
     * Runs once per subscriber, so every subscriber registers its own emitter with the contract.
     */
    @Override
    public void call(Emitter<Variables> emitter) {
        manager.contract.observeVariables(emitter);
    }
}
