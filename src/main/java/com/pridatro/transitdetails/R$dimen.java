package com.pridatro.transitdetails;

/**
 * Each field maps a dimension resource name to its integer ID. The int is a lookup key, not a size
 * in pixels or density units. The actual dimension is resolved from the app's resources at
 * runtime, so one ID can yield different sizes on different screens or configurations. Every field
 * is static final with a constant initializer, which makes it a compile-time constant: javac
 * copies the number into each class that reads it. Changing a value here has no effect on callers
 * compiled earlier; they keep the old number until rebuilt. Values must stay unique within this
 * class, otherwise two names would resolve to the same resource.
 */
public final class R$dimen {
    /**
     * Worked number: 2131165184 is 0x7F070000. In the standard Android resource ID layout, the top
     * byte (0x7F) is the package, the next byte (0x07) is the resource type and the low 16 bits
     * (0x0000) are the entry index. The next field, 2131165185, is 0x7F070001, entry 1. Every
     * field in this class shares the 0x7F07 prefix and differs only in the entry index.
     */
    public static final int abc_action_bar_content_inset_material = 2131165184;
    public static final int abc_action_bar_content_inset_with_nav = 2131165185;
    public static final int abc_action_bar_default_height_material = 2131165186;
    public static final int abc_action_bar_default_padding_end_material = 2131165187;
    public static final int abc_action_bar_default_padding_start_material = 2131165188;
    public static final int abc_action_bar_elevation_material = 2131165189;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165190;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165191;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165192;
    public static final int abc_action_bar_progress_bar_size = 2131165193;
    public static final int abc_action_bar_stacked_max_height = 2131165194;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
    public static final int abc_action_button_min_height_material = 2131165198;
    public static final int abc_action_button_min_width_material = 2131165199;
    public static final int abc_action_button_min_width_overflow_material = 2131165200;
    public static final int abc_alert_dialog_button_bar_height = 2131165201;
    public static final int abc_button_inset_horizontal_material = 2131165202;
    public static final int abc_button_inset_vertical_material = 2131165203;
    public static final int abc_button_padding_horizontal_material = 2131165204;
    public static final int abc_button_padding_vertical_material = 2131165205;
    public static final int abc_cascading_menus_min_smallest_width = 2131165206;
    public static final int abc_config_prefDialogWidth = 2131165207;
    public static final int abc_control_corner_material = 2131165208;
    public static final int abc_control_inset_material = 2131165209;
    public static final int abc_control_padding_material = 2131165210;
    public static final int abc_dialog_fixed_height_major = 2131165211;
    public static final int abc_dialog_fixed_height_minor = 2131165212;
    public static final int abc_dialog_fixed_width_major = 2131165213;
    public static final int abc_dialog_fixed_width_minor = 2131165214;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165215;
    public static final int abc_dialog_list_padding_top_no_title = 2131165216;
    public static final int abc_dialog_min_width_major = 2131165217;
    public static final int abc_dialog_min_width_minor = 2131165218;
    public static final int abc_dialog_padding_material = 2131165219;
    public static final int abc_dialog_padding_top_material = 2131165220;
    public static final int abc_dialog_title_divider_material = 2131165221;
    public static final int abc_disabled_alpha_material_dark = 2131165222;
    public static final int abc_disabled_alpha_material_light = 2131165223;
    public static final int abc_dropdownitem_icon_width = 2131165224;
    public static final int abc_dropdownitem_text_padding_left = 2131165225;
    public static final int abc_dropdownitem_text_padding_right = 2131165226;
    public static final int abc_edit_text_inset_bottom_material = 2131165227;
    public static final int abc_edit_text_inset_horizontal_material = 2131165228;
    public static final int abc_edit_text_inset_top_material = 2131165229;
    public static final int abc_floating_window_z = 2131165230;
    public static final int abc_list_item_padding_horizontal_material = 2131165231;
    public static final int abc_panel_menu_list_width = 2131165232;
    public static final int abc_progress_bar_height_material = 2131165233;
    public static final int abc_search_view_preferred_height = 2131165234;
    public static final int abc_search_view_preferred_width = 2131165235;
    public static final int abc_seekbar_track_background_height_material = 2131165236;
    public static final int abc_seekbar_track_progress_height_material = 2131165237;
    public static final int abc_select_dialog_padding_start_material = 2131165238;
    public static final int abc_switch_padding = 2131165239;
    public static final int abc_text_size_body_1_material = 2131165240;
    public static final int abc_text_size_body_2_material = 2131165241;
    public static final int abc_text_size_button_material = 2131165242;
    public static final int abc_text_size_caption_material = 2131165243;
    public static final int abc_text_size_display_1_material = 2131165244;
    public static final int abc_text_size_display_2_material = 2131165245;
    public static final int abc_text_size_display_3_material = 2131165246;
    public static final int abc_text_size_display_4_material = 2131165247;
    public static final int abc_text_size_headline_material = 2131165248;
    public static final int abc_text_size_large_material = 2131165249;
    public static final int abc_text_size_medium_material = 2131165250;
    public static final int abc_text_size_menu_header_material = 2131165251;
    public static final int abc_text_size_menu_material = 2131165252;
    public static final int abc_text_size_small_material = 2131165253;
    public static final int abc_text_size_subhead_material = 2131165254;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165255;
    public static final int abc_text_size_title_material = 2131165256;
    public static final int abc_text_size_title_material_toolbar = 2131165257;
    /**
     * The abc_ prefix ends here, but the pattern holds across the whole class: fields are listed
     * in name order and their values rise with that order. The prefix is part of the name only and
     * carries no separate meaning in the number.
     */
    public static final int address_separator_dot_gap_default = 2131165258;
    public static final int address_separator_dot_width_default = 2131165259;
    public static final int amount_min_width = 2131165260;
    public static final int android_status_bar_height = 2131165261;
    public static final int assignment_disable_timer_text_size = 2131165262;
    public static final int booking_feedback_title_text_size = 2131165263;
    public static final int border_small = 2131165264;
    public static final int bottom_space = 2131165265;
    public static final int campaign_ended_scorecard_height = 2131165266;
    public static final int campaign_inprogress_scorecard_height = 2131165267;
    public static final int campaign_scorecard_width = 2131165268;
    public static final int cardview_compat_inset_shadow = 2131165269;
    public static final int cardview_default_elevation = 2131165270;
    public static final int cardview_default_radius = 2131165271;
    /**
     * Numbering jumps from 2131165271 (entry 87) to 2131165276 (entry 92), so entries 88 to 91
     * have no name here. IDs are not guaranteed to be consecutive. Never derive one field's ID by
     * adding an offset to another field or to the first value.
     */
    public static final int chat_margin_larger = 2131165276;
    public static final int chat_margin_smaller = 2131165277;
    public static final int chat_margin_top_bottom = 2131165278;
    public static final int chat_message_padding_side = 2131165279;
    public static final int chat_message_padding_top_bottom = 2131165280;
    public static final int chat_message_text_size = 2131165281;
    public static final int chat_time_text_size = 2131165282;
    public static final int chat_view_min_width = 2131165283;
    /**
     * The compat_button_* names echo the abc_button_* names above but hold separate entries, for
     * example 2131165284 against 2131165202. Reading one never gives the other, and the two may
     * resolve to different sizes.
     */
    public static final int compat_button_inset_horizontal_material = 2131165284;
    public static final int compat_button_inset_vertical_material = 2131165285;
    public static final int compat_button_padding_horizontal_material = 2131165286;
    public static final int compat_button_padding_vertical_material = 2131165287;
    public static final int compat_control_corner_material = 2131165288;
    public static final int corner_radius_default = 2131165289;
    public static final int corner_radius_large = 2131165290;
    public static final int corner_radius_small = 2131165291;
    public static final int currency_min_width = 2131165292;
    public static final int custom_toast_horizontal_padding = 2131165293;
    public static final int custom_toast_vertical_padding = 2131165294;
    public static final int dashboard_balance_text_size = 2131165295;
    public static final int dashboard_height_without_cash_balance = 2131165296;
    public static final int dashboard_label_text_size = 2131165297;
    public static final int dashboard_peak_height = 2131165298;
    public static final int default_btn_min_height = 2131165299;
    public static final int default_btn_padding = 2131165300;
    public static final int default_btn_padding_large_v6 = 2131165301;
    public static final int default_content_padding = 2131165302;
    public static final int default_dialog_btn_padding = 2131165303;
    public static final int default_divider = 2131165304;
    public static final int default_divider_big = 2131165305;
    public static final int default_divider_xlarge = 2131165306;
    public static final int default_gap = 2131165307;
    public static final int default_padding = 2131165308;
    public static final int default_progress_size = 2131165309;
    /**
     * The 20sp in this name is text only. The field still holds a resource ID, and the size comes
     * from the resource, so renaming the field or changing the resource does not keep the two in
     * step.
     */
    public static final int default_text_20sp = 2131165310;
    public static final int default_text_large = 2131165311;
    public static final int default_text_large_24sp = 2131165312;
    public static final int default_text_medium = 2131165313;
    public static final int default_text_medium_small = 2131165314;
    public static final int default_text_small = 2131165315;
    public static final int default_text_xlarge = 2131165316;
    public static final int default_text_xsmall = 2131165317;
    public static final int default_toolbar_title_inset_left = 2131165318;
    public static final int design_appbar_elevation = 2131165319;
    public static final int design_bottom_navigation_active_item_max_width = 2131165320;
    public static final int design_bottom_navigation_active_text_size = 2131165321;
    public static final int design_bottom_navigation_elevation = 2131165322;
    public static final int design_bottom_navigation_height = 2131165323;
    public static final int design_bottom_navigation_item_max_width = 2131165324;
    public static final int design_bottom_navigation_item_min_width = 2131165325;
    public static final int design_bottom_navigation_margin = 2131165326;
    public static final int design_bottom_navigation_shadow_height = 2131165327;
    public static final int design_bottom_navigation_text_size = 2131165328;
    public static final int design_bottom_sheet_modal_elevation = 2131165329;
    public static final int design_bottom_sheet_peek_height_min = 2131165330;
    public static final int design_fab_border_width = 2131165331;
    public static final int design_fab_elevation = 2131165332;
    public static final int design_fab_image_size = 2131165333;
    public static final int design_fab_size_mini = 2131165334;
    public static final int design_fab_size_normal = 2131165335;
    public static final int design_fab_translation_z_pressed = 2131165336;
    public static final int design_navigation_elevation = 2131165337;
    public static final int design_navigation_icon_padding = 2131165338;
    public static final int design_navigation_icon_size = 2131165339;
    public static final int design_navigation_max_width = 2131165340;
    public static final int design_navigation_padding_bottom = 2131165341;
    public static final int design_navigation_separator_vertical_padding = 2131165342;
    public static final int design_snackbar_action_inline_max_width = 2131165343;
    public static final int design_snackbar_background_corner_radius = 2131165344;
    public static final int design_snackbar_elevation = 2131165345;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165346;
    public static final int design_snackbar_max_width = 2131165347;
    public static final int design_snackbar_min_width = 2131165348;
    public static final int design_snackbar_padding_horizontal = 2131165349;
    public static final int design_snackbar_padding_vertical = 2131165350;
    public static final int design_snackbar_padding_vertical_2lines = 2131165351;
    public static final int design_snackbar_text_size = 2131165352;
    public static final int design_tab_max_width = 2131165353;
    public static final int design_tab_scrollable_min_width = 2131165354;
    public static final int design_tab_text_size = 2131165355;
    public static final int design_tab_text_size_2line = 2131165356;
    /**
     * disabled_alpha_material_dark (2131165357) and abc_disabled_alpha_material_dark (2131165222)
     * are distinct entries despite the shared suffix. Code must use the exact name it means.
     */
    public static final int disabled_alpha_material_dark = 2131165357;
    public static final int disabled_alpha_material_light = 2131165358;
    public static final int drawer_badge_min_width = 2131165359;
    public static final int elevation_default = 2131165360;
    public static final int elevation_small = 2131165361;
    public static final int fastscroll_default_thickness = 2131165362;
    public static final int fastscroll_margin = 2131165363;
    public static final int fastscroll_minimum_range = 2131165364;
    /**
     * Another jump: 2131165364 is entry 180 and 2131165379 is entry 195, leaving entries 181 to
     * 194 unnamed in this class.
     */
    public static final int feedback_category_item_margin_bottom = 2131165379;
    public static final int feedback_check_mark_width = 2131165380;
    public static final int feedback_close_icon_size = 2131165381;
    public static final int feedback_counter_size = 2131165382;
    public static final int feedback_counter_text_size = 2131165383;
    public static final int feedback_info_margin_bottom = 2131165384;
    public static final int feedback_smiley_margin_bottom = 2131165385;
    public static final int floating_button_size = 2131165386;
    public static final int ftue_acceptance_rate_text_size = 2131165387;
    public static final int gap_width = 2131165388;
    public static final int grabfood_icon_size_medium = 2131165389;
    public static final int grabshare_tooltip_width = 2131165390;
    public static final int highlight_alpha_material_colored = 2131165391;
    public static final int highlight_alpha_material_dark = 2131165392;
    public static final int highlight_alpha_material_light = 2131165393;
    public static final int hint_alpha_material_dark = 2131165394;
    public static final int hint_alpha_material_light = 2131165395;
    public static final int hint_pressed_alpha_material_dark = 2131165396;
    public static final int hint_pressed_alpha_material_light = 2131165397;
    public static final int history_address_margin_right = 2131165398;
    public static final int history_days_tab_min_width = 2131165399;
    public static final int history_feedback_smile_icon_size = 2131165400;
    public static final int history_feedback_smiley_icon_margin = 2131165401;
    public static final int history_feedback_smiley_icon_size = 2131165402;
    public static final int history_margin_bottom = 2131165403;
    public static final int history_section_padding_top = 2131165404;
    public static final int history_weeks_tab_min_width = 2131165405;
    public static final int home_profile_padding = 2131165406;
    public static final int horizontal_loading_progress_bar_height = 2131165407;
    public static final int incentive_table_title = 2131165408;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165409;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165410;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165411;
    public static final int job_ad_assignment_distance_padding = 2131165412;
    public static final int job_ad_assignment_text_size_1 = 2131165413;
    public static final int job_ad_assignment_text_size_2 = 2131165414;
    public static final int job_ad_bg_radius = 2131165415;
    public static final int job_ad_title_padding = 2131165416;
    public static final int job_ad_v6_countdown_size = 2131165417;
    public static final int job_ad_v6_padding_large = 2131165418;
    public static final int jobs_list_section_padding = 2131165419;
    public static final int keyboard_visible_threshold = 2131165420;
    public static final int list_item_height = 2131165421;
    public static final int logo_margin_top = 2131165422;
    public static final int map_marker_size = 2131165423;
    public static final int navigation_drawer_width = 2131165424;
    public static final int navigation_item_padding = 2131165425;
    public static final int navigation_items_container_margin_top = 2131165426;
    public static final int navigation_tooltip_width = 2131165427;
    public static final int new_top_up_notification_size = 2131165428;
    public static final int notification_action_icon_size = 2131165429;
    public static final int notification_action_text_size = 2131165430;
    public static final int notification_big_circle_margin = 2131165431;
    public static final int notification_content_margin_start = 2131165432;
    public static final int notification_icon_elevation = 2131165433;
    public static final int notification_large_icon_height = 2131165434;
    public static final int notification_large_icon_width = 2131165435;
    public static final int notification_main_column_padding_top = 2131165436;
    public static final int notification_media_narrow_margin = 2131165437;
    public static final int notification_right_icon_size = 2131165438;
    public static final int notification_right_side_padding_top = 2131165439;
    public static final int notification_small_icon_background_padding = 2131165440;
    public static final int notification_small_icon_size_as_large = 2131165441;
    public static final int notification_subtext_size = 2131165442;
    public static final int notification_top_pad = 2131165443;
    public static final int notification_top_pad_large_text = 2131165444;
    public static final int on_job_content_padding = 2131165445;
    public static final int onjob_dialog_button_gap = 2131165446;
    public static final int onjob_dialog_button_size = 2131165447;
    public static final int onjob_dialog_padding = 2131165448;
    public static final int onjob_dialog_window_margin = 2131165449;
    public static final int onjob_v6_delivery_detail_margin = 2131165450;
    public static final int padding_default = 2131165451;
    public static final int padding_large = 2131165452;
    public static final int padding_medium = 2131165453;
    public static final int padding_small = 2131165454;
    public static final int padding_tiny = 2131165455;
    public static final int padding_x_tiny = 2131165456;
    public static final int padding_xlarge = 2131165457;
    public static final int padding_xsmall = 2131165458;
    public static final int partner_statement_pdf_margin_top = 2131165459;
    public static final int profile_details_extra_padding = 2131165460;
    public static final int profile_name_extra_padding = 2131165461;
    public static final int progress_height = 2131165462;
    public static final int receipt_content_padding = 2131165463;
    public static final int receipt_input_padding = 2131165464;
    public static final int remarks_view_min_size = 2131165465;
    public static final int seat_remark_container_height = 2131165466;
    public static final int selfie_capture_screen_info_text_size = 2131165467;
    public static final int selfie_capture_screen_title_text_size = 2131165468;
    public static final int selfie_instruction_image = 2131165469;
    public static final int selfie_subtitle_text_size = 2131165470;
    public static final int selfie_title_text_size = 2131165471;
    public static final int small_map_height = 2131165472;
    public static final int summary_margin_top = 2131165473;
    public static final int text_h1 = 2131165474;
    public static final int text_large = 2131165475;
    public static final int text_medium = 2131165476;
    public static final int text_small = 2131165477;
    public static final int text_x_large = 2131165478;
    public static final int text_x_small = 2131165479;
    public static final int text_xx_large = 2131165480;
    public static final int title_margin_top = 2131165481;
    public static final int tooltip_corner_radius = 2131165482;
    public static final int tooltip_horizontal_padding = 2131165483;
    public static final int tooltip_margin = 2131165484;
    public static final int tooltip_precise_anchor_extra_offset = 2131165485;
    public static final int tooltip_precise_anchor_threshold = 2131165486;
    public static final int tooltip_vertical_padding = 2131165487;
    public static final int tooltip_y_offset_non_touch = 2131165488;
    public static final int tooltip_y_offset_touch = 2131165489;
    public static final int top_up_pax_image_margin = 2131165490;
    public static final int top_up_pax_img_height = 2131165491;
    public static final int topup_balance_symbol_padding = 2131165492;
    /**
     * This last value, 2131165507, is entry 323 (0x143), while the one before it, 2131165492, is
     * entry 308. The IDs therefore span 0x7F070000 to 0x7F070143, a range wider than the number of
     * fields here. A field count says nothing about the highest ID.
     */
    public static final int week_chart_height = 2131165507;

    /**
     * All members are static. An instance carries no state, and reading any field never needs one.
     */
    public R$dimen() {
    }
}
