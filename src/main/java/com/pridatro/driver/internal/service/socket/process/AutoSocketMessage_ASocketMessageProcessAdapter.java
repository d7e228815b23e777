/*
 * Fills the type-code tables of ASocketMessageProcessAdapter. Each integer code gets a handler in
 * this instance's process table and a payload class in the shared static class table. create is
 * the caller shown. Once this constructor has run, adapt can find handlers, and addJsonAdapters
 * can build parsers for the same codes. Several codes reuse one handler instance, one payload
 * class, or both, and every handler receives the same sender, so all replies leave through a
 * single SocketMessageSenderImpl.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.content.pm.PackageManager;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.systemtime.SystemTimeSource;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.message.rest.paysi.MandiriCashoutResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriCheckBindingResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriGetBalanceResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriRegisterResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriRequestBindingResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriTopupToCreditWalletResponse;
import com.pridatro.driver.internal.message.rest.paysi.MandiriVerifyAccountResponse;
import com.pridatro.driver.internal.message.typed.event.AddBankAccountEvent;
import com.pridatro.driver.internal.message.typed.event.BookingFeedbackResponse;
import com.pridatro.driver.internal.message.typed.event.CancellationReasonsEvent;
import com.pridatro.driver.internal.message.typed.event.CashSettingsEvent;
import com.pridatro.driver.internal.message.typed.event.CashlessResultEvent;
import com.pridatro.driver.internal.message.typed.event.ConfigSyncEvent;
import com.pridatro.driver.internal.message.typed.event.ConfirmTopUpEvent;
import com.pridatro.driver.internal.message.typed.event.CreditTopUpEvent;
import com.pridatro.driver.internal.message.typed.event.DemandHeatMapEvent;
import com.pridatro.driver.internal.message.typed.event.DismissPreAllocatedJob;
import com.pridatro.driver.internal.message.typed.event.DriverPlan;
import com.pridatro.driver.internal.message.typed.event.FeedbackCategoryResponse;
import com.pridatro.driver.internal.message.typed.event.GetBookingsEvent;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementPDFEvent;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatisticsEvent;
import com.pridatro.driver.internal.message.typed.event.GrabIDLoginAck;
import com.pridatro.driver.internal.message.typed.event.GrabIdLogoutResponseEvent;
import com.pridatro.driver.internal.message.typed.event.GrabNowKeyEvent;
import com.pridatro.driver.internal.message.typed.event.GrabNowPairEvent;
import com.pridatro.driver.internal.message.typed.event.LoginAckEvent;
import com.pridatro.driver.internal.message.typed.event.NotificationEvent;
import com.pridatro.driver.internal.message.typed.event.NtpSyncEvent;
import com.pridatro.driver.internal.message.typed.event.PaxTopUpRequestEvent;
import com.pridatro.driver.internal.message.typed.event.PaxTopUpStatusEvent;
import com.pridatro.driver.internal.message.typed.event.RatingCheckEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveAssignmentDetailEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveBalanceEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveJobsEvent;
import com.pridatro.driver.internal.message.typed.event.RetrievePackageNamesEvent;
import com.pridatro.driver.internal.message.typed.event.RetrievePerformanceStatisticsEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveTransactionEvent;
import com.pridatro.driver.internal.message.typed.event.SelfieUploadResponseEvent;
import com.pridatro.driver.internal.message.typed.event.SelfieVerifyResponseEvent;
import com.pridatro.driver.internal.message.typed.event.ShowFeedbackEvent;
import com.pridatro.driver.internal.message.typed.event.TopupViaWalletEvent;
import com.pridatro.driver.internal.message.typed.event.UpdateTaxiTypeEvent;
import com.pridatro.driver.internal.message.typed.event.WalletListEvent;
import com.pridatro.driver.internal.message.typed.event.availability.GetAvailabilityEvent;
import com.pridatro.driver.internal.message.typed.event.availability.SwitchAvailabilityEvent;
import com.pridatro.driver.internal.message.typed.event.incentive.CampaignScorecardsEvent;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardActiveEvent;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardActiveEventV2;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardBookingsEvent;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardDetailed;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardsCurrentEvent;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardsEvent;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardsEventV2;
import com.pridatro.driver.internal.message.typed.shared.DelayedMessageTaskSharedEvent;
import com.pridatro.driver.internal.message.typed.shared.FareMatrixSharedEvent;
import com.pridatro.driver.internal.message.typed.shared.ImHereSharedEvent;
import com.pridatro.driver.internal.message.typed.shared.ProfileUpdateSharedEvent;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.component.jobqueuemanager.JobQueueManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;
import com.pridatro.driver.internal.service.socket.process.availability.GetAvailabilityEventProcess;
import com.pridatro.driver.internal.service.socket.process.availability.SwitchAvailabilityEventProcess;

import rx.Scheduler;

/**
 * Adds no fields or methods: everything it contributes is the registrations made in its
 * constructor.
 */
