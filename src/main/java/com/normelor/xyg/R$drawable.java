/*
 * Maps drawable resource names to the int IDs that the Android resource system uses to find
 * images, shapes, selectors and animations, so that Java code can pass a checked constant where
 * the resources API takes a drawable ID. Nothing here runs at runtime beyond holding values: other
 * code reads the static fields, and layout or style XML refers to the same entries by name. Each
 * field is a static final int set from a literal, which makes it a compile-time constant that Java
 * copies into every caller when that caller is compiled. As a result, any caller compiled against
 * a different table keeps the old number.
 */
package com.normelor.xyg;

/**
 * Declared final and given only static constants and a private constructor, so it can be neither
 * subclassed nor instantiated. It serves purely as a namespace for the IDs.
 */
public final class R$drawable {
  /**
   * The IDs follow the usual Android layout 0xPPTTEEEE: package byte, type byte, then a 16-bit
   * entry index. Here PP is 0x7f and TT is 0x08 for every field, and the entry for this first
   * constant is 0x0009, which is 9. Because the top byte is 0x7f, the sign bit is clear, so every
   * value is a positive int and none equals 0, which Android treats as "no resource".
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
  
  /**
   * Values rise by one from this line to the next as the names advance in character-code order.
   * For example, 0x7f080009 here is followed by 0x7f08000a. A drawable added in the middle of the
   * alphabet therefore moves every later ID when the table is regenerated. Store or send the name,
   * never the number.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08000a;
  
  public static final int abc_btn_borderless_material = 0x7f08000b;
  
  /**
   * The bare name sorts just ahead of its "_anim" variant because a prefix comes before any longer
   * string that starts with it. So abc_btn_check_material gets 0x7f08000c and the _anim form gets
   * 0x7f08000d.
   */
  public static final int abc_btn_check_material = 0x7f08000c;
  
  public static final int abc_btn_check_material_anim = 0x7f08000d;
  
  /**
   * The numeric suffixes are zero-padded to the same width, so string order matches numeric order
   * here. "000" comes before "015", giving 0x7f08000e and then 0x7f08000f.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
  
  public static final int abc_btn_colored_material = 0x7f080010;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080011;
  
  public static final int abc_btn_radio_material = 0x7f080012;
  
  public static final int abc_btn_radio_material_anim = 0x7f080013;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
  
  public static final int abc_cab_background_internal_bg = 0x7f080018;
  
  public static final int abc_cab_background_top_material = 0x7f080019;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
  
  public static final int abc_control_background_material = 0x7f08001b;
  
  public static final int abc_dialog_material_background = 0x7f08001c;
  
  public static final int abc_edit_text_material = 0x7f08001d;
  
  public static final int abc_ic_ab_back_material = 0x7f08001e;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
  
  public static final int abc_ic_clear_material = 0x7f080020;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
  
  public static final int abc_ic_go_search_api_material = 0x7f080022;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080025;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
  
  public static final int abc_ic_search_api_material = 0x7f080029;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08002a;
  
  public static final int abc_item_background_holo_dark = 0x7f08002b;
  
  public static final int abc_item_background_holo_light = 0x7f08002c;
  
  public static final int abc_list_divider_material = 0x7f08002d;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
  
  public static final int abc_list_focused_holo = 0x7f08002f;
  
  public static final int abc_list_longpressed_holo = 0x7f080030;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080031;
  
  public static final int abc_list_pressed_holo_light = 0x7f080032;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
  
  public static final int abc_list_selector_holo_dark = 0x7f080037;
  
  public static final int abc_list_selector_holo_light = 0x7f080038;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08003b;
  
  public static final int abc_ratingbar_material = 0x7f08003c;
  
  public static final int abc_ratingbar_small_material = 0x7f08003d;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
  
  public static final int abc_seekbar_thumb_material = 0x7f080043;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080044;
  
  public static final int abc_seekbar_track_material = 0x7f080045;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080047;
  
  public static final int abc_star_black_48dp = 0x7f080048;
  
  public static final int abc_star_half_black_48dp = 0x7f080049;
  
  public static final int abc_switch_thumb_material = 0x7f08004a;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
  
  public static final int abc_tab_indicator_material = 0x7f08004c;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
  
  public static final int abc_text_cursor_material = 0x7f08004e;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f080051;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;
  
  public static final int abc_textfield_search_material = 0x7f080056;
  
  public static final int abc_vector_test = 0x7f080057;
  
  /**
   * Names must match the resource file names character for character. A lookup by name, as done
   * through Resources.getIdentifier, uses exactly this spelling, while code that uses the field is
   * checked by the compiler.
   */
  public static final int answer_deatila_select = 0x7f080058;
  
  public static final int answer_select = 0x7f080059;
  
  public static final int aso_shape_floatwindow_bg = 0x7f08005a;
  
  public static final int aso_tpv_blue = 0x7f08005b;
  
  public static final int asp_task_type = 0x7f08005c;
  
  public static final int asp_task_type_copy = 0x7f08005d;
  
  public static final int avd_hide_password = 0x7f08005e;
  
  public static final int avd_show_password = 0x7f08005f;
  
  /**
   * Moving from the "answer_"/"as"/"avd" names to "background_circle" simply continues the
   * ascending order: 0x7f08005f is followed by 0x7f080060, with no jump between groups of related
   * names.
   */
  public static final int background_circle = 0x7f080060;
  
  public static final int bd_bg_app_icon = 0x7f080061;
  
  public static final int bd_bg_black_round_rectangle = 0x7f080062;
  
  public static final int bd_bg_blur_white = 0x7f080063;
  
  public static final int bd_bg_hot_recommendation = 0x7f080064;
  
  public static final int bd_bg_red_circle = 0x7f080065;
  
  public static final int bd_bg_red_rect = 0x7f080066;
  
  public static final int bd_bg_red_ribbon_circle = 0x7f080067;
  
  public static final int bd_bg_red_ribbon_rect = 0x7f080068;
  
  public static final int bd_bg_round_corner_blue = 0x7f080069;
  
  public static final int bd_bg_square_round_corner_blue = 0x7f08006a;
  
  public static final int bd_ic_arrow_up = 0x7f08006b;
  
  public static final int bd_ic_black_arrow_left = 0x7f08006c;
  
  public static final int bd_ic_black_cross = 0x7f08006d;
  
  public static final int bd_ic_black_three_points = 0x7f08006e;
  
  public static final int bd_ic_blue_no_ad = 0x7f08006f;
  
  public static final int bd_ic_fallback = 0x7f080070;
  
  public static final int bd_ic_fallback_gray = 0x7f080071;
  
  public static final int bd_ic_gift_box = 0x7f080072;
  
  public static final int bd_ic_gift_ribbon = 0x7f080073;
  
  public static final int bd_ic_gold_star = 0x7f080074;
  
  public static final int bd_ic_gray_ad = 0x7f080075;
  
  public static final int bd_ic_gray_ad_logo = 0x7f080076;
  
  public static final int bd_ic_gray_bqt_logo = 0x7f080077;
  
  public static final int bd_ic_gray_complaints = 0x7f080078;
  
  public static final int bd_ic_gray_cross = 0x7f080079;
  
  public static final int bd_ic_gray_cross_black_round = 0x7f08007a;
  
  public static final int bd_ic_gray_cross_white_oval = 0x7f08007b;
  
  public static final int bd_ic_gray_left_quot = 0x7f08007c;
  
  public static final int bd_ic_gray_logo = 0x7f08007d;
  
  public static final int bd_ic_gray_low_quality = 0x7f08007e;
  
  public static final int bd_ic_gray_repeat = 0x7f08007f;
  
  public static final int bd_ic_gray_right_quot = 0x7f080080;
  
  public static final int bd_ic_gray_star = 0x7f080081;
  
  public static final int bd_ic_gray_unlike = 0x7f080082;
  
  public static final int bd_ic_guide_circle = 0x7f080083;
  
  public static final int bd_ic_guide_finger = 0x7f080084;
  
  public static final int bd_ic_half_gold_star = 0x7f080085;
  
  public static final int bd_ic_light_gray_cross = 0x7f080086;
  
  public static final int bd_ic_orange_cross = 0x7f080087;
  
  public static final int bd_ic_slide_arrow_duplicate = 0x7f080088;
  
  public static final int bd_ic_slide_arrow_point = 0x7f080089;
  
  public static final int bd_ic_stars = 0x7f08008a;
  
  public static final int bd_ic_twist_phone = 0x7f08008b;
  
  public static final int bd_ic_video_play = 0x7f08008c;
  
  public static final int bd_ic_white_ad_gray_bg = 0x7f08008d;
  
  public static final int bd_ic_white_ad_logo = 0x7f08008e;
  
  public static final int bd_ic_white_ad_logo_gray_bg = 0x7f08008f;
  
  public static final int bd_ic_white_answer_error = 0x7f080090;
  
  public static final int bd_ic_white_answer_right = 0x7f080091;
  
  public static final int bd_ic_white_apo = 0x7f080092;
  
  public static final int bd_ic_white_arrow_left = 0x7f080093;
  
  public static final int bd_ic_white_arrow_right = 0x7f080094;
  
  public static final int bd_ic_white_bqt_gray_bg = 0x7f080095;
  
  public static final int bd_ic_white_bqt_logo = 0x7f080096;
  
  public static final int bd_ic_white_bqt_logo_gray_bg = 0x7f080097;
  
  public static final int bd_ic_white_comments = 0x7f080098;
  
  public static final int bd_ic_white_cross = 0x7f080099;
  
  public static final int bd_ic_white_cross_circle_shadow = 0x7f08009a;
  
  public static final int bd_ic_white_cross_dark_round = 0x7f08009b;
  
  public static final int bd_ic_white_cross_in_circle = 0x7f08009c;
  
  public static final int bd_ic_white_dl = 0x7f08009d;
  
  public static final int bd_ic_white_finger_shadow = 0x7f08009e;
  
  public static final int bd_ic_white_fullscreen_shrink = 0x7f08009f;
  
  public static final int bd_ic_white_fullscreen_stretch = 0x7f0800a0;
  
  public static final int bd_ic_white_link = 0x7f0800a1;
  
  public static final int bd_ic_white_logo = 0x7f0800a2;
  
  public static final int bd_ic_white_logo_gray_bg = 0x7f0800a3;
  
  public static final int bd_ic_white_pause = 0x7f0800a4;
  
  public static final int bd_ic_white_pause_gray_round = 0x7f0800a5;
  
  public static final int bd_ic_white_play = 0x7f0800a6;
  
  public static final int bd_ic_white_replay = 0x7f0800a7;
  
  public static final int bd_ic_white_replay_gray_round = 0x7f0800a8;
  
  public static final int bd_ic_white_shake_gesture = 0x7f0800a9;
  
  /**
   * The speed suffixes 075, 100, 125, 150, 175 and 200 all have three digits, so their string
   * order equals their numeric order. They take entries 0xaa through 0xaf, that is 170 through
   * 175, in that sequence. A two-digit suffix such as "75" would instead sort after "200".
   */
  public static final int bd_ic_white_speed075 = 0x7f0800aa;
  
  public static final int bd_ic_white_speed100 = 0x7f0800ab;
  
  public static final int bd_ic_white_speed125 = 0x7f0800ac;
  
  public static final int bd_ic_white_speed150 = 0x7f0800ad;
  
  public static final int bd_ic_white_speed175 = 0x7f0800ae;
  
  public static final int bd_ic_white_speed200 = 0x7f0800af;
  
  public static final int bd_ic_white_three_points = 0x7f0800b0;
  
  public static final int bd_ic_white_voice = 0x7f0800b1;
  
  public static final int bd_ic_white_voice_mute = 0x7f0800b2;
  
  public static final int bd_ic_yellow_dl_black_bg = 0x7f0800b3;
  
  public static final int bd_ic_yellow_lp_black_bg = 0x7f0800b4;
  
  public static final int bd_progress_bar_horizontal_blue = 0x7f0800b5;
  
  public static final int bd_rsp_big_red_heart = 0x7f0800b6;
  
  public static final int bd_rsp_small_red_heart = 0x7f0800b7;
  
  /**
   * Several prefixes share a first letter. Here "bd_" ends and "bg_" begins because 'd' (0x64)
   * sorts before 'g' (0x67), so the IDs continue from 0x7f0800b7 to 0x7f0800b8 with no gap.
   */
  public static final int bg_btn_icon_onecash = 0x7f0800b8;
  
  public static final int bg_color_bg_trans = 0x7f0800b9;
  
  public static final int bg_copycami = 0x7f0800ba;
  
  public static final int bg_copycami_close = 0x7f0800bb;
  
  public static final int bg_copycami_title = 0x7f0800bc;
  
  /**
   * Color-like hex fragments inside names are plain text to the ordering. They compare as
   * characters, not as numbers, so their position says nothing about the color value.
   */
  public static final int bg_e9b658_stroke_r5 = 0x7f0800bd;
  
  public static final int bg_enable_red_e2_r15 = 0x7f0800be;
  
  public static final int bg_f6_top_r10 = 0x7f0800bf;
  
  public static final int bg_game_classify_view = 0x7f0800c0;
  
  public static final int bg_go_lottery = 0x7f0800c1;
  
  public static final int bg_gradient_bet = 0x7f0800c2;
  
  public static final int bg_icon_select = 0x7f0800c3;
  
  public static final int bg_loading = 0x7f0800c4;
  
  public static final int bg_lottery_in = 0x7f0800c5;
  
  public static final int bg_oncash_line_select = 0x7f0800c6;
  
  public static final int bg_oncash_select = 0x7f0800c7;
  
  public static final int bg_round = 0x7f0800c8;
  
  /**
   * bg_round_bg_5 sorts after bg_round because a name that is a prefix of another comes first, and
   * it sorts before bg_round_black_5 because "bg" is less than "bl" at the second letter.
   */
  public static final int bg_round_bg_5 = 0x7f0800c9;
  
  public static final int bg_round_black_5 = 0x7f0800ca;
  
  public static final int bg_round_blue = 0x7f0800cb;
  
  public static final int bg_round_e3e3e3 = 0x7f0800cc;
  
  public static final int bg_round_e3e3e3_r5 = 0x7f0800cd;
  
  public static final int bg_round_presssoft_r20 = 0x7f0800ce;
  
  public static final int bg_round_soft_10 = 0x7f0800cf;
  
  public static final int bg_round_soft_5 = 0x7f0800d0;
  
  public static final int bg_round_soft_white_stroke = 0x7f0800d1;
  
  public static final int bg_round_softlight_white_stroke = 0x7f0800d2;
  
  public static final int bg_round_trans00_10 = 0x7f0800d3;
  
  public static final int bg_round_white = 0x7f0800d4;
  
  public static final int bg_round_white_r5 = 0x7f0800d5;
  
  public static final int bg_round_white_r5_bottom = 0x7f0800d6;
  
  public static final int bg_round_white_r5_top = 0x7f0800d7;
  
  public static final int bg_select = 0x7f0800d8;
  
  public static final int bg_select_color_hdblue_white = 0x7f0800d9;
  
  public static final int bg_select_color_soft_trans = 0x7f0800da;
  
  public static final int bg_select_color_white_trans = 0x7f0800db;
  
  public static final int bg_select_pay_way = 0x7f0800dc;
  
  public static final int bg_select_round_soft_trans_15 = 0x7f0800dd;
  
  public static final int bg_select_size_18_14 = 0x7f0800de;
  
  public static final int bg_select_soft = 0x7f0800df;
  
  public static final int bg_soft_bottm_r5 = 0x7f0800e0;
  
  public static final int bg_soft_stroke_r5 = 0x7f0800e1;
  
  public static final int bg_stroke_dot = 0x7f0800e2;
  
  public static final int bg_stroke_dot_gray = 0x7f0800e3;
  
  public static final int bg_stroke_press_soft_r5 = 0x7f0800e4;
  
  public static final int bg_stroke_pressgraylight_selectsoft_r5 = 0x7f0800e5;
  
  public static final int bg_tab_line = 0x7f0800e6;
  
  public static final int bg_tabs_icon_invitevv = 0x7f0800e7;
  
  public static final int bg_tabs_icon_jilu = 0x7f0800e8;
  
  public static final int bg_tabs_icon_main = 0x7f0800e9;
  
  public static final int bg_tabs_icon_my = 0x7f0800ea;
  
  public static final int bg_tabs_icon_select = 0x7f0800eb;
  
  public static final int bg_tabs_icon_select_my = 0x7f0800ec;
  
  public static final int bg_tabs_icon_sign = 0x7f0800ed;
  
  public static final int bg_top_f6f2f1_r5 = 0x7f0800ee;
  
  public static final int bg_upload_btn = 0x7f0800ef;
  
  public static final int brvah_sample_footer_loading = 0x7f0800f0;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f0800f1;
  
  public static final int btn_back_selector = 0x7f0800f2;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f0800f3;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f4;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800f5;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f6;
  
  public static final int btn_f7_e3_r12 = 0x7f0800f7;
  
  public static final int btn_foreground_selector = 0x7f0800f8;
  
  public static final int btn_green_shape = 0x7f0800f9;
  
  public static final int btn_normal = 0x7f0800fa;
  
  public static final int btn_normal_white = 0x7f0800fb;
  
  public static final int btn_oval_gold_40 = 0x7f0800fc;
  
  public static final int btn_oval_green = 0x7f0800fd;
  
