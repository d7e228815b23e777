package com.pridatro.transitdetails;

/**
 * Layout IDs use type byte 0x0C: 2131492864 is 0x7F0C0000, entry 0. Because this type byte differs
 * from the 0x07 used for dimensions, a layout ID never equals a dimension ID, even where entry
 * indexes match. These are compile-time constants too, inlined into callers when they are built.
 */
public final class R$layout {
    public static final int abc_action_bar_title_item = 2131492864;
    public static final int abc_action_bar_up_container = 2131492865;
    public static final int abc_action_bar_view_list_nav_layout = 2131492866;
    public static final int abc_action_menu_item_layout = 2131492867;
    public static final int abc_action_menu_layout = 2131492868;
    public static final int abc_action_mode_bar = 2131492869;
    public static final int abc_action_mode_close_item_material = 2131492870;
    public static final int abc_activity_chooser_view = 2131492871;
    public static final int abc_activity_chooser_view_list_item = 2131492872;
    public static final int abc_alert_dialog_button_bar_material = 2131492873;
    public static final int abc_alert_dialog_material = 2131492874;
    public static final int abc_alert_dialog_title_material = 2131492875;
    public static final int abc_dialog_title_material = 2131492876;
    public static final int abc_expanded_menu_layout = 2131492877;
    public static final int abc_list_menu_item_checkbox = 2131492878;
    public static final int abc_list_menu_item_icon = 2131492879;
    public static final int abc_list_menu_item_layout = 2131492880;
    public static final int abc_list_menu_item_radio = 2131492881;
    public static final int abc_popup_menu_header_item_layout = 2131492882;
    public static final int abc_popup_menu_item_layout = 2131492883;
    public static final int abc_screen_content_include = 2131492884;
    public static final int abc_screen_simple = 2131492885;
    public static final int abc_screen_simple_overlay_action_mode = 2131492886;
    public static final int abc_screen_toolbar = 2131492887;
    public static final int abc_search_dropdown_item_icons_2line = 2131492888;
    public static final int abc_search_view = 2131492889;
    public static final int abc_select_dialog_material = 2131492890;
    /**
     * Entries jump from 26 (2131492890) to 86 (2131492950). IDs here are sparse, so no arithmetic
     * between fields gives a valid ID.
     */
    public static final int design_bottom_navigation_item = 2131492950;
    public static final int design_bottom_sheet_dialog = 2131492951;
    public static final int design_layout_snackbar = 2131492952;
    public static final int design_layout_snackbar_include = 2131492953;
    public static final int design_layout_tab_icon = 2131492954;
    public static final int design_layout_tab_text = 2131492955;
    public static final int design_menu_item_action_area = 2131492956;
    public static final int design_navigation_item = 2131492957;
    public static final int design_navigation_item_header = 2131492958;
    public static final int design_navigation_item_separator = 2131492959;
    public static final int design_navigation_item_subheader = 2131492960;
    public static final int design_navigation_menu = 2131492961;
    public static final int design_navigation_menu_item = 2131492962;
    public static final int design_text_input_password_icon = 2131492963;
    /**
     * Another gap: 2131492963 is entry 99 and 2131492984 is entry 120.
     */
    public static final int include_address = 2131492984;
    public static final int include_drop_off_address = 2131492985;
    public static final int include_ride_type_and_price = 2131492986;
    public static final int include_transit_actions = 2131492987;
    public static final int item_availability_toggle = 2131492989;
    public static final int item_drop_off = 2131492992;
    public static final int item_pick_up = 2131492996;
    public static final int item_pick_up_drop_off = 2131492997;
    public static final int notification_action = 2131493000;
    public static final int notification_action_tombstone = 2131493001;
    public static final int notification_media_action = 2131493002;
    public static final int notification_media_cancel_action = 2131493003;
    public static final int notification_template_big_media = 2131493004;
    public static final int notification_template_big_media_custom = 2131493005;
    public static final int notification_template_big_media_narrow = 2131493006;
    public static final int notification_template_big_media_narrow_custom = 2131493007;
    public static final int notification_template_custom_big = 2131493008;
    public static final int notification_template_icon_group = 2131493009;
    public static final int notification_template_lines_media = 2131493010;
    public static final int notification_template_media = 2131493011;
    public static final int notification_template_media_custom = 2131493012;
    public static final int notification_template_part_chronometer = 2131493013;
    public static final int notification_template_part_time = 2131493014;
    /**
     * The jump from entry 150 (2131493014) to entry 157 (2131493021) leaves 151 to 156 unnamed
     * here.
     */
    public static final int screen_transit_details = 2131493021;
    public static final int select_dialog_item_material = 2131493025;
    public static final int select_dialog_multichoice_material = 2131493026;
    public static final int select_dialog_singlechoice_material = 2131493027;
    public static final int support_simple_spinner_dropdown_item = 2131493029;
    public static final int tooltip = 2131493031;

    /**
     * Static-only holder; an instance carries nothing.
     */
    public R$layout() {
    }
}
