/*
 * Holds integer identifiers for drawables, dimensions, theme attributes and boolean resources as
 * compile-time constants, grouped into four static nested classes with no methods and no mutable
 * state, so no call order applies. A caller names a value as R2.kind.name and passes the int to an
 * Android resource lookup or uses it where a constant expression is required. Within each nested
 * class the values rise by exactly one in the order the names appear, and the names run in
 * character-code order. As a result, position and value can be derived from each other.
 */
package com.jalvonor.common_lib;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Final, so it cannot be subclassed, and it declares nothing of its own besides the four nested
 * holders. All values share the leading byte 0x7f. The second byte differs per holder: 0x09 for
 * drawable, 0x08 for dimen, 0x04 for attr and 0x05 for bool. Within a holder the low half is a
 * running index, so no value repeats anywhere. Because each field is a static final int set from a
 * literal, javac copies the number into every class that reads it. Changing a number here
 * therefore changes nothing in already-compiled callers until they are rebuilt too.
 */
public final class R2 {

    /**
     * Drawable identifiers of the form 0x7f09 plus a four-hex-digit index. The index starts at
     * 0x0001 and ends at 0x00ff, so the holder has 255 entries with no gaps. No entry uses index
     * 0x0000 and none of the values is zero, so code that treats 0 as "no drawable" can never
     * mistake an entry here for that case. Decimal forms follow from 0x7f090000 = 2131296256; the
     * first entry is 2131296257.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f090002;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f090003;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f090004;
        /**
         * The suffixes 000 and 015 are zero-padded to the same width, so the plain character
         * comparison used for ordering puts 000 before 015. That matches their numeric order, and
         * the two values sit next to each other at 0x05 and 0x06.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;
        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f090007;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f090008;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f090009;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000a;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000b;
        /**
         * 00001 and 00012 have equal width, so the character order matches numeric order. The two
         * differ first at the fourth digit, where '0' precedes '1', giving indices 0x0c and 0x0d.
         */
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f09000c;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f09000d;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f09000e;
        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f09000f;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f090010;
        @DrawableRes
        public static final int abc_control_background_material = 0x7f090011;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f090012;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f090013;
        /**
         * Twentieth drawable, so its index is 20 = 0x14. The full value is 0x7f090000 + 0x14,
         * which is 2131296276 in decimal. The same arithmetic converts any decimal drawable ID
         * seen at run time back to its position in this list.
         */
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f090014;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f090015;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f090016;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f090017;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f090018;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090019;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f09001a;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f09001b;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f09001c;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f09001d;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f09001e;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f09001f;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f090020;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f090021;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f090022;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f090023;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f090024;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f090025;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f090026;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f090027;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f090028;
        /**
         * Sorts before abc_list_divider_mtrl_alpha. After the shared text abc_list_divider_m, 'a'
         * (0x61) precedes 't' (0x74). The two values are adjacent, 0x29 and 0x2a.
         */
        @DrawableRes
        public static final int abc_list_divider_material = 0x7f090029;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f09002a;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f09002b;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f09002c;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f09002d;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f09002e;
        /**
         * The dark variant precedes the light one because 'd' sorts before 'l'. The
         * selector_background_transition pair comes before selector_disabled because 'b' precedes
         * 'd' at the first differing character.
         */
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f09002f;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f090030;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f090031;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f090032;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f090033;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f090034;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f090035;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f090036;
        /**
         * Three ratingbar names take consecutive indices 0x37, 0x38 and 0x39, because indicator,
         * material and small differ at their first letter and 'i' < 'm' < 's'.
         */
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f090037;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f090038;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f090039;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f09003a;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f09003b;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f09003c;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f09003d;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f09003e;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f09003f;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f090040;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f090041;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f090042;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f090043;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f090044;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f090045;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f090046;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f090047;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f090048;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f090049;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f09004a;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f09004b;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f09004c;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f09004d;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f09004e;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f09004f;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f090050;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f090051;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f090052;
        /**
         * abc_textfield_search_material follows the two abc_textfield_search_..._alpha names.
         * After abc_textfield_search_, the next letters are 'a', 'd' and 'm', which give indices
         * 0x51, 0x52 and 0x53.
         */
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f090053;
        /**
         * Last abc_ drawable, at index 0x54 = 84. The next name, alert_btn, takes 0x55 because the
         * second letter 'b' of abc precedes 'l' of alert.
         */
        @DrawableRes
        public static final int abc_vector_test = 0x7f090054;
        /**
         * A name that is a prefix of another sorts first. So alert_btn (0x55) precedes
         * alert_btn_left (0x56), and that in turn precedes alert_btn_left_black (0x57).
         */
        @DrawableRes
        public static final int alert_btn = 0x7f090055;
        @DrawableRes
        public static final int alert_btn_left = 0x7f090056;
        @DrawableRes
        public static final int alert_btn_left_black = 0x7f090057;
        @DrawableRes
        public static final int alert_btn_left_sel = 0x7f090058;
        @DrawableRes
        public static final int alert_btn_left_sel_black = 0x7f090059;
        @DrawableRes
        public static final int alert_btn_left_sel_small = 0x7f09005a;
        @DrawableRes
        public static final int alert_btn_left_small = 0x7f09005b;
        @DrawableRes
        public static final int alert_btn_right = 0x7f09005c;
        @DrawableRes
        public static final int alert_btn_right_black = 0x7f09005d;
        @DrawableRes
        public static final int alert_btn_right_sel = 0x7f09005e;
        @DrawableRes
        public static final int alert_btn_right_sel_black = 0x7f09005f;
        @DrawableRes
        public static final int alert_btn_right_sel_small = 0x7f090060;
        @DrawableRes
        public static final int alert_btn_right_small = 0x7f090061;
        /**
         * alert_btn_sel comes after all the alert_btn_right entries because 's' follows 'r'. It
         * takes index 0x62 = 98, decimal 2131296354.
         */
        @DrawableRes
        public static final int alert_btn_sel = 0x7f090062;
        @DrawableRes
        public static final int alert_dialog_left_black_selector = 0x7f090063;
        @DrawableRes
        public static final int alert_dialog_left_selector = 0x7f090064;
        @DrawableRes
        public static final int alert_dialog_left_small_selector = 0x7f090065;
        @DrawableRes
        public static final int alert_dialog_right_black_selector = 0x7f090066;
        @DrawableRes
        public static final int alert_dialog_right_selector = 0x7f090067;
        @DrawableRes
        public static final int alert_dialog_right_small_selector = 0x7f090068;
        @DrawableRes
        public static final int alert_dialog_selector = 0x7f090069;
        @DrawableRes
        public static final int arrow_down = 0x7f09006a;
        @DrawableRes
        public static final int arrow_up = 0x7f09006b;
        @DrawableRes
        public static final int audio_placeholder = 0x7f09006c;
        /**
         * avd_hide_password and avd_show_password are adjacent at 0x6d and 0x6e, ordered by 'h'
         * before 's' after the common avd_ prefix.
         */
        @DrawableRes
        public static final int avd_hide_password = 0x7f09006d;
        @DrawableRes
        public static final int avd_show_password = 0x7f09006e;
        @DrawableRes
        public static final int btn_left_bottom_selector = 0x7f09006f;
        @DrawableRes
        public static final int btn_left_false = 0x7f090070;
        @DrawableRes
        public static final int btn_left_true = 0x7f090071;
        @DrawableRes
        public static final int btn_right_bottom_selector = 0x7f090072;
        @DrawableRes
        public static final int btn_right_false = 0x7f090073;
        @DrawableRes
        public static final int btn_right_true = 0x7f090074;
        @DrawableRes
        public static final int btn_shape_normal = 0x7f090075;
        @DrawableRes
        public static final int btn_shape_pressed = 0x7f090076;
        @DrawableRes
        public static final int buybuybuy = 0x7f090077;
        /**
         * def is a prefix of def_qq, so it comes first at 0x78 and def_qq follows at 0x79. The
         * design_ names start at 0x7a because "def" and "des" differ at the third character, where
         * 'f' precedes 's'.
         */
        @DrawableRes
        public static final int def = 0x7f090078;
        @DrawableRes
        public static final int def_qq = 0x7f090079;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f09007a;
        @DrawableRes
        public static final int design_fab_background = 0x7f09007b;
        @DrawableRes
        public static final int design_ic_visibility = 0x7f09007c;
        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f09007d;
        @DrawableRes
        public static final int design_password_eye = 0x7f09007e;
        @DrawableRes
        public static final int design_snackbar_background = 0x7f09007f;
        /**
         * The dialog_ drawables begin at index 0x80 = 128, decimal 2131296384. Positions above 127
         * need no special handling, since the index field has four hex digits.
         */
        @DrawableRes
        public static final int dialog_bg = 0x7f090080;
        @DrawableRes
        public static final int dialog_black_bg = 0x7f090081;
        @DrawableRes
        public static final int dialog_bottom_circle_selector = 0x7f090082;
        @DrawableRes
        public static final int dialog_bottom_normal_black = 0x7f090083;
        @DrawableRes
        public static final int dialog_bottom_pressed_black = 0x7f090084;
        @DrawableRes
        public static final int dialog_btn_selector = 0x7f090085;
        @DrawableRes
        public static final int dialog_custom_bg = 0x7f090086;
        @DrawableRes
        public static final int dialog_shadow = 0x7f090087;
        @DrawableRes
        public static final int gif_tag = 0x7f090088;
        @DrawableRes
        public static final int goods_category_selector = 0x7f090089;
        /**
         * ic_camera is index 0x8a = 138, decimal 2131296394. The ic_ names continue through
         * ic_video_play at 0x92 before the icon_ names begin.
         */
        @DrawableRes
        public static final int ic_camera = 0x7f09008a;
        @DrawableRes
        public static final int ic_check = 0x7f09008b;
        @DrawableRes
        public static final int ic_checked = 0x7f09008c;
        @DrawableRes
        public static final int ic_delete_photo = 0x7f09008d;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_black = 0x7f09008e;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 0x7f09008f;
        @DrawableRes
        public static final int ic_mtrl_chip_close_circle = 0x7f090090;
        @DrawableRes
        public static final int ic_placeholder = 0x7f090091;
        @DrawableRes
        public static final int ic_video_play = 0x7f090092;
        /**
         * icon_apply_success follows ic_video_play although "icon" looks longer. At the third
         * character '_' (0x5f) precedes 'o' (0x6f), so every ic_ name sorts before every icon_
         * name.
         */
        @DrawableRes
        public static final int icon_apply_success = 0x7f090093;
        @DrawableRes
        public static final int icon_audio = 0x7f090094;
        @DrawableRes
        public static final int icon_back = 0x7f090095;
        @DrawableRes
        public static final int icon_banner_bg = 0x7f090096;
        @DrawableRes
        public static final int icon_black_back = 0x7f090097;
        @DrawableRes
        public static final int icon_blue_point = 0x7f090098;
        @DrawableRes
        public static final int icon_gray_point = 0x7f090099;
        @DrawableRes
        public static final int icon_share_friend = 0x7f09009a;
        @DrawableRes
        public static final int icon_share_log = 0x7f09009b;
        @DrawableRes
        public static final int icon_share_qq = 0x7f09009c;
        @DrawableRes
        public static final int icon_share_weibo = 0x7f09009d;
        @DrawableRes
        public static final int icon_share_wx = 0x7f09009e;
        @DrawableRes
        public static final int icon_share_zone = 0x7f09009f;
        /**
         * icon_shrare_qr follows icon_share_zone. The names agree through icon_sh and then 'a'
         * precedes 'r'. It takes index 0xa0.
         */
        @DrawableRes
        public static final int icon_shrare_qr = 0x7f0900a0;
        @DrawableRes
        public static final int icon_white_back = 0x7f0900a1;
        @DrawableRes
        public static final int image_placeholder = 0x7f0900a2;
        @DrawableRes
        public static final int item_select_bg = 0x7f0900a3;
        @DrawableRes
        public static final int kprogresshud_spinner = 0x7f0900a4;
        /**
         * load is a prefix of loading_anim, so the two take 0xa5 and 0xa6 in that order.
         */
        @DrawableRes
        public static final int load = 0x7f0900a5;
        @DrawableRes
        public static final int loading_anim = 0x7f0900a6;
        @DrawableRes
        public static final int more_1x = 0x7f0900a7;
        @DrawableRes
        public static final int mtrl_snackbar_background = 0x7f0900a8;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 0x7f0900a9;
        @DrawableRes
        public static final int navigation_empty_icon = 0x7f0900aa;
        /**
         * The notification_ drawables run from 0xab to 0xb5. notification_bg precedes
         * notification_bg_low and notification_bg_low_normal by the prefix rule. bg_low_...
         * precedes bg_normal... because 'l' precedes 'n'.
         */
        @DrawableRes
        public static final int notification_action_background = 0x7f0900ab;
        @DrawableRes
        public static final int notification_bg = 0x7f0900ac;
        @DrawableRes
        public static final int notification_bg_low = 0x7f0900ad;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f0900ae;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f0900af;
        @DrawableRes
        public static final int notification_bg_normal = 0x7f0900b0;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f0900b1;
        @DrawableRes
        public static final int notification_icon_background = 0x7f0900b2;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f0900b3;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f0900b4;
        @DrawableRes
        public static final int notification_tile_bg = 0x7f0900b5;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f0900b6;
        @DrawableRes
        public static final int num_oval = 0x7f0900b7;
        @DrawableRes
        public static final int orange_oval = 0x7f0900b8;
        /**
         * p_seekbar_thumb_normal (0xb9) comes before picture_audio (0xbb). The second characters
         * are '_' (0x5f) and 'i' (0x69), and underscore sorts before any lowercase letter.
         */
        @DrawableRes
        public static final int p_seekbar_thumb_normal = 0x7f0900b9;
        @DrawableRes
        public static final int p_seekbar_thumb_pressed = 0x7f0900ba;
        @DrawableRes
        public static final int picture_audio = 0x7f0900bb;
        @DrawableRes
        public static final int picture_back = 0x7f0900bc;
        @DrawableRes
        public static final int picture_btn_music_shape = 0x7f0900bd;
        @DrawableRes
        public static final int picture_checkbox_selector = 0x7f0900be;
        @DrawableRes
        public static final int picture_layer_progress = 0x7f0900bf;
        @DrawableRes
        public static final int picture_sb_thumb = 0x7f0900c0;
        @DrawableRes
        public static final int picture_warning = 0x7f0900c1;
        /**
         * point_bg follows picture_warning because 'i' precedes 'o' in the second letter. It takes
         * 0xc2.
         */
        @DrawableRes
        public static final int point_bg = 0x7f0900c2;
        @DrawableRes
        public static final int retry_background = 0x7f0900c3;
        @DrawableRes
        public static final int sample_footer_loading = 0x7f0900c4;
        @DrawableRes
        public static final int sample_footer_loading_progress = 0x7f0900c5;
        /**
         * sel (0xc6), sel_qq (0xc7) and selector_pickerview_btn (0xc8) show two rules. A prefix
         * sorts first, and '_' (0x5f) sorts before 'e' (0x65), so sel_qq precedes selector.
         */
        @DrawableRes
        public static final int sel = 0x7f0900c6;
        @DrawableRes
        public static final int sel_qq = 0x7f0900c7;
        @DrawableRes
        public static final int selector_pickerview_btn = 0x7f0900c8;
        /**
         * The shape_ drawables occupy 0xc9 through 0xe3, 27 consecutive indices, since 0xe3 − 0xc9
         * + 1 = 27.
         */
        @DrawableRes
        public static final int shape_banner_bg = 0x7f0900c9;
        @DrawableRes
        public static final int shape_border_black = 0x7f0900ca;
        @DrawableRes
        public static final int shape_border_center_white = 0x7f0900cb;
        @DrawableRes
        public static final int shape_border_glod = 0x7f0900cc;
        @DrawableRes
        public static final int shape_border_gray = 0x7f0900cd;
        @DrawableRes
        public static final int shape_border_left_white = 0x7f0900ce;
        @DrawableRes
        public static final int shape_border_right_white = 0x7f0900cf;
        @DrawableRes
        public static final int shape_border_white = 0x7f0900d0;
        @DrawableRes
        public static final int shape_calendar_border_white = 0x7f0900d1;
        @DrawableRes
        public static final int shape_circle_border_gold = 0x7f0900d2;
        @DrawableRes
        public static final int shape_circle_gold = 0x7f0900d3;
        @DrawableRes
        public static final int shape_circle_gray = 0x7f0900d4;
        @DrawableRes
        public static final int shape_code_border_black = 0x7f0900d5;
        @DrawableRes
        public static final int shape_code_border_gray = 0x7f0900d6;
        @DrawableRes
        public static final int shape_dialog_bg = 0x7f0900d7;
        @DrawableRes
        public static final int shape_dialog_reward_bg = 0x7f0900d8;
        /**
         * shape_dotted_border_line follows shape_dialog_reward_bg because the names first differ
         * at 'i' versus 'o'.
         */
        @DrawableRes
        public static final int shape_dotted_border_line = 0x7f0900d9;
        @DrawableRes
        public static final int shape_edit_bg = 0x7f0900da;
        @DrawableRes
        public static final int shape_order_details_black = 0x7f0900db;
        @DrawableRes
        public static final int shape_order_details_grey = 0x7f0900dc;
        @DrawableRes
        public static final int shape_order_details_pink = 0x7f0900dd;
        @DrawableRes
        public static final int shape_radius_black = 0x7f0900de;
        @DrawableRes
        public static final int shape_radius_white = 0x7f0900df;
        @DrawableRes
        public static final int shape_small_circle_gold = 0x7f0900e0;
        @DrawableRes
        public static final int shape_small_circle_gray = 0x7f0900e1;
        /**
         * shape_toast (0xe2) precedes shape_toast_bg (0xe3) because the shorter name is a prefix
         * of the longer one.
         */
        @DrawableRes
        public static final int shape_toast = 0x7f0900e2;
        @DrawableRes
        public static final int shape_toast_bg = 0x7f0900e3;
        @DrawableRes
        public static final int start_end_time_selector = 0x7f0900e4;
        /**
         * In the switch_custom group, thumb_off precedes thumb_on ('f' before 'n'), and thumb_on
         * precedes thumb_selector ('o' before 's'). All thumb names precede the track names ('h'
         * before 'r'), giving 0xe5 to 0xea in a single run.
         */
        @DrawableRes
        public static final int switch_custom_thumb_off = 0x7f0900e5;
        @DrawableRes
        public static final int switch_custom_thumb_on = 0x7f0900e6;
        @DrawableRes
        public static final int switch_custom_thumb_selector = 0x7f0900e7;
        @DrawableRes
        public static final int switch_custom_track_off = 0x7f0900e8;
        @DrawableRes
        public static final int switch_custom_track_on = 0x7f0900e9;
        @DrawableRes
        public static final int switch_custom_track_selector = 0x7f0900ea;
        /**
         * time_tab_left, right, text and type_center take 0xeb to 0xee. Within "te" and "ty", 'e'
         * precedes 'y'.
         */
        @DrawableRes
        public static final int time_tab_left_selector = 0x7f0900eb;
        @DrawableRes
        public static final int time_tab_right_selector = 0x7f0900ec;
        @DrawableRes
        public static final int time_tab_text_selector = 0x7f0900ed;
        @DrawableRes
        public static final int time_tab_type_center_selector = 0x7f0900ee;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f0900ef;
        @DrawableRes
        public static final int tooltip_frame_light = 0x7f0900f0;
        /**
         * The ucrop_ drawables fill 0xf1 to 0xfe. ucrop_vector_loader precedes
         * ucrop_vector_loader_animated by the prefix rule.
         */
        @DrawableRes
        public static final int ucrop_ic_angle = 0x7f0900f1;
        @DrawableRes
        public static final int ucrop_ic_crop = 0x7f0900f2;
        @DrawableRes
        public static final int ucrop_ic_cross = 0x7f0900f3;
        @DrawableRes
        public static final int ucrop_ic_delete_photo = 0x7f0900f4;
        @DrawableRes
        public static final int ucrop_ic_done = 0x7f0900f5;
        @DrawableRes
        public static final int ucrop_ic_next = 0x7f0900f6;
        @DrawableRes
        public static final int ucrop_ic_reset = 0x7f0900f7;
        @DrawableRes
        public static final int ucrop_ic_rotate = 0x7f0900f8;
        @DrawableRes
        public static final int ucrop_ic_scale = 0x7f0900f9;
        @DrawableRes
        public static final int ucrop_oval_true = 0x7f0900fa;
        @DrawableRes
        public static final int ucrop_shadow_upside = 0x7f0900fb;
        @DrawableRes
        public static final int ucrop_vector_ic_crop = 0x7f0900fc;
        @DrawableRes
        public static final int ucrop_vector_loader = 0x7f0900fd;
        @DrawableRes
        public static final int ucrop_vector_loader_animated = 0x7f0900fe;
        /**
         * Last drawable, index 0xff = 255, decimal 2131296511. It is the highest index whose low
         * half still fits in one byte. An entry placed after it in the same pattern would take
         * 0x7f090100.
         */
        @DrawableRes
        public static final int video_icon = 0x7f0900ff;
    }

    /**
     * Dimension identifiers of the form 0x7f08 plus an index from 0x0001 to 0x013b, which is 315
     * entries. Decimal forms follow from 0x7f080000 = 2131230720. These are identifiers only: the
     * size each one stands for has to be resolved through the platform's resources at run time.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f080001;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f080002;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f080003;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f080004;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f080005;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f080006;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f080008;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f080009;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f08000a;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f08000b;
        /**
         * Index 0x0c = 12. The next field, after an empty line, is 0x0d, so the spacing has no
         * effect on the numbering.
         */
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;

        /**
         * Continues the run at 0x0d = 13. "stacked_tab" precedes "subtitle" because the names
         * first differ at 't' versus 'u'.
         */
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f08000f;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f080010;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f080011;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 0x7f080013;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f080014;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f080015;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f080016;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f080017;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f080018;
        /**
         * Index 0x19 = 25. abc_config_ precedes abc_control_ because after abc_con the letters are
         * 'f' and 't'. The uppercase letters later in this name do not affect its place.
         */
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f080019;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f08001a;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f08001b;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f08001c;
        @DimenRes
        public static final int abc_dialog_corner_radius_material = 0x7f08001d;
        /**
         * The fixed_height pair precedes the fixed_width pair ('h' before 'w'). Within each pair
         * major precedes minor, because "maj" and "min" differ at 'a' versus 'i'. That gives 0x1e
         * to 0x21.
         */
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f08001e;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f08001f;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f080020;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f080021;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080022;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f080023;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f080024;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f080025;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f080026;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f080027;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f080028;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f080029;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f08002a;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f08002b;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f08002c;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f08002d;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f08002e;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f08002f;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f080030;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f080031;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f080032;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f080033;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f080034;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f080035;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f080036;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f080037;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f080038;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f080039;
        @DimenRes
        public static final int abc_switch_padding = 0x7f08003a;
        /**
         * The abc_text_size_ run goes from 0x3b to 0x4c. body_1 and body_2 are single digits of
         * equal width, so character order matches numeric order here.
         */
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f08003b;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f08003c;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f08003d;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f08003e;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f08003f;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f080040;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f080041;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f080042;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f080043;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f080044;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f080045;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f080046;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f080047;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f080048;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f080049;
        /**
         * subtitle_material_toolbar (0x4a) precedes title_material (0x4b) because 's' precedes
         * 't'. title_material precedes title_material_toolbar (0x4c) because it is a prefix.
         */
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f08004a;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f08004b;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f08004c;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f08004d;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f08004e;
        @DimenRes
        public static final int cardview_default_radius = 0x7f08004f;
        /**
         * common_margin (0x50 = 80) sits between cardview_default_radius and
         * compat_button_inset_horizontal_material. Against cardview the second letter 'o' follows
         * 'a'. Against compat the fourth letter 'm' precedes 'p'.
         */
        @DimenRes
        public static final int common_margin = 0x7f080050;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f080051;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f080052;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f080053;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f080054;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f080055;
        @DimenRes
        public static final int compat_notification_large_icon_max_height = 0x7f080056;
        @DimenRes
        public static final int compat_notification_large_icon_max_width = 0x7f080057;
        /**
         * def_height is index 0x58 = 88, decimal 2131230808. It precedes design_ because 'f'
         * precedes 's'.
         */
        @DimenRes
        public static final int def_height = 0x7f080058;
        @DimenRes
        public static final int design_appbar_elevation = 0x7f080059;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f08005a;
        @DimenRes
        public static final int design_bottom_navigation_active_item_min_width = 0x7f08005b;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f08005c;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f08005d;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f08005e;
        @DimenRes
        public static final int design_bottom_navigation_icon_size = 0x7f08005f;
        /**
         * design_bottom_navigation_item_max_width precedes item_min_width because 'a' precedes
         * 'i'. The same holds for the active_item pair at 0x5a and 0x5b.
         */
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f080060;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f080061;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f080062;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f080063;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f080064;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f080065;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f080066;
        @DimenRes
        public static final int design_fab_border_width = 0x7f080067;
        @DimenRes
        public static final int design_fab_elevation = 0x7f080068;
        @DimenRes
        public static final int design_fab_image_size = 0x7f080069;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f08006a;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f08006b;
        @DimenRes
        public static final int design_fab_translation_z_hovered_focused = 0x7f08006c;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f08006d;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f08006e;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f08006f;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f080070;
        @DimenRes
        public static final int design_navigation_item_horizontal_padding = 0x7f080071;
        @DimenRes
        public static final int design_navigation_item_icon_padding = 0x7f080072;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f080073;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f080074;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f080075;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f080076;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f080077;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f080078;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f080079;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f08007a;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f08007b;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f08007c;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f08007d;
        /**
         * padding_vertical_2lines follows padding_vertical by the prefix rule.
         * design_snackbar_text_size then takes 0x7f.
         */
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f08007e;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f08007f;
        @DimenRes
        public static final int design_tab_max_width = 0x7f080080;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f080081;
        @DimenRes
        public static final int design_tab_text_size = 0x7f080082;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f080083;
        @DimenRes
        public static final int design_textinput_caption_translate_y = 0x7f080084;
        /**
         * dialog_radius (0x85) precedes disabled_alpha_material_dark (0x86) because the second
         * letters after "di" are 'a' and 's'.
         */
        @DimenRes
        public static final int dialog_radius = 0x7f080085;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f080086;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f080087;
        /**
         * First dp_ dimension, index 0x88 = 136, decimal 2131230856. The dp_ names are placed by
         * characters, not by the number they carry. So dp_0_1 and dp_0_5 follow dp_0, and dp_1 is
         * followed by dp_10 and dp_100 rather than by dp_2. Code that needs a specific dp_ value
         * should use the field name rather than compute an offset from a number.
         */
        @DimenRes
        public static final int dp_0 = 0x7f080088;
        /**
         * dp_0_1 follows dp_0 because dp_0 is its prefix. It precedes dp_0_5 because '1' precedes
         * '5'. Indices are 0x89 and 0x8a.
         */
        @DimenRes
        public static final int dp_0_1 = 0x7f080089;
        @DimenRes
        public static final int dp_0_5 = 0x7f08008a;
        /**
         * dp_1 takes 0x8b. It is followed by dp_10 at 0x8c and then dp_100 to dp_109 at 0x8d to
         * 0x96, because '0' is the smallest digit.
         */
        @DimenRes
        public static final int dp_1 = 0x7f08008b;
        @DimenRes
        public static final int dp_10 = 0x7f08008c;
        @DimenRes
        public static final int dp_100 = 0x7f08008d;
        @DimenRes
        public static final int dp_101 = 0x7f08008e;
        @DimenRes
        public static final int dp_102 = 0x7f08008f;
        @DimenRes
        public static final int dp_103 = 0x7f080090;
        @DimenRes
        public static final int dp_104 = 0x7f080091;
        @DimenRes
        public static final int dp_105 = 0x7f080092;
        @DimenRes
        public static final int dp_106 = 0x7f080093;
        @DimenRes
        public static final int dp_107 = 0x7f080094;
        @DimenRes
        public static final int dp_108 = 0x7f080095;
        @DimenRes
        public static final int dp_109 = 0x7f080096;
        /**
         * dp_11 follows dp_109. They first differ at the fifth character, where '1' comes after
         * '0'. Eleven entries (dp_10 and dp_100 to dp_109) lie between dp_1 at 0x8b and dp_11 at
         * 0x97, a difference of 12.
         */
        @DimenRes
        public static final int dp_11 = 0x7f080097;
        @DimenRes
        public static final int dp_110 = 0x7f080098;
        @DimenRes
        public static final int dp_111 = 0x7f080099;
        @DimenRes
        public static final int dp_112 = 0x7f08009a;
        @DimenRes
        public static final int dp_113 = 0x7f08009b;
        @DimenRes
        public static final int dp_114 = 0x7f08009c;
        @DimenRes
        public static final int dp_115 = 0x7f08009d;
        @DimenRes
        public static final int dp_116 = 0x7f08009e;
        @DimenRes
        public static final int dp_117 = 0x7f08009f;
        @DimenRes
        public static final int dp_118 = 0x7f0800a0;
        @DimenRes
        public static final int dp_119 = 0x7f0800a1;
        /**
         * dp_12 is 0x97 + 11 = 0xa2. Each group dp_1N, dp_1N0 … dp_1N9 has eleven entries, so each
         * dp_1N sits eleven places after the one before.
         */
        @DimenRes
        public static final int dp_12 = 0x7f0800a2;
        @DimenRes
        public static final int dp_120 = 0x7f0800a3;
        @DimenRes
        public static final int dp_121 = 0x7f0800a4;
        @DimenRes
        public static final int dp_122 = 0x7f0800a5;
        @DimenRes
        public static final int dp_123 = 0x7f0800a6;
        @DimenRes
        public static final int dp_124 = 0x7f0800a7;
        @DimenRes
        public static final int dp_125 = 0x7f0800a8;
        @DimenRes
        public static final int dp_126 = 0x7f0800a9;
        @DimenRes
        public static final int dp_127 = 0x7f0800aa;
        @DimenRes
        public static final int dp_128 = 0x7f0800ab;
        @DimenRes
        public static final int dp_129 = 0x7f0800ac;
        /**
         * dp_13 is 0xa2 + 11 = 0xad, decimal 2131230893. This confirms the eleven-step spacing
         * between the heads of the dp_1N groups.
         */
        @DimenRes
        public static final int dp_13 = 0x7f0800ad;
        @DimenRes
        public static final int dp_130 = 0x7f0800ae;
        @DimenRes
        public static final int dp_131 = 0x7f0800af;
        @DimenRes
        public static final int dp_132 = 0x7f0800b0;
        @DimenRes
        public static final int dp_133 = 0x7f0800b1;
        @DimenRes
        public static final int dp_134 = 0x7f0800b2;
        @DimenRes
        public static final int dp_135 = 0x7f0800b3;
        @DimenRes
        public static final int dp_136 = 0x7f0800b4;
        @DimenRes
        public static final int dp_137 = 0x7f0800b5;
        @DimenRes
        public static final int dp_138 = 0x7f0800b6;
        @DimenRes
        public static final int dp_139 = 0x7f0800b7;
        @DimenRes
        public static final int dp_14 = 0x7f0800b8;
        @DimenRes
        public static final int dp_140 = 0x7f0800b9;
        @DimenRes
        public static final int dp_141 = 0x7f0800ba;
        @DimenRes
        public static final int dp_142 = 0x7f0800bb;
        @DimenRes
        public static final int dp_143 = 0x7f0800bc;
        @DimenRes
        public static final int dp_144 = 0x7f0800bd;
        @DimenRes
        public static final int dp_145 = 0x7f0800be;
        @DimenRes
        public static final int dp_146 = 0x7f0800bf;
        @DimenRes
        public static final int dp_147 = 0x7f0800c0;
        @DimenRes
        public static final int dp_148 = 0x7f0800c1;
        @DimenRes
        public static final int dp_149 = 0x7f0800c2;
        /**
         * dp_15 is 0xc3: dp_12 at 0xa2 plus three groups of eleven is 0xa2 + 33 = 0xc3.
         */
        @DimenRes
        public static final int dp_15 = 0x7f0800c3;
        @DimenRes
        public static final int dp_150 = 0x7f0800c4;
        @DimenRes
        public static final int dp_151 = 0x7f0800c5;
        @DimenRes
        public static final int dp_152 = 0x7f0800c6;
        @DimenRes
        public static final int dp_153 = 0x7f0800c7;
        @DimenRes
        public static final int dp_154 = 0x7f0800c8;
        @DimenRes
        public static final int dp_155 = 0x7f0800c9;
        @DimenRes
        public static final int dp_156 = 0x7f0800ca;
        @DimenRes
        public static final int dp_157 = 0x7f0800cb;
        @DimenRes
        public static final int dp_158 = 0x7f0800cc;
        @DimenRes
        public static final int dp_159 = 0x7f0800cd;
        @DimenRes
        public static final int dp_16 = 0x7f0800ce;
        @DimenRes
        public static final int dp_160 = 0x7f0800cf;
        @DimenRes
        public static final int dp_161 = 0x7f0800d0;
        @DimenRes
        public static final int dp_162 = 0x7f0800d1;
        @DimenRes
        public static final int dp_163 = 0x7f0800d2;
        @DimenRes
        public static final int dp_164 = 0x7f0800d3;
        @DimenRes
        public static final int dp_165 = 0x7f0800d4;
        @DimenRes
        public static final int dp_166 = 0x7f0800d5;
        @DimenRes
        public static final int dp_167 = 0x7f0800d6;
        @DimenRes
        public static final int dp_168 = 0x7f0800d7;
        @DimenRes
        public static final int dp_169 = 0x7f0800d8;
        /**
         * dp_17 is 0xd9 = 217. Its group runs to dp_179 at 0xe3 before dp_18 begins at 0xe4.
         */
        @DimenRes
        public static final int dp_17 = 0x7f0800d9;
        @DimenRes
        public static final int dp_170 = 0x7f0800da;
        @DimenRes
        public static final int dp_171 = 0x7f0800db;
        @DimenRes
        public static final int dp_172 = 0x7f0800dc;
        @DimenRes
        public static final int dp_173 = 0x7f0800dd;
        @DimenRes
        public static final int dp_174 = 0x7f0800de;
        @DimenRes
        public static final int dp_175 = 0x7f0800df;
        @DimenRes
        public static final int dp_176 = 0x7f0800e0;
        @DimenRes
        public static final int dp_177 = 0x7f0800e1;
        @DimenRes
        public static final int dp_178 = 0x7f0800e2;
        @DimenRes
        public static final int dp_179 = 0x7f0800e3;
        @DimenRes
        public static final int dp_18 = 0x7f0800e4;
        @DimenRes
        public static final int dp_180 = 0x7f0800e5;
        @DimenRes
        public static final int dp_181 = 0x7f0800e6;
        @DimenRes
        public static final int dp_182 = 0x7f0800e7;
        @DimenRes
        public static final int dp_183 = 0x7f0800e8;
        @DimenRes
        public static final int dp_184 = 0x7f0800e9;
        @DimenRes
        public static final int dp_185 = 0x7f0800ea;
        @DimenRes
        public static final int dp_186 = 0x7f0800eb;
        @DimenRes
        public static final int dp_187 = 0x7f0800ec;
        @DimenRes
        public static final int dp_188 = 0x7f0800ed;
        @DimenRes
        public static final int dp_189 = 0x7f0800ee;
        /**
         * dp_19 is 0xef. With dp_190 to dp_199 after it, the dp_1N groups end at 0xf9.
         */
        @DimenRes
        public static final int dp_19 = 0x7f0800ef;
        @DimenRes
        public static final int dp_190 = 0x7f0800f0;
        @DimenRes
        public static final int dp_191 = 0x7f0800f1;
        @DimenRes
        public static final int dp_192 = 0x7f0800f2;
        @DimenRes
        public static final int dp_193 = 0x7f0800f3;
        @DimenRes
        public static final int dp_194 = 0x7f0800f4;
        @DimenRes
        public static final int dp_195 = 0x7f0800f5;
        @DimenRes
        public static final int dp_196 = 0x7f0800f6;
        @DimenRes
        public static final int dp_197 = 0x7f0800f7;
        @DimenRes
        public static final int dp_198 = 0x7f0800f8;
        @DimenRes
        public static final int dp_199 = 0x7f0800f9;
        /**
         * dp_1_5 comes after dp_199 and before dp_2. At the fifth character '_' (0x5f) sorts after
         * every digit (0x30 to 0x39), so it lands behind the whole dp_1 family. Its '1' still
         * precedes the '2' of dp_2. Index 0xfa.
         */
        @DimenRes
        public static final int dp_1_5 = 0x7f0800fa;
        /**
         * dp_2 takes 0xfb. It is followed by dp_20 at 0xfc and dp_200 at 0xfd, the same pattern as
         * dp_1.
         */
        @DimenRes
        public static final int dp_2 = 0x7f0800fb;
        @DimenRes
        public static final int dp_20 = 0x7f0800fc;
        @DimenRes
        public static final int dp_200 = 0x7f0800fd;
        @DimenRes
        public static final int dp_201 = 0x7f0800fe;
        @DimenRes
        public static final int dp_202 = 0x7f0800ff;
        @DimenRes
        public static final int dp_203 = 0x7f080100;
        @DimenRes
        public static final int dp_204 = 0x7f080101;
        @DimenRes
        public static final int dp_205 = 0x7f080102;
        @DimenRes
        public static final int dp_206 = 0x7f080103;
        @DimenRes
        public static final int dp_207 = 0x7f080104;
        @DimenRes
        public static final int dp_208 = 0x7f080105;
        @DimenRes
        public static final int dp_209 = 0x7f080106;
        /**
         * dp_21 is 0xfc + 11 = 0x107. The index has passed 0xff, yet the value keeps the same
         * 0x7f08 prefix, decimal 2131230983.
         */
        @DimenRes
        public static final int dp_21 = 0x7f080107;
        @DimenRes
        public static final int dp_210 = 0x7f080108;
        @DimenRes
        public static final int dp_211 = 0x7f080109;
        @DimenRes
        public static final int dp_212 = 0x7f08010a;
        @DimenRes
        public static final int dp_213 = 0x7f08010b;
        @DimenRes
        public static final int dp_214 = 0x7f08010c;
        @DimenRes
        public static final int dp_215 = 0x7f08010d;
        @DimenRes
        public static final int dp_216 = 0x7f08010e;
        @DimenRes
        public static final int dp_217 = 0x7f08010f;
        @DimenRes
        public static final int dp_218 = 0x7f080110;
        @DimenRes
        public static final int dp_219 = 0x7f080111;
        @DimenRes
        public static final int dp_22 = 0x7f080112;
        @DimenRes
        public static final int dp_220 = 0x7f080113;
        @DimenRes
        public static final int dp_221 = 0x7f080114;
        @DimenRes
        public static final int dp_222 = 0x7f080115;
        @DimenRes
        public static final int dp_223 = 0x7f080116;
        @DimenRes
        public static final int dp_224 = 0x7f080117;
        @DimenRes
        public static final int dp_225 = 0x7f080118;
        @DimenRes
        public static final int dp_226 = 0x7f080119;
        @DimenRes
        public static final int dp_227 = 0x7f08011a;
        @DimenRes
        public static final int dp_228 = 0x7f08011b;
        @DimenRes
        public static final int dp_229 = 0x7f08011c;
        /**
         * dp_23 is 0x11d = 285, eleven above dp_22 at 0x112, following the same group size as the
         * dp_1N run.
         */
        @DimenRes
        public static final int dp_23 = 0x7f08011d;
        @DimenRes
        public static final int dp_230 = 0x7f08011e;
        @DimenRes
        public static final int dp_231 = 0x7f08011f;
        @DimenRes
        public static final int dp_232 = 0x7f080120;
        @DimenRes
        public static final int dp_233 = 0x7f080121;
        @DimenRes
        public static final int dp_234 = 0x7f080122;
        @DimenRes
        public static final int dp_235 = 0x7f080123;
        @DimenRes
        public static final int dp_236 = 0x7f080124;
        @DimenRes
        public static final int dp_237 = 0x7f080125;
        @DimenRes
        public static final int dp_238 = 0x7f080126;
        @DimenRes
        public static final int dp_239 = 0x7f080127;
        @DimenRes
        public static final int dp_24 = 0x7f080128;
        @DimenRes
        public static final int dp_240 = 0x7f080129;
        @DimenRes
        public static final int dp_241 = 0x7f08012a;
        @DimenRes
        public static final int dp_242 = 0x7f08012b;
        @DimenRes
        public static final int dp_243 = 0x7f08012c;
        @DimenRes
        public static final int dp_244 = 0x7f08012d;
        @DimenRes
        public static final int dp_245 = 0x7f08012e;
        @DimenRes
        public static final int dp_246 = 0x7f08012f;
        @DimenRes
        public static final int dp_247 = 0x7f080130;
        @DimenRes
        public static final int dp_248 = 0x7f080131;
        @DimenRes
        public static final int dp_249 = 0x7f080132;
        /**
         * dp_25 is 0x133 = 307: dp_21 at 0x107 plus four groups of eleven is 0x107 + 44 = 0x133.
         */
        @DimenRes
        public static final int dp_25 = 0x7f080133;
        @DimenRes
        public static final int dp_250 = 0x7f080134;
        @DimenRes
        public static final int dp_251 = 0x7f080135;
        @DimenRes
        public static final int dp_252 = 0x7f080136;
        @DimenRes
        public static final int dp_253 = 0x7f080137;
        @DimenRes
        public static final int dp_254 = 0x7f080138;
        @DimenRes
        public static final int dp_255 = 0x7f080139;
        @DimenRes
        public static final int dp_256 = 0x7f08013a;
        /**
         * Last dimension, index 0x13b = 315, decimal 2131231035. Only dp_250 to dp_257 follow
         * dp_25, so its group holds nine entries instead of eleven. The dp_ names end at dp_257.
         */
        @DimenRes
        public static final int dp_257 = 0x7f08013b;
    }

    /**
     * Attribute identifiers of the form 0x7f04 plus an index from 0x0001 to 0x0347, which is 839
     * entries. The first 290 values are written in decimal and the rest in hex, but the numbering
     * is continuous across the change. icon is 2130968866 = 0x7f040122, and iconEndPadding
     * directly below it is 0x7f040123. Searching for one form will not find the other, so convert
     * first using 0x7f040000 = 2130968576.
     */
    public static final class attr {
    @AttrRes
    public static final int actionBarDivider = 2130968577;
    @AttrRes
    public static final int actionBarItemBackground = 2130968578;
    @AttrRes
    public static final int actionBarPopupTheme = 2130968579;
    @AttrRes
    public static final int actionBarSize = 2130968580;
    @AttrRes
    public static final int actionBarSplitStyle = 2130968581;
    @AttrRes
    public static final int actionBarStyle = 2130968582;
    @AttrRes
    public static final int actionBarTabBarStyle = 2130968583;
    @AttrRes
    public static final int actionBarTabStyle = 2130968584;
    @AttrRes
    public static final int actionBarTabTextStyle = 2130968585;
    @AttrRes
    public static final int actionBarTheme = 2130968586;
    @AttrRes
    public static final int actionBarWidgetTheme = 2130968587;
    @AttrRes
    public static final int actionButtonStyle = 2130968588;
    @AttrRes
    public static final int actionDropDownStyle = 2130968589;
    @AttrRes
    public static final int actionLayout = 2130968590;
    @AttrRes
    public static final int actionMenuTextAppearance = 2130968591;
    @AttrRes
    public static final int actionMenuTextColor = 2130968592;
    @AttrRes
    public static final int actionModeBackground = 2130968593;
    @AttrRes
    public static final int actionModeCloseButtonStyle = 2130968594;
    @AttrRes
    public static final int actionModeCloseDrawable = 2130968595;
    @AttrRes
    public static final int actionModeCopyDrawable = 2130968596;
    @AttrRes
    public static final int actionModeCutDrawable = 2130968597;
    @AttrRes
    public static final int actionModeFindDrawable = 2130968598;
    @AttrRes
    public static final int actionModePasteDrawable = 2130968599;
    @AttrRes
    public static final int actionModePopupWindowStyle = 2130968600;
    @AttrRes
    public static final int actionModeSelectAllDrawable = 2130968601;
    @AttrRes
    public static final int actionModeShareDrawable = 2130968602;
    @AttrRes
    public static final int actionModeSplitBackground = 2130968603;
    @AttrRes
    public static final int actionModeStyle = 2130968604;
    @AttrRes
    public static final int actionModeWebSearchDrawable = 2130968605;
    @AttrRes
    public static final int actionOverflowButtonStyle = 2130968606;
    @AttrRes
    public static final int actionOverflowMenuStyle = 2130968607;
    @AttrRes
    public static final int actionProviderClass = 2130968608;
    @AttrRes
    public static final int actionViewClass = 2130968609;
    /**
     * activityChooserViewStyle follows actionViewClass. After "acti" the next letters are 'o' and
     * 'v', so index 34 = 0x22 comes after index 33. In decimal that is 2130968576 + 34 =
     * 2130968610.
     */
    @AttrRes
    public static final int activityChooserViewStyle = 2130968610;
    @AttrRes
    public static final int alertDialogButtonGroupStyle = 2130968611;
    @AttrRes
    public static final int alertDialogCenterButtons = 2130968612;
    @AttrRes
    public static final int alertDialogStyle = 2130968613;
    @AttrRes
    public static final int alertDialogTheme = 2130968614;
    @AttrRes
    public static final int allowStacking = 2130968615;
    /**
     * alpha is a prefix of alphabeticModifiers, so it comes first. Its index is 2130968616 −
     * 2130968576 = 40 = 0x28.
     */
    @AttrRes
    public static final int alpha = 2130968616;
    @AttrRes
    public static final int alphabeticModifiers = 2130968617;
    @AttrRes
    public static final int arrowHeadLength = 2130968618;
    @AttrRes
    public static final int arrowShaftLength = 2130968619;
    @AttrRes
    public static final int assetName = 2130968620;
    @AttrRes
    public static final int autoCompleteTextViewStyle = 2130968621;
    @AttrRes
    public static final int autoSizeMaxTextSize = 2130968622;
    @AttrRes
    public static final int autoSizeMinTextSize = 2130968623;
    @AttrRes
    public static final int autoSizePresetSizes = 2130968624;
    @AttrRes
    public static final int autoSizeStepGranularity = 2130968625;
    @AttrRes
    public static final int autoSizeTextType = 2130968626;
    @AttrRes
    public static final int background = 2130968627;
    @AttrRes
    public static final int backgroundSplit = 2130968628;
    @AttrRes
    public static final int backgroundStacked = 2130968629;
    @AttrRes
    public static final int backgroundTint = 2130968630;
    @AttrRes
    public static final int backgroundTintMode = 2130968631;
    @AttrRes
    public static final int barLength = 2130968632;
    @AttrRes
    public static final int barrierAllowsGoneWidgets = 2130968633;
    @AttrRes
    public static final int barrierDirection = 2130968634;
    /**
     * behavior_autoHide is index 2130968635 − 2130968576 = 59 = 0x3b. The behavior_ names follow
     * barrierDirection because the second letters are 'a' and 'e'.
     */
    @AttrRes
    public static final int behavior_autoHide = 2130968635;
    @AttrRes
    public static final int behavior_fitToContents = 2130968636;
    @AttrRes
    public static final int behavior_hideable = 2130968637;
    @AttrRes
    public static final int behavior_overlapTop = 2130968638;
    @AttrRes
    public static final int behavior_peekHeight = 2130968639;
    @AttrRes
    public static final int behavior_skipCollapsed = 2130968640;
    /**
     * borderWidth precedes borderlessButtonStyle because uppercase 'W' (0x57) sorts before
     * lowercase 'l' (0x6c). Ordering is by character code, not case-insensitive.
     */
    @AttrRes
    public static final int borderWidth = 2130968641;
    @AttrRes
    public static final int borderlessButtonStyle = 2130968642;
    @AttrRes
    public static final int bottomAppBarStyle = 2130968643;
    @AttrRes
    public static final int bottomColor = 2130968644;
    @AttrRes
    public static final int bottomNavigationStyle = 2130968645;
    @AttrRes
    public static final int bottomSheetDialogTheme = 2130968646;
    @AttrRes
    public static final int bottomSheetStyle = 2130968647;
    @AttrRes
    public static final int boxBackgroundColor = 2130968648;
    @AttrRes
    public static final int boxBackgroundMode = 2130968649;
    @AttrRes
    public static final int boxCollapsedPaddingTop = 2130968650;
    @AttrRes
    public static final int boxCornerRadiusBottomEnd = 2130968651;
    @AttrRes
    public static final int boxCornerRadiusBottomStart = 2130968652;
    @AttrRes
    public static final int boxCornerRadiusTopEnd = 2130968653;
    @AttrRes
    public static final int boxCornerRadiusTopStart = 2130968654;
    @AttrRes
    public static final int boxStrokeColor = 2130968655;
    @AttrRes
    public static final int boxStrokeWidth = 2130968656;
    @AttrRes
    public static final int buttonBarButtonStyle = 2130968657;
    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 2130968658;
    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 2130968659;
    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 2130968660;
    @AttrRes
    public static final int buttonBarStyle = 2130968661;
    @AttrRes
    public static final int buttonGravity = 2130968662;
    /**
     * buttonIconDimen (index 87) follows buttonGravity (86). After "button", uppercase 'G' (0x47)
     * precedes uppercase 'I' (0x49).
     */
    @AttrRes
    public static final int buttonIconDimen = 2130968663;
    @AttrRes
    public static final int buttonPanelSideLayout = 2130968664;
    @AttrRes
    public static final int buttonStyle = 2130968665;
    @AttrRes
    public static final int buttonStyleSmall = 2130968666;
    @AttrRes
    public static final int buttonTint = 2130968667;
    @AttrRes
    public static final int buttonTintMode = 2130968668;
    @AttrRes
    public static final int cardBackgroundColor = 2130968669;
    @AttrRes
    public static final int cardCornerRadius = 2130968670;
    @AttrRes
    public static final int cardElevation = 2130968671;
    @AttrRes
    public static final int cardMaxElevation = 2130968672;
    @AttrRes
    public static final int cardPreventCornerOverlap = 2130968673;
    @AttrRes
    public static final int cardUseCompatPadding = 2130968674;
    @AttrRes
    public static final int cardViewStyle = 2130968675;
    /**
     * centerTvSize is index 2130968676 − 2130968576 = 100 = 0x64. The "ce" names follow all the
     * "ca" card names.
     */
    @AttrRes
    public static final int centerTvSize = 2130968676;
    @AttrRes
    public static final int chainUseRtl = 2130968677;
    /**
     * checkboxStyle precedes checkedChip because after "check" the letters are 'b' and 'e'.
     * Indices 102 and 103.
     */
    @AttrRes
    public static final int checkboxStyle = 2130968678;
    @AttrRes
    public static final int checkedChip = 2130968679;
    @AttrRes
    public static final int checkedIcon = 2130968680;
    @AttrRes
    public static final int checkedIconEnabled = 2130968681;
    @AttrRes
    public static final int checkedIconVisible = 2130968682;
    @AttrRes
    public static final int checkedTextViewStyle = 2130968683;
    @AttrRes
    public static final int chipBackgroundColor = 2130968684;
    @AttrRes
    public static final int chipCornerRadius = 2130968685;
    @AttrRes
    public static final int chipEndPadding = 2130968686;
    @AttrRes
    public static final int chipGroupStyle = 2130968687;
    @AttrRes
    public static final int chipIcon = 2130968688;
    @AttrRes
    public static final int chipIconEnabled = 2130968689;
    @AttrRes
    public static final int chipIconSize = 2130968690;
    @AttrRes
    public static final int chipIconTint = 2130968691;
    @AttrRes
    public static final int chipIconVisible = 2130968692;
    @AttrRes
    public static final int chipMinHeight = 2130968693;
    @AttrRes
    public static final int chipSpacing = 2130968694;
    @AttrRes
    public static final int chipSpacingHorizontal = 2130968695;
    @AttrRes
    public static final int chipSpacingVertical = 2130968696;
    @AttrRes
    public static final int chipStandaloneStyle = 2130968697;
    @AttrRes
    public static final int chipStartPadding = 2130968698;
    @AttrRes
    public static final int chipStrokeColor = 2130968699;
    @AttrRes
    public static final int chipStrokeWidth = 2130968700;
    @AttrRes
    public static final int chipStyle = 2130968701;
    @AttrRes
    public static final int closeIcon = 2130968702;
    @AttrRes
    public static final int closeIconEnabled = 2130968703;
    @AttrRes
    public static final int closeIconEndPadding = 2130968704;
    @AttrRes
    public static final int closeIconSize = 2130968705;
    @AttrRes
    public static final int closeIconStartPadding = 2130968706;
    @AttrRes
    public static final int closeIconTint = 2130968707;
    @AttrRes
    public static final int closeIconVisible = 2130968708;
    @AttrRes
    public static final int closeItemLayout = 2130968709;
    @AttrRes
    public static final int collapseContentDescription = 2130968710;
    @AttrRes
    public static final int collapseIcon = 2130968711;
    @AttrRes
    public static final int collapseTxtColor = 2130968712;
    @AttrRes
    public static final int collapseTxtSize = 2130968713;
    /**
     * collapsedTitleGravity follows collapseTxtSize. After "collapse", uppercase 'T' (0x54) sorts
     * before lowercase 'd' (0x64).
     */
    @AttrRes
    public static final int collapsedTitleGravity = 2130968714;
    @AttrRes
    public static final int collapsedTitleTextAppearance = 2130968715;
    @AttrRes
    public static final int color = 2130968716;
    @AttrRes
    public static final int colorAccent = 2130968717;
    @AttrRes
    public static final int colorBackgroundFloating = 2130968718;
    @AttrRes
    public static final int colorButtonNormal = 2130968719;
    @AttrRes
    public static final int colorControlActivated = 2130968720;
    @AttrRes
    public static final int colorControlHighlight = 2130968721;
    @AttrRes
    public static final int colorControlNormal = 2130968722;
    @AttrRes
    public static final int colorError = 2130968723;
    @AttrRes
    public static final int colorPrimary = 2130968724;
    @AttrRes
    public static final int colorPrimaryDark = 2130968725;
    @AttrRes
    public static final int colorSecondary = 2130968726;
    @AttrRes
    public static final int colorSwitchThumbNormal = 2130968727;
    @AttrRes
    public static final int commitIcon = 2130968728;
    /**
     * constraintSet precedes constraint_referenced_ids because 'S' (0x53) sorts before '_' (0x5f).
     * Both precede the container_ names because after "con" the letters 's' and 't' differ. Index
     * 2130968729 − 2130968576 = 153.
     */
    @AttrRes
    public static final int constraintSet = 2130968729;
    @AttrRes
    public static final int constraint_referenced_ids = 2130968730;
    @AttrRes
    public static final int container_background_color = 2130968731;
    @AttrRes
    public static final int container_border_color = 2130968732;
    @AttrRes
    public static final int container_border_radius = 2130968733;
    @AttrRes
    public static final int container_border_width = 2130968734;
    @AttrRes
    public static final int container_drag_sensitivity = 2130968735;
    @AttrRes
    public static final int container_enable_drag = 2130968736;
    @AttrRes
    public static final int container_gravity = 2130968737;
    @AttrRes
    public static final int container_max_lines = 2130968738;
    /**
     * content (index 163) follows container_max_lines because "conta" and "conte" differ at 'a'
     * versus 'e'. content then precedes contentDescription as its prefix.
     */
    @AttrRes
    public static final int content = 2130968739;
    @AttrRes
    public static final int contentDescription = 2130968740;
    @AttrRes
    public static final int contentInsetEnd = 2130968741;
    @AttrRes
    public static final int contentInsetEndWithActions = 2130968742;
    @AttrRes
    public static final int contentInsetLeft = 2130968743;
    @AttrRes
    public static final int contentInsetRight = 2130968744;
    @AttrRes
    public static final int contentInsetStart = 2130968745;
    @AttrRes
    public static final int contentInsetStartWithNavigation = 2130968746;
    @AttrRes
    public static final int contentPadding = 2130968747;
    @AttrRes
    public static final int contentPaddingBottom = 2130968748;
    @AttrRes
    public static final int contentPaddingLeft = 2130968749;
    @AttrRes
    public static final int contentPaddingRight = 2130968750;
    @AttrRes
    public static final int contentPaddingTop = 2130968751;
    @AttrRes
    public static final int contentScrim = 2130968752;
    @AttrRes
    public static final int controlBackground = 2130968753;
    @AttrRes
    public static final int coordinatorLayoutStyle = 2130968754;
    @AttrRes
    public static final int cornerRadius = 2130968755;
    @AttrRes
    public static final int counterEnabled = 2130968756;
    @AttrRes
    public static final int counterMaxLength = 2130968757;
    @AttrRes
    public static final int counterOverflowTextAppearance = 2130968758;
    @AttrRes
    public static final int counterTextAppearance = 2130968759;
    @AttrRes
    public static final int customBackgroundAngle = 2130968760;
    @AttrRes
    public static final int customBackgroundColorDown = 2130968761;
    @AttrRes
    public static final int customLetterDivHeight = 2130968762;
    @AttrRes
    public static final int customNavigationLayout = 2130968763;
    @AttrRes
    public static final int customTextColorDefault = 2130968764;
    @AttrRes
    public static final int customTextColorDown = 2130968765;
    @AttrRes
    public static final int customTextSize = 2130968766;
    @AttrRes
    public static final int defaultQueryHint = 2130968767;
    @AttrRes
    public static final int deselectedTextColor = 2130968768;
    /**
     * The three dhDrawable entries end in single digits of equal width, so they take consecutive
     * indices 193, 194 and 195 in numeric order.
     */
    @AttrRes
    public static final int dhDrawable1 = 2130968769;
    @AttrRes
    public static final int dhDrawable2 = 2130968770;
    @AttrRes
    public static final int dhDrawable3 = 2130968771;
    @AttrRes
    public static final int dialogCornerRadius = 2130968772;
    @AttrRes
    public static final int dialogPreferredPadding = 2130968773;
    @AttrRes
    public static final int dialogTheme = 2130968774;
    @AttrRes
    public static final int displayOptions = 2130968775;
    @AttrRes
    public static final int divider = 2130968776;
    @AttrRes
    public static final int dividerHorizontal = 2130968777;
    @AttrRes
    public static final int dividerPadding = 2130968778;
    @AttrRes
    public static final int dividerVertical = 2130968779;
    @AttrRes
    public static final int dotDistance = 2130968780;
    @AttrRes
    public static final int dotGravity = 2130968781;
    @AttrRes
    public static final int dotIndicatorFocus = 2130968782;
    @AttrRes
    public static final int dotIndicatorNormal = 2130968783;
    @AttrRes
    public static final int dotSize = 2130968784;
    @AttrRes
    public static final int drawableSize = 2130968785;
    @AttrRes
    public static final int drawerArrowStyle = 2130968786;
    @AttrRes
    public static final int dropDownListViewStyle = 2130968787;
    @AttrRes
    public static final int dropdownListPreferredItemHeight = 2130968788;
    @AttrRes
    public static final int editTextBackground = 2130968789;
    @AttrRes
    public static final int editTextColor = 2130968790;
    @AttrRes
    public static final int editTextStyle = 2130968791;
    @AttrRes
    public static final int elevation = 2130968792;
    @AttrRes
    public static final int emptyVisibility = 2130968793;
    @AttrRes
    public static final int enforceMaterialTheme = 2130968794;
    @AttrRes
    public static final int enforceTextAppearance = 2130968795;
    @AttrRes
    public static final int errorEnabled = 2130968796;
    @AttrRes
    public static final int errorTextAppearance = 2130968797;
    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 2130968798;
    @AttrRes
    public static final int expanded = 2130968799;
    @AttrRes
    public static final int expandedTitleGravity = 2130968800;
    @AttrRes
    public static final int expandedTitleMargin = 2130968801;
    @AttrRes
    public static final int expandedTitleMarginBottom = 2130968802;
    @AttrRes
    public static final int expandedTitleMarginEnd = 2130968803;
    @AttrRes
    public static final int expandedTitleMarginStart = 2130968804;
    @AttrRes
    public static final int expandedTitleMarginTop = 2130968805;
    @AttrRes
    public static final int expandedTitleTextAppearance = 2130968806;
    @AttrRes
    public static final int fabAlignmentMode = 2130968807;
    @AttrRes
    public static final int fabCradleMargin = 2130968808;
    @AttrRes
    public static final int fabCradleRoundedCornerRadius = 2130968809;
    @AttrRes
    public static final int fabCradleVerticalOffset = 2130968810;
    @AttrRes
    public static final int fabCustomSize = 2130968811;
    @AttrRes
    public static final int fabSize = 2130968812;
    @AttrRes
    public static final int fastScrollEnabled = 2130968813;
    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 2130968814;
    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 2130968815;
    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 2130968816;
    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 2130968817;
    /**
     * fghBackColor, index 2130968818 − 2130968576 = 242 = 0xf2, follows
     * fastScrollVerticalTrackDrawable because the second letters are 'a' and 'g'.
     */
    @AttrRes
    public static final int fghBackColor = 2130968818;
    @AttrRes
    public static final int fghBallSpeed = 2130968819;
    @AttrRes
    public static final int fghBlockHorizontalNum = 2130968820;
    @AttrRes
    public static final int fghLeftColor = 2130968821;
    @AttrRes
    public static final int fghMaskTextBottom = 2130968822;
    @AttrRes
    public static final int fghMaskTextSizeBottom = 2130968823;
    @AttrRes
    public static final int fghMaskTextSizeTop = 2130968824;
    @AttrRes
    public static final int fghMaskTextTop = 2130968825;
    @AttrRes
    public static final int fghMaskTextTopPull = 2130968826;
    @AttrRes
    public static final int fghMaskTextTopRelease = 2130968827;
    @AttrRes
    public static final int fghMiddleColor = 2130968828;
    @AttrRes
    public static final int fghRightColor = 2130968829;
    @AttrRes
    public static final int fghTextGameOver = 2130968830;
    @AttrRes
    public static final int fghTextLoading = 2130968831;
    @AttrRes
    public static final int fghTextLoadingFailed = 2130968832;
    @AttrRes
    public static final int fghTextLoadingFinished = 2130968833;
    /**
     * firstBaselineToTopHeight follows the fgh names because 'g' precedes 'i'. Index 258 = 0x102,
     * so attribute indices also pass one byte without any change of form.
     */
    @AttrRes
    public static final int firstBaselineToTopHeight = 2130968834;
    @AttrRes
    public static final int fitIndicatorWithTabWidth = 2130968835;
    @AttrRes
    public static final int floatingActionButtonStyle = 2130968836;
    @AttrRes
    public static final int font = 2130968837;
    @AttrRes
    public static final int fontFamily = 2130968838;
    @AttrRes
    public static final int fontProviderAuthority = 2130968839;
    @AttrRes
    public static final int fontProviderCerts = 2130968840;
    @AttrRes
    public static final int fontProviderFetchStrategy = 2130968841;
    @AttrRes
    public static final int fontProviderFetchTimeout = 2130968842;
    @AttrRes
    public static final int fontProviderPackage = 2130968843;
    @AttrRes
    public static final int fontProviderQuery = 2130968844;
    @AttrRes
    public static final int fontStyle = 2130968845;
    @AttrRes
    public static final int fontVariationSettings = 2130968846;
    @AttrRes
    public static final int fontWeight = 2130968847;
    @AttrRes
    public static final int foregroundInsidePadding = 2130968848;
    @AttrRes
    public static final int gapBetweenBars = 2130968849;
    @AttrRes
    public static final int goIcon = 2130968850;
    @AttrRes
    public static final int headerLayout = 2130968851;
    @AttrRes
    public static final int height = 2130968852;
    @AttrRes
    public static final int helperText = 2130968853;
    @AttrRes
    public static final int helperTextEnabled = 2130968854;
    @AttrRes
    public static final int helperTextTextAppearance = 2130968855;
    @AttrRes
    public static final int hideMotionSpec = 2130968856;
    @AttrRes
    public static final int hideOnContentScroll = 2130968857;
    @AttrRes
    public static final int hideOnScroll = 2130968858;
    @AttrRes
    public static final int hintAnimationEnabled = 2130968859;
    @AttrRes
    public static final int hintEnabled = 2130968860;
    @AttrRes
    public static final int hintTextAppearance = 2130968861;
    @AttrRes
    public static final int homeAsUpIndicator = 2130968862;
    @AttrRes
    public static final int homeLayout = 2130968863;
    /**
     * horizontal_interval sits between homeLayout and hoveredFocusedTranslationZ. The third
     * letters are 'm', 'r' and 'v'. Index 288.
     */
    @AttrRes
    public static final int horizontal_interval = 2130968864;
    @AttrRes
    public static final int hoveredFocusedTranslationZ = 2130968865;
    /**
     * Last attribute written in decimal: 2130968866 − 2130968576 = 290 = 0x122. From the next
     * field on, values are hex literals.
     */
    @AttrRes
    public static final int icon = 2130968866;

        /**
         * Continues at 0x123 = 291, which is 2130968867 in decimal, one above icon. iconEndPadding
         * follows icon because icon is its prefix.
         */
        @AttrRes
        public static final int iconEndPadding = 0x7f040123;
        @AttrRes
        public static final int iconGravity = 0x7f040124;
        @AttrRes
        public static final int iconPadding = 0x7f040125;
        @AttrRes
        public static final int iconSize = 0x7f040126;
        @AttrRes
        public static final int iconStartPadding = 0x7f040127;
        @AttrRes
        public static final int iconTint = 0x7f040128;
        @AttrRes
        public static final int iconTintMode = 0x7f040129;
        /**
         * iconifiedByDefault follows iconTintMode because uppercase 'T' (0x54) precedes lowercase
         * 'i' (0x69) after "icon".
         */
        @AttrRes
        public static final int iconifiedByDefault = 0x7f04012a;
        @AttrRes
        public static final int imageButtonStyle = 0x7f04012b;
        @AttrRes
        public static final int imgLmargin = 0x7f04012c;
        @AttrRes
        public static final int imgLpadding = 0x7f04012d;
        @AttrRes
        public static final int imgRmargin = 0x7f04012e;
        @AttrRes
        public static final int imgRpadding = 0x7f04012f;
        /**
         * img_left_src (0x130) follows imgRpadding (0x12f) because uppercase 'R' (0x52) sorts
         * before '_' (0x5f).
         */
        @AttrRes
        public static final int img_left_src = 0x7f040130;
        @AttrRes
        public static final int img_right_src = 0x7f040131;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f040132;
        @AttrRes
        public static final int indicatorDrawable = 0x7f040133;
        @AttrRes
        public static final int initialActivityCount = 0x7f040134;
        @AttrRes
        public static final int insetForeground = 0x7f040135;
        @AttrRes
        public static final int isLightTheme = 0x7f040136;
        @AttrRes
        public static final int itemBackground = 0x7f040137;
        @AttrRes
        public static final int itemHorizontalPadding = 0x7f040138;
        @AttrRes
        public static final int itemHorizontalTranslationEnabled = 0x7f040139;
        @AttrRes
        public static final int itemIconPadding = 0x7f04013a;
        @AttrRes
        public static final int itemIconSize = 0x7f04013b;
        @AttrRes
        public static final int itemIconTint = 0x7f04013c;
        @AttrRes
        public static final int itemPadding = 0x7f04013d;
        @AttrRes
        public static final int itemSpacing = 0x7f04013e;
        @AttrRes
        public static final int itemTextAppearance = 0x7f04013f;
        @AttrRes
        public static final int itemTextAppearanceActive = 0x7f040140;
        @AttrRes
        public static final int itemTextAppearanceInactive = 0x7f040141;
        @AttrRes
        public static final int itemTextColor = 0x7f040142;
        @AttrRes
        public static final int keylines = 0x7f040143;
        @AttrRes
        public static final int labelVisibilityMode = 0x7f040144;
        @AttrRes
        public static final int lastBaselineToBottomHeight = 0x7f040145;
        /**
         * layout (0x146), layoutManager (0x147) and layout_anchor (0x148) show the full order: a
         * prefix first, then uppercase 'M' (0x4d), then '_' (0x5f).
         */
        @AttrRes
        public static final int layout = 0x7f040146;
        @AttrRes
        public static final int layoutManager = 0x7f040147;
        @AttrRes
        public static final int layout_anchor = 0x7f040148;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f040149;
        @AttrRes
        public static final int layout_behavior = 0x7f04014a;
        @AttrRes
        public static final int layout_collapseMode = 0x7f04014b;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f04014c;
        @AttrRes
        public static final int layout_constrainedHeight = 0x7f04014d;
        @AttrRes
        public static final int layout_constrainedWidth = 0x7f04014e;
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f04014f;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f040150;
        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f040151;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f040152;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f040153;
        @AttrRes
        public static final int layout_constraintCircle = 0x7f040154;
        @AttrRes
        public static final int layout_constraintCircleAngle = 0x7f040155;
        @AttrRes
        public static final int layout_constraintCircleRadius = 0x7f040156;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f040157;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f040158;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f040159;
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f04015a;
        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f04015b;
        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f04015c;
        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f04015d;
        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f04015e;
        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f04015f;
        @AttrRes
        public static final int layout_constraintHeight_percent = 0x7f040160;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f040161;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f040162;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f040163;
        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f040164;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f040165;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f040166;
        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f040167;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f040168;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f040169;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f04016a;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f04016b;
        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f04016c;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f04016d;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f04016e;
        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f04016f;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f040170;
        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f040171;
        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f040172;
        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f040173;
        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f040174;
        @AttrRes
        public static final int layout_constraintWidth_percent = 0x7f040175;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f040176;
        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f040177;
        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f040178;
        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f040179;
        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f04017a;
        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f04017b;
        @AttrRes
        public static final int layout_goneMarginRight = 0x7f04017c;
        @AttrRes
        public static final int layout_goneMarginStart = 0x7f04017d;
        @AttrRes
        public static final int layout_goneMarginTop = 0x7f04017e;
        @AttrRes
        public static final int layout_insetEdge = 0x7f04017f;
        @AttrRes
        public static final int layout_keyline = 0x7f040180;
        @AttrRes
        public static final int layout_optimizationLevel = 0x7f040181;
        @AttrRes
        public static final int layout_scrollFlags = 0x7f040182;
        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f040183;
        /**
         * layout_srlBackgroundColor follows layout_scrollInterpolator because after "layout_s" the
         * letters 'c' and 'r' differ. Index 0x184 = 388.
         */
        @AttrRes
        public static final int layout_srlBackgroundColor = 0x7f040184;
        @AttrRes
        public static final int layout_srlSpinnerStyle = 0x7f040185;
        @AttrRes
        public static final int leftTvSize = 0x7f040186;
        @AttrRes
        public static final int liftOnScroll = 0x7f040187;
        @AttrRes
        public static final int lineHeight = 0x7f040188;
        @AttrRes
        public static final int lineSpacing = 0x7f040189;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f04018a;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f04018b;
        @AttrRes
        public static final int listItemLayout = 0x7f04018c;
        @AttrRes
        public static final int listLayout = 0x7f04018d;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f04018e;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f04018f;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f040190;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f040191;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f040192;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f040193;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f040194;
        @AttrRes
        public static final int logo = 0x7f040195;
        @AttrRes
        public static final int logoDescription = 0x7f040196;
        @AttrRes
        public static final int materialButtonStyle = 0x7f040197;
        @AttrRes
        public static final int materialCardViewStyle = 0x7f040198;
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f040199;
        @AttrRes
        public static final int maxButtonHeight = 0x7f04019a;
        @AttrRes
        public static final int maxImageSize = 0x7f04019b;
        @AttrRes
        public static final int maxLineCount = 0x7f04019c;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f04019d;
        @AttrRes
        public static final int menu = 0x7f04019e;
        /**
         * mhPrimaryColor follows menu because the second letters are 'e' and 'h'. Index 0x19f =
         * 415, decimal 2130968991.
         */
        @AttrRes
        public static final int mhPrimaryColor = 0x7f04019f;
        @AttrRes
        public static final int mhShadowColor = 0x7f0401a0;
        @AttrRes
        public static final int mhShadowRadius = 0x7f0401a1;
        @AttrRes
        public static final int mhShowBezierWave = 0x7f0401a2;
        @AttrRes
        public static final int msvPrimaryColor = 0x7f0401a3;
        @AttrRes
        public static final int msvViewportHeight = 0x7f0401a4;
        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f0401a5;
        /**
         * mv_backgroundColor follows multiChoiceItemLayout because "mu" precedes "mv". Index
         * 0x1a6.
         */
        @AttrRes
        public static final int mv_backgroundColor = 0x7f0401a6;
        @AttrRes
        public static final int mv_cornerRadius = 0x7f0401a7;
        @AttrRes
        public static final int mv_isRadiusHalfHeight = 0x7f0401a8;
        @AttrRes
        public static final int mv_isWidthHeightEqual = 0x7f0401a9;
        @AttrRes
        public static final int mv_strokeColor = 0x7f0401aa;
        @AttrRes
        public static final int mv_strokeWidth = 0x7f0401ab;
        @AttrRes
        public static final int navigationContentDescription = 0x7f0401ac;
        @AttrRes
        public static final int navigationIcon = 0x7f0401ad;
        @AttrRes
        public static final int navigationMode = 0x7f0401ae;
        @AttrRes
        public static final int navigationViewStyle = 0x7f0401af;
        @AttrRes
        public static final int numericModifiers = 0x7f0401b0;
        @AttrRes
        public static final int overlapAnchor = 0x7f0401b1;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f0401b2;
        @AttrRes
        public static final int paddingEnd = 0x7f0401b3;
        @AttrRes
        public static final int paddingStart = 0x7f0401b4;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f0401b5;
        @AttrRes
        public static final int panEnabled = 0x7f0401b6;
        @AttrRes
        public static final int panelBackground = 0x7f0401b7;
        @AttrRes
        public static final int panelMenuListTheme = 0x7f0401b8;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f0401b9;
        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f0401ba;
        @AttrRes
        public static final int passwordToggleDrawable = 0x7f0401bb;
        @AttrRes
        public static final int passwordToggleEnabled = 0x7f0401bc;
        @AttrRes
        public static final int passwordToggleTint = 0x7f0401bd;
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f0401be;
        @AttrRes
        public static final int phAccentColor = 0x7f0401bf;
        @AttrRes
        public static final int phPrimaryColor = 0x7f0401c0;
        /**
         * The picture_ attributes run from 0x1c1 to 0x1d7, 23 entries, since 0x1d7 − 0x1c1 + 1 =
         * 23. They follow phPrimaryColor because 'h' precedes 'i'.
         */
        @AttrRes
        public static final int picture_ac_preview_bottom_bg = 0x7f0401c1;
        @AttrRes
        public static final int picture_ac_preview_complete_textColor = 0x7f0401c2;
        @AttrRes
        public static final int picture_ac_preview_title_bg = 0x7f0401c3;
        @AttrRes
        public static final int picture_ac_preview_title_textColor = 0x7f0401c4;
        @AttrRes
        public static final int picture_arrow_down_icon = 0x7f0401c5;
        @AttrRes
        public static final int picture_arrow_up_icon = 0x7f0401c6;
        @AttrRes
        public static final int picture_bottom_bg = 0x7f0401c7;
        @AttrRes
        public static final int picture_checked_style = 0x7f0401c8;
        @AttrRes
        public static final int picture_complete_textColor = 0x7f0401c9;
        @AttrRes
        public static final int picture_crop_status_color = 0x7f0401ca;
        @AttrRes
        public static final int picture_crop_title_color = 0x7f0401cb;
        @AttrRes
        public static final int picture_crop_toolbar_bg = 0x7f0401cc;
        @AttrRes
        public static final int picture_folder_checked_dot = 0x7f0401cd;
        @AttrRes
        public static final int picture_leftBack_icon = 0x7f0401ce;
        @AttrRes
        public static final int picture_num_style = 0x7f0401cf;
        @AttrRes
        public static final int picture_preview_leftBack_icon = 0x7f0401d0;
        @AttrRes
        public static final int picture_preview_textColor = 0x7f0401d1;
        @AttrRes
        public static final int picture_right_textColor = 0x7f0401d2;
        @AttrRes
        public static final int picture_statusFontColor = 0x7f0401d3;
        @AttrRes
        public static final int picture_status_color = 0x7f0401d4;
        @AttrRes
        public static final int picture_style_checkNumMode = 0x7f0401d5;
        @AttrRes
        public static final int picture_style_numComplete = 0x7f0401d6;
        @AttrRes
        public static final int picture_title_textColor = 0x7f0401d7;
        @AttrRes
        public static final int popupMenuStyle = 0x7f0401d8;
        @AttrRes
        public static final int popupTheme = 0x7f0401d9;
        @AttrRes
        public static final int popupWindowStyle = 0x7f0401da;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f0401db;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f0401dc;
        @AttrRes
        public static final int progressBarPadding = 0x7f0401dd;
        @AttrRes
        public static final int progressBarStyle = 0x7f0401de;
        /**
         * The qrcv_ attributes span 0x1df to 0x1ff, which is 33 entries. The next name,
         * queryBackground, lands on 0x200 because "qr" precedes "qu".
         */
        @AttrRes
        public static final int qrcv_animTime = 0x7f0401df;
        @AttrRes
        public static final int qrcv_barCodeTipText = 0x7f0401e0;
        @AttrRes
        public static final int qrcv_barcodeRectHeight = 0x7f0401e1;
        @AttrRes
        public static final int qrcv_borderColor = 0x7f0401e2;
        @AttrRes
        public static final int qrcv_borderSize = 0x7f0401e3;
        @AttrRes
        public static final int qrcv_cornerColor = 0x7f0401e4;
        @AttrRes
        public static final int qrcv_cornerDisplayType = 0x7f0401e5;
        @AttrRes
        public static final int qrcv_cornerLength = 0x7f0401e6;
        @AttrRes
        public static final int qrcv_cornerSize = 0x7f0401e7;
        @AttrRes
        public static final int qrcv_customGridScanLineDrawable = 0x7f0401e8;
        @AttrRes
        public static final int qrcv_customScanLineDrawable = 0x7f0401e9;
        @AttrRes
        public static final int qrcv_isBarcode = 0x7f0401ea;
        @AttrRes
        public static final int qrcv_isOnlyDecodeScanBoxArea = 0x7f0401eb;
        @AttrRes
        public static final int qrcv_isScanLineReverse = 0x7f0401ec;
        @AttrRes
        public static final int qrcv_isShowDefaultGridScanLineDrawable = 0x7f0401ed;
        @AttrRes
        public static final int qrcv_isShowDefaultScanLineDrawable = 0x7f0401ee;
        @AttrRes
        public static final int qrcv_isShowLocationPoint = 0x7f0401ef;
        @AttrRes
        public static final int qrcv_isShowTipBackground = 0x7f0401f0;
        @AttrRes
        public static final int qrcv_isShowTipTextAsSingleLine = 0x7f0401f1;
        @AttrRes
        public static final int qrcv_isTipTextBelowRect = 0x7f0401f2;
        @AttrRes
        public static final int qrcv_maskColor = 0x7f0401f3;
        @AttrRes
        public static final int qrcv_qrCodeTipText = 0x7f0401f4;
        @AttrRes
        public static final int qrcv_rectWidth = 0x7f0401f5;
        @AttrRes
        public static final int qrcv_scanLineColor = 0x7f0401f6;
        @AttrRes
        public static final int qrcv_scanLineMargin = 0x7f0401f7;
        @AttrRes
        public static final int qrcv_scanLineSize = 0x7f0401f8;
        @AttrRes
        public static final int qrcv_tipBackgroundColor = 0x7f0401f9;
        @AttrRes
        public static final int qrcv_tipTextColor = 0x7f0401fa;
        @AttrRes
        public static final int qrcv_tipTextMargin = 0x7f0401fb;
        @AttrRes
        public static final int qrcv_tipTextSize = 0x7f0401fc;
        @AttrRes
        public static final int qrcv_toolbarHeight = 0x7f0401fd;
        @AttrRes
        public static final int qrcv_topOffset = 0x7f0401fe;
        @AttrRes
        public static final int qrcv_verticalBias = 0x7f0401ff;
        @AttrRes
        public static final int queryBackground = 0x7f040200;
        @AttrRes
        public static final int queryHint = 0x7f040201;
        @AttrRes
        public static final int quickScaleEnabled = 0x7f040202;
        @AttrRes
        public static final int radioButtonStyle = 0x7f040203;
        @AttrRes
        public static final int ratingBarStyle = 0x7f040204;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f040205;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f040206;
        @AttrRes
        public static final int reverseLayout = 0x7f040207;
        @AttrRes
        public static final int rightTvSize = 0x7f040208;
        @AttrRes
        public static final int rippleColor = 0x7f040209;
        /**
         * riv_border_color follows rippleColor because after "ri" the letters 'p' and 'v' differ.
         * Index 0x20a = 522.
         */
        @AttrRes
        public static final int riv_border_color = 0x7f04020a;
        @AttrRes
        public static final int riv_border_width = 0x7f04020b;
        @AttrRes
        public static final int riv_corner_radius = 0x7f04020c;
        @AttrRes
        public static final int riv_corner_radius_bottom_left = 0x7f04020d;
        @AttrRes
        public static final int riv_corner_radius_bottom_right = 0x7f04020e;
        @AttrRes
        public static final int riv_corner_radius_top_left = 0x7f04020f;
        @AttrRes
        public static final int riv_corner_radius_top_right = 0x7f040210;
        @AttrRes
        public static final int riv_mutate_background = 0x7f040211;
        @AttrRes
        public static final int riv_oval = 0x7f040212;
        @AttrRes
        public static final int riv_tile_mode = 0x7f040213;
        @AttrRes
        public static final int riv_tile_mode_x = 0x7f040214;
        @AttrRes
        public static final int riv_tile_mode_y = 0x7f040215;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f040216;
        @AttrRes
        public static final int scrimBackground = 0x7f040217;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f040218;
        @AttrRes
        public static final int searchHintIcon = 0x7f040219;
        @AttrRes
        public static final int searchIcon = 0x7f04021a;
        @AttrRes
        public static final int searchViewStyle = 0x7f04021b;
        @AttrRes
        public static final int seekBarStyle = 0x7f04021c;
        @AttrRes
        public static final int selectableItemBackground = 0x7f04021d;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f04021e;
        @AttrRes
        public static final int selectedTextColor = 0x7f04021f;
        @AttrRes
        public static final int shape = 0x7f040220;
        /**
         * shhDropHeight follows shape because "sha" precedes "shh". shouldShowEllipse follows
         * shhText because 'h' precedes 'o'.
         */
        @AttrRes
        public static final int shhDropHeight = 0x7f040221;
        @AttrRes
        public static final int shhEnableFadeAnimation = 0x7f040222;
        @AttrRes
        public static final int shhLineWidth = 0x7f040223;
        @AttrRes
        public static final int shhText = 0x7f040224;
        @AttrRes
        public static final int shouldShowEllipse = 0x7f040225;
        @AttrRes
        public static final int showAsAction = 0x7f040226;
        @AttrRes
        public static final int showDividers = 0x7f040227;
        @AttrRes
        public static final int showMoreTxtColor = 0x7f040228;
        @AttrRes
        public static final int showMoreTxtSize = 0x7f040229;
        @AttrRes
        public static final int showMotionSpec = 0x7f04022a;
        @AttrRes
        public static final int showText = 0x7f04022b;
        @AttrRes
        public static final int showTitle = 0x7f04022c;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f04022d;
        @AttrRes
        public static final int singleLine = 0x7f04022e;
        @AttrRes
        public static final int singleSelection = 0x7f04022f;
        @AttrRes
        public static final int snackbarButtonStyle = 0x7f040230;
        @AttrRes
        public static final int snackbarStyle = 0x7f040231;
        @AttrRes
        public static final int spanCount = 0x7f040232;
        @AttrRes
        public static final int spinBars = 0x7f040233;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f040234;
        @AttrRes
        public static final int spinnerStyle = 0x7f040235;
        @AttrRes
        public static final int splitTrack = 0x7f040236;
        @AttrRes
        public static final int src = 0x7f040237;
        @AttrRes
        public static final int srcCompat = 0x7f040238;
        /**
         * srlAccentColor follows srcCompat because after "sr" the letters 'c' and 'l' differ.
         * Index 0x239 = 569, decimal 2130969145.
         */
        @AttrRes
        public static final int srlAccentColor = 0x7f040239;
        @AttrRes
        public static final int srlAnimatingColor = 0x7f04023a;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 0x7f04023b;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 0x7f04023c;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 0x7f04023d;
        @AttrRes
        public static final int srlDragRate = 0x7f04023e;
        @AttrRes
        public static final int srlDrawableArrow = 0x7f04023f;
        @AttrRes
        public static final int srlDrawableArrowSize = 0x7f040240;
        @AttrRes
        public static final int srlDrawableMarginRight = 0x7f040241;
        @AttrRes
        public static final int srlDrawableProgress = 0x7f040242;
        @AttrRes
        public static final int srlDrawableProgressSize = 0x7f040243;
        @AttrRes
        public static final int srlDrawableSize = 0x7f040244;

		/**
		 * Continues at 0x245 directly after srlDrawableSize at 0x244. The empty line and the
		 * change of indentation from here on do not affect the numbering.
		 */
		@AttrRes
		public static final int srlEnableAutoLoadMore = 0x7f040245;
		@AttrRes
		public static final int srlEnableClipFooterWhenFixedBehind = 0x7f040246;
		@AttrRes
		public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f040247;
		@AttrRes
		public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f040248;
		@AttrRes
		public static final int srlEnableFooterTranslationContent = 0x7f040249;
		@AttrRes
		public static final int srlEnableHeaderTranslationContent = 0x7f04024a;
		@AttrRes
		public static final int srlEnableHorizontalDrag = 0x7f04024b;
		@AttrRes
		public static final int srlEnableLastTime = 0x7f04024c;
		@AttrRes
		public static final int srlEnableLoadMore = 0x7f04024d;
		@AttrRes
		public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f04024e;
		@AttrRes
		public static final int srlEnableNestedScrolling = 0x7f04024f;
		@AttrRes
		public static final int srlEnableOverScrollBounce = 0x7f040250;
		@AttrRes
		public static final int srlEnableOverScrollDrag = 0x7f040251;
		@AttrRes
		public static final int srlEnablePreviewInEditMode = 0x7f040252;
		@AttrRes
		public static final int srlEnablePullToCloseTwoLevel = 0x7f040253;
		@AttrRes
		public static final int srlEnablePureScrollMode = 0x7f040254;
		@AttrRes
		public static final int srlEnableRefresh = 0x7f040255;
		@AttrRes
		public static final int srlEnableScrollContentWhenLoaded = 0x7f040256;
		@AttrRes
		public static final int srlEnableScrollContentWhenRefreshed = 0x7f040257;
		@AttrRes
		public static final int srlEnableTwoLevel = 0x7f040258;
		@AttrRes
		public static final int srlFinishDuration = 0x7f040259;
		@AttrRes
		public static final int srlFixedFooterViewId = 0x7f04025a;
		@AttrRes
		public static final int srlFixedHeaderViewId = 0x7f04025b;
		@AttrRes
		public static final int srlFloorDuration = 0x7f04025c;
		@AttrRes
		public static final int srlFloorRage = 0x7f04025d;
		@AttrRes
		public static final int srlFooterHeight = 0x7f04025e;
		@AttrRes
		public static final int srlFooterInsetStart = 0x7f04025f;
		@AttrRes
		public static final int srlFooterMaxDragRate = 0x7f040260;
		@AttrRes
		public static final int srlFooterTranslationViewId = 0x7f040261;
		@AttrRes
		public static final int srlFooterTriggerRate = 0x7f040262;
		@AttrRes
		public static final int srlHeaderHeight = 0x7f040263;
		@AttrRes
		public static final int srlHeaderInsetStart = 0x7f040264;
		@AttrRes
		public static final int srlHeaderMaxDragRate = 0x7f040265;
		@AttrRes
		public static final int srlHeaderTranslationViewId = 0x7f040266;
		@AttrRes
		public static final int srlHeaderTriggerRate = 0x7f040267;
		@AttrRes
		public static final int srlMaxRage = 0x7f040268;
		@AttrRes
		public static final int srlNormalColor = 0x7f040269;
		@AttrRes
		public static final int srlPrimaryColor = 0x7f04026a;
		@AttrRes
		public static final int srlReboundDuration = 0x7f04026b;
		@AttrRes
		public static final int srlRefreshRage = 0x7f04026c;
		@AttrRes
		public static final int srlTextSizeTime = 0x7f04026d;
		@AttrRes
		public static final int srlTextSizeTitle = 0x7f04026e;
		@AttrRes
		public static final int srlTextTimeMarginTop = 0x7f04026f;
		/**
		 * stackFromEnd follows the srl names ('r' before 't'). state_above_anchor follows
		 * stackFromEnd because after "sta" the letters 'c' and 't' differ. Index 0x270 = 624.
		 */
		@AttrRes
		public static final int stackFromEnd = 0x7f040270;
		@AttrRes
		public static final int state_above_anchor = 0x7f040271;
		@AttrRes
		public static final int state_collapsed = 0x7f040272;
		@AttrRes
		public static final int state_collapsible = 0x7f040273;
		@AttrRes
		public static final int state_liftable = 0x7f040274;
		@AttrRes
		public static final int state_lifted = 0x7f040275;
		/**
		 * statusBarBackground follows state_lifted because "state" and "statu" differ at 'e'
		 * versus 'u'.
		 */
		@AttrRes
		public static final int statusBarBackground = 0x7f040276;
		@AttrRes
		public static final int statusBarScrim = 0x7f040277;
		@AttrRes
		public static final int strokeColor = 0x7f040278;
		@AttrRes
		public static final int strokeWidth = 0x7f040279;
		@AttrRes
		public static final int subMenuArrow = 0x7f04027a;
		@AttrRes
		public static final int submitBackground = 0x7f04027b;
		@AttrRes
		public static final int subtitle = 0x7f04027c;
		@AttrRes
		public static final int subtitleTextAppearance = 0x7f04027d;
		@AttrRes
		public static final int subtitleTextColor = 0x7f04027e;
		@AttrRes
		public static final int subtitleTextStyle = 0x7f04027f;
		@AttrRes
		public static final int suggestionRowLayout = 0x7f040280;
		/**
		 * sv_empty_view follows suggestionRowLayout because the second letters are 'u' and 'v'.
		 * Index 0x281.
		 */
		@AttrRes
		public static final int sv_empty_view = 0x7f040281;
		@AttrRes
		public static final int sv_error_view = 0x7f040282;
		@AttrRes
		public static final int sv_loading_view = 0x7f040283;
		@AttrRes
		public static final int switchMinWidth = 0x7f040284;
		@AttrRes
		public static final int switchPadding = 0x7f040285;
		@AttrRes
		public static final int switchStyle = 0x7f040286;
		@AttrRes
		public static final int switchTextAppearance = 0x7f040287;
		@AttrRes
		public static final int tabBackground = 0x7f040288;
		@AttrRes
		public static final int tabContentStart = 0x7f040289;
		@AttrRes
		public static final int tabGravity = 0x7f04028a;
		@AttrRes
		public static final int tabIconTint = 0x7f04028b;
		@AttrRes
		public static final int tabIconTintMode = 0x7f04028c;
		@AttrRes
		public static final int tabIndicator = 0x7f04028d;
		@AttrRes
		public static final int tabIndicatorAnimationDuration = 0x7f04028e;
		@AttrRes
		public static final int tabIndicatorColor = 0x7f04028f;
		@AttrRes
		public static final int tabIndicatorFullWidth = 0x7f040290;
		@AttrRes
		public static final int tabIndicatorGravity = 0x7f040291;
		@AttrRes
		public static final int tabIndicatorHeight = 0x7f040292;
		@AttrRes
		public static final int tabInlineLabel = 0x7f040293;
		@AttrRes
		public static final int tabMaxWidth = 0x7f040294;
		@AttrRes
		public static final int tabMinWidth = 0x7f040295;
		@AttrRes
		public static final int tabMode = 0x7f040296;
		@AttrRes
		public static final int tabPadding = 0x7f040297;
		@AttrRes
		public static final int tabPaddingBottom = 0x7f040298;
		@AttrRes
		public static final int tabPaddingEnd = 0x7f040299;
		@AttrRes
		public static final int tabPaddingStart = 0x7f04029a;
		@AttrRes
		public static final int tabPaddingTop = 0x7f04029b;
		@AttrRes
		public static final int tabRippleColor = 0x7f04029c;
		@AttrRes
		public static final int tabSelectedTextColor = 0x7f04029d;
		@AttrRes
		public static final int tabStyle = 0x7f04029e;
		@AttrRes
		public static final int tabTextAppearance = 0x7f04029f;
		@AttrRes
		public static final int tabTextColor = 0x7f0402a0;
		@AttrRes
		public static final int tabUnboundedRipple = 0x7f0402a1;
		/**
		 * The tag_ attributes take 0x2a2 to 0x2b9, 24 entries. They follow tabUnboundedRipple
		 * because "tab" precedes "tag".
		 */
		@AttrRes
		public static final int tag_background = 0x7f0402a2;
		@AttrRes
		public static final int tag_background_color = 0x7f0402a3;
		@AttrRes
		public static final int tag_bd_distance = 0x7f0402a4;
		@AttrRes
		public static final int tag_border_color = 0x7f0402a5;
		@AttrRes
		public static final int tag_border_width = 0x7f0402a6;
		@AttrRes
		public static final int tag_clickable = 0x7f0402a7;
		@AttrRes
		public static final int tag_corner_radius = 0x7f0402a8;
		@AttrRes
		public static final int tag_cross_area_padding = 0x7f0402a9;
		@AttrRes
		public static final int tag_cross_color = 0x7f0402aa;
		@AttrRes
		public static final int tag_cross_line_width = 0x7f0402ab;
		@AttrRes
		public static final int tag_cross_width = 0x7f0402ac;
		@AttrRes
		public static final int tag_enable_cross = 0x7f0402ad;
		@AttrRes
		public static final int tag_horizontal_padding = 0x7f0402ae;
		@AttrRes
		public static final int tag_max_length = 0x7f0402af;
		@AttrRes
		public static final int tag_ripple_alpha = 0x7f0402b0;
		@AttrRes
		public static final int tag_ripple_color = 0x7f0402b1;
		@AttrRes
		public static final int tag_ripple_duration = 0x7f0402b2;
		@AttrRes
		public static final int tag_selectable = 0x7f0402b3;
		@AttrRes
		public static final int tag_support_letters_rlt = 0x7f0402b4;
		@AttrRes
		public static final int tag_text_color = 0x7f0402b5;
		@AttrRes
		public static final int tag_text_direction = 0x7f0402b6;
		@AttrRes
		public static final int tag_text_size = 0x7f0402b7;
		@AttrRes
		public static final int tag_theme = 0x7f0402b8;
		@AttrRes
		public static final int tag_vertical_padding = 0x7f0402b9;
		@AttrRes
		public static final int textAllCaps = 0x7f0402ba;
		@AttrRes
		public static final int textAppearanceBody1 = 0x7f0402bb;
		@AttrRes
		public static final int textAppearanceBody2 = 0x7f0402bc;
		@AttrRes
		public static final int textAppearanceButton = 0x7f0402bd;
		@AttrRes
		public static final int textAppearanceCaption = 0x7f0402be;
		@AttrRes
		public static final int textAppearanceHeadline1 = 0x7f0402bf;
		@AttrRes
		public static final int textAppearanceHeadline2 = 0x7f0402c0;
		@AttrRes
		public static final int textAppearanceHeadline3 = 0x7f0402c1;
		@AttrRes
		public static final int textAppearanceHeadline4 = 0x7f0402c2;
		@AttrRes
		public static final int textAppearanceHeadline5 = 0x7f0402c3;
		@AttrRes
		public static final int textAppearanceHeadline6 = 0x7f0402c4;
		@AttrRes
		public static final int textAppearanceLargePopupMenu = 0x7f0402c5;
		@AttrRes
		public static final int textAppearanceListItem = 0x7f0402c6;
		@AttrRes
		public static final int textAppearanceListItemSecondary = 0x7f0402c7;
		@AttrRes
		public static final int textAppearanceListItemSmall = 0x7f0402c8;
		@AttrRes
		public static final int textAppearanceOverline = 0x7f0402c9;
		@AttrRes
		public static final int textAppearancePopupMenuHeader = 0x7f0402ca;
		@AttrRes
		public static final int textAppearanceSearchResultSubtitle = 0x7f0402cb;
		@AttrRes
		public static final int textAppearanceSearchResultTitle = 0x7f0402cc;
		@AttrRes
		public static final int textAppearanceSmallPopupMenu = 0x7f0402cd;
		@AttrRes
		public static final int textAppearanceSubtitle1 = 0x7f0402ce;
		@AttrRes
		public static final int textAppearanceSubtitle2 = 0x7f0402cf;
		@AttrRes
		public static final int textColorAlertDialogListItem = 0x7f0402d0;
		@AttrRes
		public static final int textColorSearchUrl = 0x7f0402d1;
		@AttrRes
		public static final int textEndPadding = 0x7f0402d2;
		@AttrRes
		public static final int textInputStyle = 0x7f0402d3;
		@AttrRes
		public static final int textStartPadding = 0x7f0402d4;
		/**
		 * thPrimaryColor precedes theme because after "th" uppercase 'P' (0x50) sorts before
		 * lowercase 'e' (0x65).
		 */
		@AttrRes
		public static final int thPrimaryColor = 0x7f0402d5;
		@AttrRes
		public static final int theme = 0x7f0402d6;
		@AttrRes
		public static final int thickness = 0x7f0402d7;
		@AttrRes
		public static final int thumbTextPadding = 0x7f0402d8;
		@AttrRes
		public static final int thumbTint = 0x7f0402d9;
		@AttrRes
		public static final int thumbTintMode = 0x7f0402da;
		@AttrRes
		public static final int tickMark = 0x7f0402db;
		@AttrRes
		public static final int tickMarkTint = 0x7f0402dc;
		@AttrRes
		public static final int tickMarkTintMode = 0x7f0402dd;
		@AttrRes
		public static final int tileBackgroundColor = 0x7f0402de;
		@AttrRes
		public static final int tint = 0x7f0402df;
		@AttrRes
		public static final int tintMode = 0x7f0402e0;
		@AttrRes
		public static final int title = 0x7f0402e1;
		@AttrRes
		public static final int titleEnabled = 0x7f0402e2;
		@AttrRes
		public static final int titleMargin = 0x7f0402e3;
		@AttrRes
		public static final int titleMarginBottom = 0x7f0402e4;
		@AttrRes
		public static final int titleMarginEnd = 0x7f0402e5;
		@AttrRes
		public static final int titleMarginStart = 0x7f0402e6;
		@AttrRes
		public static final int titleMarginTop = 0x7f0402e7;
		@AttrRes
		public static final int titleMargins = 0x7f0402e8;
		@AttrRes
		public static final int titleTextAppearance = 0x7f0402e9;
		@AttrRes
		public static final int titleTextColor = 0x7f0402ea;
		@AttrRes
		public static final int titleTextStyle = 0x7f0402eb;
		/**
		 * title_center follows titleTextStyle because uppercase 'T' (0x54) precedes '_' (0x5f)
		 * after "title".
		 */
		@AttrRes
		public static final int title_center = 0x7f0402ec;
		@AttrRes
		public static final int title_left = 0x7f0402ed;
		@AttrRes
		public static final int title_left_color = 0x7f0402ee;
		@AttrRes
		public static final int title_right = 0x7f0402ef;
		@AttrRes
		public static final int title_right_color = 0x7f0402f0;
		@AttrRes
		public static final int tl_bar_color = 0x7f0402f1;
		@AttrRes
		public static final int tl_bar_stroke_color = 0x7f0402f2;
		@AttrRes
		public static final int tl_bar_stroke_width = 0x7f0402f3;
		@AttrRes
		public static final int tl_divider_color = 0x7f0402f4;
		@AttrRes
		public static final int tl_divider_padding = 0x7f0402f5;
		@AttrRes
		public static final int tl_divider_width = 0x7f0402f6;
		@AttrRes
		public static final int tl_iconGravity = 0x7f0402f7;
		@AttrRes
		public static final int tl_iconHeight = 0x7f0402f8;
		@AttrRes
		public static final int tl_iconMargin = 0x7f0402f9;
		@AttrRes
		public static final int tl_iconVisible = 0x7f0402fa;
		@AttrRes
		public static final int tl_iconWidth = 0x7f0402fb;
		@AttrRes
		public static final int tl_indicator_anim_duration = 0x7f0402fc;
		@AttrRes
		public static final int tl_indicator_anim_enable = 0x7f0402fd;
		@AttrRes
		public static final int tl_indicator_bounce_enable = 0x7f0402fe;
		@AttrRes
		public static final int tl_indicator_color = 0x7f0402ff;
		@AttrRes
		public static final int tl_indicator_corner_radius = 0x7f040300;
		@AttrRes
		public static final int tl_indicator_gravity = 0x7f040301;
		@AttrRes
		public static final int tl_indicator_height = 0x7f040302;
		@AttrRes
		public static final int tl_indicator_margin_bottom = 0x7f040303;
		@AttrRes
		public static final int tl_indicator_margin_left = 0x7f040304;
		@AttrRes
		public static final int tl_indicator_margin_right = 0x7f040305;
		@AttrRes
		public static final int tl_indicator_margin_top = 0x7f040306;
		@AttrRes
		public static final int tl_indicator_style = 0x7f040307;
		@AttrRes
		public static final int tl_indicator_width = 0x7f040308;
		@AttrRes
		public static final int tl_indicator_width_equal_title = 0x7f040309;
		@AttrRes
		public static final int tl_tab_padding = 0x7f04030a;
		@AttrRes
		public static final int tl_tab_space_equal = 0x7f04030b;
		@AttrRes
		public static final int tl_tab_width = 0x7f04030c;
		/**
		 * tl_textAllCaps, tl_textBold, tl_textSelectColor and tl_textUnselectColor all precede
		 * tl_textsize. Uppercase 'A', 'B', 'S' and 'U' each sort before lowercase 's'.
		 */
		@AttrRes
		public static final int tl_textAllCaps = 0x7f04030d;
		@AttrRes
		public static final int tl_textBold = 0x7f04030e;
		@AttrRes
		public static final int tl_textSelectColor = 0x7f04030f;
		@AttrRes
		public static final int tl_textUnselectColor = 0x7f040310;
		@AttrRes
		public static final int tl_textsize = 0x7f040311;
		@AttrRes
		public static final int tl_underline_color = 0x7f040312;
		@AttrRes
		public static final int tl_underline_gravity = 0x7f040313;
		@AttrRes
		public static final int tl_underline_height = 0x7f040314;
		/**
		 * toolbarId follows tl_underline_height because the second letters are 'l' and 'o'. Index
		 * 0x315 = 789.
		 */
		@AttrRes
		public static final int toolbarId = 0x7f040315;
		@AttrRes
		public static final int toolbarNavigationButtonStyle = 0x7f040316;
		@AttrRes
		public static final int toolbarStyle = 0x7f040317;
		@AttrRes
		public static final int tooltipForegroundColor = 0x7f040318;
		@AttrRes
		public static final int tooltipFrameBackground = 0x7f040319;
		@AttrRes
		public static final int tooltipText = 0x7f04031a;
		@AttrRes
		public static final int track = 0x7f04031b;
		@AttrRes
		public static final int trackTint = 0x7f04031c;
		@AttrRes
		public static final int trackTintMode = 0x7f04031d;
		@AttrRes
		public static final int ttcIndex = 0x7f04031e;
		@AttrRes
		public static final int ucrop_artv_ratio_title = 0x7f04031f;
		@AttrRes
		public static final int ucrop_artv_ratio_x = 0x7f040320;
		@AttrRes
		public static final int ucrop_artv_ratio_y = 0x7f040321;
		@AttrRes
		public static final int ucrop_aspect_ratio_x = 0x7f040322;
		@AttrRes
		public static final int ucrop_aspect_ratio_y = 0x7f040323;
		@AttrRes
		public static final int ucrop_circle_dimmed_layer = 0x7f040324;
		@AttrRes
		public static final int ucrop_dimmed_color = 0x7f040325;
		@AttrRes
		public static final int ucrop_frame_color = 0x7f040326;
		@AttrRes
		public static final int ucrop_frame_stroke_size = 0x7f040327;
		@AttrRes
		public static final int ucrop_grid_color = 0x7f040328;
		@AttrRes
		public static final int ucrop_grid_column_count = 0x7f040329;
		@AttrRes
		public static final int ucrop_grid_row_count = 0x7f04032a;
		@AttrRes
		public static final int ucrop_grid_stroke_size = 0x7f04032b;
		@AttrRes
		public static final int ucrop_show_frame = 0x7f04032c;
		@AttrRes
		public static final int ucrop_show_grid = 0x7f04032d;
		@AttrRes
		public static final int ucrop_show_oval_crop_frame = 0x7f04032e;
		/**
		 * useCompatPadding follows ucrop_show_oval_crop_frame because the second letters are 'c'
		 * and 's'. Index 0x32f.
		 */
		@AttrRes
		public static final int useCompatPadding = 0x7f04032f;
		@AttrRes
		public static final int vertical_interval = 0x7f040330;
		@AttrRes
		public static final int viewInflaterClass = 0x7f040331;
		@AttrRes
		public static final int voiceIcon = 0x7f040332;
		/**
		 * wheelview_ names precede window names because the second letters are 'h' and 'i'. Index
		 * 0x333 = 819.
		 */
		@AttrRes
		public static final int wheelview_dividerColor = 0x7f040333;
		@AttrRes
		public static final int wheelview_gravity = 0x7f040334;
		@AttrRes
		public static final int wheelview_lineSpacingMultiplier = 0x7f040335;
		@AttrRes
		public static final int wheelview_textColorCenter = 0x7f040336;
		@AttrRes
		public static final int wheelview_textColorOut = 0x7f040337;
		@AttrRes
		public static final int wheelview_textSize = 0x7f040338;
		@AttrRes
		public static final int windowActionBar = 0x7f040339;
		@AttrRes
		public static final int windowActionBarOverlay = 0x7f04033a;
		@AttrRes
		public static final int windowActionModeOverlay = 0x7f04033b;
		@AttrRes
		public static final int windowFixedHeightMajor = 0x7f04033c;
		@AttrRes
		public static final int windowFixedHeightMinor = 0x7f04033d;
		@AttrRes
		public static final int windowFixedWidthMajor = 0x7f04033e;
		@AttrRes
		public static final int windowFixedWidthMinor = 0x7f04033f;
		@AttrRes
		public static final int windowMinWidthMajor = 0x7f040340;
		@AttrRes
		public static final int windowMinWidthMinor = 0x7f040341;
		@AttrRes
		public static final int windowNoTitle = 0x7f040342;
		@AttrRes
		public static final int wshAccentColor = 0x7f040343;
		@AttrRes
		public static final int wshPrimaryColor = 0x7f040344;
		@AttrRes
		public static final int wshShadowColor = 0x7f040345;
		@AttrRes
		public static final int wshShadowRadius = 0x7f040346;
		/**
		 * Last attribute, index 0x347 = 839, decimal 2130969415. It follows the wsh names because
		 * 'w' precedes 'z'.
		 */
		@AttrRes
		public static final int zoomEnabled = 0x7f040347;
    }

    /**
     * Boolean resource identifiers, written in decimal. Subtracting 0x7f050000 = 2131034112 from
     * 2131034113 … 2131034119 gives indices 1 to 7, so the holder has seven entries in the 0x7f05
     * range. None of them can equal an attribute value, which lies in the 0x7f04 range.
     */
    public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 2131034113;
    @BoolRes
    public static final int abc_allow_stacked_button_bar = 2131034114;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 2131034115;
    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 2131034116;
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034117;
    /**
     * indicator_with_tab is 2131034118 − 2131034112 = 6. It follows the five abc_ entries because
     * 'a' precedes 'i'.
     */
    @BoolRes
    public static final int indicator_with_tab = 2131034118;
    /**
     * Last boolean, index 7. mtrl_btn_textappearance_all_caps follows indicator_with_tab because
     * 'i' precedes 'm'.
     */
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 2131034119;
    }
}
