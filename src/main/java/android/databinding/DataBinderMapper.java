package android.databinding;

import android.view.View;

/**
 * Stateless lookup table that turns a layout id or a layout tag into the binding class for that
 * layout. DataBindingUtil creates one instance and calls these methods on it. A layout added to one
 * switch must also be added to the other. Otherwise a tag can resolve to an id that then binds to
 * null, or an id can bind but never be found from its tag.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;

  public DataBinderMapper() {
  }

  /** Creates the binding for the given layout id, or null if the layout is not known. */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case label must be a compile-time constant, so each R.layout field used here has to be
    // a static final int. Two layouts that share the same id value would be a duplicate label and
    // would not compile. The cases are in alphabetical order by layout name; in a Java switch that
    // order has no effect on which branch runs.
    switch(layoutId) {
                // Each branch hands the same view and bindingComponent straight to the matching
                // binding class and returns its result unchanged. The returned object's type
                // follows from the layout id alone, so a view inflated from a different layout
                // than the id claims is passed to the wrong binding class.
                case com.ezypzy.mts.R.layout.activity_atm_tutorial: {
                  return com.pridatro.driver.databinding.ActivityAtmTutorialBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_auto_pair: {
                  return com.pridatro.driver.databinding.ActivityAutoPairBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_benefit_detail: {
                  return com.pridatro.driver.databinding.ActivityBenefitDetailBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_benefit_locations: {
                  return com.pridatro.driver.databinding.ActivityBenefitLocationsBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_benefit_redemption: {
                  return com.pridatro.driver.databinding.ActivityBenefitRedemptionBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_benefits_catalogue: {
                  return com.pridatro.driver.databinding.ActivityBenefitsCatalogueBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_benefits_category: {
                  return com.pridatro.driver.databinding.ActivityBenefitsCategoryBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_benefits_term: {
                  return com.pridatro.driver.databinding.ActivityBenefitsTermBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_booking_detail: {
                  return com.pridatro.driver.databinding.ActivityBookingDetailBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_booking_feedback: {
                  return com.pridatro.driver.databinding.ActivityBookingFeedbackBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_campaign_scorecards: {
                  return com.pridatro.driver.databinding.ActivityCampaignScorecardsBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_eligible_rides: {
                  return com.pridatro.driver.databinding.ActivityEligibleRidesBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_emergency: {
                  return com.pridatro.driver.databinding.ActivityEmergencyBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_favloc_quota: {
                  return com.pridatro.driver.databinding.ActivityFavlocQuotaBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_favloc_saved: {
                  return com.pridatro.driver.databinding.ActivityFavlocSavedBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_grabnow_worksteps: {
                  return com.pridatro.driver.databinding.ActivityGrabnowWorkstepsBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_help: {
                  return com.pridatro.driver.databinding.ActivityHelpBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_home: {
                  return com.pridatro.driver.databinding.ActivityHomeBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_inbox_details: {
                  return com.pridatro.driver.databinding.ActivityInboxDetailsBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_inbox_list: {
                  return com.pridatro.driver.databinding.ActivityInboxListBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_job_ad_v2: {
                  return com.pridatro.driver.databinding.ActivityJobAdV2Binding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_navigation_settings: {
                  return com.pridatro.driver.databinding.ActivityNavigationSettingsBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_onjob: {
                  return com.pridatro.driver.databinding.ActivityOnjobBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_partner_statement: {
                  return com.pridatro.driver.databinding.ActivityPartnerStatementBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_payment_result: {
                  return com.pridatro.driver.databinding.ActivityPaymentResultBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_profile: {
                  return com.pridatro.driver.databinding.ActivityProfileBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_setting: {
                  return com.pridatro.driver.databinding.ActivitySettingBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_signin: {
                  return com.pridatro.driver.databinding.ActivitySigninBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_ssl_error: {
                  return com.pridatro.driver.databinding.ActivitySslErrorBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_support: {
                  return com.pridatro.driver.databinding.ActivitySupportBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_top_up_pax: {
                  return com.pridatro.driver.databinding.ActivityTopUpPaxBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_tutorials: {
                  return com.pridatro.driver.databinding.ActivityTutorialsBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.activity_tx_history: {
                  return com.pridatro.driver.databinding.ActivityTxHistoryBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.fragment_diagnostic: {
                  return com.pridatro.driver.databinding.FragmentDiagnosticBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.fragment_ftue_assignment_disabled: {
                  return com.pridatro.driver.databinding.FragmentFtueAssignmentDisabledBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.fragment_home_dashboard: {
                  // This layout and one other call bindView instead of bind on their binding
                  // class. When editing a branch, keep the method name that the binding class
                  // actually provides rather than making all branches uniform.
                  return com.pridatro.driver.databinding.FragmentHomeDashboardBinding.bindView(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.fragment_inprogress_ended: {
                  // Like the dashboard branch above, this calls bindView, not bind.
                  return com.pridatro.driver.databinding.FragmentInprogressEndedBinding.bindView(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.fragment_onjob_dialog_pickup_dropoff: {
                  return com.pridatro.driver.databinding.FragmentOnjobDialogPickupDropoffBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.include_address: {
                  // From here, several layouts map to binding classes in a second package, while
                  // their ids still come from the same R class as the rest. Moving a binding class
                  // between packages means updating its fully qualified name here; the layout id
                  // and the tag entry below stay as they are.
                  return com.pridatro.transitdetails.databinding.IncludeAddressBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.include_drop_off_address: {
                  return com.pridatro.transitdetails.databinding.IncludeDropOffAddressBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.include_ride_type_and_price: {
                  return com.pridatro.transitdetails.databinding.IncludeRideTypeAndPriceBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.include_transit_actions: {
                  return com.pridatro.transitdetails.databinding.IncludeTransitActionsBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.item_availability_toggle: {
                  return com.pridatro.transitdetails.databinding.ItemAvailabilityToggleBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.item_benefit: {
                  return com.pridatro.driver.databinding.ItemBenefitBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.item_category: {
                  return com.pridatro.driver.databinding.ItemCategoryBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.item_drop_off: {
                  return com.pridatro.transitdetails.databinding.ItemDropOffBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.item_eligible_location: {
                  return com.pridatro.driver.databinding.ItemEligibleLocationBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.item_favloc: {
                  return com.pridatro.driver.databinding.ItemFavlocBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.item_intro: {
                  return com.pridatro.driver.databinding.ItemIntroBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.item_pick_up: {
                  return com.pridatro.transitdetails.databinding.ItemPickUpBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.item_pick_up_drop_off: {
                  return com.pridatro.transitdetails.databinding.ItemPickUpDropOffBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.item_tutorial: {
                  return com.pridatro.driver.databinding.ItemTutorialBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.navigation_drawer: {
                  return com.pridatro.driver.databinding.NavigationDrawerBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.screen_cash_out_choose_account: {
                  return com.pridatro.driver.databinding.ScreenCashOutChooseAccountBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.screen_cash_out_v2: {
                  return com.pridatro.driver.databinding.ScreenCashOutV2Binding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.screen_cash_wallet_v2: {
                  return com.pridatro.driver.databinding.ScreenCashWalletV2Binding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.screen_credit_wallet_v2: {
                  return com.pridatro.driver.databinding.ScreenCreditWalletV2Binding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.screen_top_up_choose_account: {
                  return com.pridatro.driver.databinding.ScreenTopUpChooseAccountBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.screen_top_up_v2: {
                  return com.pridatro.driver.databinding.ScreenTopUpV2Binding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.screen_transit_details: {
                  return com.pridatro.transitdetails.databinding.ScreenTransitDetailsBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.screen_wallet_add_account_detail: {
                  return com.pridatro.driver.databinding.ScreenWalletAddAccountDetailBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.screen_wallet_add_account_list: {
                  return com.pridatro.driver.databinding.ScreenWalletAddAccountListBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.screen_wallet_v2: {
                  return com.pridatro.driver.databinding.ScreenWalletV2Binding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_atm_otp: {
                  return com.pridatro.driver.databinding.ViewAtmOtpBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_availability_lock: {
                  return com.pridatro.driver.databinding.ViewAvailabilityLockBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_benefits_term_item: {
                  return com.pridatro.driver.databinding.ViewBenefitsTermItemBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_booking_address: {
                  return com.pridatro.driver.databinding.ViewBookingAddressBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_booking_detail_basic: {
                  return com.pridatro.driver.databinding.ViewBookingDetailBasicBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_booking_detail_feedback: {
                  return com.pridatro.driver.databinding.ViewBookingDetailFeedbackBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_booking_receipt: {
                  return com.pridatro.driver.databinding.ViewBookingReceiptBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_campaign_item: {
                  return com.pridatro.driver.databinding.ViewCampaignItemBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_cash_transaction_list_item: {
                  return com.pridatro.driver.databinding.ViewCashTransactionListItemBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_cash_transaction_list_section: {
                  return com.pridatro.driver.databinding.ViewCashTransactionListSectionBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_cash_transaction_review: {
                  return com.pridatro.driver.databinding.ViewCashTransactionReviewBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_cash_tx_result_v3: {
                  return com.pridatro.driver.databinding.ViewCashTxResultV3Binding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_category_header: {
                  return com.pridatro.driver.databinding.ViewCategoryHeaderBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_category_item: {
                  return com.pridatro.driver.databinding.ViewCategoryItemBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_chat_item_me_v2: {
                  return com.pridatro.driver.databinding.ViewChatItemMeV2Binding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_chat_item_others_v2: {
                  return com.pridatro.driver.databinding.ViewChatItemOthersV2Binding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_daily_history_empty: {
                  return com.pridatro.driver.databinding.ViewDailyHistoryEmptyBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_daily_history_header: {
                  return com.pridatro.driver.databinding.ViewDailyHistoryHeaderBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_daily_history_job: {
                  return com.pridatro.driver.databinding.ViewDailyHistoryJobBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_diagnostic_complete: {
                  return com.pridatro.driver.databinding.ViewDiagnosticCompleteBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_diagnostic_list_item: {
                  return com.pridatro.driver.databinding.ViewDiagnosticListItemBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_eligible_rides_item: {
                  return com.pridatro.driver.databinding.ViewEligibleRidesItemBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_emergency_item: {
                  return com.pridatro.driver.databinding.ViewEmergencyItemBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_emergency_list_section: {
                  return com.pridatro.driver.databinding.ViewEmergencyListSectionBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_emergency_nearest_item: {
                  return com.pridatro.driver.databinding.ViewEmergencyNearestItemBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_ended_footer_item: {
                  return com.pridatro.driver.databinding.ViewEndedFooterItemBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_ended_item: {
                  return com.pridatro.driver.databinding.ViewEndedItemBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_favloc_finding_jobs: {
                  return com.pridatro.driver.databinding.ViewFavlocFindingJobsBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_favloc_set_tag: {
                  return com.pridatro.driver.databinding.ViewFavlocSetTagBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_favloc_set_tag_item: {
                  return com.pridatro.driver.databinding.ViewFavlocSetTagItemBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_feedback_category: {
                  return com.pridatro.driver.databinding.ViewFeedbackCategoryBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_group_item: {
                  return com.pridatro.driver.databinding.ViewGroupItemBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_home_bottom_sheet: {
                  return com.pridatro.driver.databinding.ViewHomeBottomSheetBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_inbox_item_read: {
                  return com.pridatro.driver.databinding.ViewInboxItemReadBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_inbox_item_unread: {
                  return com.pridatro.driver.databinding.ViewInboxItemUnreadBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_inprogress_item: {
                  return com.pridatro.driver.databinding.ViewInprogressItemBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_onjob_assignment_toggle: {
                  return com.pridatro.driver.databinding.ViewOnjobAssignmentToggleBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_summarised_scheme_item: {
                  return com.pridatro.driver.databinding.ViewSummarisedSchemeItemBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_top_up_result_screen: {
                  return com.pridatro.driver.databinding.ViewTopUpResultScreenBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_top_up_review_screen: {
                  return com.pridatro.driver.databinding.ViewTopUpReviewScreenBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_transaction_item_bindable: {
                  return com.pridatro.driver.databinding.ViewTransactionItemBindableBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_transaction_list_section: {
                  return com.pridatro.driver.databinding.ViewTransactionListSectionBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_wallet_add_account_list_header: {
                  return com.pridatro.driver.databinding.ViewWalletAddAccountListHeaderBinding.bind(view, bindingComponent);
                }
                case com.ezypzy.mts.R.layout.view_wallet_add_account_list_item: {
                  return com.pridatro.driver.databinding.ViewWalletAddAccountListItemBinding.bind(view, bindingComponent);
                }
    }
    // Reached for any id with no case above, including 0, which the tag lookup below returns for
    // an unknown tag. Callers get null rather than an exception and must check for it before using
    // the binding.
    return null;
  }

  /** No layout here has a merge root, so no set of root views maps to a binding. */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /** Maps a layout tag to its layout id, or 0 if the tag is null or not known. */
  int getLayoutId(String tag) {
    // Guards the hashCode call below, which would throw a NullPointerException on a null tag. A
    // null tag and an unknown tag give the same result, 0.
    if (tag == null) {
      return 0;
    }
    // The tag's hash is computed once and used to jump to a small group of candidates.
    // String.hashCode is fixed by the Java language specification, so the same tag gives the same
    // number on every device and run. That stability is what lets the case labels below be written
    // as literals.
    final int code = tag.hashCode();
    // Each case label must equal String.hashCode of the exact tag string tested inside that case.
    // If a tag string is edited without recomputing its label, that tag silently falls through to
    // return 0. The hash is a sum of char values times powers of 31, wrapped to 32 bits. For
    // example, "ab" gives 97 * 31 + 98 = 3105. Long tags like these overflow int many times, which
    // is why about half the labels are negative. The order of the cases does not affect matching.
    switch(code) {
      // The hash alone only narrows the choice, because different strings can share a hash. The
      // equals check inside each case decides the match. If two tags ever produced the same hash,
      // they would need to share one case with two equals checks in a row, since a repeated label
      // does not compile.
      case -2099966689: {
        // Matching is exact and case sensitive. The tag must be the full "layout/<name>_0" form; a
        // bare layout name, a different prefix, or a different numeric suffix does not match.
        if(tag.equals("layout/view_top_up_review_screen_0")) {
          return com.ezypzy.mts.R.layout.view_top_up_review_screen;
        }
        // The break matters: without it, a string whose hash matched but whose text did not would
        // fall into the next case and be compared against an unrelated tag. With the break, such a
        // string reaches the final return 0.
        break;
      }
      case -2073292618: {
        if(tag.equals("layout/item_intro_0")) {
          return com.ezypzy.mts.R.layout.item_intro;
        }
        break;
      }
      case -2064352873: {
        if(tag.equals("layout/activity_emergency_0")) {
          return com.ezypzy.mts.R.layout.activity_emergency;
        }
        break;
      }
      case -1994844358: {
        if(tag.equals("layout/view_chat_item_me_v2_0")) {
          return com.ezypzy.mts.R.layout.view_chat_item_me_v2;
        }
        break;
      }
      // This tag and the plain pick-up tag below share a leading part but are whole, different
      // strings with different hashes. Each must keep its own case, and neither must be shortened
      // to match the other.
      case -1991387811: {
        if(tag.equals("layout/item_pick_up_drop_off_0")) {
          return com.ezypzy.mts.R.layout.item_pick_up_drop_off;
        }
        break;
      }
      case -1915080094: {
        if(tag.equals("layout/screen_top_up_choose_account_0")) {
          return com.ezypzy.mts.R.layout.screen_top_up_choose_account;
        }
        break;
      }
      case -1906745586: {
        if(tag.equals("layout/view_ended_footer_item_0")) {
          return com.ezypzy.mts.R.layout.view_ended_footer_item;
        }
        break;
      }
      case -1895379772: {
        if(tag.equals("layout/activity_onjob_0")) {
          return com.ezypzy.mts.R.layout.activity_onjob;
        }
        break;
      }
      // Compare with the pick-up/drop-off tag above: each tag maps only to its own layout id,
      // never to a layout whose name it merely begins with.
      case -1877898173: {
        if(tag.equals("layout/item_pick_up_0")) {
          return com.ezypzy.mts.R.layout.item_pick_up;
        }
        break;
      }
      case -1840536315: {
        if(tag.equals("layout/screen_cash_out_choose_account_0")) {
          return com.ezypzy.mts.R.layout.screen_cash_out_choose_account;
        }
        break;
      }
      // The in-progress item tag and the fragment_inprogress_ended tag further down map to
      // different layouts. Only the full string after "layout/" selects the id.
      case -1607324164: {
        if(tag.equals("layout/view_inprogress_item_0")) {
          return com.ezypzy.mts.R.layout.view_inprogress_item;
        }
        break;
      }
      case -1550502948: {
        if(tag.equals("layout/activity_job_ad_v2_0")) {
          return com.ezypzy.mts.R.layout.activity_job_ad_v2;
        }
        break;
      }
      case -1546877438: {
        if(tag.equals("layout/fragment_diagnostic_0")) {
          return com.ezypzy.mts.R.layout.fragment_diagnostic;
        }
        break;
      }
      case -1538076254: {
        if(tag.equals("layout/view_diagnostic_list_item_0")) {
          return com.ezypzy.mts.R.layout.view_diagnostic_list_item;
        }
        break;
      }
      case -1526058021: {
        if(tag.equals("layout/activity_tutorials_0")) {
          return com.ezypzy.mts.R.layout.activity_tutorials;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return com.ezypzy.mts.R.layout.activity_setting;
        }
        break;
      }
      case -1340604565: {
        if(tag.equals("layout/view_favloc_set_tag_item_0")) {
          return com.ezypzy.mts.R.layout.view_favloc_set_tag_item;
        }
        break;
      }
      case -1304297171: {
        if(tag.equals("layout/view_cash_transaction_list_section_0")) {
          return com.ezypzy.mts.R.layout.view_cash_transaction_list_section;
        }
        break;
      }
      case -1303278999: {
        if(tag.equals("layout/view_favloc_set_tag_0")) {
          return com.ezypzy.mts.R.layout.view_favloc_set_tag;
        }
        break;
      }
      case -1242735326: {
        if(tag.equals("layout/view_favloc_finding_jobs_0")) {
          return com.ezypzy.mts.R.layout.view_favloc_finding_jobs;
        }
        break;
      }
      case -1226107600: {
        if(tag.equals("layout/activity_auto_pair_0")) {
          return com.ezypzy.mts.R.layout.activity_auto_pair;
        }
        break;
      }
      case -1188732647: {
        if(tag.equals("layout/screen_top_up_v2_0")) {
          return com.ezypzy.mts.R.layout.screen_top_up_v2;
        }
        break;
      }
      case -1176456026: {
        if(tag.equals("layout/activity_campaign_scorecards_0")) {
          return com.ezypzy.mts.R.layout.activity_campaign_scorecards;
        }
        break;
      }
      case -1171180191: {
        if(tag.equals("layout/view_onjob_assignment_toggle_0")) {
          return com.ezypzy.mts.R.layout.view_onjob_assignment_toggle;
        }
        break;
      }
      case -1125566978: {
        if(tag.equals("layout/view_transaction_item_bindable_0")) {
          return com.ezypzy.mts.R.layout.view_transaction_item_bindable;
        }
        break;
      }
      case -1117526072: {
        if(tag.equals("layout/navigation_drawer_0")) {
          return com.ezypzy.mts.R.layout.navigation_drawer;
        }
        break;
      }
      case -991013553: {
        if(tag.equals("layout/view_chat_item_others_v2_0")) {
          return com.ezypzy.mts.R.layout.view_chat_item_others_v2;
        }
        break;
      }
      case -913760909: {
        if(tag.equals("layout/activity_booking_detail_0")) {
          return com.ezypzy.mts.R.layout.activity_booking_detail;
        }
        break;
      }
      case -912489627: {
        if(tag.equals("layout/screen_wallet_v2_0")) {
          return com.ezypzy.mts.R.layout.screen_wallet_v2;
        }
        break;
      }
      case -848587867: {
        if(tag.equals("layout/view_inbox_item_read_0")) {
          return com.ezypzy.mts.R.layout.view_inbox_item_read;
        }
        break;
      }
      case -821373714: {
        if(tag.equals("layout/view_booking_receipt_0")) {
          return com.ezypzy.mts.R.layout.view_booking_receipt;
        }
        break;
      }
      case -788207563: {
        if(tag.equals("layout/screen_cash_wallet_v2_0")) {
          return com.ezypzy.mts.R.layout.screen_cash_wallet_v2;
        }
        break;
      }
      case -783044730: {
        if(tag.equals("layout/include_transit_actions_0")) {
          return com.ezypzy.mts.R.layout.include_transit_actions;
        }
        break;
      }
      case -722765413: {
        if(tag.equals("layout/view_eligible_rides_item_0")) {
          return com.ezypzy.mts.R.layout.view_eligible_rides_item;
        }
        break;
      }
      case -699638888: {
        if(tag.equals("layout/view_emergency_list_section_0")) {
          return com.ezypzy.mts.R.layout.view_emergency_list_section;
        }
        break;
      }
      case -683023969: {
        if(tag.equals("layout/activity_atm_tutorial_0")) {
          return com.ezypzy.mts.R.layout.activity_atm_tutorial;
        }
        break;
      }
      case -664761094: {
        if(tag.equals("layout/fragment_onjob_dialog_pickup_dropoff_0")) {
          return com.ezypzy.mts.R.layout.fragment_onjob_dialog_pickup_dropoff;
        }
        break;
      }
      case -653037901: {
        if(tag.equals("layout/activity_inbox_list_0")) {
          return com.ezypzy.mts.R.layout.activity_inbox_list;
        }
        break;
      }
      case -646152278: {
        if(tag.equals("layout/view_booking_address_0")) {
          return com.ezypzy.mts.R.layout.view_booking_address;
        }
        break;
      }
      case -608007111: {
        if(tag.equals("layout/screen_transit_details_0")) {
          return com.ezypzy.mts.R.layout.screen_transit_details;
        }
        break;
      }
      case -606178510: {
        if(tag.equals("layout/activity_payment_result_0")) {
          return com.ezypzy.mts.R.layout.activity_payment_result;
        }
        break;
      }
      case -534236821: {
        if(tag.equals("layout/view_transaction_list_section_0")) {
          return com.ezypzy.mts.R.layout.view_transaction_list_section;
        }
        break;
      }
      case -487783128: {
        if(tag.equals("layout/fragment_ftue_assignment_disabled_0")) {
          return com.ezypzy.mts.R.layout.fragment_ftue_assignment_disabled;
        }
        break;
      }
      case -475061666: {
        if(tag.equals("layout/activity_signin_0")) {
          return com.ezypzy.mts.R.layout.activity_signin;
        }
        break;
      }
      case -462401668: {
        if(tag.equals("layout/activity_benefit_locations_0")) {
          return com.ezypzy.mts.R.layout.activity_benefit_locations;
        }
        break;
      }
      case -379476532: {
        if(tag.equals("layout/view_cash_tx_result_v3_0")) {
          return com.ezypzy.mts.R.layout.view_cash_tx_result_v3;
        }
        break;
      }
      case -343208409: {
        if(tag.equals("layout/activity_benefits_category_0")) {
          return com.ezypzy.mts.R.layout.activity_benefits_category;
        }
        break;
      }
      case -298552350: {
        if(tag.equals("layout/activity_benefits_catalogue_0")) {
          return com.ezypzy.mts.R.layout.activity_benefits_catalogue;
        }
        break;
      }
      case -275560241: {
        if(tag.equals("layout/activity_benefit_redemption_0")) {
          return com.ezypzy.mts.R.layout.activity_benefit_redemption;
        }
        break;
      }
      case -264156313: {
        if(tag.equals("layout/activity_booking_feedback_0")) {
          return com.ezypzy.mts.R.layout.activity_booking_feedback;
        }
        break;
      }
      case -66931696: {
        if(tag.equals("layout/view_summarised_scheme_item_0")) {
          return com.ezypzy.mts.R.layout.view_summarised_scheme_item;
        }
        break;
      }
      case -62662364: {
        if(tag.equals("layout/view_daily_history_header_0")) {
          return com.ezypzy.mts.R.layout.view_daily_history_header;
        }
        break;
      }
      case -42404920: {
        if(tag.equals("layout/view_daily_history_job_0")) {
          return com.ezypzy.mts.R.layout.view_daily_history_job;
        }
        break;
      }
      // This and the next few labels are positive. The sign of a label carries no meaning; it only
      // reflects where the wrapped 32-bit hash landed.
      case 152411179: {
        if(tag.equals("layout/view_availability_lock_0")) {
          return com.ezypzy.mts.R.layout.view_availability_lock;
        }
        break;
      }
      case 210823849: {
        if(tag.equals("layout/view_booking_detail_feedback_0")) {
          return com.ezypzy.mts.R.layout.view_booking_detail_feedback;
        }
        break;
      }
      case 241366215: {
        if(tag.equals("layout/activity_grabnow_worksteps_0")) {
          return com.ezypzy.mts.R.layout.activity_grabnow_worksteps;
        }
        break;
      }
      case 264518486: {
        if(tag.equals("layout/item_tutorial_0")) {
          return com.ezypzy.mts.R.layout.item_tutorial;
        }
        break;
      }
      case 266632770: {
        if(tag.equals("layout/item_availability_toggle_0")) {
          return com.ezypzy.mts.R.layout.item_availability_toggle;
        }
        break;
      }
      case 271149481: {
        if(tag.equals("layout/activity_top_up_pax_0")) {
          return com.ezypzy.mts.R.layout.activity_top_up_pax;
        }
        break;
      }
      case 282295777: {
        if(tag.equals("layout/item_benefit_0")) {
          return com.ezypzy.mts.R.layout.item_benefit;
        }
        break;
      }
      case 284392701: {
        if(tag.equals("layout/activity_help_0")) {
          return com.ezypzy.mts.R.layout.activity_help;
        }
        break;
      }
      case 291497386: {
        if(tag.equals("layout/screen_wallet_add_account_detail_0")) {
          return com.ezypzy.mts.R.layout.screen_wallet_add_account_detail;
        }
        break;
      }
      case 293647131: {
        if(tag.equals("layout/activity_home_0")) {
          return com.ezypzy.mts.R.layout.activity_home;
        }
        break;
      }
      case 366431656: {
        if(tag.equals("layout/view_emergency_nearest_item_0")) {
          return com.ezypzy.mts.R.layout.view_emergency_nearest_item;
        }
        break;
      }
      case 366786799: {
        if(tag.equals("layout/activity_profile_0")) {
          return com.ezypzy.mts.R.layout.activity_profile;
        }
        break;
      }
      case 424775546: {
        if(tag.equals("layout/activity_favloc_quota_0")) {
          return com.ezypzy.mts.R.layout.activity_favloc_quota;
        }
        break;
      }
      case 466280407: {
        if(tag.equals("layout/item_drop_off_0")) {
          return com.ezypzy.mts.R.layout.item_drop_off;
        }
        break;
      }
      case 495602500: {
        if(tag.equals("layout/view_wallet_add_account_list_item_0")) {
          return com.ezypzy.mts.R.layout.view_wallet_add_account_list_item;
        }
        break;
      }
      case 505668854: {
        if(tag.equals("layout/item_category_0")) {
          return com.ezypzy.mts.R.layout.item_category;
        }
        break;
      }
      case 519021953: {
        if(tag.equals("layout/include_drop_off_address_0")) {
          return com.ezypzy.mts.R.layout.include_drop_off_address;
        }
        break;
      }
      case 596100830: {
        if(tag.equals("layout/view_ended_item_0")) {
          return com.ezypzy.mts.R.layout.view_ended_item;
        }
        break;
      }
      case 618051133: {
        if(tag.equals("layout/item_favloc_0")) {
          return com.ezypzy.mts.R.layout.item_favloc;
        }
        break;
      }
      case 679134073: {
        if(tag.equals("layout/view_group_item_0")) {
          return com.ezypzy.mts.R.layout.view_group_item;
        }
        break;
      }
      case 722137979: {
        if(tag.equals("layout/screen_credit_wallet_v2_0")) {
          return com.ezypzy.mts.R.layout.screen_credit_wallet_v2;
        }
        break;
      }
      case 766450005: {
        if(tag.equals("layout/activity_tx_history_0")) {
          return com.ezypzy.mts.R.layout.activity_tx_history;
        }
        break;
      }
      case 774955335: {
        if(tag.equals("layout/view_home_bottom_sheet_0")) {
          return com.ezypzy.mts.R.layout.view_home_bottom_sheet;
        }
        break;
      }
      case 802887951: {
        if(tag.equals("layout/activity_inbox_details_0")) {
          return com.ezypzy.mts.R.layout.activity_inbox_details;
        }
        break;
      }
      case 841741374: {
        if(tag.equals("layout/view_campaign_item_0")) {
          return com.ezypzy.mts.R.layout.view_campaign_item;
        }
        break;
      }
      case 849468839: {
        if(tag.equals("layout/item_eligible_location_0")) {
          return com.ezypzy.mts.R.layout.item_eligible_location;
        }
        break;
      }
      case 858716343: {
        if(tag.equals("layout/screen_wallet_add_account_list_0")) {
          return com.ezypzy.mts.R.layout.screen_wallet_add_account_list;
        }
        break;
      }
      case 896365967: {
        if(tag.equals("layout/activity_eligible_rides_0")) {
          return com.ezypzy.mts.R.layout.activity_eligible_rides;
        }
        break;
      }
      case 909465333: {
        if(tag.equals("layout/activity_benefit_detail_0")) {
          return com.ezypzy.mts.R.layout.activity_benefit_detail;
        }
        break;
      }
      case 916689896: {
        if(tag.equals("layout/fragment_inprogress_ended_0")) {
          return com.ezypzy.mts.R.layout.fragment_inprogress_ended;
        }
        break;
      }
      case 955262164: {
        if(tag.equals("layout/view_feedback_category_0")) {
          return com.ezypzy.mts.R.layout.view_feedback_category;
        }
        break;
      }
      case 956468874: {
        if(tag.equals("layout/view_category_header_0")) {
          return com.ezypzy.mts.R.layout.view_category_header;
        }
        break;
      }
      case 1184227369: {
        if(tag.equals("layout/include_address_0")) {
          return com.ezypzy.mts.R.layout.include_address;
        }
        break;
      }
      case 1202866174: {
        if(tag.equals("layout/activity_partner_statement_0")) {
          return com.ezypzy.mts.R.layout.activity_partner_statement;
        }
        break;
      }
      case 1225017850: {
        if(tag.equals("layout/view_top_up_result_screen_0")) {
          return com.ezypzy.mts.R.layout.view_top_up_result_screen;
        }
        break;
      }
      case 1352383893: {
        if(tag.equals("layout/activity_support_0")) {
          return com.ezypzy.mts.R.layout.activity_support;
        }
        break;
      }
      case 1362024845: {
        if(tag.equals("layout/view_cash_transaction_list_item_0")) {
          return com.ezypzy.mts.R.layout.view_cash_transaction_list_item;
        }
        break;
      }
      case 1369639934: {
        if(tag.equals("layout/view_inbox_item_unread_0")) {
          return com.ezypzy.mts.R.layout.view_inbox_item_unread;
        }
        break;
      }
      case 1478410380: {
        if(tag.equals("layout/view_booking_detail_basic_0")) {
          return com.ezypzy.mts.R.layout.view_booking_detail_basic;
        }
        break;
      }
      case 1481670189: {
        if(tag.equals("layout/view_diagnostic_complete_0")) {
          return com.ezypzy.mts.R.layout.view_diagnostic_complete;
        }
        break;
      }
      case 1534553150: {
        if(tag.equals("layout/view_wallet_add_account_list_header_0")) {
          return com.ezypzy.mts.R.layout.view_wallet_add_account_list_header;
        }
        break;
      }
      case 1571952290: {
        if(tag.equals("layout/view_atm_otp_0")) {
          return com.ezypzy.mts.R.layout.view_atm_otp;
        }
        break;
      }
      case 1633220553: {
        if(tag.equals("layout/activity_favloc_saved_0")) {
          return com.ezypzy.mts.R.layout.activity_favloc_saved;
        }
        break;
      }
      case 1657265897: {
        if(tag.equals("layout/view_benefits_term_item_0")) {
          return com.ezypzy.mts.R.layout.view_benefits_term_item;
        }
        break;
      }
      // Here and in the next case, hashes that are close in value belong to unrelated tags. Nearby
      // labels do not mean related layouts, so keep each tag paired with the label computed from
      // that exact string.
      case 1676089016: {
        if(tag.equals("layout/include_ride_type_and_price_0")) {
          return com.ezypzy.mts.R.layout.include_ride_type_and_price;
        }
        break;
      }
      case 1744297243: {
        if(tag.equals("layout/activity_ssl_error_0")) {
          return com.ezypzy.mts.R.layout.activity_ssl_error;
        }
        break;
      }
      case 1852463527: {
        if(tag.equals("layout/view_emergency_item_0")) {
          return com.ezypzy.mts.R.layout.view_emergency_item;
        }
        break;
      }
      case 1876005008: {
        if(tag.equals("layout/view_category_item_0")) {
          return com.ezypzy.mts.R.layout.view_category_item;
        }
        break;
      }
      case 2012363480: {
        if(tag.equals("layout/view_daily_history_empty_0")) {
          return com.ezypzy.mts.R.layout.view_daily_history_empty;
        }
        break;
      }
      // This activity tag and the view_benefits_term_item tag above both mention benefits terms
      // but resolve to separate layouts, each bound by its own class in the first method.
      case 2046275093: {
        if(tag.equals("layout/activity_benefits_term_0")) {
          return com.ezypzy.mts.R.layout.activity_benefits_term;
        }
        break;
      }
      case 2087457908: {
        if(tag.equals("layout/activity_navigation_settings_0")) {
          return com.ezypzy.mts.R.layout.activity_navigation_settings;
        }
        break;
      }
      case 2102095932: {
        if(tag.equals("layout/screen_cash_out_v2_0")) {
          return com.ezypzy.mts.R.layout.screen_cash_out_v2;
        }
        break;
      }
      case 2141730113: {
        if(tag.equals("layout/view_cash_transaction_review_0")) {
          return com.ezypzy.mts.R.layout.view_cash_transaction_review;
        }
        break;
      }
      // The last case. A new tag may go anywhere in the switch, because Java does not require the
      // labels to be sorted. It only needs a label equal to that tag's hash and a matching equals
      // check.
      case 2143569231: {
        if(tag.equals("layout/fragment_home_dashboard_0")) {
          return com.ezypzy.mts.R.layout.fragment_home_dashboard;
        }
        break;
      }
    }
    // Reached for a tag that matches no case, or whose hash matched but whose text did not. 0
    // stands for "not found". Android does not assign 0 as a resource id, so it cannot be confused
    // with a real layout, and passing it to the first method returns null.
    return 0;
  }
}