  public static final int btn_oval_white_30 = 0x7f0800fe;
  
  public static final int btn_oval_white_40 = 0x7f0800ff;
  
  public static final int btn_radio_off_mtrl = 0x7f080100;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080101;
  
  public static final int btn_radio_on_mtrl = 0x7f080102;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080103;
  
  public static final int btn_round_enbsoftgray_r10 = 0x7f080104;
  
  public static final int btn_round_enbsoftgray_r15 = 0x7f080105;
  
  public static final int btn_round_softfill_r20 = 0x7f080106;
  
  public static final int btn_select_softgray_r5 = 0x7f080107;
  
  public static final int btn_select_stroke_softgray_r12 = 0x7f080108;
  
  public static final int btn_softbg_r12 = 0x7f080109;
  
  public static final int btn_softgray_r12 = 0x7f08010a;
  
  public static final int btn_stroke_enable_softgray = 0x7f08010b;
  
  public static final int btn_stroke_select_softgray_r5 = 0x7f08010c;
  
  public static final int btn_stroke_soft_r20 = 0x7f08010d;
  
  public static final int cpa_bg_5dp_gray = 0x7f08010e;
  
  public static final int cpl_bg_10dp_blue_top = 0x7f08010f;
  
  public static final int cpl_bg_10dp_white_bottom = 0x7f080110;
  
  public static final int cpl_bg_2dp_yellow = 0x7f080111;
  
  public static final int cpl_bg_8dp_blue = 0x7f080112;
  
  /**
   * Single-word names such as customer sit wherever their letters put them; here that is between
   * "cpl_" and "design_" at 0x7f080113.
   */
  public static final int customer = 0x7f080113;
  
  public static final int design_fab_background = 0x7f080114;
  
  public static final int design_ic_visibility = 0x7f080115;
  
  public static final int design_ic_visibility_off = 0x7f080116;
  
  public static final int design_password_eye = 0x7f080117;
  
  public static final int design_snackbar_background = 0x7f080118;
  
  public static final int divider_line = 0x7f080119;
  
  public static final int divider_trans_10 = 0x7f08011a;
  
  public static final int divider_trans_15 = 0x7f08011b;
  
  public static final int divider_trans_8 = 0x7f08011c;
  
  public static final int divider_trans_w10h5 = 0x7f08011d;
  
  public static final int divider_v_10 = 0x7f08011e;
  
  public static final int divider_v_5 = 0x7f08011f;
  
  public static final int dot = 0x7f080120;
  
  public static final int dot_gray = 0x7f080121;
  
  public static final int dot_light = 0x7f080122;
  
  public static final int dot_red = 0x7f080123;
  
  public static final int dot_select = 0x7f080124;
  
  public static final int dot_soft = 0x7f080125;
  
  public static final int every_day_lingqu_anim = 0x7f080126;
  
  public static final int every_day_open_anim = 0x7f080127;
  
  public static final int folder_bg = 0x7f080128;
  
  public static final int gallery_tip = 0x7f080129;
  
  public static final int gdt_ic_express_pause = 0x7f08012a;
  
  public static final int gdt_ic_express_play = 0x7f08012b;
  
  public static final int grad_gold = 0x7f08012c;
  
  public static final int grad_soft_v = 0x7f08012d;
  
  public static final int grad_vip = 0x7f08012e;
  
  public static final int gray_imaginary_line_h = 0x7f08012f;
  
  public static final int gray_imaginary_line_xuxian = 0x7f080130;
  
  /**
   * The "ic_" names come after "ibx_loading" because 'b' (0x62) is less than 'c' (0x63) at the
   * second character, so ibx_loading takes 0x7f080131 and the first ic_ name takes 0x7f080132.
   */
  public static final int ibx_loading = 0x7f080131;
  
  public static final int ic_baseline_arrow_back_ios_24 = 0x7f080132;
  
  public static final int ic_clock_black_24dp = 0x7f080133;
  
  public static final int ic_gif = 0x7f080134;
  
  public static final int ic_keyboard_black_24dp = 0x7f080135;
  
  public static final int ic_launcher_background = 0x7f080136;
  
  public static final int ic_launcher_foreground = 0x7f080137;
  
  public static final int ic_mtrl_checked_circle = 0x7f080138;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080139;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f08013a;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f08013b;
  
  public static final int ic_photo_camera = 0x7f08013c;
  
  public static final int ic_qiandao_gonglue = 0x7f08013d;
  
  public static final int ic_qiandao_gonglue_hui = 0x7f08013e;
  
  public static final int ic_recovery_page = 0x7f08013f;
  
  public static final int ic_stat_bd_notif_download = 0x7f080140;
  
  public static final int icon_back = 0x7f080141;
  
  public static final int icon_image_select = 0x7f080142;
  
  public static final int icon_image_un_select = 0x7f080143;
  
  /**
   * A long run of names sharing one prefix starts here and takes consecutive entries from
   * 0x7f080144 onward. Adding or removing any one of them shifts the numbers of everything that
   * follows, including later prefixes.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f080144;
  
  public static final int ksad_ad_dislike_gray = 0x7f080145;
  
  public static final int ksad_ad_hand = 0x7f080146;
  
  public static final int ksad_ad_icon = 0x7f080147;
  
  public static final int ksad_ad_live_end = 0x7f080148;
  
  public static final int ksad_api_default_app_icon = 0x7f080149;
  
  public static final int ksad_arrow_left = 0x7f08014a;
  
  public static final int ksad_author_circle = 0x7f08014b;
  
  public static final int ksad_author_icon_bg = 0x7f08014c;
  
  public static final int ksad_button_bg = 0x7f08014d;
  
  public static final int ksad_click_wave_bg = 0x7f08014e;
  
  public static final int ksad_close_bg = 0x7f08014f;
  
  public static final int ksad_compliance_view_bg = 0x7f080150;
  
  public static final int ksad_compliance_white_bg = 0x7f080151;
  
  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f080152;
  
  public static final int ksad_coupon_dialog_bg = 0x7f080153;
  
  public static final int ksad_default_app_icon = 0x7f080154;
  
  public static final int ksad_download_progress_mask_bg = 0x7f080155;
  
  public static final int ksad_draw_bottom_bg = 0x7f080156;
  
  public static final int ksad_draw_card_close = 0x7f080157;
  
  public static final int ksad_draw_card_white_bg = 0x7f080158;
  
  public static final int ksad_draw_concert_light_bg = 0x7f080159;
  
  public static final int ksad_draw_convert_light_press = 0x7f08015a;
  
  public static final int ksad_draw_convert_light_unpress = 0x7f08015b;
  
  public static final int ksad_draw_convert_normal_bg = 0x7f08015c;
  
  public static final int ksad_draw_download_progress = 0x7f08015d;
  
  public static final int ksad_draw_follow_arrow_down = 0x7f08015e;
  
  public static final int ksad_draw_follow_btn_bg = 0x7f08015f;
  
  public static final int ksad_draw_live_actionbar_shop_bg = 0x7f080160;
  
  public static final int ksad_draw_live_bottom_base_bg = 0x7f080161;
  
  public static final int ksad_draw_live_button_bg = 0x7f080162;
  
  public static final int ksad_feed_actionbar_before_bg = 0x7f080163;
  
  public static final int ksad_feed_actionbar_cover_bg = 0x7f080164;
  
  public static final int ksad_feed_actionbar_cover_normal = 0x7f080165;
  
  public static final int ksad_feed_actionbar_cover_pressed = 0x7f080166;
  
  public static final int ksad_feed_actionbar_h5_cover = 0x7f080167;
  
  public static final int ksad_feed_app_download_before_bg = 0x7f080168;
  
  public static final int ksad_feed_app_h5_before_bg = 0x7f080169;
  
  public static final int ksad_feed_biserial_bg = 0x7f08016a;
  
  public static final int ksad_feed_download_progress = 0x7f08016b;
  
  public static final int ksad_feed_download_progress_novel = 0x7f08016c;
  
  public static final int ksad_feed_immerse_image_bg = 0x7f08016d;
  
  public static final int ksad_feed_immerse_video_bg = 0x7f08016e;
  
  public static final int ksad_feed_novel_bg = 0x7f08016f;
  
  public static final int ksad_feed_novel_bottom_bg = 0x7f080170;
  
  public static final int ksad_feed_shake_bg = 0x7f080171;
  
  public static final int ksad_feed_webview_bg = 0x7f080172;
  
  public static final int ksad_ic_arrow_right = 0x7f080173;
  
  public static final int ksad_ic_arrow_right_main_color = 0x7f080174;
  
  public static final int ksad_ic_clock = 0x7f080175;
  
  public static final int ksad_ic_clock_grey = 0x7f080176;
  
  public static final int ksad_ic_default_user_avatar = 0x7f080177;
  
  public static final int ksad_ic_fire = 0x7f080178;
  
  public static final int ksad_ic_reflux_recommend = 0x7f080179;
  
  public static final int ksad_ic_rotate_line = 0x7f08017a;
  
  public static final int ksad_ic_rotate_phone = 0x7f08017b;
  
  public static final int ksad_ic_shake_combo_hand = 0x7f08017c;
  
  public static final int ksad_ic_shake_hand = 0x7f08017d;
  
  public static final int ksad_ic_shake_phone = 0x7f08017e;
  
  public static final int ksad_icon_auto_close = 0x7f08017f;
  
  public static final int ksad_image_player_sweep1 = 0x7f080180;
  
  public static final int ksad_image_player_sweep2 = 0x7f080181;
  
  public static final int ksad_install_dialog_bg = 0x7f080182;
  
  public static final int ksad_install_tips_bg = 0x7f080183;
  
  public static final int ksad_install_tips_bottom_bg = 0x7f080184;
  
  public static final int ksad_install_tips_btn_install_bg = 0x7f080185;
  
  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f080186;
  
  public static final int ksad_install_tips_ic_close = 0x7f080187;
  
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f080188;
  
  public static final int ksad_interstitial_btn_bg = 0x7f080189;
  
  public static final int ksad_interstitial_btn_voice = 0x7f08018a;
  
  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f08018b;
  
  public static final int ksad_interstitial_close = 0x7f08018c;
  
  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f08018d;
  
  public static final int ksad_interstitial_left_arrow = 0x7f08018e;
  
  public static final int ksad_interstitial_left_slide_bg = 0x7f08018f;
  
  public static final int ksad_interstitial_mute = 0x7f080190;
  
  public static final int ksad_interstitial_playable_timer_bg = 0x7f080191;
  
  public static final int ksad_interstitial_right_arrow = 0x7f080192;
  
  public static final int ksad_interstitial_right_slide_bg = 0x7f080193;
  
  public static final int ksad_interstitial_toast_bg = 0x7f080194;
  
  public static final int ksad_interstitial_toast_logo = 0x7f080195;
  
  public static final int ksad_interstitial_unmute = 0x7f080196;
  
  public static final int ksad_interstitial_video_play = 0x7f080197;
  
  public static final int ksad_jinniu_light_sweep = 0x7f080198;
  
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080199;
  
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f08019a;
  
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f08019b;
  
  public static final int ksad_live_icon_corner_badge_bg = 0x7f08019c;
  
  public static final int ksad_live_top_back = 0x7f08019d;
  
  public static final int ksad_logo_bg_big_radius = 0x7f08019e;
  
  public static final int ksad_logo_gray = 0x7f08019f;
  
  public static final int ksad_logo_white = 0x7f0801a0;
  
  public static final int ksad_main_color_card_bg = 0x7f0801a1;
  
  public static final int ksad_message_toast_2_bg = 0x7f0801a2;
  
  public static final int ksad_message_toast_bg = 0x7f0801a3;
  
  public static final int ksad_native_rotate_alpha_phone = 0x7f0801a4;
  
  public static final int ksad_native_rotate_circle = 0x7f0801a5;
  
  public static final int ksad_native_rotate_line = 0x7f0801a6;
  
  public static final int ksad_native_rotate_phone = 0x7f0801a7;
  
  public static final int ksad_native_video_duration_bg = 0x7f0801a8;
  
  public static final int ksad_navi_back_selector = 0x7f0801a9;
  
  public static final int ksad_navi_close_selector = 0x7f0801aa;
  
  public static final int ksad_navigation_back = 0x7f0801ab;
  
  public static final int ksad_navigation_back_pressed = 0x7f0801ac;
  
  public static final int ksad_navigation_close = 0x7f0801ad;
  
  public static final int ksad_navigation_close_pressed = 0x7f0801ae;
  
  public static final int ksad_notification_control_btn_bg_checked = 0x7f0801af;
  
  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0801b0;
  
  public static final int ksad_notification_default_icon = 0x7f0801b1;
  
  public static final int ksad_notification_install_bg = 0x7f0801b2;
  
  public static final int ksad_notification_progress = 0x7f0801b3;
  
  public static final int ksad_notification_small_icon = 0x7f0801b4;
  
  public static final int ksad_page_close = 0x7f0801b5;
  
  public static final int ksad_photo_video_play_icon_2 = 0x7f0801b6;
  
  public static final int ksad_play_again_dialog_img = 0x7f0801b7;
  
  public static final int ksad_play_again_dialog_img_bg = 0x7f0801b8;
  
  public static final int ksad_playable_pre_tips_bg = 0x7f0801b9;
  
  public static final int ksad_reward_apk_stars_divider = 0x7f0801ba;
  
  public static final int ksad_reward_apk_tags_divider = 0x7f0801bb;
  
  public static final int ksad_reward_call_bg = 0x7f0801bc;
  
  public static final int ksad_reward_card_bg = 0x7f0801bd;
  
  public static final int ksad_reward_card_close = 0x7f0801be;
  
  public static final int ksad_reward_card_tag_bg = 0x7f0801bf;
  
  public static final int ksad_reward_card_tag_white_bg = 0x7f0801c0;
  
  public static final int ksad_reward_deep_task_icon_bg = 0x7f0801c1;
  
  public static final int ksad_reward_deep_task_view_bg = 0x7f0801c2;
  
  public static final int ksad_reward_follow_add = 0x7f0801c3;
  
  public static final int ksad_reward_follow_arrow_down = 0x7f0801c4;
  
  public static final int ksad_reward_gift = 0x7f0801c5;
  
  public static final int ksad_reward_install_btn_bg = 0x7f0801c6;
  
  public static final int ksad_reward_jinniu_close = 0x7f0801c7;
  
  public static final int ksad_reward_live_action_bottom_bg = 0x7f0801c8;
  
  public static final int ksad_reward_live_app_download_bg = 0x7f0801c9;
  
  public static final int ksad_reward_live_download_progress = 0x7f0801ca;
  
  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f0801cb;
  
  public static final int ksad_reward_live_end_bottom_bg = 0x7f0801cc;
  
  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f0801cd;
  
  public static final int ksad_reward_open_land_page_time_bg = 0x7f0801ce;
  
  public static final int ksad_reward_order_card_coupon_divider = 0x7f0801cf;
  
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f0801d0;
  
  public static final int ksad_reward_origrin_live_button_bg = 0x7f0801d1;
  
  public static final int ksad_reward_preview_bottom_bg = 0x7f0801d2;
  
  public static final int ksad_reward_preview_close = 0x7f0801d3;
  
  public static final int ksad_reward_preview_top_gift = 0x7f0801d4;
  
  public static final int ksad_reward_preview_topbar_progress = 0x7f0801d5;
  
  public static final int ksad_reward_red_right_arrow = 0x7f0801d6;
  
  public static final int ksad_reward_reflux_recommand = 0x7f0801d7;
  
  public static final int ksad_reward_reflux_title_close = 0x7f0801d8;
  
  public static final int ksad_reward_step_big_icon_forground = 0x7f0801d9;
  
  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0801da;
  
  public static final int ksad_reward_step_icon_checked = 0x7f0801db;
  
  public static final int ksad_reward_task_dialog_bg = 0x7f0801dc;
  
  public static final int ksad_sdk_logo = 0x7f0801dd;
  
  public static final int ksad_seconed_confirm_bg = 0x7f0801de;
  
  public static final int ksad_seekbar_btn_slider = 0x7f0801df;
  
  public static final int ksad_seekbar_btn_slider_gray = 0x7f0801e0;
  
  public static final int ksad_shake_center_bg = 0x7f0801e1;
  
  public static final int ksad_shake_layout_bg = 0x7f0801e2;
  
  public static final int ksad_shake_tips_bg = 0x7f0801e3;
  
  public static final int ksad_shake_tips_icon_bg = 0x7f0801e4;
  
  public static final int ksad_skip_view_bg = 0x7f0801e5;
  
  public static final int ksad_slide_hand = 0x7f0801e6;
  
  public static final int ksad_slide_hand_bg = 0x7f0801e7;
  
  public static final int ksad_slide_square_bg_shape = 0x7f0801e8;
  
  public static final int ksad_splash_actionbar_bg = 0x7f0801e9;
  
  public static final int ksad_splash_base_arrows = 0x7f0801ea;
  
  public static final int ksad_splash_bg_slide = 0x7f0801eb;
  
  public static final int ksad_splash_default_bgimg = 0x7f0801ec;
  
  public static final int ksad_splash_default_icon = 0x7f0801ed;
  
  public static final int ksad_splash_down_highlight_arrow = 0x7f0801ee;
  
  public static final int ksad_splash_endcard_btn_bg = 0x7f0801ef;
  
  public static final int ksad_splash_endcard_close = 0x7f0801f0;
  
  public static final int ksad_splash_endcard_close_bg = 0x7f0801f1;
  
  public static final int ksad_splash_endcard_giftbox = 0x7f0801f2;
  
  public static final int ksad_splash_endcard_title = 0x7f0801f3;
  
  public static final int ksad_splash_float_white_bg = 0x7f0801f4;
  
  public static final int ksad_splash_hand = 0x7f0801f5;
  
  public static final int ksad_splash_hand_lb = 0x7f0801f6;
  
  public static final int ksad_splash_hand_lt = 0x7f0801f7;
  
  public static final int ksad_splash_hand_rb = 0x7f0801f8;
  
  public static final int ksad_splash_hand_rt = 0x7f0801f9;
  
  public static final int ksad_splash_left_highlight_arrow = 0x7f0801fa;
  
  public static final int ksad_splash_logo = 0x7f0801fb;
  
  public static final int ksad_splash_logo_bg = 0x7f0801fc;
  
  public static final int ksad_splash_mute = 0x7f0801fd;
  
  public static final int ksad_splash_mute_pressed = 0x7f0801fe;
  
  public static final int ksad_splash_right_highlight_arrow = 0x7f0801ff;
  
  public static final int ksad_splash_rotate_combo_left_arrow = 0x7f080200;
  
  public static final int ksad_splash_rotate_combo_phone = 0x7f080201;
  
  public static final int ksad_splash_rotate_combo_right_arrow = 0x7f080202;
  
  public static final int ksad_splash_rotate_type_two = 0x7f080203;
  
  public static final int ksad_splash_shake_combo_border = 0x7f080204;
  
  public static final int ksad_splash_shake_combo_button = 0x7f080205;
  
  public static final int ksad_splash_side_bg = 0x7f080206;
  
  public static final int ksad_splash_slide_animation_hand = 0x7f080207;
  
  public static final int ksad_splash_slide_round_bg = 0x7f080208;
  
  public static final int ksad_splash_slide_round_white_bg = 0x7f080209;
  
  public static final int ksad_splash_slide_square_bg = 0x7f08020a;
  
  public static final int ksad_splash_slide_tag = 0x7f08020b;
  
  public static final int ksad_splash_sound_selector = 0x7f08020c;
  
  public static final int ksad_splash_unmute = 0x7f08020d;
  
  public static final int ksad_splash_unmute_pressed = 0x7f08020e;
  
  public static final int ksad_splash_up_highlight_arrow = 0x7f08020f;
  
  public static final int ksad_splash_vplus_close = 0x7f080210;
  
  public static final int ksad_split_mini_video_close_btn = 0x7f080211;
  
  public static final int ksad_star_checked = 0x7f080212;
  
  public static final int ksad_star_half = 0x7f080213;
  
  public static final int ksad_star_unchecked = 0x7f080214;
  
  public static final int ksad_tips_card_bg = 0x7f080215;
  
  public static final int ksad_toast_corner_bg = 0x7f080216;
  
  public static final int ksad_toast_text = 0x7f080217;
  
  public static final int ksad_video_actionbar_app_progress = 0x7f080218;
  
  public static final int ksad_video_actionbar_cover_bg = 0x7f080219;
  
  public static final int ksad_video_actionbar_cover_normal = 0x7f08021a;
  
  public static final int ksad_video_actionbar_cover_pressed = 0x7f08021b;
  
  public static final int ksad_video_actionbar_h5_bg = 0x7f08021c;
  
  public static final int ksad_video_app_12_bg = 0x7f08021d;
  
  public static final int ksad_video_app_16_bg = 0x7f08021e;
  
  public static final int ksad_video_app_20_bg = 0x7f08021f;
  
  public static final int ksad_video_btn_bg = 0x7f080220;
  
  public static final int ksad_video_closedialog_bg = 0x7f080221;
  
  public static final int ksad_video_install_bg = 0x7f080222;
  
  /**
   * ksad_video_play_165 precedes ksad_video_play_176 because '6' sorts before '7' at the third
   * digit. That gives 0x7f080223 and 0x7f080224.
   */
  public static final int ksad_video_play_165 = 0x7f080223;
  
