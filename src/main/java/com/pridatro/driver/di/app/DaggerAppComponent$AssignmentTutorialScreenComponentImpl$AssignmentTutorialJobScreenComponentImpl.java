package com.pridatro.driver.di.app;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.ftue.IFtueCallback;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueJobFragment;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentFtueJobFragment_MembersInjector;
import com.pridatro.driver.di.screen.impl.ftue.assignment.AssignmentTutorialJobScreenComponent;

import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Owns no providers of its own; every dependency is read through the parent tutorial component or
 * the app component it holds.
 */
final class DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialJobScreenComponentImpl implements AssignmentTutorialJobScreenComponent {
    final DaggerAppComponent$AssignmentTutorialScreenComponentImpl parentComponent;

    private DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialJobScreenComponentImpl(final DaggerAppComponent$AssignmentTutorialScreenComponentImpl assignmentTutorialScreenComponentImpl) {
        this.parentComponent = assignmentTutorialScreenComponentImpl;
    }

    @Override
    public void inject(AssignmentFtueJobFragment assignmentFtueJobFragment) {
        // The fragment injector is taken from the parent tutorial component rather than the app
        // component.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(assignmentFtueJobFragment, this.parentComponent.fragmentInjector());
        AssignmentFtueJobFragment_MembersInjector.injectCurrencyFormatter(assignmentFtueJobFragment, (CurrencyFormatter) this.parentComponent.appComponent.currencyFormatterProvider.get());
        AssignmentFtueJobFragment_MembersInjector.injectSounds(assignmentFtueJobFragment, (Sounds) this.parentComponent.appComponent.soundsProvider.get());
        AssignmentFtueJobFragment_MembersInjector.injectVibrateUtils(assignmentFtueJobFragment, (VibrateUtils) this.parentComponent.appComponent.vibrateUtilsProvider.get());
        // The callback and alert dialog come from the parent's providers, so this fragment gets
        // whatever instances the parent supplies.
        AssignmentFtueJobFragment_MembersInjector.injectCallback(assignmentFtueJobFragment, (IFtueCallback) this.parentComponent.ftueCallbackProvider.get());
        AssignmentFtueJobFragment_MembersInjector.injectScreenAlertDialog(assignmentFtueJobFragment, (ScreenAlertDialog) this.parentComponent.screenAlertDialogProvider.get());
    }

    /**
     * The byte argument is unused; it only exposes the private constructor to code in this
     * package.
     */
    DaggerAppComponent$AssignmentTutorialScreenComponentImpl$AssignmentTutorialJobScreenComponentImpl(DaggerAppComponent$AssignmentTutorialScreenComponentImpl assignmentTutorialScreenComponentImpl, byte b) {
        this(assignmentTutorialScreenComponentImpl);
    }
}
