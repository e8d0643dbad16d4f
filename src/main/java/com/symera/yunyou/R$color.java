/*
 * Holds a table of int identifiers, one per color name, for other code to pass around instead of
 * the names themselves. The class has no state and no methods, only public static final int
 * fields, so it needs no setup and no call order. The values fall into two runs, each counting up
 * by one in the order the names are listed. The lower run goes from 0x7f0c0000 to 0x7f0c00b4 and
 * the upper run from 0x7f0c00b5 to 0x7f0c00d4. Names from the two runs are interleaved in one list
 * sorted by name.
 */
package com.symera.yunyou;

/**
 * Every field is a constant variable under Java rules, so a class that reads one keeps the number
 * fixed when that class was compiled. Changing a value here without rebuilding its readers leaves
 * them holding the old number. The class is final and has no members besides the constants.
 */
public final class R$color {
    /**
     * This field starts the upper run: it is 0x7f0c00b5, the next one is 0x7f0c00b6, then
     * 0x7f0c00b7. The run counts up one per name in list order, but only over its own names. For
     * example it skips abc_input_method_navigation_guard below, which belongs to the lower run.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0c00b5;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0c00b6;
    public static final int abc_color_highlight_material = 0x7f0c00b7;
    /**
     * This field is the lowest value in the table, 0x7f0c0000, and starts the lower run. The run
     * continues through abc_search_url_text_normal (0x0001), _pressed (0x0002) and _selected
     * (0x0003), then accent_material_dark (0x0004). It steps over upper-run names in between, such
     * as abc_search_url_text.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0c0000;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0c00b8;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0c00b9;
    public static final int abc_primary_text_material_dark = 0x7f0c00ba;
    public static final int abc_primary_text_material_light = 0x7f0c00bb;
    /**
     * Sits at 0x7f0c00bc in the upper run, while the three names that follow it by name hold
     * 0x7f0c0001 to 0x7f0c0003. Neighbours in this list can therefore be far apart in value, so a
     * field's position tells nothing about its number.
     */
    public static final int abc_search_url_text = 0x7f0c00bc;
    public static final int abc_search_url_text_normal = 0x7f0c0001;
    public static final int abc_search_url_text_pressed = 0x7f0c0002;
    public static final int abc_search_url_text_selected = 0x7f0c0003;
    public static final int abc_secondary_text_material_dark = 0x7f0c00bd;
    public static final int abc_secondary_text_material_light = 0x7f0c00be;
    public static final int accent_material_dark = 0x7f0c0004;
    public static final int accent_material_light = 0x7f0c0005;
    public static final int background = 0x7f0c0006;
    public static final int background_floating_material_dark = 0x7f0c0007;
    public static final int background_floating_material_light = 0x7f0c0008;
    public static final int background_material_dark = 0x7f0c0009;
    public static final int background_material_light = 0x7f0c000a;
    /**
     * This name starts with lowercase 'b', then 'g'. Comparing character by character puts it
     * after background_material_light and before black_overlay, because 'g' sorts before 'l'. Its
     * value 0x0b follows that order.
     */
    public static final int bgColor_overlay = 0x7f0c000b;
    public static final int black_overlay = 0x7f0c000c;
    public static final int bright_foreground_disabled_material_dark = 0x7f0c000d;
    public static final int bright_foreground_disabled_material_light = 0x7f0c000e;
    public static final int bright_foreground_inverse_material_dark = 0x7f0c000f;
    public static final int bright_foreground_inverse_material_light = 0x7f0c0010;
    public static final int bright_foreground_material_dark = 0x7f0c0011;
    public static final int bright_foreground_material_light = 0x7f0c0012;
    public static final int button_material_dark = 0x7f0c0013;
    public static final int button_material_light = 0x7f0c0014;
    public static final int calendar_active_month_bg = 0x7f0c0015;
    public static final int calendar_bg = 0x7f0c0016;
    public static final int calendar_divider = 0x7f0c0017;
    public static final int calendar_highlighted_day_bg = 0x7f0c0018;
    public static final int calendar_inactive_month_bg = 0x7f0c0019;
    public static final int calendar_selected_day_bg = 0x7f0c001a;
    public static final int calendar_selected_range_bg = 0x7f0c001b;
    public static final int calendar_text_active = 0x7f0c001c;
    public static final int calendar_text_highlighted = 0x7f0c001d;
    public static final int calendar_text_inactive = 0x7f0c001e;
    public static final int calendar_text_selected = 0x7f0c001f;
    /**
     * At 0x7f0c00bf this upper-run entry falls between calendar_text_selected (0x001f) and
     * calendar_text_unselectable (0x0020). Those two stay consecutive because the lower run skips
     * this name.
     */
    public static final int calendar_text_selector = 0x7f0c00bf;
    public static final int calendar_text_unselectable = 0x7f0c0020;
    public static final int cancel_order_btn_txt = 0x7f0c00c0;
    public static final int cardview_dark_background = 0x7f0c0021;
    public static final int cardview_light_background = 0x7f0c0022;
    public static final int cardview_shadow_end_color = 0x7f0c0023;
    public static final int cardview_shadow_start_color = 0x7f0c0024;
    /**
     * The names are compared by character code, and uppercase letters come before '_'. That puts
     * colorAccent (0x25), colorPrimary (0x26) and colorPrimaryDark (0x27) ahead of
     * color_gray_white (0x28).
     */
    public static final int colorAccent = 0x7f0c0025;
    public static final int colorPrimary = 0x7f0c0026;
    public static final int colorPrimaryDark = 0x7f0c0027;
    public static final int color_gray_white = 0x7f0c0028;
    public static final int comment_order_btn_txt = 0x7f0c00c1;
    public static final int common_action_bar_splitter = 0x7f0c0029;
    public static final int common_bar_txt_color = 0x7f0c00c2;
    public static final int common_signin_btn_dark_text_default = 0x7f0c002a;
    public static final int common_signin_btn_dark_text_disabled = 0x7f0c002b;
    public static final int common_signin_btn_dark_text_focused = 0x7f0c002c;
    public static final int common_signin_btn_dark_text_pressed = 0x7f0c002d;
    public static final int common_signin_btn_default_background = 0x7f0c002e;
    public static final int common_signin_btn_light_text_default = 0x7f0c002f;
    public static final int common_signin_btn_light_text_disabled = 0x7f0c0030;
    public static final int common_signin_btn_light_text_focused = 0x7f0c0031;
    public static final int common_signin_btn_light_text_pressed = 0x7f0c0032;
    public static final int common_signin_btn_text_dark = 0x7f0c00c3;
    public static final int common_signin_btn_text_light = 0x7f0c00c4;
    /**
     * custom_calendar_text_selector (0xc5) and custom_tab_color (0xc6) are upper-run entries in a
     * row. They lie between common_signin_btn_light_text_pressed (0x32) and
     * design_fab_shadow_end_color (0x33), which stay consecutive in the lower run.
     */
    public static final int custom_calendar_text_selector = 0x7f0c00c5;
    public static final int custom_tab_color = 0x7f0c00c6;
    public static final int default_text_color = 0x7f0c00c7;
    public static final int design_fab_shadow_end_color = 0x7f0c0033;
    public static final int design_fab_shadow_mid_color = 0x7f0c0034;
    public static final int design_fab_shadow_start_color = 0x7f0c0035;
    public static final int design_fab_stroke_end_inner_color = 0x7f0c0036;
    public static final int design_fab_stroke_end_outer_color = 0x7f0c0037;
    public static final int design_fab_stroke_top_inner_color = 0x7f0c0038;
    public static final int design_fab_stroke_top_outer_color = 0x7f0c0039;
    public static final int design_snackbar_background_color = 0x7f0c003a;
    public static final int design_textinput_error_color = 0x7f0c003b;
    public static final int dim_foreground_disabled_material_dark = 0x7f0c003c;
    public static final int dim_foreground_disabled_material_light = 0x7f0c003d;
    public static final int dim_foreground_material_dark = 0x7f0c003e;
    public static final int dim_foreground_material_light = 0x7f0c003f;
    public static final int folder_text_color = 0x7f0c00c8;
    public static final int font_black = 0x7f0c0040;
    public static final int font_blue_deep = 0x7f0c0041;
    public static final int font_gray = 0x7f0c0042;
    public static final int font_gray_deep = 0x7f0c0043;
    public static final int font_green = 0x7f0c0044;
    public static final int font_light_black = 0x7f0c0045;
    public static final int font_orange = 0x7f0c0046;
    public static final int font_pink_red = 0x7f0c0047;
    public static final int font_pink_red_trans88 = 0x7f0c0048;
    public static final int font_white = 0x7f0c0049;
    public static final int font_white_99 = 0x7f0c004a;
    public static final int foreground_material_dark = 0x7f0c004b;
    public static final int foreground_material_light = 0x7f0c004c;
    public static final int gray_ed = 0x7f0c004d;
    public static final int highlighted_text_material_dark = 0x7f0c004e;
    public static final int highlighted_text_material_light = 0x7f0c004f;
    public static final int hint_foreground_material_dark = 0x7f0c0050;
    public static final int hint_foreground_material_light = 0x7f0c0051;
    public static final int icon_blue = 0x7f0c0052;
    public static final int icon_blue_deep = 0x7f0c0053;
    public static final int icon_gray = 0x7f0c0054;
    public static final int icon_green = 0x7f0c0055;
    public static final int icon_green_deep = 0x7f0c0056;
    public static final int icon_orange = 0x7f0c0057;
    public static final int icon_orange_deep = 0x7f0c0058;
    public static final int icon_pink = 0x7f0c0059;
    public static final int icon_purple = 0x7f0c005a;
    public static final int light_black_99 = 0x7f0c005b;
    public static final int light_black_ab = 0x7f0c005c;
    public static final int light_gray = 0x7f0c005d;
    public static final int light_white = 0x7f0c005e;
    public static final int look_ticket_btn_txt = 0x7f0c00c9;
    public static final int material_blue_grey_800 = 0x7f0c005f;
    public static final int material_blue_grey_900 = 0x7f0c0060;
    public static final int material_blue_grey_950 = 0x7f0c0061;
    public static final int material_deep_teal_200 = 0x7f0c0062;
    public static final int material_deep_teal_500 = 0x7f0c0063;
    public static final int material_grey_100 = 0x7f0c0064;
    public static final int material_grey_300 = 0x7f0c0065;
    /**
     * The list compares the digits of a name as characters, not as numbers. So material_grey_50
     * (0x66) comes after material_grey_300 (0x65), because '5' is greater than '3', and the values
     * follow that order.
     */
    public static final int material_grey_50 = 0x7f0c0066;
    public static final int material_grey_600 = 0x7f0c0067;
    public static final int material_grey_800 = 0x7f0c0068;
    public static final int material_grey_850 = 0x7f0c0069;
    public static final int material_grey_900 = 0x7f0c006a;
    /**
     * The mdtp_ names take the lower-run block 0x6b through 0x8f. They also take four upper-run
     * values: 0xca, 0xcb, 0xcc and 0xcd. Those belong to mdtp_date_picker_selector,
     * mdtp_date_picker_year_selector, mdtp_done_text_color and mdtp_done_text_color_dark.
     */
    public static final int mdtp_accent_color = 0x7f0c006b;
    public static final int mdtp_accent_color_dark = 0x7f0c006c;
    public static final int mdtp_accent_color_focused = 0x7f0c006d;
    public static final int mdtp_ampm_text_color = 0x7f0c006e;
    public static final int mdtp_background_color = 0x7f0c006f;
    public static final int mdtp_button_color = 0x7f0c0070;
    public static final int mdtp_button_selected = 0x7f0c0071;
    public static final int mdtp_calendar_header = 0x7f0c0072;
    public static final int mdtp_calendar_selected_date_text = 0x7f0c0073;
    public static final int mdtp_circle_background = 0x7f0c0074;
    public static final int mdtp_circle_background_dark_theme = 0x7f0c0075;
    public static final int mdtp_circle_color = 0x7f0c0076;
    public static final int mdtp_dark_gray = 0x7f0c0077;
    public static final int mdtp_date_picker_month_day = 0x7f0c0078;
    public static final int mdtp_date_picker_month_day_dark_theme = 0x7f0c0079;
    public static final int mdtp_date_picker_selector = 0x7f0c00ca;
    public static final int mdtp_date_picker_text_disabled = 0x7f0c007a;
    public static final int mdtp_date_picker_text_disabled_dark_theme = 0x7f0c007b;
    public static final int mdtp_date_picker_text_highlighted = 0x7f0c007c;
    public static final int mdtp_date_picker_text_highlighted_dark_theme = 0x7f0c007d;
    public static final int mdtp_date_picker_text_normal = 0x7f0c007e;
    public static final int mdtp_date_picker_text_normal_dark_theme = 0x7f0c007f;
    public static final int mdtp_date_picker_view_animator = 0x7f0c0080;
    public static final int mdtp_date_picker_view_animator_dark_theme = 0x7f0c0081;
    public static final int mdtp_date_picker_year_selector = 0x7f0c00cb;
    public static final int mdtp_done_disabled_dark = 0x7f0c0082;
    public static final int mdtp_done_text_color = 0x7f0c00cc;
    public static final int mdtp_done_text_color_dark = 0x7f0c00cd;
    public static final int mdtp_done_text_color_dark_disabled = 0x7f0c0083;
    public static final int mdtp_done_text_color_dark_normal = 0x7f0c0084;
    public static final int mdtp_done_text_color_disabled = 0x7f0c0085;
    public static final int mdtp_done_text_color_normal = 0x7f0c0086;
    public static final int mdtp_light_gray = 0x7f0c0087;
    public static final int mdtp_line_background = 0x7f0c0088;
    public static final int mdtp_line_dark = 0x7f0c0089;
    public static final int mdtp_neutral_pressed = 0x7f0c008a;
    public static final int mdtp_numbers_text_color = 0x7f0c008b;
    public static final int mdtp_red = 0x7f0c008c;
    public static final int mdtp_red_focused = 0x7f0c008d;
    public static final int mdtp_transparent_black = 0x7f0c008e;
    public static final int mdtp_white = 0x7f0c008f;
    public static final int pay_order_btn_txt = 0x7f0c00ce;
    public static final int pickerview_bg_topbar = 0x7f0c0090;
    public static final int pickerview_timebtn_nor = 0x7f0c0091;
    public static final int pickerview_timebtn_pre = 0x7f0c0092;
    public static final int pickerview_topbar_title = 0x7f0c0093;
    public static final int pickerview_wheelview_textcolor_center = 0x7f0c0094;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f0c0095;
    public static final int pickerview_wheelview_textcolor_out = 0x7f0c0096;
    public static final int possible_result_points = 0x7f0c0097;
    public static final int primary_dark_material_dark = 0x7f0c0098;
    public static final int primary_dark_material_light = 0x7f0c0099;
    public static final int primary_material_dark = 0x7f0c009a;
    public static final int primary_material_light = 0x7f0c009b;
    public static final int primary_text_default_material_dark = 0x7f0c009c;
    public static final int primary_text_default_material_light = 0x7f0c009d;
    public static final int primary_text_disabled_material_dark = 0x7f0c009e;
    public static final int primary_text_disabled_material_light = 0x7f0c009f;
    public static final int radio_button_selected_color = 0x7f0c00a0;
    public static final int radio_button_unselected_color = 0x7f0c00a1;
    public static final int reject_order_btn_txt = 0x7f0c00cf;
    public static final int result_view = 0x7f0c00a2;
    public static final int ripple_material_dark = 0x7f0c00a3;
    public static final int ripple_material_light = 0x7f0c00a4;
    public static final int secondary_text_default_material_dark = 0x7f0c00a5;
    public static final int secondary_text_default_material_light = 0x7f0c00a6;
    public static final int secondary_text_disabled_material_dark = 0x7f0c00a7;
    public static final int secondary_text_disabled_material_light = 0x7f0c00a8;
    public static final int switch_thumb_disabled_material_dark = 0x7f0c00a9;
    public static final int switch_thumb_disabled_material_light = 0x7f0c00aa;
    /**
     * The upper-run pair switch_thumb_material_dark and _light (0xd0, 0xd1) sits by name between
     * the disabled pair (0xaa) and the normal pair (0xab). The lower run does not stop for them.
     */
    public static final int switch_thumb_material_dark = 0x7f0c00d0;
    public static final int switch_thumb_material_light = 0x7f0c00d1;
    public static final int switch_thumb_normal_material_dark = 0x7f0c00ab;
    public static final int switch_thumb_normal_material_light = 0x7f0c00ac;
    public static final int tab_bar_text = 0x7f0c00d2;
    public static final int tab_main_selector = 0x7f0c00d3;
    public static final int tab_main_text_normal = 0x7f0c00ad;
    public static final int tab_main_text_selected = 0x7f0c00ae;
    /**
     * At 0x7f0c00d4 this is the highest value and ends the upper run. The upper run covers 0xb5 to
     * 0xd4, which is 32 fields.
     */
    public static final int tag_txt_color_selector = 0x7f0c00d4;
    public static final int tb_munion_item_force = 0x7f0c00af;
    public static final int text_disabled = 0x7f0c00b0;
    public static final int text_enabled = 0x7f0c00b1;
    public static final int transparent = 0x7f0c00b2;
    public static final int viewfinder_mask = 0x7f0c00b3;
    /**
     * At 0x7f0c00b4 this ends the lower run, which covers 0x00 to 0xb4, or 181 fields. Together
     * with the 32 upper-run fields that makes 213, matching the number of fields. So every value
     * from 0x7f0c0000 to 0x7f0c00d4 is taken, and a reused number would make two names resolve to
     * the same identifier.
     */
    public static final int yellow = 0x7f0c00b4;
}
