/*
 * Wires the job dialog's view model. A repository built here puts two data sources behind one
 * interface: the jobs DAO for reading a job by booking code, and the socket sender for
 * cancellation reasons. That repository is passed to JobDialogViewModel together with the
 * fragment-bound toast and progress dialog and the formatting, connection status, analytics,
 * vibration, chat and element-visibility objects.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.onjob.IJobDialogContract$IRepository;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogViewModel;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.event.CancellationReasonsEvent;
import com.pridatro.driver.internal.message.typed.event.SingleCancelReason;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.job.JobElementsVisibility;

import java.util.List;

import rx.Observable;

/**
 * Bindings for the job dialog. The fragment is the lifecycle of its toast and progress dialog.
 */
public class JobDialogComponent$JobDialogModule {

  /**
   * The dialog reads its job from the stored jobs and asks the server for cancel reasons.
   */
  static IJobDialogContract$IRepository provideRepository(RxJobsDAO rxJobsDao,
      SocketMessageSenderImpl socketMessageSender) {
    // The anonymous implementation captures both parameters and forwards each call straight to
    // them, with no caching of results here.
    return new IJobDialogContract$IRepository() {
      @Override
      public Observable<Job> getJob(String bookingCode) {
        return rxJobsDao.getJobByBookingCode(bookingCode);
      }

      @Override
      public Observable<List<SingleCancelReason>> cancelJob(int taxiTypeId) {
        // Performs no cancel action itself. It requests the reasons for the given taxiTypeId from
        // the socket sender and maps each CancellationReasonsEvent down to its list of
        // SingleCancelReason.
        return socketMessageSender.getCancellationReasons(taxiTypeId).getTimedResult()
            .map(CancellationReasonsEvent::getCancellationReasons);
      }
    };
  }

  static ScreenToast provideScreenToast(JobDialogFragment fragment) {
    return new ScreenToast(fragment);
  }

  static ScreenProgressDialog provideScreenProgressDialog(JobDialogFragment fragment) {
    return new ScreenProgressDialog(fragment);
  }

  static JobDialogViewModel provideJobDialogViewModel(JobDialogFragment fragment,
      IJobDialogContract$IRepository repository, CurrencyFormatter currencyFormatter,
      ConnectionStatusHolder connectionStatusHolder, AnalyticsManager analyticsManager,
      VibrateUtils vibrateUtils, ScreenToast screenToast, ScreenProgressDialog progressDialog,
      GrabChatService chatService, JobElementsVisibility elementsVisibility) {
    // Each call builds a new view model around the fragment and the repository from
    // provideRepository.
    return new JobDialogViewModel(fragment, repository, currencyFormatter, connectionStatusHolder,
        analyticsManager, vibrateUtils, screenToast, progressDialog, chatService, elementsVisibility);
  }
}
