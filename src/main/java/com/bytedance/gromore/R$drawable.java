/*
 * Holds drawable resource IDs as public static final int constants in one holder that cannot be
 * instantiated, so other code can name a drawable instead of writing its raw number. There are no
 * methods and no mutable state. Each member is a compile-time constant, so the compiler copies its
 * value into any class that reads it, and a changed number here only reaches those readers once
 * they are recompiled. Down the list the values rise strictly, which makes every value distinct,
 * but they are not contiguous.
 */
package com.bytedance.gromore;

/**
 * 存放 drawable 资源 ID 的静态常量
 */
public final class R$drawable {
    /**
     * The '$' in the class name is a legal Java identifier character, so source code reaches this
     * constant as R$drawable.abc_ab_share_pack_mtrl_alpha. Because the value is a constant
     * expression, it can also serve as a switch case label.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
    public static final int abc_action_bar_item_background_material =
            2131230730;
    public static final int abc_btn_borderless_material = 2131230731;
    /**
     * The next value is 2131230734, so no name in this class holds 2131230733. Code that steps
     * from one ID to its neighbour by adding 1 would produce a number that no field here names.
     */
    public static final int abc_btn_check_material = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
    public static final int abc_btn_colored_material = 2131230736;
    public static final int abc_btn_default_mtrl_shape = 2131230737;
    /**
     * As above, the value jumps from 2131230738 to 2131230740 at the next line, leaving 2131230739
     * without a name here.
     */
    public static final int abc_btn_radio_material = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;
    public static final int abc_cab_background_internal_bg = 2131230744;
    public static final int abc_cab_background_top_material = 2131230745;
    public static final int abc_cab_background_top_mtrl_alpha =
            2131230746;
    /**
     * Each value is below Integer.MAX_VALUE (2147483647), so it fits in an int without wrapping
     * and stays positive. The largest, 2131232245, still leaves 16251391 of headroom.
     */
    public static final int abc_control_background_material = 2131230747;
    public static final int abc_dialog_material_background = 2131230748;
    public static final int abc_edit_text_material = 2131230749;
    public static final int abc_ic_ab_back_material = 2131230750;
    public static final int abc_ic_arrow_drop_right_black_24dp =
            2131230751;
    public static final int abc_ic_clear_material = 2131230752;
    public static final int abc_ic_commit_search_api_mtrl_alpha =
            2131230753;
    public static final int abc_ic_go_search_api_material = 2131230754;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;
    public static final int abc_ic_menu_overflow_material = 2131230757;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;
    public static final int abc_ic_menu_selectall_mtrl_alpha =
            2131230759;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;
    public static final int abc_ic_search_api_material = 2131230761;
    public static final int abc_ic_voice_search_api_material =
            2131230762;
    public static final int abc_item_background_holo_dark = 2131230763;
    public static final int abc_item_background_holo_light = 2131230764;
    public static final int abc_list_divider_material = 2131230765;
    public static final int abc_list_divider_mtrl_alpha = 2131230766;
    public static final int abc_list_focused_holo = 2131230767;
    public static final int abc_list_longpressed_holo = 2131230768;
    public static final int abc_list_pressed_holo_dark = 2131230769;
    public static final int abc_list_pressed_holo_light = 2131230770;
    /**
     * The long name sits on its own line, with the value on the continuation line below. This
     * affects layout only and leaves the constant unchanged.
     */
    public static final int abc_list_selector_background_transition_holo_dark =
            2131230771;
    public static final int abc_list_selector_background_transition_holo_light =
            2131230772;
    public static final int abc_list_selector_disabled_holo_dark =
            2131230773;
    public static final int abc_list_selector_disabled_holo_light =
            2131230774;
    public static final int abc_list_selector_holo_dark = 2131230775;
    public static final int abc_list_selector_holo_light = 2131230776;
    public static final int abc_menu_hardkey_panel_mtrl_mult =
            2131230777;
    public static final int abc_popup_background_mtrl_mult = 2131230778;
    public static final int abc_ratingbar_indicator_material =
            2131230779;
    public static final int abc_ratingbar_material = 2131230780;
    public static final int abc_ratingbar_small_material = 2131230781;
    public static final int abc_scrubber_control_off_mtrl_alpha =
            2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 =
            2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 =
            2131230784;
    public static final int abc_scrubber_primary_mtrl_alpha =
            2131230785;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
    public static final int abc_seekbar_thumb_material = 2131230787;
    public static final int abc_seekbar_tick_mark_material =
            2131230788;
    public static final int abc_seekbar_track_material = 2131230789;
    public static final int abc_spinner_mtrl_am_alpha = 2131230790;
    public static final int abc_spinner_textfield_background_material =
            2131230791;
    /**
     * Here the value jumps from 2131230791 to 2131230794, so 2131230792 and 2131230793 have no
     * name in this class.
     */
    public static final int abc_switch_thumb_material = 2131230794;
    public static final int abc_switch_track_mtrl_alpha = 2131230795;
    public static final int abc_tab_indicator_material = 2131230796;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
    public static final int abc_text_cursor_material = 2131230798;
    /**
     * Another gap: the previous value is 2131230798, so 2131230799 through 2131230801 are not
     * named here.
     */
    public static final int abc_textfield_activated_mtrl_alpha =
            2131230802;
    public static final int abc_textfield_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_activated_mtrl_alpha =
            2131230804;
    public static final int abc_textfield_search_default_mtrl_alpha =
            2131230805;
    public static final int abc_textfield_search_material =
            2131230806;
    /**
     * This is the last entry with the abc_ prefix. The next value, 2131230923, is 116 higher, so
     * the names here do not cover the numbers in between.
     */
    public static final int abc_vector_test = 2131230807;
    public static final int bg_round_blue = 2131230923;
    public static final int bg_round_white = 2131230932;
    /**
     * The two ic_launcher_ entries are consecutive values, 2131231030 and 2131231031. Like every
     * other entry, they are independent constants with no link to each other in code.
     */
    public static final int ic_launcher_background = 2131231030;
    public static final int ic_launcher_foreground = 2131231031;
    public static final int live_loading_anim = 2131231290;
    public static final int live_loading_background = 2131231291;
    /**
     * The notification_ and notify_ entries form one unbroken run of twelve values, from
     * 2131231445 to 2131231456.
     */
    public static final int notification_action_background = 2131231445;
    public static final int notification_bg = 2131231446;
    public static final int notification_bg_low = 2131231447;
    public static final int notification_bg_low_normal = 2131231448;
    public static final int notification_bg_low_pressed = 2131231449;
    public static final int notification_bg_normal = 2131231450;
    public static final int notification_bg_normal_pressed =
            2131231451;
    public static final int notification_icon_background = 2131231452;
    public static final int notification_template_icon_bg = 2131231453;
    public static final int notification_template_icon_low_bg =
            2131231454;
    public static final int notification_tile_bg = 2131231455;
    public static final int notify_panel_notification_icon_bg =
            2131231456;
    /**
     * The two tooltip_frame_ values, 2131232089 and 2131232090, are followed directly by the first
     * tt_ value, 2131232091, with no gap.
     */
    public static final int tooltip_frame_dark = 2131232089;
    public static final int tooltip_frame_light = 2131232090;
    public static final int tt_ad_download_progress_bar_horizontal =
            2131232091;
    public static final int tt_ad_logo = 2131232092;
    public static final int tt_ad_logo_backup = 2131232093;
    public static final int tt_ad_logo_new = 2131232094;
    public static final int tt_ad_logo_small = 2131232095;
    public static final int tt_ad_skip_btn_bg = 2131232096;
    public static final int tt_adapter_baidu_logo = 2131232097;
    public static final int tt_adapter_gdt_logo = 2131232098;
    public static final int tt_adapter_ks_logo = 2131232099;
    public static final int tt_app_detail_back_btn = 2131232100;
    public static final int tt_app_detail_black = 2131232101;
    public static final int tt_app_detail_info = 2131232102;
    public static final int tt_appdownloader_action_bg = 2131232103;
    public static final int tt_appdownloader_action_new_bg = 2131232104;
    public static final int tt_appdownloader_ad_detail_download_progress =
            2131232105;
    public static final int tt_appdownloader_detail_download_success_bg =
            2131232106;
    public static final int tt_appdownloader_download_progress_bar_horizontal =
            2131232107;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new =
            2131232108;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night =
            2131232109;
    public static final int tt_arrow_down = 2131232110;
    public static final int tt_arrow_left = 2131232111;
    public static final int tt_arrow_right = 2131232112;
    public static final int tt_arrow_up = 2131232113;
    public static final int tt_back_video = 2131232114;
    /**
     * The value skips from 2131232114 to 2131232116, so 2131232115 is not named here.
     */
    public static final int tt_blue_hand = 2131232116;
    public static final int tt_browser_progress_style = 2131232117;
    public static final int tt_close_btn = 2131232118;
    public static final int tt_close_move_details_normal = 2131232119;
    public static final int tt_copy_privacy_url_btn = 2131232120;
    public static final int tt_coupon_bg = 2131232121;
    /**
     * The four tt_dislike_icon variants have four distinct values. Code that chooses a variant
     * must pick the matching constant, because the values cannot be derived from one another.
     */
    public static final int tt_dislike_icon = 2131232122;
    public static final int tt_dislike_icon2 = 2131232123;
    public static final int tt_dislike_icon_inter_night = 2131232124;
    public static final int tt_dislike_icon_night = 2131232125;
    public static final int tt_download_btn_bg = 2131232126;
    public static final int tt_download_dialog_btn_bg = 2131232127;
    public static final int tt_ecomm_page_backup_img = 2131232128;
    public static final int tt_ecomm_page_btn_bg = 2131232129;
    public static final int tt_ecomm_page_line = 2131232130;
    public static final int tt_enlarge_video = 2131232131;
    public static final int tt_forward_video = 2131232132;
    /**
     * The value skips from 2131232132 to 2131232134, so 2131232133 is not named here.
     */
    public static final int tt_ic_back_light = 2131232134;
    public static final int tt_ic_top_again_bg = 2131232135;
    public static final int tt_ic_top_arrow_right = 2131232136;
    public static final int tt_icon_live_video = 2131232137;
    public static final int tt_im_fs_handle = 2131232138;
    public static final int tt_im_fs_tip = 2131232139;
    /**
     * The value skips from 2131232139 to 2131232141, so 2131232140 is not named here. From this
     * line on, the tt_ entries run without gaps.
     */
    public static final int tt_live_ad_loading_btn_status = 2131232141;
    public static final int tt_live_ad_status_icon = 2131232142;
    public static final int tt_live_avatar_bg = 2131232143;
    public static final int tt_live_feed_status_icon = 2131232144;
    public static final int tt_live_icon_red = 2131232145;
    public static final int tt_live_loading = 2131232146;
    public static final int tt_live_video_loading_progress = 2131232147;
    public static final int tt_lu_backup_img = 2131232148;
    /**
     * tt_mute, tt_unmute, tt_splash_mute, tt_splash_unmute, tt_reward_full_mute and
     * tt_reward_full_unmute, plus the two tt_ugen_ muted and unmuted entries, are separate
     * constants. Toggling between states means choosing between two fields, not flipping a bit in
     * one value.
     */
    public static final int tt_mute = 2131232149;
    public static final int tt_new_pause_video = 2131232150;
    public static final int tt_new_play_video = 2131232151;
    public static final int tt_normalscreen_loading = 2131232152;
    public static final int tt_open_app_detail_download_btn_bg =
            2131232153;
    public static final int tt_open_app_detail_list_item = 2131232154;
    public static final int tt_play_movebar_textpage = 2131232155;
    public static final int tt_playable_btn_bk = 2131232156;
    public static final int tt_playable_game_icon = 2131232157;
    public static final int tt_ratingbar_empty_star2 = 2131232158;
    public static final int tt_ratingbar_full_star2 = 2131232159;
    public static final int tt_refreshing_video_textpage = 2131232160;
    public static final int tt_refreshing_video_textpage_normal =
            2131232161;
    public static final int tt_refreshing_video_textpage_pressed =
            2131232162;
    /**
     * From tt_retain_gift onward, each tt_ value is exactly one more than the one before it, up to
     * tt_wriggle_union_white at 2131232234.
     */
    public static final int tt_retain_gift = 2131232163;
    public static final int tt_reward_again_gift = 2131232164;
    public static final int tt_reward_auth_gold_icon = 2131232165;
    public static final int tt_reward_box_time_bg = 2131232166;
    public static final int tt_reward_browse_multi_icon = 2131232167;
    public static final int tt_reward_chest_box = 2131232168;
    public static final int tt_reward_chest_btn_bg = 2131232169;
    public static final int tt_reward_chest_gift2 = 2131232170;
    public static final int tt_reward_chest_gift_open2 = 2131232171;
    public static final int tt_reward_chest_tip = 2131232172;
    public static final int tt_reward_coin = 2131232173;
    public static final int tt_reward_dislike_icon = 2131232174;
    public static final int tt_reward_full_feedback = 2131232175;
    public static final int tt_reward_full_mute = 2131232176;
    public static final int tt_reward_full_unmute = 2131232177;
    public static final int tt_right_arrow = 2131232178;
    public static final int tt_saas_close = 2131232179;
    public static final int tt_shadow_fullscreen_top = 2131232180;
    public static final int tt_shop_page_red_bag = 2131232181;
    public static final int tt_shop_page_return = 2131232182;
    public static final int tt_shrink_fullscreen = 2131232183;
    public static final int tt_shrink_video = 2131232184;
    public static final int tt_skip_btn = 2131232185;
    public static final int tt_splash_ad_backup_bg = 2131232186;
    public static final int tt_splash_ad_backup_btn_bg = 2131232187;
    public static final int tt_splash_arrow = 2131232188;
    public static final int tt_splash_card_btn_bg = 2131232189;
    public static final int tt_splash_card_close = 2131232190;
    public static final int tt_splash_card_feedback_bg = 2131232191;
    public static final int tt_splash_card_shake = 2131232192;
    public static final int tt_splash_click_bar_go = 2131232193;
    public static final int tt_splash_hand = 2131232194;
    public static final int tt_splash_hand2 = 2131232195;
    public static final int tt_splash_hand3 = 2131232196;
    public static final int tt_splash_mute = 2131232197;
    public static final int tt_splash_rock = 2131232198;
    public static final int tt_splash_shake_hand = 2131232199;
    public static final int tt_splash_slide_right_bg = 2131232200;
    public static final int tt_splash_slide_right_circle = 2131232201;
    /**
     * tt_splash_slide_up_10 is an ordinary constant like its neighbours. The digits form part of
     * the name and do not change the value, which is the next number in sequence.
     */
    public static final int tt_splash_slide_up_10 = 2131232202;
    public static final int tt_splash_slide_up_arrow = 2131232203;
    public static final int tt_splash_slide_up_bg = 2131232204;
    public static final int tt_splash_slide_up_circle = 2131232205;
    public static final int tt_splash_slide_up_finger = 2131232206;
    public static final int tt_splash_twist = 2131232207;
    public static final int tt_splash_unlock_btn_bg = 2131232208;
    public static final int tt_splash_unlock_icon_empty = 2131232209;
    public static final int tt_splash_unlock_image_arrow = 2131232210;
    public static final int tt_splash_unlock_image_go = 2131232211;
    public static final int tt_splash_unmute = 2131232212;
    public static final int tt_star = 2131232213;
    public static final int tt_star_empty_bg = 2131232214;
    public static final int tt_star_full_bg = 2131232215;
    public static final int tt_star_thick = 2131232216;
    public static final int tt_stop_movebar_textpage = 2131232217;
    public static final int tt_suggestion_logo = 2131232218;
    public static final int tt_tooltip_people = 2131232219;
    public static final int tt_ugen_back = 2131232220;
    public static final int tt_ugen_close = 2131232221;
    public static final int tt_ugen_logo = 2131232222;
    public static final int tt_ugen_muted = 2131232223;
    public static final int tt_ugen_rating_star = 2131232224;
    public static final int tt_ugen_unmuted = 2131232225;
    public static final int tt_unmute = 2131232226;
    public static final int tt_user = 2131232227;
    public static final int tt_video_close_drawable = 2131232228;
    public static final int tt_video_loading_progress_bar = 2131232229;
    public static final int tt_white_hand = 2131232230;
    public static final int tt_white_righterbackicon_titlebar =
            2131232231;
    public static final int tt_white_slide_up = 2131232232;
    public static final int tt_wriggle_union = 2131232233;
    public static final int tt_wriggle_union_white = 2131232234;
    /**
     * The ttdownloader_ entries follow straight on from the tt_ run. They span 2131232235 to
     * 2131232245 with no gaps, and 2131232245 is the highest value in the class.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131232235;
    public static final int ttdownloader_bg_appinfo_dialog = 2131232236;
    public static final int ttdownloader_bg_button_blue_corner =
            2131232237;
    public static final int ttdownloader_bg_kllk_btn1 = 2131232238;
    public static final int ttdownloader_bg_kllk_btn2 = 2131232239;
    public static final int ttdownloader_bg_transparent = 2131232240;
    public static final int ttdownloader_bg_white_corner = 2131232241;
    public static final int ttdownloader_dash_line = 2131232242;
    public static final int ttdownloader_icon_back_arrow = 2131232243;
    public static final int ttdownloader_icon_download = 2131232244;
    public static final int ttdownloader_icon_yes = 2131232245;

    /**
     * The private constructor, together with the final class, means no code outside this class can
     * create an instance or subclass it. Every constant is therefore reached statically through
     * the class name.
     */
    private R$drawable() {
    }
}