  public static final int ksad_video_play_176 = 0x7f080224;
  
  public static final int ksad_video_player_back_btn = 0x7f080225;
  
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f080226;
  
  public static final int ksad_video_player_fullscreen_btn = 0x7f080227;
  
  public static final int ksad_video_player_pause_btn = 0x7f080228;
  
  public static final int ksad_video_player_pause_center = 0x7f080229;
  
  public static final int ksad_video_player_play_btn = 0x7f08022a;
  
  public static final int ksad_video_progress = 0x7f08022b;
  
  public static final int ksad_video_progress_normal = 0x7f08022c;
  
  public static final int ksad_video_reward_deep_task_icon = 0x7f08022d;
  
  public static final int ksad_video_reward_icon = 0x7f08022e;
  
  public static final int ksad_video_skip_icon = 0x7f08022f;
  
  public static final int ksad_video_sound_close = 0x7f080230;
  
  public static final int ksad_video_sound_open = 0x7f080231;
  
  public static final int ksad_video_sound_selector = 0x7f080232;
  
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f080233;
  
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f080234;
  
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f080235;
  
  public static final int ksad_web_reward_task_img = 0x7f080236;
  
  public static final int ksad_web_reward_task_text_bg = 0x7f080237;
  
  public static final int ksad_web_tip_bar_close_button = 0x7f080238;
  
  public static final int left_triangle = 0x7f080239;
  
  public static final int live_loading_anim = 0x7f08023a;
  
  public static final int live_loading_background = 0x7f08023b;
  
  public static final int main_desk = 0x7f08023c;
  
  public static final int material_cursor_drawable = 0x7f08023d;
  
  public static final int material_ic_calendar_black_24dp = 0x7f08023e;
  
  public static final int material_ic_clear_black_24dp = 0x7f08023f;
  
  public static final int material_ic_edit_black_24dp = 0x7f080240;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080241;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080242;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080243;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080244;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080245;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080246;
  
  public static final int moku_answer_incorrect = 0x7f080247;
  
  public static final int moku_anysc_http_progress_image = 0x7f080248;
  
  public static final int moku_arbitrament_icon_apply = 0x7f080249;
  
  public static final int moku_arbitrament_icon_fail = 0x7f08024a;
  
  public static final int moku_arbitrament_icon_resubmit = 0x7f08024b;
  
  public static final int moku_arbitrament_icon_wait = 0x7f08024c;
  
  public static final int moku_arrow_right = 0x7f08024d;
  
  public static final int moku_black_transparent = 0x7f08024e;
  
  public static final int moku_blue_circle_shape = 0x7f08024f;
  
  public static final int moku_blue_circular_rectangle_shape = 0x7f080250;
  
  public static final int moku_blue_dash_border_rectangle_shape = 0x7f080251;
  
  public static final int moku_blue_label_shape = 0x7f080252;
  
  public static final int moku_browser = 0x7f080253;
  
  public static final int moku_btn_comment_copy_selector = 0x7f080254;
  
  public static final int moku_btn_start_task_selector = 0x7f080255;
  
  public static final int moku_btn_submit_selector = 0x7f080256;
  
  public static final int moku_change_task = 0x7f080257;
  
  public static final int moku_choice_selector = 0x7f080258;
  
  public static final int moku_close_black = 0x7f080259;
  
  public static final int moku_close_white = 0x7f08025a;
  
  public static final int moku_comment_bg = 0x7f08025b;
  
  public static final int moku_dialog_bg_shape = 0x7f08025c;
  
  public static final int moku_dialog_close = 0x7f08025d;
  
  public static final int moku_dialog_gou = 0x7f08025e;
  
  public static final int moku_dialog_task_group = 0x7f08025f;
  
  public static final int moku_dian_search = 0x7f080260;
  
  public static final int moku_easy_collection_progress = 0x7f080261;
  
  public static final int moku_easy_collection_taskey = 0x7f080262;
  
  public static final int moku_empty = 0x7f080263;
  
  public static final int moku_floating_adapter_line = 0x7f080264;
  
  public static final int moku_floating_adapter_line_h = 0x7f080265;
  
  public static final int moku_floating_close = 0x7f080266;
  
  public static final int moku_gray_border_circular_rectangle_shape = 0x7f080267;
  
  public static final int moku_gray_border_rectangle_shape = 0x7f080268;
  
  public static final int moku_gray_broad = 0x7f080269;
  
  public static final int moku_gray_circle_shape = 0x7f08026a;
  
  public static final int moku_gray_circular_rectangle_shape = 0x7f08026b;
  
  public static final int moku_gray_dark_circular_rectangle_shape = 0x7f08026c;
  
  public static final int moku_gray_dash_border_rectangle_shape = 0x7f08026d;
  
  public static final int moku_gray_rectangle_gradient_shape = 0x7f08026e;
  
  public static final int moku_gray_rectangle_shape = 0x7f08026f;
  
  public static final int moku_gray_rectangle_shape_disabled = 0x7f080270;
  
  public static final int moku_green_border_circular_rectangle_shape = 0x7f080271;
  
  public static final int moku_green_border_rectangle_shape = 0x7f080272;
  
  public static final int moku_ic_launcher_background = 0x7f080273;
  
  public static final int moku_icon_floating_back = 0x7f080274;
  
  public static final int moku_icon_main_right_title_join = 0x7f080275;
  
  public static final int moku_icon_tag_search = 0x7f080276;
  
  public static final int moku_img_masking_my_participate_in_tip = 0x7f080277;
  
  public static final int moku_img_update_tip = 0x7f080278;
  
  public static final int moku_img_update_tip_dian = 0x7f080279;
  
  public static final int moku_input_selector = 0x7f08027a;
  
  public static final int moku_linerlayout_water_selector = 0x7f08027b;
  
  public static final int moku_loading = 0x7f08027c;
  
  public static final int moku_loading_bg = 0x7f08027d;
  
  /**
   * moku_masking comes before moku_masking1 and moku_masking2 because the shorter prefix wins. The
   * three take 0x7f08027e, 0x7f08027f and 0x7f080280 in that order.
   */
  public static final int moku_masking = 0x7f08027e;
  
  public static final int moku_masking1 = 0x7f08027f;
  
  public static final int moku_masking2 = 0x7f080280;
  
  /**
   * moku_masking_cpa_normal sorts after moku_masking2 because '2' is 0x32 and '_' is 0x5f. Digits
   * come before the underscore in character-code order.
   */
  public static final int moku_masking_cpa_normal = 0x7f080281;
  
  public static final int moku_menu_more = 0x7f080282;
  
  public static final int moku_no_data = 0x7f080283;
  
  public static final int moku_no_net = 0x7f080284;
  
  public static final int moku_no_surplus_num = 0x7f080285;
  
  public static final int moku_progressbar_bg = 0x7f080286;
  
  public static final int moku_red_circle_shape = 0x7f080287;
  
  public static final int moku_reward_complaint_tips = 0x7f080288;
  
  public static final int moku_save = 0x7f080289;
  
  public static final int moku_search_delete = 0x7f08028a;
  
  public static final int moku_shape_floating_step = 0x7f08028b;
  
  public static final int moku_shape_floating_watch_detail = 0x7f08028c;
  
  public static final int moku_shape_floating_watch_setp = 0x7f08028d;
  
  public static final int moku_tag_search = 0x7f08028e;
  
  public static final int moku_task_dialog_close = 0x7f08028f;
  
  public static final int moku_task_dialog_progressbar_bg = 0x7f080290;
  
  public static final int moku_task_dialog_title = 0x7f080291;
  
  public static final int moku_task_finished = 0x7f080292;
  
  public static final int moku_task_group_disable = 0x7f080293;
  
  public static final int moku_task_group_item_bg_selector = 0x7f080294;
  
  public static final int moku_task_group_item_textview_selector = 0x7f080295;
  
  public static final int moku_task_group_selected = 0x7f080296;
  
  public static final int moku_task_group_tips = 0x7f080297;
  
  public static final int moku_task_group_unselected = 0x7f080298;
  
  public static final int moku_then = 0x7f080299;
  
  public static final int moku_tips_icon = 0x7f08029a;
  
  public static final int moku_tips_text = 0x7f08029b;
  
  public static final int moku_tv_comment_content_background_selector = 0x7f08029c;
  
  public static final int moku_tv_comment_content_textcolor_selector = 0x7f08029d;
  
  public static final int moku_usage_img = 0x7f08029e;
  
  public static final int moku_we_chat = 0x7f08029f;
  
  public static final int moku_white_circular_rectangle_shape = 0x7f0802a0;
  
  public static final int moku_yellow_border_circular_rectangle_shape = 0x7f0802a1;
  
  public static final int ms_ad = 0x7f0802a2;
  
  public static final int ms_ad_close = 0x7f0802a3;
  
  public static final int ms_bg_alpha_oval = 0x7f0802a4;
  
  public static final int ms_bg_alpha_rect = 0x7f0802a5;
  
  public static final int ms_bg_button_blue = 0x7f0802a6;
  
  public static final int ms_bg_button_border_blue = 0x7f0802a7;
  
  public static final int ms_bg_button_gray = 0x7f0802a8;
  
  public static final int ms_bg_draw_botton = 0x7f0802a9;
  
  public static final int ms_bg_oval_gray = 0x7f0802aa;
  
  public static final int ms_bg_white = 0x7f0802ab;
  
  public static final int ms_black_oval_gray = 0x7f0802ac;
  
  public static final int ms_detail_background = 0x7f0802ad;
  
  public static final int ms_download_round = 0x7f0802ae;
  
  public static final int ms_gdt_logo = 0x7f0802af;
  
  public static final int ms_ic_back = 0x7f0802b0;
  
  public static final int ms_ic_express_close = 0x7f0802b1;
  
  public static final int ms_ic_express_close_big = 0x7f0802b2;
  
  public static final int ms_ksad_sdk_logo = 0x7f0802b3;
  
  public static final int ms_pause = 0x7f0802b4;
  
  public static final int ms_pause_btn_style = 0x7f0802b5;
  
  public static final int ms_pause_pressed = 0x7f0802b6;
  
  public static final int ms_pid_config = 0x7f0802b7;
  
  public static final int ms_play = 0x7f0802b8;
  
  public static final int ms_play_btn_style = 0x7f0802b9;
  
  public static final int ms_play_pressed = 0x7f0802ba;
  
  public static final int ms_player_center_play = 0x7f0802bb;
  
  public static final int ms_reward_video_bar_shape = 0x7f0802bc;
  
  public static final int ms_reward_video_creative_button_shape = 0x7f0802bd;
  
  public static final int ms_score = 0x7f0802be;
  
  public static final int ms_shake = 0x7f0802bf;
  
  public static final int ms_shake_angle = 0x7f0802c0;
  
  public static final int ms_shake_bottom = 0x7f0802c1;
  
  public static final int ms_shape_alpha_white_round_bg = 0x7f0802c2;
  
  public static final int ms_shape_download_alertdialog = 0x7f0802c3;
  
  public static final int ms_small_move = 0x7f0802c4;
  
  public static final int ms_up_arraw = 0x7f0802c5;
  
  public static final int ms_video_player_icon_audio_vol_mute_new = 0x7f0802c6;
  
  public static final int ms_video_player_icon_audio_vol_new = 0x7f0802c7;
  
  public static final int ms_voice_closed = 0x7f0802c8;
  
  public static final int ms_voice_open = 0x7f0802c9;
  
  public static final int mtrl_dialog_background = 0x7f0802ca;
  
  public static final int mtrl_dropdown_arrow = 0x7f0802cb;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0802cc;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0802cd;
  
  public static final int mtrl_ic_cancel = 0x7f0802ce;
  
  public static final int mtrl_ic_error = 0x7f0802cf;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f0802d0;
  
  public static final int mtrl_popupmenu_background = 0x7f0802d1;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f0802d2;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0802d3;
  
  public static final int navigation_empty_icon = 0x7f0802d4;
  
  public static final int notification_action_background = 0x7f0802d5;
  
  public static final int notification_bg = 0x7f0802d6;
  
  public static final int notification_bg_low = 0x7f0802d7;
  
  public static final int notification_bg_low_normal = 0x7f0802d8;
  
  public static final int notification_bg_low_pressed = 0x7f0802d9;
  
  public static final int notification_bg_normal = 0x7f0802da;
  
  public static final int notification_bg_normal_pressed = 0x7f0802db;
  
  public static final int notification_icon_background = 0x7f0802dc;
  
  public static final int notification_template_icon_bg = 0x7f0802dd;
  
  public static final int notification_template_icon_low_bg = 0x7f0802de;
  
  public static final int notification_tile_bg = 0x7f0802df;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0802e0;
  
  /**
   * oval_r12 and proressbarbg are ordinary entries at 0x7f0802e1 and 0x7f0802e2. The same rule
   * holds: a name written differently elsewhere would not resolve to these IDs.
   */
  public static final int oval_r12 = 0x7f0802e1;
  
  public static final int proressbarbg = 0x7f0802e2;
  
  public static final int ps_album_bg = 0x7f0802e3;
  
  public static final int ps_anim_progress = 0x7f0802e4;
  
  public static final int ps_audio_placeholder = 0x7f0802e5;
  
  public static final int ps_btn_left_bottom_selector = 0x7f0802e6;
  
  public static final int ps_btn_left_normal = 0x7f0802e7;
  
  public static final int ps_btn_left_select = 0x7f0802e8;
  
