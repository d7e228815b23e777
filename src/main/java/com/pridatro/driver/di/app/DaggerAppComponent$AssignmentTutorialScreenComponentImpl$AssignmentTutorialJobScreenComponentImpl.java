package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueJobFragment;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueJobFragment_MembersInjector;
import com.pridatro.driver.di.screen.impl.ftue.assignment.AssignmentTutorialJobScreenComponent;

import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injects an AssignmentFtueJobFragment from a child component whose only state is its parent
 * tutorial-screen component. App-wide dependencies (currency formatter, sounds, vibrate utils) are
 * reached through the parent's appComponent, while the FTUE callback and screen alert dialog come
 * from the parent's own providers, so the fragment receives whatever those parent-level providers
 * return. Nothing is cached here; each inject call asks every provider again.
 */
final class DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialJobScreenComponentImpl implements AssignmentTutorialJobScreenComponent {
    final DaggerAppComponent$AssignmentTutorialScreenComponentImpl parentComponent;

    private DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialJobScreenComponentImpl(final DaggerAppComponent$AssignmentTutorialScreenComponentImpl assignmentTutorialScreenComponentImpl) {
        this.parentComponent = assignmentTutorialScreenComponentImpl;
    }

    @Override
    public void inject(AssignmentFtueJobFragment assignmentFtueJobFragment) {
        // Child fragments nested in this fragment are dispatched by the parent's
        // fragmentInjector(), not by a separate injector of this component.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(assignmentFtueJobFragment, this.parentComponent.fragmentInjector());
        AssignmentFtueJobFragment_MembersInjector.injectCurrencyFormatter(assignmentFtueJobFragment, this.parentComponent.appComponent.currencyFormatterProvider.get());
        AssignmentFtueJobFragment_MembersInjector.injectSounds(assignmentFtueJobFragment, this.parentComponent.appComponent.soundsProvider.get());
        AssignmentFtueJobFragment_MembersInjector.injectVibrateUtils(assignmentFtueJobFragment, this.parentComponent.appComponent.vibrateUtilsProvider.get());
        // Callback and alert dialog are tutorial-screen bindings held by the parent, not app-wide
        // ones.
        AssignmentFtueJobFragment_MembersInjector.injectCallback(assignmentFtueJobFragment, this.parentComponent.ftueCallbackProvider.get());
        AssignmentFtueJobFragment_MembersInjector.injectScreenAlertDialog(assignmentFtueJobFragment, this.parentComponent.screenAlertDialogProvider.get());
    }

    /**
     * Package-visible entry point; the byte argument is ignored and it only forwards to the
     * private constructor.
     */
    DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialJobScreenComponentImpl(DaggerAppComponent$AssignmentTutorialScreenComponentImpl assignmentTutorialScreenComponentImpl, byte b) {
        this(assignmentTutorialScreenComponentImpl);
    }
}
