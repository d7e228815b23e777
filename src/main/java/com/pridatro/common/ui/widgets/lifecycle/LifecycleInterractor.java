/*
 * Base delegate that turns the screen's events into finer hooks for presenters and helpers. It can
 * register itself through the source constructor, or it can be added later. init stores the
 * context weakly and then calls onAttach and attach; onViewBound fans out to six view hooks; start
 * and stop map to subscribe and unsubscribe, resume and pause to onResumed and onPaused;
 * onDestroyView runs four teardown hooks, and onDestroy calls release. Subclasses override hooks
 * only; the delegate methods call the hooks in this fixed order.
 */
package com.pridatro.common.ui.widgets.lifecycle;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Base for presenters and helpers that live as long as one screen. Built with a source, it adds
 * itself to that source's delegates. The screen's context is held weakly from init on.
 * Subclasses override the hooks they need; hooks of one event run in the order they are listed
 * (for example onViewBound runs onScreenCreated, onViewCreated, onBindingCreated, onViewAttached,
 * onBindView and onBind).
 */
public class LifecycleInterractor implements LifecycleDelegate {

    @Nullable
    private WeakReference<Context> contextRef;

    /**
     * Does not register. The object gets no events until something passes it to a source's
     * addDelegate.
     */
    public LifecycleInterractor() {
    }

    public LifecycleInterractor(@NonNull LifecycleSource source) {
        source.addDelegate(this);
    }

    @Override
    public void init(Context context) {
        // Stored before the attach hooks run, so currentContext already works inside onAttach and
        // attach.
        contextRef = new WeakReference<>(context);
        onAttach(context);
        attach(context);
    }

    public void onAttach(Context context) {
    }

    public void attach(Context context) {
    }

    /**
     * The screen's context, null before init or once the screen is gone.
     */
    @Nullable
    public final Context currentContext() {
        // Null before init, and also once the referenced context has been garbage collected.
        return contextRef == null ? null : contextRef.get();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onViewBound(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        // The interactor's own order differs from the screen bases: it has onViewAttached but no
        // onViewBound, onContentViewCreated or bindViewModel hook.
        onScreenCreated(view, extras, savedInstanceState, binding);
        onViewCreated(view, extras, savedInstanceState, binding);
        onBindingCreated(view, extras, savedInstanceState, binding);
        onViewAttached(view, extras, savedInstanceState, binding);
        onBindView(view, extras, savedInstanceState, binding);
        onBind(view, extras, savedInstanceState, binding);
    }

    public void onScreenCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onBindingCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onViewAttached(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onBindView(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onBind(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    @Override
    public void onStart() {
        // Paired with unsubscribe in onStop, so work set up here covers the time between start and
        // stop.
        subscribe();
    }

    public void subscribe() {
    }

    @Override
    public void onResume() {
        onResumed();
    }

    public void onResumed() {
    }

    @Override
    public void onPause() {
        onPaused();
    }

    public void onPaused() {
    }

    @Override
    public void onStop() {
        unsubscribe();
    }

    public void unsubscribe() {
    }

    @Override
    public void onDestroyView() {
        // All four teardown hooks run together when the screen's view is destroyed, and this may
        // happen more than once for a fragment.
        onViewDestroyed();
        onScreenDestroyed();
        onUnbind();
        onViewUnbound();
    }

    public void onViewDestroyed() {
    }

    public void onScreenDestroyed() {
    }

    public void onUnbind() {
    }

    public void onViewUnbound() {
    }

    @Override
    public void onDestroy() {
        // Runs once, when the screen's destroy dispatch reaches this delegate, just before the
        // list is cleared.
        release();
    }

    public void release() {
    }
}