  public static final int ps_btn_right_bottom_selector = 0x7f0802e9;
  
  public static final int ps_btn_right_normal = 0x7f0802ea;
  
  public static final int ps_btn_right_select = 0x7f0802eb;
  
  public static final int ps_btn_selector = 0x7f0802ec;
  
  public static final int ps_cancel_default_bg = 0x7f0802ed;
  
  public static final int ps_checkbox_selector = 0x7f0802ee;
  
  public static final int ps_default_num_oval_normal = 0x7f0802ef;
  
  public static final int ps_default_num_oval_selected = 0x7f0802f0;
  
  public static final int ps_default_num_selector = 0x7f0802f1;
  
  public static final int ps_dialog_loading_bg = 0x7f0802f2;
  
  public static final int ps_dialog_shadow = 0x7f0802f3;
  
  public static final int ps_gif_tag = 0x7f0802f4;
  
  public static final int ps_ic_audio = 0x7f0802f5;
  
  public static final int ps_ic_audio_placeholder = 0x7f0802f6;
  
  public static final int ps_ic_audio_play = 0x7f0802f7;
  
  public static final int ps_ic_audio_play_cover = 0x7f0802f8;
  
  public static final int ps_ic_audio_stop = 0x7f0802f9;
  
  public static final int ps_ic_back = 0x7f0802fa;
  
  public static final int ps_ic_black_back = 0x7f0802fb;
  
  public static final int ps_ic_camera = 0x7f0802fc;
  
  public static final int ps_ic_default_arrow = 0x7f0802fd;
  
  public static final int ps_ic_delete = 0x7f0802fe;
  
  public static final int ps_ic_editor = 0x7f0802ff;
  
  public static final int ps_ic_fast_play = 0x7f080300;
  
  public static final int ps_ic_grey_arrow = 0x7f080301;
  
  public static final int ps_ic_no_data = 0x7f080302;
  
  public static final int ps_ic_normal = 0x7f080303;
  
  public static final int ps_ic_normal_back = 0x7f080304;
  
  public static final int ps_ic_placeholder = 0x7f080305;
  
  public static final int ps_ic_preview_selected = 0x7f080306;
  
  public static final int ps_ic_progress = 0x7f080307;
  
  public static final int ps_ic_seek_bar_thumb = 0x7f080308;
  
  public static final int ps_ic_selected = 0x7f080309;
  
  public static final int ps_ic_shadow_bg = 0x7f08030a;
  
  public static final int ps_ic_slow_audio = 0x7f08030b;
  
  public static final int ps_ic_trans_1px = 0x7f08030c;
  
  public static final int ps_ic_video = 0x7f08030d;
  
  public static final int ps_ic_video_play = 0x7f08030e;
  
  public static final int ps_image_placeholder = 0x7f08030f;
  
  public static final int ps_item_select_bg = 0x7f080310;
  
  public static final int ps_layer_progress = 0x7f080311;
  
  public static final int ps_num_oval = 0x7f080312;
  
  public static final int ps_orange_oval = 0x7f080313;
  
  public static final int ps_original_checkbox = 0x7f080314;
  
  public static final int ps_original_wechat_normal = 0x7f080315;
  
  public static final int ps_original_wechat_selected = 0x7f080316;
  
  public static final int ps_preview_checkbox_selector = 0x7f080317;
  
  public static final int ps_preview_gallery_bg = 0x7f080318;
  
  public static final int ps_preview_gallery_frame = 0x7f080319;
  
  public static final int ps_seek_bar_thumb_normal = 0x7f08031a;
  
  public static final int ps_seek_bar_thumb_pressed = 0x7f08031b;
  
  public static final int ps_select_complete_bg = 0x7f08031c;
  
  public static final int ps_select_complete_normal_bg = 0x7f08031d;
  
  public static final int ps_transparent_space = 0x7f08031e;
  
  public static final int ps_view_normal = 0x7f08031f;
  
  public static final int ps_view_press = 0x7f080320;
  
  public static final int rank_bg1 = 0x7f080321;
  
  public static final int rank_bg2 = 0x7f080322;
  
  public static final int rank_bg3 = 0x7f080323;
  
  /**
   * rank_bg_first follows rank_bg3 because after the shared "rank_bg", '3' (0x33) is less than '_'
   * (0x5f). So rank_bg1, rank_bg2 and rank_bg3 take 0x7f080321 to 0x7f080323, and the underscore
   * names come after them.
   */
  public static final int rank_bg_first = 0x7f080324;
  
  public static final int rank_bg_id = 0x7f080325;
  
  public static final int rank_bg_second = 0x7f080326;
  
  public static final int rank_bg_third = 0x7f080327;
  
  public static final int rank_circle = 0x7f080328;
  
  public static final int recovery_default_btn_selector = 0x7f080329;
  
  public static final int right_triangle = 0x7f08032a;
  
  public static final int round_bottom_gray2_r5 = 0x7f08032b;
  
  public static final int round_bottom_white_r14 = 0x7f08032c;
  
  public static final int round_bottom_white_r5 = 0x7f08032d;
  
  public static final int round_bottom_white_r9 = 0x7f08032e;
  
  public static final int round_commen_ff75_r5 = 0x7f08032f;
  
  public static final int round_df6319_r14 = 0x7f080330;
  
  public static final int round_fc9153_left_1000 = 0x7f080331;
  
  public static final int round_green_big = 0x7f080332;
  
  public static final int round_left_green_r10 = 0x7f080333;
  
  public static final int round_soft_btn = 0x7f080334;
  
  public static final int round_soft_r20 = 0x7f080335;
  
  public static final int round_soft_r5 = 0x7f080336;
  
  public static final int round_soft_top_r10 = 0x7f080337;
  
  public static final int round_soft_topsmall = 0x7f080338;
  
  public static final int round_task_chongding_fdf6f1 = 0x7f080339;
  
  public static final int round_top_r16 = 0x7f08033a;
  
  public static final int round_top_r5 = 0x7f08033b;
  
  public static final int round_trans = 0x7f08033c;
  
  public static final int round_white = 0x7f08033d;
  
  public static final int round_white_1000 = 0x7f08033e;
  
  public static final int round_white_big = 0x7f08033f;
  
  public static final int round_white_bottom_r10 = 0x7f080340;
  
  public static final int round_white_bottom_r16 = 0x7f080341;
  
  public static final int round_white_left_1000 = 0x7f080342;
  
  public static final int round_white_r10 = 0x7f080343;
  
  /**
   * round_white_r1000 lands between r10 and r14. After the shared "r1", '0' is less than '4', so
   * string order here differs from the numeric order of the radii in the names.
   */
  public static final int round_white_r1000 = 0x7f080344;
  
  public static final int round_white_r14 = 0x7f080345;
  
  public static final int round_white_r16 = 0x7f080346;
  
  public static final int round_white_r20 = 0x7f080347;
  
  public static final int round_white_shang = 0x7f080348;
  
  public static final int round_white_sloke = 0x7f080349;
  
  public static final int round_white_top_r2_bottom_r10 = 0x7f08034a;
  
  public static final int round_white_xia = 0x7f08034b;
  
  public static final int round_yellow = 0x7f08034c;
  
  public static final int select_color_333333_ffffff = 0x7f08034d;
  
  public static final int select_color_535a6f_ffffff = 0x7f08034e;
  
  public static final int select_color_666666_ff752f = 0x7f08034f;
  
  public static final int select_color_838188_4e4c56 = 0x7f080350;
  
  public static final int select_color_838188_ef4235 = 0x7f080351;
  
  public static final int select_color_999999_black = 0x7f080352;
  
  public static final int select_color_999999_ff752f = 0x7f080353;
  
  public static final int select_color_ffffff_999999 = 0x7f080354;
  
  public static final int select_color_ffffff_ff752f = 0x7f080355;
  
  public static final int select_commen_sign_guide = 0x7f080356;
  
  public static final int select_daily_task_img = 0x7f080357;
  
  public static final int select_quan = 0x7f080358;
  
  public static final int select_sex_select = 0x7f080359;
  
  public static final int select_shenhe = 0x7f08035a;
  
  public static final int select_sign_lingqu_icon = 0x7f08035b;
  
  public static final int select_sign_one_item_tow = 0x7f08035c;
  
  public static final int select_sign_task = 0x7f08035d;
  
  public static final int select_task_more_item_top = 0x7f08035e;
  
  public static final int select_today_more = 0x7f08035f;
  
  public static final int selecter_tabs_text = 0x7f080360;
  
  public static final int selecter_toptabs_bg = 0x7f080361;
  
  public static final int selecter_toptabs_bg_left = 0x7f080362;
  
  public static final int selecter_toptabs_bg_right = 0x7f080363;
  
  public static final int selecter_toptabs_text = 0x7f080364;
  
  public static final int selector_btn = 0x7f080365;
  
  public static final int selector_check = 0x7f080366;
  
  public static final int selector_checkbox = 0x7f080367;
  
  public static final int shadow = 0x7f080368;
  
  /**
   * A long block of generated-looking "shape_" names begins here. Their digit and letter fragments
   * compare one character at a time, so "shape_000000_15dp" at 0x7f080369 sorts before
   * "shape_00000_r10" at 0x7f08036a: the sixth character is '0' versus '_', and the digit is
   * lower.
   */
  public static final int shape_000000_15dp = 0x7f080369;
  
  public static final int shape_00000_r10 = 0x7f08036a;
  
  public static final int shape_13c287_14 = 0x7f08036b;
  
  public static final int shape_13c287_r1000 = 0x7f08036c;
  
  public static final int shape_20000000_50 = 0x7f08036d;
  
  public static final int shape_22146f_1000dp = 0x7f08036e;
  
  public static final int shape_22146f_2dp = 0x7f08036f;
  
  public static final int shape_22146f_4dp = 0x7f080370;
  
  public static final int shape_29a797_radius = 0x7f080371;
  
  /**
   * shape_2d2c7a_22dp precedes shape_2d2c7a_6dp because '2' is less than '6' at the first
   * differing character, even though 22 is greater than 6 as a number.
   */
  public static final int shape_2d2c7a_22dp = 0x7f080372;
  
  public static final int shape_2d2c7a_6dp = 0x7f080373;
  
  public static final int shape_348bed_r4 = 0x7f080374;
  
  public static final int shape_4000000_r13 = 0x7f080375;
  
  public static final int shape_4000000_r19 = 0x7f080376;
  
  public static final int shape_407cfa_r12 = 0x7f080377;
  
  public static final int shape_414086_6dp = 0x7f080378;
  
  public static final int shape_4d000000_r10 = 0x7f080379;
  
  public static final int shape_50000000_left_r1000 = 0x7f08037a;
  
  public static final int shape_5000000_r0_0_4_4 = 0x7f08037b;
  
  public static final int shape_5000000_r4 = 0x7f08037c;
  
  public static final int shape_6797fb_r4 = 0x7f08037d;
  
  public static final int shape_67a8cd_r4 = 0x7f08037e;
  
  public static final int shape_6c78e7_left_r1000 = 0x7f08037f;
  
  public static final int shape_6e63ea_r4 = 0x7f080380;
  
  public static final int shape_70000000_r4 = 0x7f080381;
  
  public static final int shape_7fb98a_r4 = 0x7f080382;
  
  public static final int shape_8380fe_22dp = 0x7f080383;
  
  public static final int shape_8380fe_6dp = 0x7f080384;
  
  public static final int shape_8380fe_6dp_bottom_3dp = 0x7f080385;
  
  public static final int shape_8664e3_r1000 = 0x7f080386;
  
  public static final int shape_947c67_tl_tr_rb_dp4 = 0x7f080387;
  
  public static final int shape_9561ed_16dp = 0x7f080388;
  
  public static final int shape_ad_dialog_top = 0x7f080389;
  
  public static final int shape_add_calendar_list_bg = 0x7f08038a;
  
  public static final int shape_answer_choice_item = 0x7f08038b;
  
  public static final int shape_answer_dialog_more = 0x7f08038c;
  
  public static final int shape_answer_edit = 0x7f08038d;
  
  public static final int shape_answer_photo = 0x7f08038e;
  
  public static final int shape_answer_photo_edit = 0x7f08038f;
  
  public static final int shape_answer_photo_put = 0x7f080390;
  
  public static final int shape_b3000000_r8 = 0x7f080391;
  
  public static final int shape_bf8060_top_r10 = 0x7f080392;
  
  public static final int shape_bfb19c_stroke_1px = 0x7f080393;
  
  public static final int shape_bind_code = 0x7f080394;
  
  public static final int shape_bind_ok_btn = 0x7f080395;
  
  public static final int shape_btn_gray_bg = 0x7f080396;
  
  public static final int shape_cancel_bg = 0x7f080397;
  
  public static final int shape_cancel_btn = 0x7f080398;
  
  public static final int shape_card_ticket = 0x7f080399;
  
  public static final int shape_card_ticket_hui_img = 0x7f08039a;
  
  public static final int shape_card_ticket_img = 0x7f08039b;
  
  public static final int shape_card_ticket_img_hong = 0x7f08039c;
  
  public static final int shape_card_ticket_img_lan = 0x7f08039d;
  
  public static final int shape_card_ticket_img_step = 0x7f08039e;
  
  public static final int shape_cash_item_tag = 0x7f08039f;
  
  public static final int shape_cash_tv_btn = 0x7f0803a0;
  
  public static final int shape_cfc1f3_r4 = 0x7f0803a1;
  
  public static final int shape_challenge_dialog = 0x7f0803a2;
  
  public static final int shape_challenge_ok_dialog = 0x7f0803a3;
  
  public static final int shape_color_222222_666666 = 0x7f0803a4;
  
  public static final int shape_commen_one_sign_video = 0x7f0803a5;
  
  public static final int shape_commen_problem = 0x7f0803a6;
  
  public static final int shape_confirm_bg = 0x7f0803a7;
  
  public static final int shape_confirm_btn = 0x7f0803a8;
  
  public static final int shape_corner_14dp = 0x7f0803a9;
  
  public static final int shape_cpa_after_348bed = 0x7f0803aa;
  
  public static final int shape_cpa_after_lr_br_ffa87b = 0x7f0803ab;
  
  public static final int shape_cpa_fff6d2 = 0x7f0803ac;
  
  public static final int shape_cpl_dialog_more = 0x7f0803ad;
  
  public static final int shape_cpl_game_bang_zhedie = 0x7f0803ae;
  
  public static final int shape_cpl_game_banner1 = 0x7f0803af;
  
  public static final int shape_cpl_game_banner2 = 0x7f0803b0;
  
  public static final int shape_cpl_game_dialog_get_xianlaing_num = 0x7f0803b1;
  
  public static final int shape_cpl_game_dialog_get_xianlaing_tag = 0x7f0803b2;
  
  public static final int shape_cpl_game_dialog_lingjiang = 0x7f0803b3;
  
  public static final int shape_cpl_game_prize = 0x7f0803b4;
  
  public static final int shape_cpl_info = 0x7f0803b5;
  
  public static final int shape_cpl_list_item_tag1 = 0x7f0803b6;
  
  public static final int shape_cpl_list_item_tag2 = 0x7f0803b7;
  
  public static final int shape_cpl_list_shang = 0x7f0803b8;
  
  public static final int shape_d48577_r2 = 0x7f0803b9;
  
  public static final int shape_dairuzhang = 0x7f0803ba;
  
  public static final int shape_daka_sign_up_finish = 0x7f0803bb;
  
  public static final int shape_daren_top = 0x7f0803bc;
  
  public static final int shape_daren_xuxian = 0x7f0803bd;
  
  public static final int shape_dialog_bounty_back_ok = 0x7f0803be;
  
  public static final int shape_dialog_bounty_forget = 0x7f0803bf;
  
  public static final int shape_dialog_forget_left = 0x7f0803c0;
  
  public static final int shape_download_progress = 0x7f0803c1;
  
  public static final int shape_e3e3e3_fafafa_4dp = 0x7f0803c2;
  
  public static final int shape_e8e8e8_r2 = 0x7f0803c3;
  
  public static final int shape_e8f6ff_r1000 = 0x7f0803c4;
  
  public static final int shape_efc2c2_fef8f8_width_1px = 0x7f0803c5;
  
  public static final int shape_evertday_gun_bg = 0x7f0803c6;
  
  public static final int shape_every_changchongbao_bg = 0x7f0803c7;
  
  public static final int shape_every_mingxi = 0x7f0803c8;
  
  public static final int shape_every_xuanfu_prize = 0x7f0803c9;
  
  public static final int shape_everyday_chaihongbao = 0x7f0803ca;
  
  public static final int shape_everyday_chaihongbao_item_one = 0x7f0803cb;
  
  public static final int shape_everyday_chaihongbao_item_two = 0x7f0803cc;
  
  public static final int shape_everyday_hongbao_banyuan = 0x7f0803cd;
  
  public static final int shape_everyday_hongbao_btn = 0x7f0803ce;
  
  public static final int shape_everyday_hongbao_dialog_bg = 0x7f0803cf;
  
  public static final int shape_everyday_hongbao_dialog_bg_white = 0x7f0803d0;
  
  public static final int shape_everyday_hongbao_dialog_line = 0x7f0803d1;
  
  public static final int shape_everyday_hongbao_dialog_mingxi = 0x7f0803d2;
  
  public static final int shape_everyday_hongbao_dialog_mingxi_centr = 0x7f0803d3;
  
