package com.pridatro.core;

/**
 * Each field is the int ID of a dimension resource, not a size. Resolve it through the Android
 * Resources API, for example getDimensionPixelSize, to get pixels for the current configuration.
 * Every ID shares the top byte 0x7f and the next byte 0x07; only the low 16 bits tell entries
 * apart. Fields are listed alphabetically, and their IDs rise in the same order.
 */
public final class R$dimen {
    /**
     * Fields with an initializer here are compile-time constants, so javac copies the number into
     * every class that reads them. If a value changes, classes compiled against the old one keep
     * the old number until they are rebuilt.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070000;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070001;
    public static final int abc_action_bar_default_height_material = 0x7f070002;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070003;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070004;
    public static final int abc_action_bar_elevation_material = 0x7f070005;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070006;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070007;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070008;
    public static final int abc_action_bar_progress_bar_size = 0x7f070009;
    public static final int abc_action_bar_stacked_max_height = 0x7f07000a;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
    public static final int abc_action_button_min_height_material = 0x7f07000e;
    public static final int abc_action_button_min_width_material = 0x7f07000f;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070010;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070011;
    public static final int abc_button_inset_horizontal_material = 0x7f070012;
    public static final int abc_button_inset_vertical_material = 0x7f070013;
    public static final int abc_button_padding_horizontal_material = 0x7f070014;
    public static final int abc_button_padding_vertical_material = 0x7f070015;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070016;
    public static final int abc_config_prefDialogWidth = 0x7f070017;
    public static final int abc_control_corner_material = 0x7f070018;
    public static final int abc_control_inset_material = 0x7f070019;
    public static final int abc_control_padding_material = 0x7f07001a;
    public static final int abc_dialog_fixed_height_major = 0x7f07001b;
    public static final int abc_dialog_fixed_height_minor = 0x7f07001c;
    public static final int abc_dialog_fixed_width_major = 0x7f07001d;
    public static final int abc_dialog_fixed_width_minor = 0x7f07001e;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07001f;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070020;
    public static final int abc_dialog_min_width_major = 0x7f070021;
    public static final int abc_dialog_min_width_minor = 0x7f070022;
    public static final int abc_dialog_padding_material = 0x7f070023;
    public static final int abc_dialog_padding_top_material = 0x7f070024;
    public static final int abc_dialog_title_divider_material = 0x7f070025;
    public static final int abc_disabled_alpha_material_dark = 0x7f070026;
    public static final int abc_disabled_alpha_material_light = 0x7f070027;
    public static final int abc_dropdownitem_icon_width = 0x7f070028;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070029;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002a;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07002b;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002c;
    public static final int abc_edit_text_inset_top_material = 0x7f07002d;
    public static final int abc_floating_window_z = 0x7f07002e;
    public static final int abc_list_item_padding_horizontal_material = 0x7f07002f;
    public static final int abc_panel_menu_list_width = 0x7f070030;
    public static final int abc_progress_bar_height_material = 0x7f070031;
    public static final int abc_search_view_preferred_height = 0x7f070032;
    public static final int abc_search_view_preferred_width = 0x7f070033;
    public static final int abc_seekbar_track_background_height_material = 0x7f070034;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070035;
    public static final int abc_select_dialog_padding_start_material = 0x7f070036;
    public static final int abc_switch_padding = 0x7f070037;
    public static final int abc_text_size_body_1_material = 0x7f070038;
    public static final int abc_text_size_body_2_material = 0x7f070039;
    public static final int abc_text_size_button_material = 0x7f07003a;
    public static final int abc_text_size_caption_material = 0x7f07003b;
    public static final int abc_text_size_display_1_material = 0x7f07003c;
    public static final int abc_text_size_display_2_material = 0x7f07003d;
    public static final int abc_text_size_display_3_material = 0x7f07003e;
    public static final int abc_text_size_display_4_material = 0x7f07003f;
    public static final int abc_text_size_headline_material = 0x7f070040;
    public static final int abc_text_size_large_material = 0x7f070041;
    public static final int abc_text_size_medium_material = 0x7f070042;
    public static final int abc_text_size_menu_header_material = 0x7f070043;
    public static final int abc_text_size_menu_material = 0x7f070044;
    public static final int abc_text_size_small_material = 0x7f070045;
    public static final int abc_text_size_subhead_material = 0x7f070046;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070047;
    public static final int abc_text_size_title_material = 0x7f070048;
    public static final int abc_text_size_title_material_toolbar = 0x7f070049;
    /**
     * This is a blank final assigned in the static block below, so it is not a constant
     * expression. Callers read it at run time after class initialization instead of inlining it.
     * It therefore cannot serve as a switch case label or an annotation value, unlike its
     * neighbours.
     */
    public static final int address_separator_dot_gap_default;
    public static final int address_separator_dot_width_default = 0x7f07004b;
    public static final int amount_min_width = 0x7f07004c;
    public static final int android_status_bar_height = 0x7f07004d;
    public static final int assignment_disable_timer_text_size = 0x7f07004e;
    public static final int booking_feedback_title_text_size = 0x7f07004f;
    public static final int border_small = 0x7f070050;
    public static final int bottom_space = 0x7f070051;
    public static final int campaign_ended_scorecard_height = 0x7f070052;
    public static final int campaign_inprogress_scorecard_height = 0x7f070053;
    public static final int campaign_scorecard_width = 0x7f070054;
    public static final int cardview_compat_inset_shadow = 0x7f070055;
    public static final int cardview_default_elevation = 0x7f070056;
    public static final int cardview_default_radius = 0x7f070057;
    /**
     * IDs jump here from 0x7f070057 to 0x7f07005c. Never compute one ID by adding an offset to
     * another or to its position in this list.
     */
    public static final int chat_margin_larger = 0x7f07005c;
    public static final int chat_margin_smaller = 0x7f07005d;
    public static final int chat_margin_top_bottom = 0x7f07005e;
    public static final int chat_message_padding_side = 0x7f07005f;
    public static final int chat_message_padding_top_bottom = 0x7f070060;
    public static final int chat_message_text_size = 0x7f070061;
    public static final int chat_time_text_size = 0x7f070062;
    public static final int chat_view_min_width = 0x7f070063;
    public static final int compat_button_inset_horizontal_material = 0x7f070064;
    public static final int compat_button_inset_vertical_material = 0x7f070065;
    public static final int compat_button_padding_horizontal_material = 0x7f070066;
    public static final int compat_button_padding_vertical_material = 0x7f070067;
    public static final int compat_control_corner_material = 0x7f070068;
    public static final int corner_radius_default = 0x7f070069;
    public static final int corner_radius_large = 0x7f07006a;
    public static final int corner_radius_small = 0x7f07006b;
    public static final int currency_min_width = 0x7f07006c;
    public static final int custom_toast_horizontal_padding = 0x7f07006d;
    public static final int custom_toast_vertical_padding = 0x7f07006e;
    public static final int dashboard_balance_text_size = 0x7f07006f;
    public static final int dashboard_height_without_cash_balance = 0x7f070070;
    public static final int dashboard_label_text_size = 0x7f070071;
    public static final int dashboard_peak_height = 0x7f070072;
    public static final int default_btn_min_height = 0x7f070073;
    public static final int default_btn_padding = 0x7f070074;
    public static final int default_btn_padding_large_v6 = 0x7f070075;
    public static final int default_content_padding = 0x7f070076;
    public static final int default_dialog_btn_padding = 0x7f070077;
    public static final int default_divider = 0x7f070078;
    public static final int default_divider_big = 0x7f070079;
    public static final int default_divider_xlarge = 0x7f07007a;
    public static final int default_gap = 0x7f07007b;
    public static final int default_padding = 0x7f07007c;
    public static final int default_progress_size = 0x7f07007d;
    public static final int default_text_20sp = 0x7f07007e;
    public static final int default_text_large = 0x7f07007f;
    public static final int default_text_large_24sp = 0x7f070080;
    public static final int default_text_medium = 0x7f070081;
    public static final int default_text_medium_small = 0x7f070082;
    public static final int default_text_small = 0x7f070083;
    public static final int default_text_xlarge = 0x7f070084;
    public static final int default_text_xsmall = 0x7f070085;
    public static final int default_toolbar_title_inset_left = 0x7f070086;
    public static final int design_appbar_elevation = 0x7f070087;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f070088;
    public static final int design_bottom_navigation_active_text_size = 0x7f070089;
    public static final int design_bottom_navigation_elevation = 0x7f07008a;
    public static final int design_bottom_navigation_height = 0x7f07008b;
    public static final int design_bottom_navigation_item_max_width = 0x7f07008c;
    public static final int design_bottom_navigation_item_min_width = 0x7f07008d;
    public static final int design_bottom_navigation_margin = 0x7f07008e;
    public static final int design_bottom_navigation_shadow_height = 0x7f07008f;
    public static final int design_bottom_navigation_text_size = 0x7f070090;
    public static final int design_bottom_sheet_modal_elevation = 0x7f070091;
    public static final int design_bottom_sheet_peek_height_min = 0x7f070092;
    public static final int design_fab_border_width = 0x7f070093;
    public static final int design_fab_elevation = 0x7f070094;
    public static final int design_fab_image_size = 0x7f070095;
    public static final int design_fab_size_mini = 0x7f070096;
    public static final int design_fab_size_normal = 0x7f070097;
    public static final int design_fab_translation_z_pressed = 0x7f070098;
    public static final int design_navigation_elevation = 0x7f070099;
    public static final int design_navigation_icon_padding = 0x7f07009a;
    public static final int design_navigation_icon_size = 0x7f07009b;
    public static final int design_navigation_max_width = 0x7f07009c;
    public static final int design_navigation_padding_bottom = 0x7f07009d;
    public static final int design_navigation_separator_vertical_padding = 0x7f07009e;
    public static final int design_snackbar_action_inline_max_width = 0x7f07009f;
    public static final int design_snackbar_background_corner_radius = 0x7f0700a0;
    public static final int design_snackbar_elevation = 0x7f0700a1;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700a2;
    public static final int design_snackbar_max_width = 0x7f0700a3;
    public static final int design_snackbar_min_width = 0x7f0700a4;
    public static final int design_snackbar_padding_horizontal = 0x7f0700a5;
    public static final int design_snackbar_padding_vertical = 0x7f0700a6;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0700a7;
    public static final int design_snackbar_text_size = 0x7f0700a8;
    public static final int design_tab_max_width = 0x7f0700a9;
    public static final int design_tab_scrollable_min_width = 0x7f0700aa;
    public static final int design_tab_text_size = 0x7f0700ab;
    public static final int design_tab_text_size_2line = 0x7f0700ac;
    public static final int disabled_alpha_material_dark = 0x7f0700ad;
    public static final int disabled_alpha_material_light = 0x7f0700ae;
    public static final int drawer_badge_min_width = 0x7f0700af;
    public static final int elevation_default = 0x7f0700b0;
    public static final int elevation_small = 0x7f0700b1;
    public static final int fastscroll_default_thickness = 0x7f0700b2;
    public static final int fastscroll_margin = 0x7f0700b3;
    public static final int fastscroll_minimum_range = 0x7f0700b4;
    /**
     * IDs jump here from 0x7f0700b4 to 0x7f0700c3, so ordinal arithmetic across this point gives
     * wrong IDs.
     */
    public static final int feedback_category_item_margin_bottom = 0x7f0700c3;
    public static final int feedback_check_mark_width = 0x7f0700c4;
    public static final int feedback_close_icon_size = 0x7f0700c5;
    public static final int feedback_counter_size = 0x7f0700c6;
    public static final int feedback_counter_text_size = 0x7f0700c7;
    public static final int feedback_info_margin_bottom = 0x7f0700c8;
    public static final int feedback_smiley_margin_bottom = 0x7f0700c9;
    public static final int floating_button_size = 0x7f0700ca;
    public static final int ftue_acceptance_rate_text_size = 0x7f0700cb;
    public static final int gap_width = 0x7f0700cc;
    public static final int grabfood_icon_size_medium = 0x7f0700cd;
    public static final int grabshare_tooltip_width = 0x7f0700ce;
    public static final int highlight_alpha_material_colored = 0x7f0700cf;
    public static final int highlight_alpha_material_dark = 0x7f0700d0;
    public static final int highlight_alpha_material_light = 0x7f0700d1;
    public static final int hint_alpha_material_dark = 0x7f0700d2;
    public static final int hint_alpha_material_light = 0x7f0700d3;
    public static final int hint_pressed_alpha_material_dark = 0x7f0700d4;
    public static final int hint_pressed_alpha_material_light = 0x7f0700d5;
    public static final int history_address_margin_right = 0x7f0700d6;
    public static final int history_days_tab_min_width = 0x7f0700d7;
    public static final int history_feedback_smile_icon_size = 0x7f0700d8;
    public static final int history_feedback_smiley_icon_margin = 0x7f0700d9;
    public static final int history_feedback_smiley_icon_size = 0x7f0700da;
    public static final int history_margin_bottom = 0x7f0700db;
    public static final int history_section_padding_top = 0x7f0700dc;
    public static final int history_weeks_tab_min_width = 0x7f0700dd;
    public static final int home_profile_padding = 0x7f0700de;
    public static final int horizontal_loading_progress_bar_height = 0x7f0700df;
    public static final int incentive_table_title = 0x7f0700e0;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700e1;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700e2;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700e3;
    public static final int job_ad_assignment_distance_padding = 0x7f0700e4;
    public static final int job_ad_assignment_text_size_1 = 0x7f0700e5;
    public static final int job_ad_assignment_text_size_2 = 0x7f0700e6;
    public static final int job_ad_bg_radius = 0x7f0700e7;
    public static final int job_ad_title_padding = 0x7f0700e8;
    public static final int job_ad_v6_countdown_size = 0x7f0700e9;
    public static final int job_ad_v6_padding_large = 0x7f0700ea;
    public static final int jobs_list_section_padding = 0x7f0700eb;
    public static final int keyboard_visible_threshold = 0x7f0700ec;
    public static final int list_item_height = 0x7f0700ed;
    public static final int logo_margin_top = 0x7f0700ee;
    public static final int map_marker_size = 0x7f0700ef;
    public static final int navigation_drawer_width = 0x7f0700f0;
    public static final int navigation_item_padding = 0x7f0700f1;
    public static final int navigation_items_container_margin_top = 0x7f0700f2;
    public static final int navigation_tooltip_width = 0x7f0700f3;
    public static final int new_top_up_notification_size = 0x7f0700f4;
    public static final int notification_action_icon_size = 0x7f0700f5;
    public static final int notification_action_text_size = 0x7f0700f6;
    public static final int notification_big_circle_margin = 0x7f0700f7;
    public static final int notification_content_margin_start = 0x7f0700f8;
    public static final int notification_icon_elevation = 0x7f0700f9;
    public static final int notification_large_icon_height = 0x7f0700fa;
    public static final int notification_large_icon_width = 0x7f0700fb;
    public static final int notification_main_column_padding_top = 0x7f0700fc;
    public static final int notification_media_narrow_margin = 0x7f0700fd;
    public static final int notification_right_icon_size = 0x7f0700fe;
    public static final int notification_right_side_padding_top = 0x7f0700ff;
    public static final int notification_small_icon_background_padding = 0x7f070100;
    public static final int notification_small_icon_size_as_large = 0x7f070101;
    public static final int notification_subtext_size = 0x7f070102;
    public static final int notification_top_pad = 0x7f070103;
    public static final int notification_top_pad_large_text = 0x7f070104;
    public static final int on_job_content_padding = 0x7f070105;
    public static final int onjob_dialog_button_gap = 0x7f070106;
    public static final int onjob_dialog_button_size = 0x7f070107;
    public static final int onjob_dialog_padding = 0x7f070108;
    public static final int onjob_dialog_window_margin = 0x7f070109;
    public static final int onjob_v6_delivery_detail_margin = 0x7f07010a;
    public static final int padding_default = 0x7f07010b;
    public static final int padding_large = 0x7f07010c;
    public static final int padding_medium = 0x7f07010d;
    public static final int padding_small = 0x7f07010e;
    public static final int padding_tiny = 0x7f07010f;
    public static final int padding_x_tiny = 0x7f070110;
    public static final int padding_xlarge = 0x7f070111;
    public static final int padding_xsmall = 0x7f070112;
    public static final int partner_statement_pdf_margin_top = 0x7f070113;
    public static final int profile_details_extra_padding = 0x7f070114;
    public static final int profile_name_extra_padding = 0x7f070115;
    public static final int progress_height = 0x7f070116;
    public static final int receipt_content_padding = 0x7f070117;
    public static final int receipt_input_padding = 0x7f070118;
    public static final int remarks_view_min_size = 0x7f070119;
    public static final int seat_remark_container_height = 0x7f07011a;
    public static final int selfie_capture_screen_info_text_size = 0x7f07011b;
    public static final int selfie_capture_screen_title_text_size = 0x7f07011c;
    public static final int selfie_instruction_image = 0x7f07011d;
    public static final int selfie_subtitle_text_size = 0x7f07011e;
    public static final int selfie_title_text_size = 0x7f07011f;
    public static final int small_map_height = 0x7f070120;
    public static final int summary_margin_top = 0x7f070121;
    public static final int text_h1 = 0x7f070122;
    public static final int text_large = 0x7f070123;
    public static final int text_medium = 0x7f070124;
    public static final int text_small = 0x7f070125;
    public static final int text_x_large = 0x7f070126;
    public static final int text_x_small = 0x7f070127;
    public static final int text_xx_large = 0x7f070128;
    public static final int title_margin_top = 0x7f070129;
    public static final int tooltip_corner_radius = 0x7f07012a;
    public static final int tooltip_horizontal_padding = 0x7f07012b;
    public static final int tooltip_margin = 0x7f07012c;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f07012d;
    public static final int tooltip_precise_anchor_threshold = 0x7f07012e;
    public static final int tooltip_vertical_padding = 0x7f07012f;
    public static final int tooltip_y_offset_non_touch = 0x7f070130;
    public static final int tooltip_y_offset_touch = 0x7f070131;
    public static final int top_up_pax_image_margin = 0x7f070132;
    public static final int top_up_pax_img_height = 0x7f070133;
    public static final int topup_balance_symbol_padding = 0x7f070134;
    /**
     * IDs jump here from 0x7f070134 to 0x7f070143. This is the highest ID in the class.
     */
    public static final int week_chart_height = 0x7f070143;

    static {
        // This must be the only assignment to this blank final; a second assignment or none at all
        // fails compilation. The value 0x7f07004a fits between its neighbours 0x7f070049 and
        // 0x7f07004b, which keeps the IDs ascending in name order.
        address_separator_dot_gap_default = 0x7f07004a;
    }
}