final class AutoSocketMessage_ASocketMessageProcessAdapter extends ASocketMessageProcessAdapter {

    /**
     * Each dependency is handed only to the handlers that take it, and none is kept on the adapter
     * itself. A new dependency must therefore be added to this signature, to create's signature
     * and to create's call at the matching position.
     */
    AutoSocketMessage_ASocketMessageProcessAdapter(
            AppTokenStorage appTokenStorage,
            AvailabilitySharedPrefs availabilitySharedPrefs,
            ConfigSharedPreferences configSharedPreferences,
            FavLocService favLocService,
            FavLocSharedPrefs favLocSharedPrefs,
            GrabChatService chatService,
            JobQueueManager jobQueueManager,
            MainSharedPrefs mainSharedPrefs,
            PackageManager packageManager,
            PerformanceRatingSharedPrefs performanceRatingSharedPrefs,
            RxJobsDAO rxJobsDAO,
            RxTransactionHistoryDAO rxTransactionHistoryDAO,
            Scheduler scheduler,
            SocketMessageEvent socketEvents,
            SocketMessageSenderImpl sender,
            SystemTimeSource systemTimeSource,
            TopUpPaxSharedPrefs topUpPaxSharedPrefs) {

        // One handler instance serves all twenty-one codes in the block below. It has no state
        // beyond the sender and emits each message unchanged, so sharing it across codes mixes
        // nothing between them.
        ASharedLogiclessProcess aSharedLogiclessProcess = new ASharedLogiclessProcess(sender);

        // Every code takes a pair of calls. registerProcess fills this instance's handler table
        // and registerClass fills the static class table. If the second call is dropped, adapt
        // still finds a handler but addJsonAdapters builds no parser for that code.
        registerProcess(226, aSharedLogiclessProcess);
        registerClass(226, FareMatrixSharedEvent.class);
        // 226 and 410 both parse into FareMatrixSharedEvent. Both tables are keyed by code, so
        // each code still gets its own entry and its own adapter from addJsonAdapters.
        registerProcess(410, aSharedLogiclessProcess);
        registerClass(410, FareMatrixSharedEvent.class);
        registerProcess(213, aSharedLogiclessProcess);
        registerClass(213, ProfileUpdateSharedEvent.class);
        registerProcess(220, aSharedLogiclessProcess);
        registerClass(220, ImHereSharedEvent.class);
        // Calls need not follow numeric order. SparseArray keeps keys sorted, so addJsonAdapters
        // visits codes in ascending order (213 before 220 before 226) whatever the order of
        // registration here.
        registerProcess(243, aSharedLogiclessProcess);
        registerClass(243, ScorecardBookingsEvent.class);
        registerProcess(242, aSharedLogiclessProcess);
        registerClass(242, ScorecardDetailed.class);
        registerProcess(236, aSharedLogiclessProcess);
        registerClass(236, TopupViaWalletEvent.class);
        registerProcess(271, aSharedLogiclessProcess);
        registerClass(271, ScorecardsCurrentEvent.class);
        registerProcess(333, aSharedLogiclessProcess);
        registerClass(333, CampaignScorecardsEvent.class);
        // 334 and 335 share both handler and payload class, so they run the same logic. The reply
        // from sendMessage still carries each message's own type code, so the sender sees which
        // one was answered.
        registerProcess(334, aSharedLogiclessProcess);
        registerClass(334, ScorecardsEventV2.class);
        registerProcess(335, aSharedLogiclessProcess);
        registerClass(335, ScorecardsEventV2.class);
        // The same sharing holds for 280 and 282. Their payloads parse into one class and both go
        // through the pass-through handler.
        registerProcess(280, aSharedLogiclessProcess);
        registerClass(280, GrabNowPairEvent.class);
        registerProcess(282, aSharedLogiclessProcess);
        registerClass(282, GrabNowPairEvent.class);
        registerProcess(330, aSharedLogiclessProcess);
        registerClass(330, BookingFeedbackResponse.class);
        registerProcess(291, aSharedLogiclessProcess);
        registerClass(291, PaxTopUpStatusEvent.class);
        registerProcess(292, aSharedLogiclessProcess);
        registerClass(292, ConfirmTopUpEvent.class);
        registerProcess(261, aSharedLogiclessProcess);
        registerClass(261, CashSettingsEvent.class);
        registerProcess(265, aSharedLogiclessProcess);
        registerClass(265, WalletListEvent.class);
        registerProcess(266, aSharedLogiclessProcess);
        registerClass(266, AddBankAccountEvent.class);
        registerProcess(320, aSharedLogiclessProcess);
        registerClass(320, SelfieUploadResponseEvent.class);
        registerProcess(321, aSharedLogiclessProcess);
        registerClass(321, SelfieVerifyResponseEvent.class);

        // From here, most codes get a dedicated handler built with only the dependencies it uses.
        // Every handler still receives the shared sender as its first argument.
        registerProcess(240, new GetBookingsEventProcess(sender, rxJobsDAO, socketEvents));
        registerClass(240, GetBookingsEvent.class);
        registerProcess(290, new GetWeeklyStatementPDFEventProcess(sender));
        registerClass(290, GetWeeklyStatementPDFEvent.class);
        registerProcess(225, new RetrieveAssignmentDetailEventProcess(sender, mainSharedPrefs));
        registerClass(225, RetrieveAssignmentDetailEvent.class);
        // 204 maps to Job, the same payload class as 227, 228 and 230, but to a different handler.
        // The type code, not the payload class, decides which logic runs. jobQueueManager is
        // passed only here and to DismissPreAllocatedJobProcess further down.
        registerProcess(204, new NewJobEventProcess(sender, jobQueueManager, favLocSharedPrefs));
        registerClass(204, Job.class);
        registerProcess(239, new DemandHeatMapEventProcess(sender));
        registerClass(239, DemandHeatMapEvent.class);
        registerProcess(251, new MandiriRegisterProcess(sender));
        registerClass(251, MandiriRegisterResponse.class);
        // One instance is registered for three codes, so any state it keeps is shared among them.
        // It is the only handler given favLocService and chatService.
        JobStateChangeEventProcess jobStateUpdateProcess = new JobStateChangeEventProcess(sender, rxJobsDAO, configSharedPreferences, favLocSharedPrefs, socketEvents, favLocService, chatService);
        // For a message of type 228, adapt returns this same instance, and addJsonAdapters stores
        // a Job adapter under 228.
        registerProcess(227, jobStateUpdateProcess);
        registerClass(227, Job.class);
        registerProcess(228, jobStateUpdateProcess);
        registerClass(228, Job.class);
        registerProcess(230, jobStateUpdateProcess);
        registerClass(230, Job.class);
        // socketEvents goes to several handlers, this one included, so they all work against one
        // SocketMessageEvent instance.
        registerProcess(332, new ShowFeedbackEventProcess(sender, mainSharedPrefs, socketEvents, configSharedPreferences));
        registerClass(332, ShowFeedbackEvent.class);
        registerProcess(207, new CashlessResultEventProcess(sender, socketEvents));
        registerClass(207, CashlessResultEvent.class);
        registerProcess(293, new PaxTopUpRequestProcess(sender, socketEvents));
        registerClass(293, PaxTopUpRequestEvent.class);
        registerProcess(256, new MandiriBindApplyProcess(sender));
        registerClass(256, MandiriRequestBindingResponse.class);
        // Handlers from the availability subpackage. Together with DriverPlanEventProcess below,
        // these are the three handlers that receive availabilitySharedPrefs.
        registerProcess(400, new GetAvailabilityEventProcess(sender, availabilitySharedPrefs));
        registerClass(400, GetAvailabilityEvent.class);
        // Shared by 401 and 402 with a single payload class, following the same reuse pattern as
        // the job state handler above.
        SwitchAvailabilityEventProcess switchAvailabilityEventProcess = new SwitchAvailabilityEventProcess(sender, availabilitySharedPrefs);
        registerProcess(401, switchAvailabilityEventProcess);
        registerClass(401, SwitchAvailabilityEvent.class);
        registerProcess(402, switchAvailabilityEventProcess);
        registerClass(402, SwitchAvailabilityEvent.class);
        // packageManager is passed to no other handler.
        registerProcess(223, new RetrievePackageNamesEventProcess(sender, packageManager));
        registerClass(223, RetrievePackageNamesEvent.class);
        registerProcess(250, new MandiriGetBalanceResponseProcess(sender));
        registerClass(250, MandiriGetBalanceResponse.class);
        registerProcess(331, new GetFeedbackCategoryProcess(sender, mainSharedPrefs));
        registerClass(331, FeedbackCategoryResponse.class);
        registerProcess(270, new ScorecardActiveEventProcess(sender));
        registerClass(270, ScorecardActiveEvent.class);
        // mainSharedPrefs reaches more handlers than any other preference store here, so they all
        // read and update through one shared instance.
        registerProcess(219, new RetrieveBalanceEventProcess(sender, mainSharedPrefs));
        registerClass(219, RetrieveBalanceEvent.class);
        registerProcess(255, new MandiriBindCheckProcess(sender));
        registerClass(255, MandiriCheckBindingResponse.class);
        registerProcess(300, new GrabIDLoginAckEventProcess(sender, mainSharedPrefs));
        registerClass(300, GrabIDLoginAck.class);
        registerProcess(245, new GetWeeklyStatisticsEventProcess(sender));
        registerClass(245, GetWeeklyStatisticsEvent.class);
        registerProcess(208, new RatingCheckEventProcess(sender, mainSharedPrefs));
        registerClass(208, RatingCheckEvent.class);
        registerProcess(336, new ScorecardActiveEventProcessV2(sender));
        registerClass(336, ScorecardActiveEventV2.class);
        registerProcess(254, new MandiriCashOutProcess(sender));
        registerClass(254, MandiriCashoutResponse.class);
        // performanceRatingSharedPrefs goes only here, to LoginAckEventProcess and to
        // UpdateTaxiTypeEventProcess.
        registerProcess(234, new RetrievePerformanceStatisticsEventProcess(sender, performanceRatingSharedPrefs));
        registerClass(234, RetrievePerformanceStatisticsEvent.class);
        // This handler takes eight arguments, the most of any here. It is the only one given
        // appTokenStorage and topUpPaxSharedPrefs, and it is registered for both 202 and 203.
        LoginAckEventProcess loginAckEventProcess = new LoginAckEventProcess(sender, mainSharedPrefs, configSharedPreferences, performanceRatingSharedPrefs, appTokenStorage, socketEvents, rxJobsDAO, topUpPaxSharedPrefs);
        registerProcess(202, loginAckEventProcess);
        registerClass(202, LoginAckEvent.class);
        registerProcess(203, loginAckEventProcess);
        registerClass(203, LoginAckEvent.class);
        registerProcess(222, new CreditTopUpEventProcess(sender, mainSharedPrefs));
        registerClass(222, CreditTopUpEvent.class);
        // rxTransactionHistoryDAO is used only by this handler.
        registerProcess(221, new RetrieveTransactionEventProcess(sender, rxTransactionHistoryDAO));
        registerClass(221, RetrieveTransactionEvent.class);
        registerProcess(217, new NotificationEventProcess(sender, socketEvents));
        registerClass(217, NotificationEvent.class);
        registerProcess(238, new CancellationReasonsEventProcess(sender));
        registerClass(238, CancellationReasonsEvent.class);
        registerProcess(252, new MandiriVerifyAccountProcess(sender));
        registerClass(252, MandiriVerifyAccountResponse.class);
        registerProcess(246, new GetWeeklyStatementEventProcess(sender));
        registerClass(246, GetWeeklyStatementEvent.class);
        registerProcess(212, new RetrieveTaxiTypeEventProcess(sender, mainSharedPrefs));
        registerClass(212, RetrieveTaxiTypeEvent.class);
        // rxJobsDAO is shared by five handlers here: bookings, job state changes,
        // LoginAckEventProcess, this one and DriverPlanEventProcess. All of them use the same DAO
        // instance.
        registerProcess(209, new RetrieveJobsEventProcess(sender, rxJobsDAO));
        registerClass(209, RetrieveJobsEvent.class);
        registerProcess(241, new ScorecardsEventProcess(sender));
        registerClass(241, ScorecardsEvent.class);
        // systemTimeSource is passed to no other handler.
        registerProcess(218, new NtpSyncEventProcess(sender, systemTimeSource));
        registerClass(218, NtpSyncEvent.class);
        registerProcess(233, new UpdateTaxiTypeEventProcess(sender, mainSharedPrefs, performanceRatingSharedPrefs, configSharedPreferences));
        registerClass(233, UpdateTaxiTypeEvent.class);
        registerProcess(244, new GetDailyHistoryEventProcess(sender));
        registerClass(244, GetDailyHistoryEvent.class);
        // DriverPlanEventProcess receives six arguments, combining the jobs DAO, socketEvents and
        // three preference stores.
        registerProcess(248, new DriverPlanEventProcess(sender, rxJobsDAO, socketEvents, configSharedPreferences, mainSharedPrefs, availabilitySharedPrefs));
        registerClass(248, DriverPlan.class);
        // This is the only handler given the injected scheduler. The base class's getScheduler
        // returns the Android main-thread scheduler regardless of this argument.
        registerProcess(232, new DelayedMessageTaskSharedEventProcess(sender, scheduler));
        registerClass(232, DelayedMessageTaskSharedEvent.class);
        // configSharedPreferences is also given to the job state, feedback, login, taxi-type
        // update and plan handlers, so a change made by one is seen by the others through the
        // shared instance.
        registerProcess(229, new ConfigEventProcess(sender, configSharedPreferences));
        registerClass(229, ConfigSyncEvent.class);
        registerProcess(253, new MandiriTopUpCreditProcess(sender));
        registerClass(253, MandiriTopupToCreditWalletResponse.class);
        registerProcess(301, new GrabIdLogoutEventProcess(sender));
        registerClass(301, GrabIdLogoutResponseEvent.class);
        registerProcess(249, new DismissPreAllocatedJobProcess(sender, jobQueueManager));
        registerClass(249, DismissPreAllocatedJob.class);
        // Last registration. A code not registered above, such as 999, gets null from adapt and no
        // parser from addJsonAdapters.
        registerProcess(281, new GrabNowKeyEventProcess(sender));
        registerClass(281, GrabNowKeyEvent.class);
    }
}