  public static final int shape_everyday_hongbao_dialog_status = 0x7f0803d4;
  
  public static final int shape_everyday_hongbao_mingxi_bg = 0x7f0803d5;
  
  public static final int shape_everyday_hongbao_mingxi_item = 0x7f0803d6;
  
  public static final int shape_everyday_hongbao_yindao_task = 0x7f0803d7;
  
  public static final int shape_everyday_hongbao_yindao_video = 0x7f0803d8;
  
  public static final int shape_everyday_item_chaihongbao_tag = 0x7f0803d9;
  
  public static final int shape_everyday_item_config_one = 0x7f0803da;
  
  public static final int shape_everyday_item_config_two = 0x7f0803db;
  
  public static final int shape_everyday_video_bg = 0x7f0803dc;
  
  public static final int shape_f16260_bottom_r6 = 0x7f0803dd;
  
  public static final int shape_f1f1f1_r1000 = 0x7f0803de;
  
  public static final int shape_f5f6fa_14 = 0x7f0803df;
  
  public static final int shape_f5f8fd_r1000 = 0x7f0803e0;
  
  public static final int shape_f65d56_r2 = 0x7f0803e1;
  
  public static final int shape_f67a90_r2 = 0x7f0803e2;
  
  public static final int shape_f6806d_f8af41 = 0x7f0803e3;
  
  public static final int shape_f6f6f6_r1000 = 0x7f0803e4;
  
  public static final int shape_f6f6f6_r12 = 0x7f0803e5;
  
  public static final int shape_f6f6f6_r22 = 0x7f0803e6;
  
  public static final int shape_f6f6f6_top_r4 = 0x7f0803e7;
  
  public static final int shape_f7865f_width1_r2 = 0x7f0803e8;
  
  public static final int shape_facc17_r1000 = 0x7f0803e9;
  
  public static final int shape_fbd897_r1000 = 0x7f0803ea;
  
  public static final int shape_fc3c35_yuan = 0x7f0803eb;
  
  public static final int shape_fc4e43_r1000_lb0 = 0x7f0803ec;
  
  public static final int shape_fc5864_ffba79_r2 = 0x7f0803ed;
  
  public static final int shape_fc9153_r1000 = 0x7f0803ee;
  
  public static final int shape_fcf9f7_4dp = 0x7f0803ef;
  
  public static final int shape_fd6093_fc5864_ffba79_r13 = 0x7f0803f0;
  
  public static final int shape_fd6093_fc5864_ffba79_r15 = 0x7f0803f1;
  
  public static final int shape_fd6093_fc5864_ffba79_r20 = 0x7f0803f2;
  
  public static final int shape_fdf9f7_r6 = 0x7f0803f3;
  
  public static final int shape_fecf32_r50_50_50_0 = 0x7f0803f4;
  
  public static final int shape_fef4ed_r1000 = 0x7f0803f5;
  
  public static final int shape_fefcf9_r10 = 0x7f0803f6;
  
  public static final int shape_ff3a3a_r1000 = 0x7f0803f7;
  
  public static final int shape_ff3f60_ff6127_r4 = 0x7f0803f8;
  
  public static final int shape_ff5e45_r3 = 0x7f0803f9;
  
  public static final int shape_ff6d27_r0 = 0x7f0803fa;
  
  /**
   * The ordering reads only characters, so a mixed fragment like "ff734f_93938" is placed by its
   * letters and digits exactly as written. It sits after "ff6d27" because '7' is greater than '6'
   * at the third character.
   */
  public static final int shape_ff734f_93938_gradient_16 = 0x7f0803fb;
  
  public static final int shape_ff7f37_1dp = 0x7f0803fc;
  
  public static final int shape_ff9d51_6dp = 0x7f0803fd;
  
  public static final int shape_ffb62e_r1000 = 0x7f0803fe;
  
  public static final int shape_ffbe29_to_ffd060_gradient = 0x7f0803ff;
  
  public static final int shape_ffc5bb_ffcfb3_b5d3ff_r2 = 0x7f080400;
  
  public static final int shape_ffe5b6_radius_10 = 0x7f080401;
  
  public static final int shape_ffeeed_r1000 = 0x7f080402;
  
  public static final int shape_ffefe_ffffff_13 = 0x7f080403;
  
  public static final int shape_fff0e5_4dp = 0x7f080404;
  
  public static final int shape_fff4df_radius_10 = 0x7f080405;
  
  public static final int shape_fff7f2_r8 = 0x7f080406;
  
  public static final int shape_fff854_radius = 0x7f080407;
  
  public static final int shape_fffb3b2_corner = 0x7f080408;
  
  public static final int shape_fffbfa_ffffbfb_r8 = 0x7f080409;
  
  public static final int shape_ffffff_15dp = 0x7f08040a;
  
  public static final int shape_ffffff_16 = 0x7f08040b;
  
  public static final int shape_ffffff_16dp = 0x7f08040c;
  
  public static final int shape_ffffff_r10 = 0x7f08040d;
  
  public static final int shape_ffffff_r10_left = 0x7f08040e;
  
  public static final int shape_ffffff_r12 = 0x7f08040f;
  
  public static final int shape_ffffff_r14 = 0x7f080410;
  
  public static final int shape_ffffff_r14_14_0_0 = 0x7f080411;
  
  public static final int shape_ffffff_r30 = 0x7f080412;
  
  public static final int shape_ffffff_r4_cccccc_w1 = 0x7f080413;
  
  public static final int shape_go_vip = 0x7f080414;
  
  public static final int shape_gradient_00dfbb_008670 = 0x7f080415;
  
  public static final int shape_gradient_3ba5ff_3283fe_r1000 = 0x7f080416;
  
  public static final int shape_gradient_615bde_b579e5_r1000 = 0x7f080417;
  
  public static final int shape_gradient_9f89e3_8563e3_r10 = 0x7f080418;
  
  public static final int shape_gradient_banner_nor = 0x7f080419;
  
  public static final int shape_gradient_banner_select = 0x7f08041a;
  
  public static final int shape_gradient_bind_ok = 0x7f08041b;
  
  public static final int shape_gradient_btn_orange = 0x7f08041c;
  
  public static final int shape_gradient_chai_right = 0x7f08041d;
  
  public static final int shape_gradient_chai_top = 0x7f08041e;
  
  public static final int shape_gradient_corner_ffe5b6_to_ffaf6e = 0x7f08041f;
  
  public static final int shape_gradient_e9f4ff_ffffff = 0x7f080420;
  
  public static final int shape_gradient_edac33_e65c38_r1000 = 0x7f080421;
  
  public static final int shape_gradient_edac33_e65c38_r6 = 0x7f080422;
  
  public static final int shape_gradient_edac33_fc9507 = 0x7f080423;
  
  public static final int shape_gradient_f2c983_ee9e85_r1000 = 0x7f080424;
  
  public static final int shape_gradient_f55c50_ff8474 = 0x7f080425;
  
  public static final int shape_gradient_f77855_f66067_r10 = 0x7f080426;
  
  public static final int shape_gradient_f7e8bd_f5d4ad = 0x7f080427;
  
  public static final int shape_gradient_f89a6c_f66148_r1000 = 0x7f080428;
  
  public static final int shape_gradient_f8b123_f54b0a_top16 = 0x7f080429;
  
  public static final int shape_gradient_f8e3ce_faeee2_r1000 = 0x7f08042a;
  
  public static final int shape_gradient_f9ce79_f7916a_r10 = 0x7f08042b;
  
  public static final int shape_gradient_fbf6f0_fefcfa_r10 = 0x7f08042c;
  
  public static final int shape_gradient_fc7603_e65c38 = 0x7f08042d;
  
  public static final int shape_gradient_ff0f00_ff6e37 = 0x7f08042e;
  
  public static final int shape_gradient_ff4130_ff8269 = 0x7f08042f;
  
  public static final int shape_gradient_ff530a_f67e10 = 0x7f080430;
  
  public static final int shape_gradient_ff7e37_ffcdb2_r2 = 0x7f080431;
  
  public static final int shape_gradient_ff8427_ff3f5e = 0x7f080432;
  
  public static final int shape_gradient_ffc23c_f9d84b = 0x7f080433;
  
  public static final int shape_gradient_ffc23c_f9d84b_r2 = 0x7f080434;
  
  public static final int shape_gradient_ffc23c_f9d84b_r4 = 0x7f080435;
  
  public static final int shape_gradient_ffc23c_f9d84b_r6 = 0x7f080436;
  
  public static final int shape_gradient_ffc23c_f9d84b_tl_tr_bl_dp4 = 0x7f080437;
  
  public static final int shape_gradient_ffe9e3_ffffff = 0x7f080438;
  
  public static final int shape_gradient_ffffff_f6f6f6 = 0x7f080439;
  
  public static final int shape_gradient_sign_five = 0x7f08043a;
  
  public static final int shape_gradient_sign_webview = 0x7f08043b;
  
  public static final int shape_gradient_task_bottom_layout = 0x7f08043c;
  
  public static final int shape_gradient_task_canyu = 0x7f08043d;
  
  public static final int shape_gradient_task_down_status = 0x7f08043e;
  
  public static final int shape_gradient_task_more_bg = 0x7f08043f;
  
  public static final int shape_gradient_task_more_rv_item = 0x7f080440;
  
  public static final int shape_gradient_task_more_tag_top = 0x7f080441;
  
  public static final int shape_gradient_task_top = 0x7f080442;
  
  public static final int shape_gradient_today_dialog_back = 0x7f080443;
  
  public static final int shape_gradient_today_dialog_back_btn = 0x7f080444;
  
  public static final int shape_gradient_tuijian_cpl_bottom = 0x7f080445;
  
  public static final int shape_gray_r14 = 0x7f080446;
  
  public static final int shape_grident_c59a77_daae88 = 0x7f080447;
  
  public static final int shape_home_banner_nor = 0x7f080448;
  
  public static final int shape_home_banner_por = 0x7f080449;
  
  public static final int shape_home_bg = 0x7f08044a;
  
  public static final int shape_home_bg1 = 0x7f08044b;
  
  public static final int shape_home_bg2 = 0x7f08044c;
  
  public static final int shape_home_cash_bg = 0x7f08044d;
  
  public static final int shape_home_dian_black = 0x7f08044e;
  
  public static final int shape_home_fuli_game = 0x7f08044f;
  
  public static final int shape_home_fuli_left = 0x7f080450;
  
  public static final int shape_home_fuli_right = 0x7f080451;
  
  public static final int shape_home_top = 0x7f080452;
  
  public static final int shape_home_tv = 0x7f080453;
  
  public static final int shape_hongbao_gonglue = 0x7f080454;
  
  public static final int shape_hongbao_status = 0x7f080455;
  
  public static final int shape_img_tuoyuan = 0x7f080456;
  
  public static final int shape_invite_ma_bg_6d7be6 = 0x7f080457;
  
  public static final int shape_invite_rv_top = 0x7f080458;
  
  public static final int shape_line_today_task_step = 0x7f080459;
  
  public static final int shape_line_xuxian_e3e3e3 = 0x7f08045a;
  
  public static final int shape_login_select = 0x7f08045b;
  
  public static final int shape_mokuai_view = 0x7f08045c;
  
  public static final int shape_msg_fc3c35 = 0x7f08045d;
  
  public static final int shape_my_answer_item = 0x7f08045e;
  
  public static final int shape_my_daren = 0x7f08045f;
  
  public static final int shape_nanfeng_time1 = 0x7f080460;
  
  public static final int shape_nanfeng_time2 = 0x7f080461;
  
  public static final int shape_nanfeng_time3 = 0x7f080462;
  
  public static final int shape_nanfeng_time4 = 0x7f080463;
  
  public static final int shape_nanfeng_time5 = 0x7f080464;
  
  public static final int shape_nanfeng_time6 = 0x7f080465;
  
  public static final int shape_nanfeng_time7 = 0x7f080466;
  
  public static final int shape_new_task_kefu = 0x7f080467;
  
  public static final int shape_not_bind_tip = 0x7f080468;
  
  public static final int shape_one_cash_dialog = 0x7f080469;
  
  public static final int shape_orange_btn = 0x7f08046a;
  
  public static final int shape_oval = 0x7f08046b;
  
  public static final int shape_oval_ffc33d = 0x7f08046c;
  
  public static final int shape_pceggs_download = 0x7f08046d;
  
  public static final int shape_phone_dialog = 0x7f08046e;
  
  public static final int shape_purple_back_btn = 0x7f08046f;
  
  public static final int shape_purple_btn_bg = 0x7f080470;
  
  public static final int shape_radius6_f6f6f6_xia = 0x7f080471;
  
  public static final int shape_reward_card_bg = 0x7f080472;
  
  public static final int shape_rv_di = 0x7f080473;
  
  public static final int shape_select_8c8f9b_6170ff = 0x7f080474;
  
  public static final int shape_select_9561ed_e8e8e8 = 0x7f080475;
  
  public static final int shape_select_bg_fff0e9_f5f8fd = 0x7f080476;
  
  public static final int shape_select_color_222222_1d5c94 = 0x7f080477;
  
  public static final int shape_select_color_4e4c56_abadb3 = 0x7f080478;
  
  public static final int shape_select_color_666666_white = 0x7f080479;
  
  public static final int shape_select_color_7f666b_5a343c = 0x7f08047a;
  
  public static final int shape_select_color_818ea4_ff6d27 = 0x7f08047b;
  
  public static final int shape_select_color_8c8f9b_6170ff = 0x7f08047c;
  
  public static final int shape_select_color_9561ed_333333 = 0x7f08047d;
  
  public static final int shape_select_color_9909999_ccf52224 = 0x7f08047e;
  
  public static final int shape_select_color_abadb3_333333 = 0x7f08047f;
  
  public static final int shape_select_color_abadb3_ff752f = 0x7f080480;
  
  public static final int shape_select_color_c17147_cccccc = 0x7f080481;
  
  public static final int shape_select_color_white_white40 = 0x7f080482;
  
  public static final int shape_select_cpa_answer_dialog = 0x7f080483;
  
  public static final int shape_select_cpl_bind_phone = 0x7f080484;
  
  public static final int shape_select_cpl_extra_bang = 0x7f080485;
  
  public static final int shape_select_cpl_game_bang_item = 0x7f080486;
  
  public static final int shape_select_cpl_game_more = 0x7f080487;
  
  public static final int shape_select_drawable_home_sign = 0x7f080488;
  
  public static final int shape_select_fc9153_999999_r1000 = 0x7f080489;
  
  public static final int shape_select_fc9153_d4d6da = 0x7f08048a;
  
  public static final int shape_select_ffffff_huangse_r2 = 0x7f08048b;
  
  public static final int shape_select_fffffff_ebf5ff = 0x7f08048c;
  
  public static final int shape_select_forget = 0x7f08048d;
  
  public static final int shape_select_home_bang_item = 0x7f08048e;
  
  public static final int shape_select_home_ing_tag = 0x7f08048f;
  
  public static final int shape_select_my_task = 0x7f080490;
  
  public static final int shape_select_pay_red = 0x7f080491;
  
  public static final int shape_select_reussue_ticket = 0x7f080492;
  
  public static final int shape_select_shenhe_bottom_right_status = 0x7f080493;
  
  public static final int shape_select_task_more_color_rv_item_status = 0x7f080494;
  
  public static final int shape_select_task_more_step_top = 0x7f080495;
  
  public static final int shape_select_task_record = 0x7f080496;
  
  public static final int shape_select_task_step_status = 0x7f080497;
  
  public static final int shape_select_task_tab_bottom_bg = 0x7f080498;
  
  public static final int shape_select_tu_status = 0x7f080499;
  
  public static final int shape_select_xianwan_index = 0x7f08049a;
  
  public static final int shape_select_xianwan_tablayout = 0x7f08049b;
  
  public static final int shape_select_xianwan_tips = 0x7f08049c;
  
  public static final int shape_select_yingyong_top = 0x7f08049d;
  
  public static final int shape_shanyan_cccccc = 0x7f08049e;
  
  public static final int shape_shoutu = 0x7f08049f;
  
  public static final int shape_shuanhu_btn = 0x7f0804a0;
  
  public static final int shape_shuanhu_btn_hui = 0x7f0804a1;
  
  public static final int shape_shuanhu_btn_kong = 0x7f0804a2;
  
  public static final int shape_shuanhu_select_huan = 0x7f0804a3;
  
  public static final int shape_sign_card = 0x7f0804a4;
  
  public static final int shape_sign_dialog = 0x7f0804a5;
  
  public static final int shape_sign_dialog_item = 0x7f0804a6;
  
  public static final int shape_sign_gonglue_yuan = 0x7f0804a7;
  
  public static final int shape_sign_num = 0x7f0804a8;
  
  public static final int shape_sign_one_day_bg_dialog = 0x7f0804a9;
  
  public static final int shape_sign_one_day_dialog = 0x7f0804aa;
  
  public static final int shape_sign_one_day_two_two1 = 0x7f0804ab;
  
  public static final int shape_sign_one_day_two_two2 = 0x7f0804ac;
  
  public static final int shape_sign_one_day_yuan_bottom = 0x7f0804ad;
  
  public static final int shape_sign_one_day_yuan_item = 0x7f0804ae;
  
  public static final int shape_sign_open_task = 0x7f0804af;
  
  public static final int shape_sign_senen_day_time = 0x7f0804b0;
  
