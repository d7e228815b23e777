/*
 * Abstraction over where the variables come from, offering both a change stream through an RxJava
 * emitter and a one-off read.
 */
package com.pridatro.driver.internal.service.leanplum.variables;

import android.support.annotation.NonNull;

import rx.Emitter;

/**
 * Source of the Leanplum variables.
 */
public interface VariablesContract {

    /** Emits the variables each time they change, until the emitter is cancelled. */
    void observeVariables(@NonNull Emitter<Variables> emitter);

    @NonNull
    Variables getVariables();
}
