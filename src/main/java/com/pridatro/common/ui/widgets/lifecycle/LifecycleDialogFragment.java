/*
 * Dialog fragment base that works like the plain fragment base: it inflates its layout, runs its
 * view hooks and forwards each lifecycle event to a LifecycleDelegates list joined through
 * addDelegate. Dependencies are injected in onAttach before super.onAttach, so they are present
 * before onCreate creates the delegates with the fragment's context. The destroy hooks and the
 * delegates' onDestroyView run when the view goes, and delegate onDestroy runs in the fragment's
 * onDestroy, which empties the list. The onDetachCleanup hook runs after the platform has detached
 * the fragment, the last step of the chain.
 */
package com.pridatro.common.ui.widgets.lifecycle;

import android.content.Context;
import android.support.v4.app.DialogFragment;

import dagger.android.support.AndroidSupportInjection;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Dialog fragment, injected on attach, that inflates its layout and passes its lifecycle to its
 * delegates, as LifecycleDaggerSupportFragment does. onDetachCleanup runs once it is detached.
 */
public abstract class LifecycleDialogFragment extends DialogFragment implements LifecycleSource {

    /**
     * Lives as long as the fragment, across any number of views, until dispatch(4) in onDestroy
     * empties it.
     */
    private final LifecycleDelegates delegates = new LifecycleDelegates();
    @Nullable
    private ViewDataBinding binding;

    @LayoutRes
    protected int getLayoutId() {
        return getLayoutResId();
    }

    @LayoutRes
    protected int getLayoutResId() {
        // The default 0 makes onCreateView return no view, which skips onViewCreated, the view
        // hooks and the delegates' onViewBound.
        return 0;
    }

    @Override
    public void addDelegate(@NonNull LifecycleDelegate delegate) {
        delegates.add(delegate);
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so injected fields, including any delegates that
        // register themselves, exist before onCreate creates the delegates.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Delegates added by injection or by field initialisers get init and onCreate here. Those
        // added later get them at once on add.
        delegates.create(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            return null;
        }
        // Null for a layout without data binding, in which case the next line inflates the same
        // layout without binding.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        return binding != null ? binding.getRoot() : inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are passed as the extras bundle to every hook and to the delegates.
        Bundle arguments = getArguments();
        onScreenCreated(view, arguments, savedInstanceState, binding);
        onViewCreated(view, arguments, savedInstanceState, binding);
        onViewBound(view, arguments, savedInstanceState, binding);
        onBindingCreated(view, arguments, savedInstanceState, binding);
        onContentViewCreated(view, arguments, savedInstanceState, binding);
        onBindView(view, arguments, savedInstanceState, binding);
        bindViewModel(view, arguments, savedInstanceState, binding);
        onBind(view, arguments, savedInstanceState, binding);
        // Delegates are told only after all of the fragment's own view hooks have run.
        delegates.viewBound(view, arguments, savedInstanceState, binding);
    }

    public void onScreenCreated(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onViewBound(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onBindingCreated(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onContentViewCreated(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onBindView(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void bindViewModel(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onBind(@NonNull View view, @Nullable Bundle arguments, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onScreenStart() {
    }

    public void onScreenReady() {
    }

    public void onScreenResumed() {
    }

    public void onScreenResume() {
    }

    public void onScreenShown() {
    }

    public void trackScreenView() {
    }

    public void onScreenPaused() {
    }

    public void onScreenPause() {
    }

    public void onScreenHidden() {
    }

    public void trackScreenExit() {
    }

    public void onScreenStop() {
    }

    public void onScreenStopped() {
    }

    public void onScreenDestroyed() {
    }

    public void onScreenDestroy() {
    }

    public void onViewDestroyed() {
    }

    public void onViewUnbound() {
    }

    public void releaseResources() {
    }

    public void unsubscribeAll() {
    }

    @Override
    public void onStart() {
        super.onStart();
        onScreenStart();
        onScreenReady();
        delegates.dispatch(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        onScreenResumed();
        onScreenResume();
        onScreenShown();
        trackScreenView();
        delegates.dispatch(1);
    }

    @Override
    public void onPause() {
        onScreenPaused();
        onScreenPause();
        onScreenHidden();
        trackScreenExit();
        // Delegates are paused before super.onPause, while the fragment is still in its resumed
        // state. Stop follows the same order.
        delegates.dispatch(2);
        super.onPause();
    }

    @Override
    public void onStop() {
        onScreenStop();
        onScreenStopped();
        delegates.dispatch(3);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        onScreenDestroyed();
        onScreenDestroy();
        onViewDestroyed();
        onViewUnbound();
        releaseResources();
        unsubscribeAll();
        // Delegates get onDestroyView here, but stay registered until onDestroy, so a recreated
        // view is reported to them again.
        delegates.viewDestroyed();
        // Cleared before super so the destroyed view is not held through the binding.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Code 4 calls onDestroy on every delegate, then clears the list and the stored context.
        delegates.dispatch(4);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs after super.onDetach, when the fragment is no longer attached to a context.
        onDetachCleanup();
    }

    public void onDetachCleanup() {
    }
}