  public static final int shape_sign_yuan = 0x7f0804b1;
  
  public static final int shape_sliod_radius4_tl_tr_ffa87b = 0x7f0804b2;
  
  public static final int shape_soild_1a9721_r2 = 0x7f0804b3;
  
  public static final int shape_soild_fff3f3_stroke_fee6e6_w1_r8 = 0x7f0804b4;
  
  public static final int shape_solid_934500_r1000 = 0x7f0804b5;
  
  public static final int shape_solid_f7faff_1px = 0x7f0804b6;
  
  public static final int shape_solid_fef8f8_stroke_efc2c2 = 0x7f0804b7;
  
  public static final int shape_solid_fef8f8_stroke_efc2c2_r6 = 0x7f0804b8;
  
  public static final int shape_solid_radius_max_color_ff763a = 0x7f0804b9;
  
  public static final int shape_solid_radius_max_color_ffffff = 0x7f0804ba;
  
  public static final int shape_stroke_1px_f7e8bd_solid_fdf6eb_r4 = 0x7f0804bb;
  
  public static final int shape_stroke_3d71ef_r2 = 0x7f0804bc;
  
  public static final int shape_stroke_979797_w1_r1000 = 0x7f0804bd;
  
  public static final int shape_stroke_999 = 0x7f0804be;
  
  public static final int shape_stroke_eeeeee_r4 = 0x7f0804bf;
  
  public static final int shape_stroke_f74e50_1px_r1000 = 0x7f0804c0;
  
  public static final int shape_stroke_fc3c35_1px = 0x7f0804c1;
  
  public static final int shape_stroke_ff752f = 0x7f0804c2;
  
  public static final int shape_stroke_ff7f37_r14 = 0x7f0804c3;
  
  public static final int shape_stroke_ffc23c = 0x7f0804c4;
  
  public static final int shape_stroke_radius_2dp_solid_white = 0x7f0804c5;
  
  public static final int shape_stroke_radius_max_color_ff763a = 0x7f0804c6;
  
  public static final int shape_stroke_width1_348bed_radiu2 = 0x7f0804c7;
  
  public static final int shape_stroke_width1_7f543e_solid_tran_radiu2 = 0x7f0804c8;
  
  public static final int shape_tab_answer_detail = 0x7f0804c9;
  
  public static final int shape_tab_answer_item = 0x7f0804ca;
  
  public static final int shape_tab_answer_ll_item = 0x7f0804cb;
  
  public static final int shape_tab_answer_ll_yuan_item = 0x7f0804cc;
  
  public static final int shape_tab_home_today_tag = 0x7f0804cd;
  
  public static final int shape_tab_tv_anim = 0x7f0804ce;
  
  public static final int shape_tag_red_dark = 0x7f0804cf;
  
  public static final int shape_tag_red_light = 0x7f0804d0;
  
  public static final int shape_task_bikan_yiling = 0x7f0804d1;
  
  public static final int shape_task_cap_answer_dialog_bg = 0x7f0804d2;
  
  public static final int shape_task_cap_answer_yuan = 0x7f0804d3;
  
  public static final int shape_task_cpa_after_top = 0x7f0804d4;
  
  public static final int shape_task_cpa_permission = 0x7f0804d5;
  
  public static final int shape_task_cpa_pross = 0x7f0804d6;
  
  public static final int shape_task_cpa_pross_no = 0x7f0804d7;
  
  public static final int shape_task_dialog_anim = 0x7f0804d8;
  
  public static final int shape_task_dialog_bg_white = 0x7f0804d9;
  
  public static final int shape_task_dialog_btn1 = 0x7f0804da;
  
  public static final int shape_task_dialog_green = 0x7f0804db;
  
  public static final int shape_task_edit = 0x7f0804dc;
  
  public static final int shape_task_finish_status = 0x7f0804dd;
  
  public static final int shape_task_gradient = 0x7f0804de;
  
  public static final int shape_task_more_answer_cap_dialog = 0x7f0804df;
  
  public static final int shape_task_more_answer_item = 0x7f0804e0;
  
  public static final int shape_task_more_photo_xuhao = 0x7f0804e1;
  
  public static final int shape_task_more_tag_center = 0x7f0804e2;
  
  public static final int shape_task_photo = 0x7f0804e3;
  
  public static final int shape_task_progress_after = 0x7f0804e4;
  
  public static final int shape_task_record_bg = 0x7f0804e5;
  
  public static final int shape_task_record_color = 0x7f0804e6;
  
  public static final int shape_task_rectangle_50fc9153_4dp = 0x7f0804e7;
  
  public static final int shape_task_rectangle_fc9153_4dp = 0x7f0804e8;
  
  public static final int shape_task_rectangle_fc9153_6dp = 0x7f0804e9;
  
  public static final int shape_task_rectangle_fc9153_r1000 = 0x7f0804ea;
  
  public static final int shape_task_rectangle_ff763a = 0x7f0804eb;
  
  public static final int shape_task_rectangle_ff763a_r1000 = 0x7f0804ec;
  
  public static final int shape_task_sign_bg = 0x7f0804ed;
  
  public static final int shape_task_sign_bg1 = 0x7f0804ee;
  
  public static final int shape_task_sign_bg2 = 0x7f0804ef;
  
  public static final int shape_task_sign_right = 0x7f0804f0;
  
  public static final int shape_task_sign_seven_bg = 0x7f0804f1;
  
  public static final int shape_task_step = 0x7f0804f2;
  
  public static final int shape_task_step_type = 0x7f0804f3;
  
  public static final int shape_task_tag_999999 = 0x7f0804f4;
  
  public static final int shape_task_tag_black = 0x7f0804f5;
  
  public static final int shape_task_tag_top = 0x7f0804f6;
  
  public static final int shape_task_tag_white = 0x7f0804f7;
  
  public static final int shape_task_time = 0x7f0804f8;
  
  public static final int shape_task_top_tag = 0x7f0804f9;
  
  public static final int shape_task_xuxian_ff763a = 0x7f0804fa;
  
  public static final int shape_tasot = 0x7f0804fb;
  
  public static final int shape_text_bg = 0x7f0804fc;
  
  public static final int shape_today_back_dialog = 0x7f0804fd;
  
  public static final int shape_today_step_yuan = 0x7f0804fe;
  
  public static final int shape_today_task_dialog_bottom = 0x7f0804ff;
  
  public static final int shape_today_task_finish_dialog_bg = 0x7f080500;
  
  public static final int shape_today_task_finish_dialog_top = 0x7f080501;
  
  public static final int shape_tv_btn = 0x7f080502;
  
  public static final int shape_tv_commen_btn = 0x7f080503;
  
  public static final int shape_tv_commen_slide_r4 = 0x7f080504;
  
  public static final int shape_tv_new_dialog = 0x7f080505;
  
  public static final int shape_vip_bg = 0x7f080506;
  
  public static final int shape_vip_list = 0x7f080507;
  
  public static final int shape_welfare_time = 0x7f080508;
  
  public static final int shape_white_bottom_r10 = 0x7f080509;
  
  public static final int shape_white_r0 = 0x7f08050a;
  
  public static final int shape_white_r10 = 0x7f08050b;
  
  public static final int shape_white_r1000 = 0x7f08050c;
  
  public static final int shape_white_r14 = 0x7f08050d;
  
  public static final int shape_white_r16 = 0x7f08050e;
  
  public static final int shape_white_r20 = 0x7f08050f;
  
  public static final int shape_white_r6 = 0x7f080510;
  
  public static final int shape_white_r8 = 0x7f080511;
  
  public static final int shape_white_top_r12 = 0x7f080512;
  
  public static final int shape_white_top_r14 = 0x7f080513;
  
  public static final int shape_white_top_r16 = 0x7f080514;
  
  public static final int shape_xinren_home_kong = 0x7f080515;
  
  public static final int shape_xinren_home_shi = 0x7f080516;
  
  public static final int shape_xuanfu_two_tag = 0x7f080517;
  
  public static final int shape_yellow_dot = 0x7f080518;
  
  public static final int shape_yellow_tag_bg = 0x7f080519;
  
  public static final int shape_yuan = 0x7f08051a;
  
  public static final int shape_yuan_f2f3f5 = 0x7f08051b;
  
  public static final int shape_yuan_step = 0x7f08051c;
  
  public static final int sig_circle_gray = 0x7f08051d;
  
  public static final int sig_cta_bg = 0x7f08051e;
  
  public static final int sig_dislike_layout_background = 0x7f08051f;
  
  public static final int sig_dislike_suggest_ev = 0x7f080520;
  
  public static final int sig_image_shake = 0x7f080521;
  
  public static final int sig_image_shake_new = 0x7f080522;
  
  public static final int sig_image_video_back_left = 0x7f080523;
  
  public static final int sig_image_video_back_left_black = 0x7f080524;
  
  public static final int sig_image_video_back_right = 0x7f080525;
  
  public static final int sig_image_video_background_block = 0x7f080526;
  
  public static final int sig_image_video_background_white = 0x7f080527;
  
  public static final int sig_image_video_fullscreen = 0x7f080528;
  
  public static final int sig_image_video_mute = 0x7f080529;
  
  public static final int sig_image_video_play = 0x7f08052a;
  
  public static final int sig_image_video_replay = 0x7f08052b;
  
  public static final int sig_image_video_small = 0x7f08052c;
  
  public static final int sig_image_video_unmute = 0x7f08052d;
  
  public static final int sig_interstitial_cta_bg = 0x7f08052e;
  
  public static final int sig_layout_background_left_right_radius = 0x7f08052f;
  
  public static final int sig_layout_background_radius = 0x7f080530;
  
  public static final int sig_shake_layout_background = 0x7f080531;
  
  public static final int sig_video_bottom_progress = 0x7f080532;
  
  /**
   * splash sorts after the "sig_" names and before the "stroke_" names: 'i' < 'p' < 't' at the
   * second letter, giving 0x7f080533 between them.
   */
  public static final int splash = 0x7f080533;
  
  public static final int stroke_f6f2f1_r5 = 0x7f080534;
  
  public static final int stroke_gray2_bg_ee_r5 = 0x7f080535;
  
  public static final int stroke_gray2_r5 = 0x7f080536;
  
  public static final int stroke_gray2_shadow_r5 = 0x7f080537;
  
  public static final int stroke_gray_r5 = 0x7f080538;
  
  public static final int stroke_left_white = 0x7f080539;
  
  public static final int stroke_red_2 = 0x7f08053a;
  
  public static final int stroke_redb_r15 = 0x7f08053b;
  
  public static final int stroke_white_40 = 0x7f08053c;
  
  public static final int task_cpa_img_more = 0x7f08053d;
  
  public static final int task_dailog_select = 0x7f08053e;
  
  public static final int task_dialog_img_select = 0x7f08053f;
  
  public static final int task_many_steps_select = 0x7f080540;
  
  public static final int task_more_bottom = 0x7f080541;
  
  public static final int task_more_select_step = 0x7f080542;
  
  public static final int task_new_people_select = 0x7f080543;
  
  public static final int task_progress_bg = 0x7f080544;
  
  public static final int task_select_step = 0x7f080545;
  
  public static final int task_select_step_top = 0x7f080546;
  
  public static final int task_upload_bottom_r4 = 0x7f080547;
  
  public static final int test_custom_background = 0x7f080548;
  
  public static final int text_color_green_red = 0x7f080549;
  
  public static final int text_color_white_black = 0x7f08054a;
  
  public static final int text_color_white_gray = 0x7f08054b;
  
  public static final int text_enabled_soft_gray = 0x7f08054c;
  
  public static final int text_indicator = 0x7f08054d;
  
  public static final int text_select_color_black_6e63ea = 0x7f08054e;
  
  public static final int text_select_color_hdblue_black = 0x7f08054f;
  
  public static final int text_select_color_soft_black = 0x7f080550;
  
  public static final int text_select_color_soft_white = 0x7f080551;
  
  public static final int text_select_color_white_soft = 0x7f080552;
  
  public static final int text_select_size_18_16 = 0x7f080553;
  
  public static final int text_select_soft_gray = 0x7f080554;
  
  public static final int timeline = 0x7f080555;
  
  public static final int timelline_dot_nor = 0x7f080556;
  
  public static final int timelline_dot_select = 0x7f080557;
  
  public static final int timelline_img = 0x7f080558;
  
  public static final int tooltip_frame_dark = 0x7f080559;
  
  public static final int tooltip_frame_light = 0x7f08055a;
  
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f08055b;
  
  public static final int tt_ad_logo = 0x7f08055c;
  
  public static final int tt_ad_logo_backup = 0x7f08055d;
  
  public static final int tt_ad_logo_new = 0x7f08055e;
  
  public static final int tt_ad_logo_small = 0x7f08055f;
  
  public static final int tt_ad_skip_btn_bg = 0x7f080560;
  
  public static final int tt_adapter_baidu_logo = 0x7f080561;
  
  public static final int tt_adapter_gdt_logo = 0x7f080562;
  
  public static final int tt_adapter_ks_logo = 0x7f080563;
  
  public static final int tt_app_detail_back_btn = 0x7f080564;
  
  public static final int tt_app_detail_black = 0x7f080565;
  
  public static final int tt_app_detail_info = 0x7f080566;
  
  public static final int tt_appdownloader_action_bg = 0x7f080567;
  
  public static final int tt_appdownloader_action_new_bg = 0x7f080568;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080569;
  
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f08056a;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f08056b;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f08056c;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08056d;
  
  public static final int tt_arrow_down = 0x7f08056e;
  
  public static final int tt_arrow_left = 0x7f08056f;
  
  public static final int tt_arrow_right = 0x7f080570;
  
  public static final int tt_arrow_up = 0x7f080571;
  
  public static final int tt_back_video = 0x7f080572;
  
  public static final int tt_baidu_logo = 0x7f080573;
  
  public static final int tt_blue_hand = 0x7f080574;
  
  public static final int tt_browser_progress_style = 0x7f080575;
  
  public static final int tt_close_btn = 0x7f080576;
  
  public static final int tt_close_move_details_normal = 0x7f080577;
  
  public static final int tt_copy_privacy_url_btn = 0x7f080578;
  
  public static final int tt_coupon_bg = 0x7f080579;
  
  public static final int tt_dislike_icon = 0x7f08057a;
  
  public static final int tt_dislike_icon2 = 0x7f08057b;
  
  public static final int tt_dislike_icon_inter_night = 0x7f08057c;
  
  public static final int tt_dislike_icon_night = 0x7f08057d;
  
  public static final int tt_download_btn_bg = 0x7f08057e;
  
  public static final int tt_download_dialog_btn_bg = 0x7f08057f;
  
  public static final int tt_ecomm_page_backup_img = 0x7f080580;
  
  public static final int tt_ecomm_page_btn_bg = 0x7f080581;
  
  public static final int tt_ecomm_page_line = 0x7f080582;
  
  public static final int tt_enlarge_video = 0x7f080583;
  
  public static final int tt_forward_video = 0x7f080584;
  
  public static final int tt_gdt_logo = 0x7f080585;
  
  public static final int tt_ic_back_light = 0x7f080586;
  
  public static final int tt_ic_top_again_bg = 0x7f080587;
  
  public static final int tt_ic_top_arrow_right = 0x7f080588;
  
  public static final int tt_icon_live_video = 0x7f080589;
  
  public static final int tt_im_fs_handle = 0x7f08058a;
  
  public static final int tt_im_fs_tip = 0x7f08058b;
  
  public static final int tt_ks_logo = 0x7f08058c;
  
  public static final int tt_live_ad_loading_btn_status = 0x7f08058d;
  
  public static final int tt_live_ad_status_icon = 0x7f08058e;
  
  public static final int tt_live_avatar_bg = 0x7f08058f;
  
  public static final int tt_live_feed_status_icon = 0x7f080590;
  
  public static final int tt_live_icon_red = 0x7f080591;
  
  public static final int tt_live_loading = 0x7f080592;
  
  public static final int tt_live_video_loading_progress = 0x7f080593;
  
  public static final int tt_lu_backup_img = 0x7f080594;
  
  public static final int tt_mute = 0x7f080595;
  
  public static final int tt_new_pause_video = 0x7f080596;
  
  public static final int tt_new_play_video = 0x7f080597;
  
  public static final int tt_normalscreen_loading = 0x7f080598;
  
  public static final int tt_open_app_detail_download_btn_bg = 0x7f080599;
  
  public static final int tt_open_app_detail_list_item = 0x7f08059a;
  
  public static final int tt_play_movebar_textpage = 0x7f08059b;
  
  public static final int tt_playable_btn_bk = 0x7f08059c;
  
  public static final int tt_playable_game_icon = 0x7f08059d;
  
  public static final int tt_ratingbar_empty_star2 = 0x7f08059e;
  
  public static final int tt_ratingbar_full_star2 = 0x7f08059f;
  
  public static final int tt_refreshing_video_textpage = 0x7f0805a0;
  
  public static final int tt_refreshing_video_textpage_normal = 0x7f0805a1;
  
  public static final int tt_refreshing_video_textpage_pressed = 0x7f0805a2;
  
  public static final int tt_retain_gift = 0x7f0805a3;
  
  public static final int tt_reward_again_gift = 0x7f0805a4;
  
  public static final int tt_reward_auth_gold_icon = 0x7f0805a5;
  
  public static final int tt_reward_box_time_bg = 0x7f0805a6;
  
