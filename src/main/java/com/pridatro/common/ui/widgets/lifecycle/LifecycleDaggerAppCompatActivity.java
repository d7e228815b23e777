/*
 * Activity base that builds its content view, runs its own hooks for each lifecycle event and then
 * forwards the event to a LifecycleDelegates list that delegates join through addDelegate.
 * onCreate sets the window options, marks the screen alive, creates the delegates with the
 * activity as context, sets the layout and then reports the root view, intent extras, saved state
 * and binding to the view hooks and to every delegate. On start and resume the platform call comes
 * first and the delegates last. On pause, stop and destroy the hooks and delegates run before the
 * platform call, so they still see the screen as it was.
 */
package com.pridatro.common.ui.widgets.lifecycle;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Injected activity that sets its layout and passes its lifecycle to its delegates. Subclasses
 * name the layout (getLayoutId, getLayoutResId or getLayout) and override the hooks they need;
 * the hooks of one event run in the order listed in it, before the delegates. The bundles handed
 * on are the intent extras and the saved state.
 */
public abstract class LifecycleDaggerAppCompatActivity extends DaggerAppCompatActivity implements LifecycleSource {

    /**
     * One list per activity; it keeps delegates in the order they were added and is emptied by the
     * destroy dispatch.
     */
    private final LifecycleDelegates delegates = new LifecycleDelegates();
    /**
     * Set just before the delegates are created and cleared first thing in onDestroy, so every
     * destroy hook already sees isAlive() as false.
     */
    private boolean alive;

    @LayoutRes
    protected int getLayoutId() {
        // The three getters form a chain ending in 0, so a subclass may override whichever one it
        // likes and the others follow it.
        return getLayoutResId();
    }

    @LayoutRes
    protected int getLayoutResId() {
        return getLayout();
    }

    @LayoutRes
    protected int getLayout() {
        return 0;
    }

    /**
     * False sets the layout without data binding, and the hooks get a null binding.
     */
    protected boolean useDataBinding() {
        return true;
    }

    /**
     * True when the layout brings its own toolbar: the window then has no action bar, so the
     * toolbar can be set as the support action bar.
     */
    protected boolean hasToolbar() {
        // Forwards to isToolbarEnabled, so overriding either one switches the no-title window
        // feature in onCreate.
        return isToolbarEnabled();
    }

    protected boolean isToolbarEnabled() {
        return false;
    }

    /**
     * True keeps the window out of screenshots.
     */
    public boolean isSecure() {
        return false;
    }

    /**
     * True from onCreate until onDestroy, while the activity is not finishing.
     */
    public final boolean isAlive() {
        // Also false after finish() has been called, even though onDestroy has not run yet.
        return alive && !isFinishing();
    }

    @Override
    public void addDelegate(@NonNull LifecycleDelegate delegate) {
        delegates.add(delegate);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens here, so the injected delegates are added before they are created.
        super.onCreate(savedInstanceState);
        if (hasToolbar()) {
            // A window feature has to be requested before content is added, so this must stay
            // ahead of the setContentView calls below.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (isSecure()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        alive = true;
        // Delegates added before this point get init and onCreate here with the activity as
        // context. Any added later get them at once when they are added.
        delegates.create(this);
        ViewDataBinding binding = null;
        if (useDataBinding()) {
            // For a layout without data binding this can return null; the next line then finds the
            // root view another way.
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        } else {
            setContentView(getLayoutId());
        }
        // With no binding, the root is the first child of the platform content frame, which is
        // where setContentView put the inflated layout.
        View view = binding != null ? binding.getRoot() : ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Extras are null when the activity has no intent or the intent carries no extras.
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        // The screen's view hooks run in this fixed order with the same four arguments, and all of
        // them finish before any delegate gets onViewBound.
        onScreenCreated(view, extras, savedInstanceState, binding);
        onViewCreated(view, extras, savedInstanceState, binding);
        onViewBound(view, extras, savedInstanceState, binding);
        onBindingCreated(view, extras, savedInstanceState, binding);
        onContentViewCreated(view, extras, savedInstanceState, binding);
        onBindView(view, extras, savedInstanceState, binding);
        bindViewModel(view, extras, savedInstanceState, binding);
        onBind(view, extras, savedInstanceState, binding);
        delegates.viewBound(view, extras, savedInstanceState, binding);
    }

    public void onScreenCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onViewBound(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onBindingCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onContentViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onBindView(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void bindViewModel(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    public void onBind(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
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
    protected void onStart() {
        super.onStart();
        onScreenStart();
        onScreenReady();
        // Event codes are 0 start, 1 resume, 2 pause, 3 stop and 4 destroy, as
        // LifecycleDelegates.dispatch reads them.
        delegates.dispatch(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onScreenResumed();
        onScreenResume();
        onScreenShown();
        trackScreenView();
        delegates.dispatch(1);
    }

    @Override
    protected void onPause() {
        // The hooks and delegates run before super.onPause, the reverse of start and resume, so
        // teardown happens while the activity is still in its earlier state.
        onScreenPaused();
        onScreenPause();
        onScreenHidden();
        trackScreenExit();
        delegates.dispatch(2);
        super.onPause();
    }

    @Override
    protected void onStop() {
        onScreenStop();
        onScreenStopped();
        delegates.dispatch(3);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        alive = false;
        onScreenDestroyed();
        onScreenDestroy();
        onViewDestroyed();
        onViewUnbound();
        releaseResources();
        unsubscribeAll();
        // Delegates get onDestroyView before onDestroy. Dispatch 4 then empties the list and drops
        // the context, so a delegate added after this is not initialised.
        delegates.viewDestroyed();
        delegates.dispatch(4);
        super.onDestroy();
    }
}
