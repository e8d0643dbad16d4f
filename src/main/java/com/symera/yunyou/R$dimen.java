/*
 * Holds a table of int identifiers, one per dimension name, as public static final int fields with
 * no state or methods. Every value shares the upper half 0x7f09, and together the values cover
 * each number from 0x7f090000 to 0x7f0900bf exactly once. Values 0x0039 and up count up by one in
 * the order the names are listed. Values below 0x0039 go to small groups of names scattered
 * through that list.
 */
package com.symera.yunyou;

/**
 * Each field is a constant variable under Java rules, so classes that read it keep the number
 * fixed at their own compile time. Any change here needs those readers rebuilt to take effect. The
 * class is final and declares only these constants.
 */
public final class R$dimen {
    /**
     * Although listed first, this field holds 0x1a, in the low scattered range. It starts a group
     * of three, 0x1a to 0x1c, with the two padding fields that follow it at 0x1b and 0x1c.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f09001a;
    /**
     * Holds 0x0001, with abc_action_bar_progress_bar_size next at 0x0002. The two are consecutive
     * because the low groups are numbered in their own order, separately from the name-ordered
     * run.
     */
    public static final int abc_action_bar_default_height_material = 0x7f090001;
    public static final int abc_action_bar_default_padding_end_material = 0x7f09001b;
    public static final int abc_action_bar_default_padding_start_material = 0x7f09001c;
    /**
     * The name-ordered run starts here at 0x39. From this field on, each field that is not in a
     * low group is one more than the previous such field. For example overflow_padding_end is 0x3a
     * and overflow_padding_start is 0x3b.
     */
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f090039;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f09003a;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f09003b;
    public static final int abc_action_bar_progress_bar_size = 0x7f090002;
    public static final int abc_action_bar_stacked_max_height = 0x7f09003c;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f09003d;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f09003e;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f09003f;
    public static final int abc_action_button_min_height_material = 0x7f090040;
    public static final int abc_action_button_min_width_material = 0x7f090041;
    public static final int abc_action_button_min_width_overflow_material = 0x7f090042;
    /**
     * This field holds the lowest value, 0x7f090000, even though it is the sixteenth name listed.
     * The number alone says nothing about where a name falls in the list.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f090000;
    public static final int abc_button_inset_horizontal_material = 0x7f090043;
    public static final int abc_button_inset_vertical_material = 0x7f090044;
    public static final int abc_button_padding_horizontal_material = 0x7f090045;
    public static final int abc_button_padding_vertical_material = 0x7f090046;
    /**
     * This field and the dialog fixed and minimum sizes below take 0x0a through 0x10 in list
     * order. abc_search_view_text_min_width then takes 0x11, closing that low group.
     */
    public static final int abc_config_prefDialogWidth = 0x7f09000a;
    public static final int abc_control_corner_material = 0x7f090047;
    public static final int abc_control_inset_material = 0x7f090048;
    public static final int abc_control_padding_material = 0x7f090049;
    public static final int abc_dialog_fixed_height_major = 0x7f09000b;
    public static final int abc_dialog_fixed_height_minor = 0x7f09000c;
    public static final int abc_dialog_fixed_width_major = 0x7f09000d;
    public static final int abc_dialog_fixed_width_minor = 0x7f09000e;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f09004a;
    public static final int abc_dialog_min_width_major = 0x7f09000f;
    public static final int abc_dialog_min_width_minor = 0x7f090010;
    public static final int abc_dialog_padding_material = 0x7f09004b;
    public static final int abc_dialog_padding_top_material = 0x7f09004c;
    public static final int abc_disabled_alpha_material_dark = 0x7f09004d;
    public static final int abc_disabled_alpha_material_light = 0x7f09004e;
    public static final int abc_dropdownitem_icon_width = 0x7f09004f;
    public static final int abc_dropdownitem_text_padding_left = 0x7f090050;
    public static final int abc_dropdownitem_text_padding_right = 0x7f090051;
    public static final int abc_edit_text_inset_bottom_material = 0x7f090052;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f090053;
    public static final int abc_edit_text_inset_top_material = 0x7f090054;
    public static final int abc_floating_window_z = 0x7f090055;
    public static final int abc_list_item_padding_horizontal_material = 0x7f090056;
    public static final int abc_panel_menu_list_width = 0x7f090057;
    public static final int abc_search_view_preferred_width = 0x7f090058;
    public static final int abc_search_view_text_min_width = 0x7f090011;
    public static final int abc_seekbar_track_background_height_material = 0x7f090059;
    public static final int abc_seekbar_track_progress_height_material = 0x7f09005a;
    public static final int abc_select_dialog_padding_start_material = 0x7f09005b;
    /**
     * Holds 0x37, and design_navigation_padding_top_default holds 0x38. These are the last two low
     * values, right below where the name-ordered run starts at 0x39.
     */
    public static final int abc_switch_padding = 0x7f090037;
    /**
     * The text size fields run from body_1 (0x5c) to title (0x6a) in list order. The two _toolbar
     * variants between them hold 0x03 and 0x04 from a low group, so the run steps over them.
     */
    public static final int abc_text_size_body_1_material = 0x7f09005c;
    public static final int abc_text_size_body_2_material = 0x7f09005d;
    public static final int abc_text_size_button_material = 0x7f09005e;
    public static final int abc_text_size_caption_material = 0x7f09005f;
    public static final int abc_text_size_display_1_material = 0x7f090060;
    public static final int abc_text_size_display_2_material = 0x7f090061;
    public static final int abc_text_size_display_3_material = 0x7f090062;
    public static final int abc_text_size_display_4_material = 0x7f090063;
    public static final int abc_text_size_headline_material = 0x7f090064;
    public static final int abc_text_size_large_material = 0x7f090065;
    public static final int abc_text_size_medium_material = 0x7f090066;
    public static final int abc_text_size_menu_material = 0x7f090067;
    public static final int abc_text_size_small_material = 0x7f090068;
    public static final int abc_text_size_subhead_material = 0x7f090069;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f090003;
    public static final int abc_text_size_title_material = 0x7f09006a;
    public static final int abc_text_size_title_material_toolbar = 0x7f090004;
    public static final int activity_horizontal_margin = 0x7f09006b;
    public static final int activity_main_fontsize = 0x7f09006c;
    public static final int activity_vertical_margin = 0x7f09006d;
    public static final int app_bar_height = 0x7f09006e;
    public static final int calendar_day_headers_paddingbottom = 0x7f09006f;
    public static final int calendar_month_title_bottommargin = 0x7f090070;
    public static final int calendar_month_topmargin = 0x7f090071;
    public static final int calendar_text_medium = 0x7f090072;
    public static final int calendar_text_small = 0x7f090073;
    public static final int cardview_compat_inset_shadow = 0x7f090074;
    public static final int cardview_default_elevation = 0x7f090075;
    public static final int cardview_default_radius = 0x7f090076;
    public static final int design_appbar_elevation = 0x7f090077;
    public static final int design_fab_border_width = 0x7f090078;
    public static final int design_fab_content_size = 0x7f090079;
    public static final int design_fab_elevation = 0x7f09007a;
    public static final int design_fab_size_mini = 0x7f09007b;
    public static final int design_fab_size_normal = 0x7f09007c;
    public static final int design_fab_translation_z_pressed = 0x7f09007d;
    public static final int design_navigation_elevation = 0x7f09007e;
    public static final int design_navigation_icon_padding = 0x7f09007f;
    public static final int design_navigation_icon_size = 0x7f090080;
    public static final int design_navigation_max_width = 0x7f090081;
    public static final int design_navigation_padding_bottom = 0x7f090082;
    public static final int design_navigation_padding_top_default = 0x7f090038;
    public static final int design_navigation_separator_vertical_padding = 0x7f090083;
    public static final int design_snackbar_action_inline_max_width = 0x7f09001d;
    public static final int design_snackbar_background_corner_radius = 0x7f09001e;
    public static final int design_snackbar_elevation = 0x7f090084;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f09001f;
    public static final int design_snackbar_max_width = 0x7f090020;
    public static final int design_snackbar_min_width = 0x7f090021;
    public static final int design_snackbar_padding_horizontal = 0x7f090085;
    public static final int design_snackbar_padding_vertical = 0x7f090086;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f090022;
    public static final int design_snackbar_text_size = 0x7f090087;
    public static final int design_tab_max_width = 0x7f090088;
    public static final int design_tab_scrollable_min_width = 0x7f090023;
    public static final int design_tab_text_size = 0x7f090089;
    public static final int design_tab_text_size_2line = 0x7f09008a;
    public static final int disabled_alpha_material_dark = 0x7f09008b;
    public static final int disabled_alpha_material_light = 0x7f09008c;
    public static final int fab_margin = 0x7f09008d;
    public static final int folder_cover_size = 0x7f09008e;
    /**
     * The names are compared character by character, so font_8 (0x95) sorts after font_20 (0x94),
     * because '8' is greater than '2'. font_size_14 comes after both, at 0x96.
     */
    public static final int font_10 = 0x7f09008f;
    public static final int font_12 = 0x7f090090;
    public static final int font_14 = 0x7f090091;
    public static final int font_16 = 0x7f090092;
    public static final int font_18 = 0x7f090093;
    public static final int font_20 = 0x7f090094;
    public static final int font_8 = 0x7f090095;
    public static final int font_size_14 = 0x7f090096;
    public static final int highlight_alpha_material_colored = 0x7f090097;
    public static final int highlight_alpha_material_dark = 0x7f090098;
    public static final int highlight_alpha_material_light = 0x7f090099;
    /**
     * All seven icon_font_ suffixes are two digits long, so the character order matches the
     * numeric order. Their values are 0x9a through 0xa0 without a gap.
     */
    public static final int icon_font_24 = 0x7f09009a;
    public static final int icon_font_32 = 0x7f09009b;
    public static final int icon_font_48 = 0x7f09009c;
    public static final int icon_font_64 = 0x7f09009d;
    public static final int icon_font_72 = 0x7f09009e;
    public static final int icon_font_80 = 0x7f09009f;
    public static final int icon_font_96 = 0x7f0900a0;
    public static final int image_hight = 0x7f0900a1;
    public static final int image_size = 0x7f0900a2;
    public static final int image_width = 0x7f0900a3;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0900a4;
    /**
     * The mdtp_ names use three low groups: 0x05 to 0x09, 0x12 to 0x19 and 0x24 to 0x36. They also
     * use the run values 0xa5 to 0xac, which go to the fields from mdtp_done_button_height to
     * mdtp_time_picker_header_text_size.
     */
    public static final int mdtp_ampm_label_size = 0x7f090012;
    public static final int mdtp_ampm_left_padding = 0x7f090013;
    public static final int mdtp_date_picker_component_width = 0x7f090024;
    public static final int mdtp_date_picker_header_height = 0x7f090014;
    public static final int mdtp_date_picker_header_text_size = 0x7f090025;
    public static final int mdtp_date_picker_view_animator_height = 0x7f090026;
    public static final int mdtp_day_number_select_circle_radius = 0x7f090027;
    public static final int mdtp_day_number_size = 0x7f090028;
    public static final int mdtp_dialog_height = 0x7f090005;
    public static final int mdtp_done_button_height = 0x7f0900a5;
    public static final int mdtp_done_label_size = 0x7f0900a6;
    public static final int mdtp_extra_time_label_margin = 0x7f090029;
    public static final int mdtp_footer_height = 0x7f090015;
    public static final int mdtp_header_height = 0x7f090016;
    public static final int mdtp_left_side_width = 0x7f090006;
    public static final int mdtp_material_button_height = 0x7f0900a7;
    public static final int mdtp_material_button_minwidth = 0x7f0900a8;
    public static final int mdtp_material_button_textpadding_horizontal = 0x7f0900a9;
    public static final int mdtp_material_button_textsize = 0x7f0900aa;
    public static final int mdtp_minimum_margin_sides = 0x7f09002a;
    public static final int mdtp_minimum_margin_top_bottom = 0x7f09002b;
    public static final int mdtp_month_day_label_text_size = 0x7f09002c;
    public static final int mdtp_month_label_size = 0x7f09002d;
    public static final int mdtp_month_list_item_header_height = 0x7f09002e;
    public static final int mdtp_month_list_item_padding = 0x7f09002f;
    public static final int mdtp_month_list_item_size = 0x7f090030;
    public static final int mdtp_month_select_circle_radius = 0x7f090031;
    public static final int mdtp_picker_dimen = 0x7f090032;
    public static final int mdtp_selected_calendar_layout_height = 0x7f090033;
    public static final int mdtp_selected_date_day_size = 0x7f090007;
    public static final int mdtp_selected_date_height = 0x7f0900ab;
    public static final int mdtp_selected_date_month_size = 0x7f090008;
    public static final int mdtp_selected_date_year_size = 0x7f090009;
    public static final int mdtp_separator_padding = 0x7f090017;
    public static final int mdtp_time_label_right_padding = 0x7f090018;
    public static final int mdtp_time_label_size = 0x7f090019;
    public static final int mdtp_time_picker_header_text_size = 0x7f0900ac;
    public static final int mdtp_time_picker_height = 0x7f090034;
    public static final int mdtp_year_label_height = 0x7f090035;
    public static final int mdtp_year_label_text_size = 0x7f090036;
    public static final int notification_large_icon_height = 0x7f0900ad;
    public static final int notification_large_icon_width = 0x7f0900ae;
    public static final int notification_subtext_size = 0x7f0900af;
    /**
     * Holds 0xb0 in the name-ordered run, right after the three notification_ fields at 0xad to
     * 0xaf.
     */
    public static final int padding = 0x7f0900b0;
    public static final int parallax_image_height = 0x7f0900b1;
    public static final int parallax_image_height_190 = 0x7f0900b2;
    public static final int pickerview_textsize = 0x7f0900b3;
    public static final int pickerview_topbar_btn_textsize = 0x7f0900b4;
    public static final int pickerview_topbar_height = 0x7f0900b5;
    public static final int pickerview_topbar_paddingleft = 0x7f0900b6;
    public static final int pickerview_topbar_paddingright = 0x7f0900b7;
    public static final int pickerview_topbar_title_textsize = 0x7f0900b8;
    public static final int radio_button_conner_radius = 0x7f0900b9;
    public static final int radio_button_stroke_border = 0x7f0900ba;
    public static final int space_size = 0x7f0900bb;
    public static final int tab_height = 0x7f0900bc;
    public static final int text_margin = 0x7f0900bd;
    public static final int touch_raise = 0x7f0900be;
    /**
     * At 0x7f0900bf this is the highest value. The values 0x00 to 0xbf give 192 numbers, one per
     * field, so a new field needs a number outside that range or it collides with an existing
     * name.
     */
    public static final int width_100 = 0x7f0900bf;
}