  public static final int tt_reward_browse_multi_icon = 0x7f0805a7;
  
  public static final int tt_reward_chest_box = 0x7f0805a8;
  
  public static final int tt_reward_chest_btn_bg = 0x7f0805a9;
  
  public static final int tt_reward_chest_gift2 = 0x7f0805aa;
  
  public static final int tt_reward_chest_gift_open2 = 0x7f0805ab;
  
  public static final int tt_reward_chest_tip = 0x7f0805ac;
  
  public static final int tt_reward_coin = 0x7f0805ad;
  
  public static final int tt_reward_dislike_icon = 0x7f0805ae;
  
  public static final int tt_reward_full_feedback = 0x7f0805af;
  
  public static final int tt_reward_full_mute = 0x7f0805b0;
  
  public static final int tt_reward_full_unmute = 0x7f0805b1;
  
  public static final int tt_right_arrow = 0x7f0805b2;
  
  public static final int tt_saas_close = 0x7f0805b3;
  
  public static final int tt_shadow_fullscreen_top = 0x7f0805b4;
  
  public static final int tt_shop_page_red_bag = 0x7f0805b5;
  
  public static final int tt_shop_page_return = 0x7f0805b6;
  
  public static final int tt_shrink_fullscreen = 0x7f0805b7;
  
  public static final int tt_shrink_video = 0x7f0805b8;
  
  public static final int tt_skip_btn = 0x7f0805b9;
  
  public static final int tt_splash_ad_backup_bg = 0x7f0805ba;
  
  public static final int tt_splash_ad_backup_btn_bg = 0x7f0805bb;
  
  public static final int tt_splash_arrow = 0x7f0805bc;
  
  public static final int tt_splash_card_btn_bg = 0x7f0805bd;
  
  public static final int tt_splash_card_close = 0x7f0805be;
  
  public static final int tt_splash_card_feedback_bg = 0x7f0805bf;
  
  public static final int tt_splash_card_shake = 0x7f0805c0;
  
  public static final int tt_splash_click_bar_go = 0x7f0805c1;
  
  public static final int tt_splash_hand = 0x7f0805c2;
  
  public static final int tt_splash_hand2 = 0x7f0805c3;
  
  public static final int tt_splash_hand3 = 0x7f0805c4;
  
  public static final int tt_splash_mute = 0x7f0805c5;
  
  public static final int tt_splash_rock = 0x7f0805c6;
  
  public static final int tt_splash_shake_hand = 0x7f0805c7;
  
  public static final int tt_splash_slide_right_bg = 0x7f0805c8;
  
  public static final int tt_splash_slide_right_circle = 0x7f0805c9;
  
  public static final int tt_splash_slide_up_10 = 0x7f0805ca;
  
  public static final int tt_splash_slide_up_arrow = 0x7f0805cb;
  
  public static final int tt_splash_slide_up_bg = 0x7f0805cc;
  
  public static final int tt_splash_slide_up_circle = 0x7f0805cd;
  
  public static final int tt_splash_slide_up_finger = 0x7f0805ce;
  
  public static final int tt_splash_twist = 0x7f0805cf;
  
  public static final int tt_splash_unlock_btn_bg = 0x7f0805d0;
  
  public static final int tt_splash_unlock_icon_empty = 0x7f0805d1;
  
  public static final int tt_splash_unlock_image_arrow = 0x7f0805d2;
  
  public static final int tt_splash_unlock_image_go = 0x7f0805d3;
  
  public static final int tt_splash_unmute = 0x7f0805d4;
  
  public static final int tt_star = 0x7f0805d5;
  
  public static final int tt_star_empty_bg = 0x7f0805d6;
  
  public static final int tt_star_full_bg = 0x7f0805d7;
  
  public static final int tt_star_thick = 0x7f0805d8;
  
  public static final int tt_stop_movebar_textpage = 0x7f0805d9;
  
  public static final int tt_suggestion_logo = 0x7f0805da;
  
  public static final int tt_tooltip_people = 0x7f0805db;
  
  public static final int tt_ugen_back = 0x7f0805dc;
  
  public static final int tt_ugen_close = 0x7f0805dd;
  
  public static final int tt_ugen_logo = 0x7f0805de;
  
  public static final int tt_ugen_muted = 0x7f0805df;
  
  public static final int tt_ugen_rating_star = 0x7f0805e0;
  
  public static final int tt_ugen_unmuted = 0x7f0805e1;
  
  public static final int tt_unmute = 0x7f0805e2;
  
  public static final int tt_user = 0x7f0805e3;
  
  public static final int tt_video_close_drawable = 0x7f0805e4;
  
  public static final int tt_video_loading_progress_bar = 0x7f0805e5;
  
  public static final int tt_white_hand = 0x7f0805e6;
  
  public static final int tt_white_righterbackicon_titlebar = 0x7f0805e7;
  
  public static final int tt_white_slide_up = 0x7f0805e8;
  
  public static final int tt_wriggle_union = 0x7f0805e9;
  
  public static final int tt_wriggle_union_white = 0x7f0805ea;
  
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0805eb;
  
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0805ec;
  
  public static final int ttdownloader_bg_button_blue_corner = 0x7f0805ed;
  
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0805ee;
  
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0805ef;
  
  public static final int ttdownloader_bg_transparent = 0x7f0805f0;
  
  public static final int ttdownloader_bg_white_corner = 0x7f0805f1;
  
  public static final int ttdownloader_dash_line = 0x7f0805f2;
  
  public static final int ttdownloader_icon_back_arrow = 0x7f0805f3;
  
  public static final int ttdownloader_icon_download = 0x7f0805f4;
  
  public static final int ttdownloader_icon_yes = 0x7f0805f5;
  
  public static final int ttdp_ad_close = 0x7f0805f6;
  
  public static final int ttdp_ad_logo = 0x7f0805f7;
  
  public static final int ttdp_ad_play = 0x7f0805f8;
  
  public static final int ttdp_arrow_circle_icon = 0x7f0805f9;
  
  public static final int ttdp_author_draw_mix_enter_icon = 0x7f0805fa;
  
  public static final int ttdp_author_header_bg = 0x7f0805fb;
  
  public static final int ttdp_author_like = 0x7f0805fc;
  
  public static final int ttdp_avatar_live_pendant = 0x7f0805fd;
  
  public static final int ttdp_back = 0x7f0805fe;
  
  /**
   * ttdp_back1 follows ttdp_back and precedes ttdp_back_author. The bare name is a prefix of both,
   * and '1' (0x31) sorts before '_' (0x5f).
   */
  public static final int ttdp_back1 = 0x7f0805ff;
  
  public static final int ttdp_back_author = 0x7f080600;
  
  public static final int ttdp_back_author_pack = 0x7f080601;
  
  public static final int ttdp_backgraoud_drama_home = 0x7f080602;
  
  public static final int ttdp_background_author_draw_mix_item = 0x7f080603;
  
  public static final int ttdp_background_banner_title = 0x7f080604;
  
  public static final int ttdp_background_bubble = 0x7f080605;
  
  public static final int ttdp_background_comment_count = 0x7f080606;
  
  public static final int ttdp_background_comment_view = 0x7f080607;
  
  public static final int ttdp_background_cps_grid_card = 0x7f080608;
  
  public static final int ttdp_background_dialog_scrollbar = 0x7f080609;
  
  public static final int ttdp_background_drama_btn = 0x7f08060a;
  
  public static final int ttdp_background_drama_card = 0x7f08060b;
  
  public static final int ttdp_background_drama_leave_reward_btn = 0x7f08060c;
  
  public static final int ttdp_background_drama_reward_dialog = 0x7f08060d;
  
  public static final int ttdp_background_drama_show_reward_btn = 0x7f08060e;
  
  public static final int ttdp_background_drama_title = 0x7f08060f;
  
  public static final int ttdp_background_empty_card = 0x7f080610;
  
  public static final int ttdp_background_enter_live_btn = 0x7f080611;
  
  public static final int ttdp_background_enter_live_btn_inner = 0x7f080612;
  
  public static final int ttdp_background_expand_text = 0x7f080613;
  
  public static final int ttdp_background_grid_card = 0x7f080614;
  
  public static final int ttdp_background_linear_gradient_white = 0x7f080615;
  
  public static final int ttdp_background_news_item_close = 0x7f080616;
  
  public static final int ttdp_background_privacy_dialog = 0x7f080617;
  
  public static final int ttdp_background_push = 0x7f080618;
  
  public static final int ttdp_background_search = 0x7f080619;
  
  public static final int ttdp_background_search_word = 0x7f08061a;
  
  public static final int ttdp_background_shake_btn = 0x7f08061b;
  
  public static final int ttdp_background_survey_option = 0x7f08061c;
  
  public static final int ttdp_background_survey_option_checked = 0x7f08061d;
  
  public static final int ttdp_background_tab = 0x7f08061e;
  
  public static final int ttdp_banner_default_indicator = 0x7f08061f;
  
  public static final int ttdp_banner_select_indicator = 0x7f080620;
  
  public static final int ttdp_block_author = 0x7f080621;
  
  public static final int ttdp_block_icon_white = 0x7f080622;
  
  public static final int ttdp_browser_progress_style = 0x7f080623;
  
  public static final int ttdp_button_arrow_right = 0x7f080624;
  
  public static final int ttdp_close = 0x7f080625;
  
  public static final int ttdp_close1 = 0x7f080626;
  
  public static final int ttdp_close_black = 0x7f080627;
  
  public static final int ttdp_comment = 0x7f080628;
  
  public static final int ttdp_comment_icon = 0x7f080629;
  
  public static final int ttdp_comment_input_icon = 0x7f08062a;
  
  public static final int ttdp_default_follow_item_avatar = 0x7f08062b;
  
  public static final int ttdp_delete_comment_layout_bg = 0x7f08062c;
  
  public static final int ttdp_detail_video_ad_text_bg = 0x7f08062d;
  
  public static final int ttdp_dialog_close = 0x7f08062e;
  
  public static final int ttdp_dislike_arrow_down_popup = 0x7f08062f;
  
  public static final int ttdp_dislike_arrow_up_popup = 0x7f080630;
  
  public static final int ttdp_dislike_dialog_bg = 0x7f080631;
  
  public static final int ttdp_dislike_item_icon = 0x7f080632;
  
  public static final int ttdp_dislike_label_bg = 0x7f080633;
  
  public static final int ttdp_down = 0x7f080634;
  
  public static final int ttdp_drama_close = 0x7f080635;
  
  public static final int ttdp_drama_default_cover = 0x7f080636;
  
  public static final int ttdp_drama_grid_title = 0x7f080637;
  
  public static final int ttdp_drama_grip_icon = 0x7f080638;
  
  public static final int ttdp_drama_hot_icon = 0x7f080639;
  
  public static final int ttdp_drama_hot_title = 0x7f08063a;
  
  public static final int ttdp_drama_lock = 0x7f08063b;
  
  public static final int ttdp_draw_ad_coupon_bg = 0x7f08063c;
  
  public static final int ttdp_draw_ad_coupon_divider = 0x7f08063d;
  
  public static final int ttdp_draw_ad_coupon_rmb = 0x7f08063e;
  
  public static final int ttdp_draw_ad_permission_dialog_bg = 0x7f08063f;
  
  public static final int ttdp_draw_follow_succ = 0x7f080640;
  
  public static final int ttdp_draw_follow_succ_arrow = 0x7f080641;
  
  public static final int ttdp_draw_item_ringtone_title_bg = 0x7f080642;
  
  public static final int ttdp_draw_item_video_ad_big_card_bg = 0x7f080643;
  
  public static final int ttdp_draw_item_video_ad_btn_bg = 0x7f080644;
  
  public static final int ttdp_draw_item_video_ad_btn_bg_blue = 0x7f080645;
  
  public static final int ttdp_draw_item_video_ad_btn_bg_dark = 0x7f080646;
  
  public static final int ttdp_draw_item_video_ad_small_card_bg = 0x7f080647;
  
  public static final int ttdp_draw_mix_dialog_bg = 0x7f080648;
  
  public static final int ttdp_draw_mix_enter_icon = 0x7f080649;
  
  public static final int ttdp_draw_mix_expand_icon = 0x7f08064a;
  
  public static final int ttdp_draw_mix_icon = 0x7f08064b;
  
  public static final int ttdp_draw_mix_inner_layout_bg = 0x7f08064c;
  
  public static final int ttdp_draw_progress = 0x7f08064d;
  
  public static final int ttdp_draw_progress_blue = 0x7f08064e;
  
  public static final int ttdp_draw_progress_drag = 0x7f08064f;
  
  public static final int ttdp_draw_progress_drag_blue = 0x7f080650;
  
  public static final int ttdp_draw_share_layout_bg = 0x7f080651;
  
  public static final int ttdp_draw_thumb_dragged = 0x7f080652;
  
  public static final int ttdp_draw_thumb_normal = 0x7f080653;
  
  public static final int ttdp_edit_cursor = 0x7f080654;
  
  /**
   * The emoji entries run 106, 28, 52, 65, 96, taking 0x7f080655 to 0x7f080659. The first
   * character decides the order ('1' < '2' < '5' < '6' < '9'), so 106 precedes 28. Do not assume a
   * numeric suffix predicts position.
   */
  public static final int ttdp_emoji_106 = 0x7f080655;
  
  public static final int ttdp_emoji_28 = 0x7f080656;
  
  public static final int ttdp_emoji_52 = 0x7f080657;
  
  public static final int ttdp_emoji_65 = 0x7f080658;
  
  public static final int ttdp_emoji_96 = 0x7f080659;
  
  public static final int ttdp_enter_live = 0x7f08065a;
  
  public static final int ttdp_fav_invalid_layout_bg = 0x7f08065b;
  
  public static final int ttdp_feed_bg_follow_sky_live_tag = 0x7f08065c;
  
  public static final int ttdp_feed_survey_check = 0x7f08065d;
  
  public static final int ttdp_follow_no = 0x7f08065e;
  
  public static final int ttdp_follow_nodata_arrow1 = 0x7f08065f;
  
  public static final int ttdp_follow_nodata_arrow2 = 0x7f080660;
  
  public static final int ttdp_follow_yes = 0x7f080661;
  
  public static final int ttdp_gird_divider = 0x7f080662;
  
  public static final int ttdp_go_to_watch_video_background = 0x7f080663;
  
  public static final int ttdp_goto_watch_arrow_left = 0x7f080664;
  
  public static final int ttdp_goto_watch_arrow_right = 0x7f080665;
  
  public static final int ttdp_grid_dislike = 0x7f080666;
  
  public static final int ttdp_grid_item_bg = 0x7f080667;
  
  public static final int ttdp_guide_arrow = 0x7f080668;
  
  public static final int ttdp_guide_function_demo = 0x7f080669;
  
  public static final int ttdp_guide_hand = 0x7f08066a;
  
  public static final int ttdp_head = 0x7f08066b;
  
  public static final int ttdp_icon_drama = 0x7f08066c;
  
  public static final int ttdp_icon_empty_drama_history = 0x7f08066d;
  
  public static final int ttdp_icon_empty_favourite_video = 0x7f08066e;
  
  public static final int ttdp_icon_empty_follow_list = 0x7f08066f;
  
  public static final int ttdp_icon_enter_live_room_arrow_right = 0x7f080670;
  
  public static final int ttdp_icon_enter_live_room_btn = 0x7f080671;
  
  public static final int ttdp_icon_like = 0x7f080672;
  
  public static final int ttdp_icon_speaker_slash = 0x7f080673;
  
  public static final int ttdp_icon_speaker_wavetwo = 0x7f080674;
  
  public static final int ttdp_layer_bottom_progress = 0x7f080675;
  
  public static final int ttdp_left_quote = 0x7f080676;
  
  public static final int ttdp_like = 0x7f080677;
  
  public static final int ttdp_like_big = 0x7f080678;
  
  public static final int ttdp_like_finger = 0x7f080679;
  
  public static final int ttdp_like_gesture = 0x7f08067a;
  
  public static final int ttdp_like_yes = 0x7f08067b;
  
  public static final int ttdp_link_anchor_1 = 0x7f08067c;
  
  public static final int ttdp_link_anchor_2 = 0x7f08067d;
  
  public static final int ttdp_link_anchor_3 = 0x7f08067e;
  
  public static final int ttdp_live_sale_tag = 0x7f08067f;
  
  public static final int ttdp_loading_light = 0x7f080680;
  
  public static final int ttdp_logo_pangle = 0x7f080681;
  
  public static final int ttdp_menu_author = 0x7f080682;
  
  public static final int ttdp_menu_author_pack = 0x7f080683;
  
  public static final int ttdp_mix_like = 0x7f080684;
  
  public static final int ttdp_more = 0x7f080685;
  
  public static final int ttdp_more_left = 0x7f080686;
  
  public static final int ttdp_music_avatar_default = 0x7f080687;
  
  public static final int ttdp_music_bk = 0x7f080688;
  
  public static final int ttdp_music_note1 = 0x7f080689;
  
  public static final int ttdp_music_note2 = 0x7f08068a;
  
  public static final int ttdp_music_note3 = 0x7f08068b;
  
  public static final int ttdp_news_detail_ic_more = 0x7f08068c;
  
  public static final int ttdp_news_detail_video_ic_more = 0x7f08068d;
  
  public static final int ttdp_news_dislike = 0x7f08068e;
  
  public static final int ttdp_news_dislike_close_icon = 0x7f08068f;
  
  public static final int ttdp_news_error_image = 0x7f080690;
  
  public static final int ttdp_news_favor = 0x7f080691;
  
  public static final int ttdp_news_item_bg = 0x7f080692;
  
  public static final int ttdp_news_item_close = 0x7f080693;
  
  public static final int ttdp_news_item_close_pressed = 0x7f080694;
  
  public static final int ttdp_news_like = 0x7f080695;
  
  public static final int ttdp_news_list_video_play = 0x7f080696;
  
  public static final int ttdp_news_related_video_duration_bg = 0x7f080697;
  
  public static final int ttdp_news_share = 0x7f080698;
  
  public static final int ttdp_news_toast_bg = 0x7f080699;
  
  public static final int ttdp_news_unfavor = 0x7f08069a;
  
  public static final int ttdp_news_unlike = 0x7f08069b;
  
  public static final int ttdp_news_video_duration_bg = 0x7f08069c;
  
  public static final int ttdp_news_video_pause = 0x7f08069d;
  
  public static final int ttdp_news_video_play = 0x7f08069e;
  
  public static final int ttdp_note = 0x7f08069f;
  
  public static final int ttdp_play = 0x7f0806a0;
  
  public static final int ttdp_progress = 0x7f0806a1;
  
  public static final int ttdp_recent_icon = 0x7f0806a2;
  
  public static final int ttdp_refresh_icon = 0x7f0806a3;
  
  public static final int ttdp_report_btn_background_selector = 0x7f0806a4;
  
  public static final int ttdp_report_item_radio_btn = 0x7f0806a5;
  
  public static final int ttdp_report_link_guide_bg = 0x7f0806a6;
  
  public static final int ttdp_report_link_guide_icons = 0x7f0806a7;
  
  public static final int ttdp_report_radio = 0x7f0806a8;
  
  public static final int ttdp_report_radio_select = 0x7f0806a9;
  
  public static final int ttdp_right_quote = 0x7f0806aa;
  
  public static final int ttdp_ringtone = 0x7f0806ab;
  
  public static final int ttdp_ringtone_shop = 0x7f0806ac;
  
  public static final int ttdp_search = 0x7f0806ad;
  
  public static final int ttdp_search2 = 0x7f0806ae;
  
  public static final int ttdp_shape_author2_follow = 0x7f0806af;
  
  public static final int ttdp_shape_author2_follow_yes = 0x7f0806b0;
  
  public static final int ttdp_shape_author2_item_bottom_bg = 0x7f0806b1;
  
  public static final int ttdp_shape_author2_item_video_bg = 0x7f0806b2;
  
  public static final int ttdp_shape_draw_bottom_bg = 0x7f0806b3;
  
  public static final int ttdp_shape_draw_box_tab_bg = 0x7f0806b4;
  
  public static final int ttdp_shape_draw_comment_bg = 0x7f0806b5;
  
  public static final int ttdp_shape_draw_error_btn = 0x7f0806b6;
  
  public static final int ttdp_shape_draw_error_btn_white_bg = 0x7f0806b7;
  
  public static final int ttdp_shape_enter_live_room_btn = 0x7f0806b8;
  
  public static final int ttdp_shape_follow_nodata_btn1 = 0x7f0806b9;
  
  public static final int ttdp_shape_follow_nodata_btn2 = 0x7f0806ba;
  
  public static final int ttdp_shape_guide_step = 0x7f0806bb;
  
  public static final int ttdp_shape_item_follow_no = 0x7f0806bc;
  
  public static final int ttdp_shape_item_follow_yes = 0x7f0806bd;
  
  public static final int ttdp_shape_layer_bottom_bg = 0x7f0806be;
  
  public static final int ttdp_shape_layer_error_bg = 0x7f0806bf;
  
  public static final int ttdp_shape_meiyou_bg = 0x7f0806c0;
  
  /**
   * Numbers embedded in names, such as radius or color values, have no effect on the ID beyond
   * their character order. Renaming a drawable to change such a fragment can therefore move it and
   * every entry after it.
   */
  public static final int ttdp_shape_radius_2_solid_80161823 = 0x7f0806c1;
  
  public static final int ttdp_shape_radius_37_solid_33f = 0x7f0806c2;
  
  public static final int ttdp_shape_radius_4_solid_80000000 = 0x7f0806c3;
  
  public static final int ttdp_shape_radius_4_stroke_57f = 0x7f0806c4;
  
  public static final int ttdp_shape_ringtone_shop = 0x7f0806c5;
  
  public static final int ttdp_shape_shake_shake = 0x7f0806c6;
  
  public static final int ttdp_shape_toast = 0x7f0806c7;
  
  public static final int ttdp_shape_toast_draw = 0x7f0806c8;
  
  public static final int ttdp_shape_video_card_bottom_bg = 0x7f0806c9;
  
  public static final int ttdp_shape_white_line = 0x7f0806ca;
  
  public static final int ttdp_share = 0x7f0806cb;
  
  public static final int ttdp_share_copylink = 0x7f0806cc;
  
  public static final int ttdp_share_dislike = 0x7f0806cd;
  
  public static final int ttdp_share_mine = 0x7f0806ce;
  
  public static final int ttdp_share_privacy_setting = 0x7f0806cf;
  
  public static final int ttdp_share_report = 0x7f0806d0;
  
  public static final int ttdp_share_to_others = 0x7f0806d1;
  
  public static final int ttdp_speaker_selector = 0x7f0806d2;
  
  public static final int ttdp_swipe_shadow_bottom = 0x7f0806d3;
  
  public static final int ttdp_swipe_shadow_left = 0x7f0806d4;
  
  public static final int ttdp_swipe_shadow_right = 0x7f0806d5;
  
  public static final int ttdp_text_chain_hot = 0x7f0806d6;
  
  public static final int ttdp_user_avatar = 0x7f0806d7;
  
  public static final int ttdp_video_card_empty = 0x7f0806d8;
  
  public static final int ttdp_video_card_item_ad_bg = 0x7f0806d9;
  
  public static final int ttdp_video_fullscreen = 0x7f0806da;
  
  public static final int ttdp_video_fullscreen_no = 0x7f0806db;
  
  public static final int ttdp_video_progress = 0x7f0806dc;
  
  public static final int ttdp_video_replay = 0x7f0806dd;
  
  public static final int ttdp_watch_video_icon = 0x7f0806de;
  
  public static final int ttdp_white_back_icon = 0x7f0806df;
  
  public static final int ttdp_write_icon = 0x7f0806e0;
  
  /**
   * The "umcsdk_" names start after the last "ttdp_" name because 'u' follows 't'. The run
   * continues at 0x7f0806e1 with no break in the sequence.
   */
  public static final int umcsdk_check_image = 0x7f0806e1;
  
  public static final int umcsdk_load_dot_white = 0x7f0806e2;
  
  public static final int umcsdk_login_btn_bg = 0x7f0806e3;
  
  public static final int umcsdk_mobile_logo = 0x7f0806e4;
  
  public static final int umcsdk_return_bg = 0x7f0806e5;
  
  public static final int umcsdk_shanyan_authbackground = 0x7f0806e6;
  
  public static final int umcsdk_shanyan_btn_normal = 0x7f0806e7;
  
  public static final int umcsdk_shanyan_btn_press = 0x7f0806e8;
  
  public static final int umcsdk_shanyan_loading_bg = 0x7f0806e9;
  
  public static final int umcsdk_shanyan_progress_anim = 0x7f0806ea;
  
  public static final int umcsdk_shanyan_progress_bar_states = 0x7f0806eb;
  
  public static final int umcsdk_uncheck_image = 0x7f0806ec;
  
  public static final int web_progress_bar_states = 0x7f0806ed;
  
  public static final int white_radius2 = 0x7f0806ee;
  
  public static final int zb_bg_10dp_blue = 0x7f0806ef;
  
  public static final int zb_bg_10dp_blue_right = 0x7f0806f0;
  
  public static final int zb_bg_10dp_home_vip = 0x7f0806f1;
  
  public static final int zb_bg_10dp_home_vip_left = 0x7f0806f2;
  
  public static final int zb_bg_10dp_orange = 0x7f0806f3;
  
  public static final int zb_bg_10dp_tips_red = 0x7f0806f4;
  
  public static final int zb_bg_10dp_white = 0x7f0806f5;
  
  public static final int zb_bg_15dp_blue_tips_top = 0x7f0806f6;
  
  public static final int zb_bg_15dp_character_bottom_left_1 = 0x7f0806f7;
  
  public static final int zb_bg_15dp_character_bottom_left_2 = 0x7f0806f8;
  
  public static final int zb_bg_15dp_character_bottom_right_1 = 0x7f0806f9;
  
  public static final int zb_bg_15dp_character_bottom_right_2 = 0x7f0806fa;
  
  public static final int zb_bg_15dp_gray_top = 0x7f0806fb;
  
  public static final int zb_bg_15dp_vip_select_def = 0x7f0806fc;
  
  public static final int zb_bg_15dp_vip_select_on = 0x7f0806fd;
  
  public static final int zb_bg_15dp_vip_select_on_accpet = 0x7f0806fe;
  
  public static final int zb_bg_15dp_white = 0x7f0806ff;
  
  public static final int zb_bg_15dp_white_bottom = 0x7f080700;
  
  public static final int zb_bg_15dp_white_top = 0x7f080701;
  
  public static final int zb_bg_20dp_blue = 0x7f080702;
  
  public static final int zb_bg_25dp_white = 0x7f080703;
  
  public static final int zb_bg_2dp_black = 0x7f080704;
  
  public static final int zb_bg_2dp_blue = 0x7f080705;
  
  public static final int zb_bg_3dp_btn_give_up = 0x7f080706;
  
  public static final int zb_bg_3dp_btn_submit = 0x7f080707;
  
  public static final int zb_bg_3dp_gray = 0x7f080708;
  
  public static final int zb_bg_4dp_blue = 0x7f080709;
  
  public static final int zb_bg_4dp_gray = 0x7f08070a;
  
  public static final int zb_bg_50dp_black = 0x7f08070b;
  
  public static final int zb_bg_50dp_blue = 0x7f08070c;
  
  public static final int zb_bg_50dp_blue_tag = 0x7f08070d;
  
  public static final int zb_bg_50dp_details_tips = 0x7f08070e;
  
  public static final int zb_bg_50dp_gray = 0x7f08070f;
  
  public static final int zb_bg_5dp_add_img = 0x7f080710;
  
  public static final int zb_bg_5dp_audit = 0x7f080711;
  
  public static final int zb_bg_5dp_blue = 0x7f080712;
  
  public static final int zb_bg_5dp_blue_1 = 0x7f080713;
  
  public static final int zb_bg_5dp_blue_enable = 0x7f080714;
  
  public static final int zb_bg_5dp_btn_give_up = 0x7f080715;
  
  public static final int zb_bg_5dp_cancel_appeal = 0x7f080716;
  
  public static final int zb_bg_5dp_cxtj_blue = 0x7f080717;
  
  public static final int zb_bg_5dp_gbss_gray = 0x7f080718;
  
  public static final int zb_bg_5dp_gray = 0x7f080719;
  
  public static final int zb_bg_5dp_light_blue = 0x7f08071a;
  
  public static final int zb_bg_5dp_sh_blue = 0x7f08071b;
  
  public static final int zb_bg_5dp_tips_red = 0x7f08071c;
  
  public static final int zb_bg_5dp_tran_20 = 0x7f08071d;
  
  public static final int zb_bg_5dp_trans = 0x7f08071e;
  
  public static final int zb_bg_5dp_vip = 0x7f08071f;
  
  public static final int zb_bg_5dp_white = 0x7f080720;
  
  public static final int zb_bg_5dp_white_right_top = 0x7f080721;
  
  public static final int zb_bg_8dp_blue = 0x7f080722;
  
  public static final int zb_bg_8dp_checked = 0x7f080723;
  
  public static final int zb_bg_8dp_default = 0x7f080724;
  
  public static final int zb_bg_8dp_gray = 0x7f080725;
  
  public static final int zb_bg_8dp_white = 0x7f080726;
  
  public static final int zb_bg_download = 0x7f080727;
  
  public static final int zb_bg_example_img = 0x7f080728;
  
  public static final int zb_bg_gradient = 0x7f080729;
  
  public static final int zb_chat_input = 0x7f08072a;
  
  public static final int zb_chat_input_55dp = 0x7f08072b;
  
  public static final int zb_checkbox_style = 0x7f08072c;
  
  public static final int zb_downloader_notify_arrow = 0x7f08072d;
  
  public static final int zb_downloader_notify_bg = 0x7f08072e;
  
  public static final int zb_downloader_notify_button = 0x7f08072f;
  
  public static final int zb_downloader_notify_progress = 0x7f080730;
  
  public static final int zb_frame_15dp_blue = 0x7f080731;
  
  public static final int zb_frame_15dp_red = 0x7f080732;
  
  public static final int zb_frame_50dp = 0x7f080733;
  
  public static final int zb_frame_5dp_blue = 0x7f080734;
  
  public static final int zb_frame_line = 0x7f080735;
  
  public static final int zb_icon_arrow_right_black = 0x7f080736;
  
  public static final int zb_icon_close = 0x7f080737;
  
  public static final int zb_icon_feedback_success = 0x7f080738;
  
  public static final int zb_icon_group_share = 0x7f080739;
  
  public static final int zb_icon_school = 0x7f08073a;
  
  public static final int zb_icon_title_back = 0x7f08073b;
  
  public static final int zb_im_kf = 0x7f08073c;
  
  public static final int zb_img_button = 0x7f08073d;
  
  public static final int zb_img_card_content_title = 0x7f08073e;
  
  public static final int zb_img_card_top_bottom = 0x7f08073f;
  
  public static final int zb_img_text_c_t = 0x7f080740;
  
  public static final int zb_iv_back = 0x7f080741;
  
  public static final int zb_layer_content_bg = 0x7f080742;
  
  public static final int zb_line_of_dashes = 0x7f080743;
  
  public static final int zb_line_of_dashes_h = 0x7f080744;
  
  public static final int zb_main_loading = 0x7f080745;
  
  public static final int zb_net_error = 0x7f080746;
  
  public static final int zb_nodata = 0x7f080747;
  
  public static final int zb_oval_appeal = 0x7f080748;
  
  public static final int zb_oval_cbcbcb = 0x7f080749;
  
  public static final int zb_oval_eff7ff = 0x7f08074a;
  
  public static final int zb_oval_fc2a2a = 0x7f08074b;
  
  public static final int zb_oval_red = 0x7f08074c;
  
  public static final int zb_record_oval = 0x7f08074d;
  
  public static final int zb_sdk_img_holder = 0x7f08074e;
  
  public static final int zb_sdk_rsk = 0x7f08074f;
  
  public static final int zb_sdk_shape_card_top = 0x7f080750;
  
  public static final int zb_sdk_shape_titlebar = 0x7f080751;
  
  public static final int zb_sdk_sync_loading = 0x7f080752;
  
  public static final int zb_sdk_zh_tb = 0x7f080753;
  
  public static final int zb_shape_bg_text1 = 0x7f080754;
  
  public static final int zb_shape_button_open = 0x7f080755;
  
  public static final int zb_shape_card_content_center = 0x7f080756;
  
  public static final int zb_shape_dialog = 0x7f080757;
  
  public static final int zb_shape_dialog_btn_cancel = 0x7f080758;
  
  public static final int zb_shape_dialog_btn_confirm = 0x7f080759;
  
  public static final int zb_shape_dialog_waiting = 0x7f08075a;
  
  /**
   * The four test-style names sort as zb_shape_t22est, tes2t, test, then test_id. After
   * "zb_shape_t", '2' (0x32) is less than 'e' (0x65). After "tes", '2' is less than 't'. Finally,
   * "test" is a prefix of "test_id", so it comes first.
   */
  public static final int zb_shape_t22est = 0x7f08075b;
  
  public static final int zb_shape_tes2t = 0x7f08075c;
  
  public static final int zb_shape_test = 0x7f08075d;
  
  public static final int zb_shape_test_id = 0x7f08075e;
  
  public static final int zb_shape_white = 0x7f08075f;
  
  public static final int zb_text_left = 0x7f080760;
  
  public static final int zb_text_net = 0x7f080761;
  
  public static final int zb_text_right = 0x7f080762;
  
  public static final int zb_tpv_home_top = 0x7f080763;
  
  public static final int zb_tpv_line = 0x7f080764;
  
  public static final int zb_tpv_vip_btn = 0x7f080765;
  
  public static final int zb_tpv_vip_share = 0x7f080766;
  
  public static final int zb_tpv_vip_shouyi_up = 0x7f080767;
  
  public static final int zb_tpv_vip_time = 0x7f080768;
  
  public static final int zx_scan_flashlight_normal = 0x7f080769;
  
  public static final int zx_scan_flashlight_pressed = 0x7f08076a;
  
  public static final int zx_scan_laser = 0x7f08076b;
  
  /**
   * The last constant has entry 0x076c, which is 1900. With the first at entry 9, entries run from
   * 9 up to 1900 in this table.
   */
  public static final int zx_white = 0x7f08076c;
  
  /**
   * Being private, the constructor keeps any code outside the class from creating an instance. The
   * fields are meant to be read only as static constants.
   */
  private R$drawable() {}
}
