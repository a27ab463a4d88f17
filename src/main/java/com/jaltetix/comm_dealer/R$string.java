/*
 * Maps string resource names to int ids, written in hex and all starting 0x7f11, so code can fetch
 * text with Context.getString(id) or Resources.getText(id) instead of hard-coding it. The class
 * holds only constants, with no shared state and no call order. Entries are grouped by name prefix
 * and listed in name order, and the ids rise down the list in runs of consecutive values broken by
 * jumps. Each field is a compile-time constant, so javac copies its value into every class that
 * reads it, and those classes keep the old number until they are recompiled.
 */
package com.jaltetix.comm_dealer;

/**
 * Final with a private constructor, so it serves only as a namespace for the ids below.
 */
public final class R$string {
  /**
   * 0x7f110002 splits into package byte 0x7f, type byte 0x11 and entry index 0x0002. Every field
   * here shares the upper 0x7f11 and differs only in the low 16 bits, which end at 0x0357 for
   * wait.
   */
  public static final int abc_action_bar_home_description=0x7f110002;

  public static final int abc_action_bar_up_description=0x7f110003;

  public static final int abc_action_menu_overflow_description=0x7f110004;

  /**
   * The abc_ group runs without a gap from entry 0x02 to 0x1c, which is 27 ids.
   */
  public static final int abc_action_mode_done=0x7f110005;

  public static final int abc_activity_chooser_view_see_all=0x7f110006;

  public static final int abc_activitychooserview_choose_application=0x7f110007;

  /**
   * abc_capital_off and abc_capital_on sit next to each other at 0x08 and 0x09 because their names
   * sort together. Look each one up by name rather than deriving one from the other by adding or
   * subtracting 1.
   */
  public static final int abc_capital_off=0x7f110008;

  public static final int abc_capital_on=0x7f110009;

  /**
   * The nine abc_menu_*_shortcut_label ids run from 0x0a to 0x12, in name order rather than in any
   * order of keys.
   */
  public static final int abc_menu_alt_shortcut_label=0x7f11000a;

  public static final int abc_menu_ctrl_shortcut_label=0x7f11000b;

  public static final int abc_menu_delete_shortcut_label=0x7f11000c;

  public static final int abc_menu_enter_shortcut_label=0x7f11000d;

  public static final int abc_menu_function_shortcut_label=0x7f11000e;

  public static final int abc_menu_meta_shortcut_label=0x7f11000f;

  public static final int abc_menu_shift_shortcut_label=0x7f110010;

  public static final int abc_menu_space_shortcut_label=0x7f110011;

  public static final int abc_menu_sym_shortcut_label=0x7f110012;

  public static final int abc_prepend_shortcut_label=0x7f110013;

  public static final int abc_search_hint=0x7f110014;

  public static final int abc_searchview_description_clear=0x7f110015;

  public static final int abc_searchview_description_query=0x7f110016;

  public static final int abc_searchview_description_search=0x7f110017;

  public static final int abc_searchview_description_submit=0x7f110018;

  public static final int abc_searchview_description_voice=0x7f110019;

  public static final int abc_shareactionprovider_share_with=0x7f11001a;

  public static final int abc_shareactionprovider_share_with_application=0x7f11001b;

  public static final int abc_toolbar_collapse_description=0x7f11001c;

  /**
   * The entry index jumps here from 0x1c to 0x25, so the ids are ordered but not dense. Code must
   * not loop over a numeric range of ids or add an offset to reach a neighbouring string.
   */
  public static final int app_name=0x7f110025;

  public static final int appbar_scrolling_view_behavior=0x7f110028;

  public static final int bottom_sheet_behavior=0x7f11002e;

  public static final int bottomsheet_action_expand_halfway=0x7f11002f;

  /**
   * Passing getString a value that is not in the packaged resource table throws
   * Resources.NotFoundException, so these numbers have to stay in step with the compiled
   * resources.
   */
  public static final int cancel=0x7f110036;

  public static final int character_counter_content_description=0x7f110042;

  public static final int character_counter_overflowed_content_description=0x7f110043;

  public static final int character_counter_pattern=0x7f110044;

  public static final int chip_text=0x7f110046;

  public static final int clear_text_end_icon_content_description=0x7f110047;

  /**
   * err0, err1 and err2 hold the consecutive ids 0x7f11005f to 0x7f110061. That adjacency follows
   * from name sorting, so choose among them by name rather than by adding an index to err0.
   */
  public static final int err0=0x7f11005f;

  public static final int err1=0x7f110060;

  public static final int err2=0x7f110061;

  /**
   * This id, 0x62, follows err2 at 0x61 because the digit in err2 sorts before the letter o in
   * error_.
   */
  public static final int error_icon_content_description=0x7f110062;

  public static final int exposed_dropdown_menu_content_description=0x7f110063;

  public static final int fab_transformation_scrim_behavior=0x7f110064;

  public static final int fab_transformation_sheet_behavior=0x7f110065;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f110070;

  /**
   * hours_ago (0x71), just_now (0x79) and minutes_ago (0xd0) lie far apart in the name sort, so
   * code that chooses among them must name each constant directly.
   */
  public static final int hours_ago=0x7f110071;

  public static final int icon_content_description=0x7f110072;

  /**
   * The suffixes 2 and 3 line up with entries 0x73 and 0x74 only through the sort; the suffix is
   * not an offset from any base id.
   */
  public static final int identifier_hiad_str_2=0x7f110073;

  public static final int identifier_hiad_str_3=0x7f110074;

  public static final int item_view_role_description=0x7f110078;

  public static final int just_now=0x7f110079;

  /**
   * The ksad_ group is one unbroken run of 40 ids, from 0x7c to 0xa3.
   */
  public static final int ksad_ad_default_username_normal=0x7f11007c;

  public static final int ksad_card_tips_interested=0x7f11007d;

  public static final int ksad_card_tips_pre=0x7f11007e;

  public static final int ksad_click_immediate=0x7f11007f;

  public static final int ksad_data_error_toast=0x7f110080;

  public static final int ksad_deep_link_dialog_content=0x7f110081;

  public static final int ksad_default_no_more_tip_or_toast_txt=0x7f110082;

  public static final int ksad_download_kwai_waiting=0x7f110083;

  public static final int ksad_half_page_loading_error_tip=0x7f110084;

  public static final int ksad_install_tips=0x7f110085;

  public static final int ksad_launch_tips=0x7f110086;

  public static final int ksad_leave_persist=0x7f110087;

  public static final int ksad_left_slide_to_next=0x7f110088;

  public static final int ksad_live_end=0x7f110089;

  public static final int ksad_network_error_toast=0x7f11008a;

  /**
   * The negativebtn and positivebtn titles land at 0x8b and 0x8c because n sorts before p.
   */
  public static final int ksad_no_title_common_dialog_negativebtn_title=0x7f11008b;

  public static final int ksad_no_title_common_dialog_positivebtn_title=0x7f11008c;

  public static final int ksad_page_load_no_more_tip=0x7f11008d;

  public static final int ksad_page_loading_data_error_sub_title=0x7f11008e;

  public static final int ksad_page_loading_data_error_title=0x7f11008f;

  public static final int ksad_page_loading_error_retry=0x7f110090;

  public static final int ksad_page_loading_network_error_sub_title=0x7f110091;

  public static final int ksad_page_loading_network_error_title=0x7f110092;

  /**
   * The four ksad_request_install_ entries, content, nagative, positive and title, take 0x93
   * through 0x96 in name order.
   */
  public static final int ksad_request_install_content=0x7f110093;

  public static final int ksad_request_install_nagative=0x7f110094;

  public static final int ksad_request_install_positive=0x7f110095;

  public static final int ksad_request_install_title=0x7f110096;

  public static final int ksad_reward_playable_load_error_toast=0x7f110097;

  public static final int ksad_reward_success_tip=0x7f110098;

  public static final int ksad_right_slide_to_return=0x7f110099;

  public static final int ksad_see_detail=0x7f11009a;

  public static final int ksad_skip_text=0x7f11009b;

  public static final int ksad_splash_preload_tips_text=0x7f11009c;

  public static final int ksad_splash_rotate_combo_rotate_text=0x7f11009d;

  public static final int ksad_splash_shake_combo_action_text=0x7f11009e;

  public static final int ksad_splash_shake_combo_sub_text=0x7f11009f;

  public static final int ksad_splash_slide_combo_guide_text=0x7f1100a0;

  public static final int ksad_splash_slide_combo_sub_text=0x7f1100a1;

  public static final int ksad_splash_slide_guide_text=0x7f1100a2;

  public static final int ksad_watch_continue=0x7f1100a3;

  /**
   * live_in_loading_failed extends this name and gets the next id, 0xb0. loading follows at 0xb2.
   */
  public static final int live_in_loading=0x7f1100af;

  public static final int live_in_loading_failed=0x7f1100b0;

  public static final int loading=0x7f1100b2;

  /**
   * The material_ group is an unbroken run of 20 ids, from 0xbc to 0xcf.
   */
  public static final int material_clock_display_divider=0x7f1100bc;

  public static final int material_clock_toggle_content_description=0x7f1100bd;

  public static final int material_hour_selection=0x7f1100be;

  public static final int material_hour_suffix=0x7f1100bf;

  public static final int material_minute_selection=0x7f1100c0;

  public static final int material_minute_suffix=0x7f1100c1;

  /**
   * The five material_motion_easing_ ids are consecutive, from 0xc2 to 0xc6.
   */
  public static final int material_motion_easing_accelerated=0x7f1100c2;

  public static final int material_motion_easing_decelerated=0x7f1100c3;

  public static final int material_motion_easing_emphasized=0x7f1100c4;

  public static final int material_motion_easing_linear=0x7f1100c5;

  public static final int material_motion_easing_standard=0x7f1100c6;

  public static final int material_slider_range_end=0x7f1100c7;

  public static final int material_slider_range_start=0x7f1100c8;

  /**
   * material_timepicker_am is 0xc9 and material_timepicker_pm is 0xcd, with the hour, minute and
   * clock-mode entries between them, so the pair is not adjacent.
   */
  public static final int material_timepicker_am=0x7f1100c9;

  public static final int material_timepicker_clock_mode_description=0x7f1100ca;

  public static final int material_timepicker_hour=0x7f1100cb;

  public static final int material_timepicker_minute=0x7f1100cc;

  public static final int material_timepicker_pm=0x7f1100cd;

  public static final int material_timepicker_select_time=0x7f1100ce;

  public static final int material_timepicker_text_input_mode_description=0x7f1100cf;

  /**
   * After minutes_ago at 0xd0 the next id here is ms_app_name at 0x118, a jump of 0x48, or 72
   * entries.
   */
  public static final int minutes_ago=0x7f1100d0;

  /**
   * The ms_ group takes seven consecutive ids, from 0x118 to 0x11e.
   */
  public static final int ms_app_name=0x7f110118;

  public static final int ms_notification_title=0x7f110119;

  public static final int ms_notification_title_more=0x7f11011a;

  public static final int ms_notification_title_more_wait=0x7f11011b;

  public static final int ms_notification_title_wait=0x7f11011c;

  public static final int ms_splash_btn_str=0x7f11011d;

  public static final int ms_splash_download_desc=0x7f11011e;

  /**
   * The mtrl_ strings run unbroken through 35 ids, from 0x120 to 0x142. A mtrl_badge_ name also
   * appears in R$plurals as 0x7f0f0000. The type byte differs (0x0f there, 0x11 here), so the
   * class of the constant decides which resource is loaded.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f110120;

  public static final int mtrl_chip_close_icon_content_description=0x7f110121;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f110122;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f110123;

  public static final int mtrl_picker_a11y_next_month=0x7f110124;

  public static final int mtrl_picker_a11y_prev_month=0x7f110125;

  public static final int mtrl_picker_announce_current_selection=0x7f110126;

  public static final int mtrl_picker_cancel=0x7f110127;

  public static final int mtrl_picker_confirm=0x7f110128;

  public static final int mtrl_picker_date_header_selected=0x7f110129;

  public static final int mtrl_picker_date_header_title=0x7f11012a;

  public static final int mtrl_picker_date_header_unselected=0x7f11012b;

  public static final int mtrl_picker_day_of_week_column_header=0x7f11012c;

  /**
   * invalid_format, invalid_format_example and invalid_format_use take 0x12d to 0x12f, because a
   * name sorts directly before its own extensions.
   */
  public static final int mtrl_picker_invalid_format=0x7f11012d;

  public static final int mtrl_picker_invalid_format_example=0x7f11012e;

  public static final int mtrl_picker_invalid_format_use=0x7f11012f;

  public static final int mtrl_picker_invalid_range=0x7f110130;

  public static final int mtrl_picker_navigate_to_year_description=0x7f110131;

  public static final int mtrl_picker_out_of_range=0x7f110132;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f110133;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f110134;

  public static final int mtrl_picker_range_header_selected=0x7f110135;

  public static final int mtrl_picker_range_header_title=0x7f110136;

  public static final int mtrl_picker_range_header_unselected=0x7f110137;

  public static final int mtrl_picker_save=0x7f110138;

  public static final int mtrl_picker_text_input_date_hint=0x7f110139;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f11013a;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f11013b;

  public static final int mtrl_picker_text_input_day_abbr=0x7f11013c;

  public static final int mtrl_picker_text_input_month_abbr=0x7f11013d;

  public static final int mtrl_picker_text_input_year_abbr=0x7f11013e;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f11013f;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f110140;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f110141;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f110142;

  /**
   * This id opens a run of five, from 0x14d to 0x151, covering the password toggle and the four
   * path_password_ entries.
   */
  public static final int password_toggle_content_description=0x7f11014d;

  public static final int path_password_eye=0x7f11014e;

  public static final int path_password_eye_mask_strike_through=0x7f11014f;

  public static final int path_password_eye_mask_visible=0x7f110150;

  public static final int path_password_strike_through=0x7f110151;

  /**
   * The index jumps from 0x151 to 0x1b2 here, and req_permission_setting follows at 0x1b3.
   */
  public static final int req_permission=0x7f1101b2;

  public static final int req_permission_setting=0x7f1101b3;

  public static final int search_menu_title=0x7f1101b8;

  /**
   * The sig_ group takes 11 consecutive ids, from 0x1c9 to 0x1d3.
   */
  public static final int sig_ad=0x7f1101c9;

  public static final int sig_back=0x7f1101ca;

  public static final int sig_close=0x7f1101cb;

  public static final int sig_close_ad_cancel=0x7f1101cc;

  public static final int sig_close_ad_message=0x7f1101cd;

  public static final int sig_close_ad_ok=0x7f1101ce;

  public static final int sig_close_ad_title=0x7f1101cf;

  public static final int sig_close_args=0x7f1101d0;

  /**
   * sig_skip_ad_args (0x1d1) comes before sig_skip_args_1 (0x1d2) because ad sorts before ar.
   */
  public static final int sig_skip_ad_args=0x7f1101d1;

  public static final int sig_skip_args_1=0x7f1101d2;

  public static final int sig_skip_args_2=0x7f1101d3;

  /**
   * 0x1e5 stands alone between the sig_ run and sure at 0x1e9.
   */
  public static final int status_bar_notification_info_overflow=0x7f1101e5;

  public static final int sure=0x7f1101e9;

  public static final int tips=0x7f1101f4;

  /**
   * The tt_ group is the longest unbroken run here, 171 ids from 0x1fa to 0x2a4. tt_00_00 comes
   * first because digits sort before letters.
   */
  public static final int tt_00_00=0x7f1101fa;

  public static final int tt_ad=0x7f1101fb;

  public static final int tt_ad_logo_txt=0x7f1101fc;

  public static final int tt_agg_page_close=0x7f1101fd;

  public static final int tt_app_name=0x7f1101fe;

  public static final int tt_app_privacy_dialog_title=0x7f1101ff;

  /**
   * The tt_appdownloader_ entries form a 49-id stretch, from 0x200 to 0x230, inside the tt_ run.
   */
  public static final int tt_appdownloader_button_cancel_download=0x7f110200;

  public static final int tt_appdownloader_button_queue_for_wifi=0x7f110201;

  public static final int tt_appdownloader_button_start_now=0x7f110202;

  public static final int tt_appdownloader_download_percent=0x7f110203;

  public static final int tt_appdownloader_download_remaining=0x7f110204;

  public static final int tt_appdownloader_download_unknown_title=0x7f110205;

  public static final int tt_appdownloader_duration_hours=0x7f110206;

  public static final int tt_appdownloader_duration_minutes=0x7f110207;

  public static final int tt_appdownloader_duration_seconds=0x7f110208;

  public static final int tt_appdownloader_jump_unknown_source=0x7f110209;

  public static final int tt_appdownloader_label_cancel=0x7f11020a;

  public static final int tt_appdownloader_label_cancel_directly=0x7f11020b;

  public static final int tt_appdownloader_label_ok=0x7f11020c;

  public static final int tt_appdownloader_label_reserve_wifi=0x7f11020d;

  public static final int tt_appdownloader_notification_download=0x7f11020e;

  public static final int tt_appdownloader_notification_download_complete_open=0x7f11020f;

  public static final int tt_appdownloader_notification_download_complete_with_install=0x7f110210;

  public static final int tt_appdownloader_notification_download_complete_without_install=0x7f110211;

  public static final int tt_appdownloader_notification_download_continue=0x7f110212;

  public static final int tt_appdownloader_notification_download_delete=0x7f110213;

  public static final int tt_appdownloader_notification_download_failed=0x7f110214;

  public static final int tt_appdownloader_notification_download_install=0x7f110215;

  public static final int tt_appdownloader_notification_download_open=0x7f110216;

  public static final int tt_appdownloader_notification_download_pause=0x7f110217;

  public static final int tt_appdownloader_notification_download_restart=0x7f110218;

  public static final int tt_appdownloader_notification_download_resume=0x7f110219;

  public static final int tt_appdownloader_notification_download_space_failed=0x7f11021a;

  public static final int tt_appdownloader_notification_download_waiting_net=0x7f11021b;

  public static final int tt_appdownloader_notification_download_waiting_wifi=0x7f11021c;

  public static final int tt_appdownloader_notification_downloading=0x7f11021d;

  public static final int tt_appdownloader_notification_install_finished_open=0x7f11021e;

  public static final int tt_appdownloader_notification_insufficient_space_error=0x7f11021f;

  public static final int tt_appdownloader_notification_need_wifi_for_size=0x7f110220;

  public static final int tt_appdownloader_notification_no_internet_error=0x7f110221;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net=0x7f110222;

  public static final int tt_appdownloader_notification_paused_in_background=0x7f110223;

  public static final int tt_appdownloader_notification_pausing=0x7f110224;

  public static final int tt_appdownloader_notification_prepare=0x7f110225;

  public static final int tt_appdownloader_notification_request_btn_no=0x7f110226;

  public static final int tt_appdownloader_notification_request_btn_yes=0x7f110227;

  public static final int tt_appdownloader_notification_request_message=0x7f110228;

  public static final int tt_appdownloader_notification_request_title=0x7f110229;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler=0x7f11022a;

  public static final int tt_appdownloader_resume_in_wifi=0x7f11022b;

  public static final int tt_appdownloader_tip=0x7f11022c;

  public static final int tt_appdownloader_wifi_recommended_body=0x7f11022d;

  public static final int tt_appdownloader_wifi_recommended_title=0x7f11022e;

  public static final int tt_appdownloader_wifi_required_body=0x7f11022f;

  public static final int tt_appdownloader_wifi_required_title=0x7f110230;

  public static final int tt_application_detail=0x7f110231;

  public static final int tt_auto_play_cancel_text=0x7f110232;

  public static final int tt_cancel=0x7f110233;

  public static final int tt_change_other=0x7f110234;

  public static final int tt_click_replay=0x7f110235;

  public static final int tt_comment_num=0x7f110236;

  public static final int tt_comment_num_backup=0x7f110237;

  public static final int tt_comment_score=0x7f110238;

  public static final int tt_common_download_app_detail=0x7f110239;

  public static final int tt_common_download_app_privacy=0x7f11023a;

  public static final int tt_common_download_cancel=0x7f11023b;

  public static final int tt_confirm_download=0x7f11023c;

  public static final int tt_confirm_download_have_app_name=0x7f11023d;

  public static final int tt_dislike_comment_hint=0x7f11023e;

  public static final int tt_dislike_feedback_repeat=0x7f11023f;

  public static final int tt_dislike_feedback_success=0x7f110240;

  public static final int tt_dislike_header_tv_back=0x7f110241;

  public static final int tt_dislike_header_tv_title=0x7f110242;

  public static final int tt_dislike_other_suggest=0x7f110243;

  public static final int tt_dislike_other_suggest_out=0x7f110244;

  public static final int tt_dislike_submit=0x7f110245;

  public static final int tt_download=0x7f110246;

  public static final int tt_download_finish=0x7f110247;

  public static final int tt_ecomm_page_reward_acquire=0x7f110248;

  public static final int tt_ecomm_page_reward_slide_tip=0x7f110249;

  public static final int tt_ecomm_page_reward_tip=0x7f11024a;

  public static final int tt_ensure_exit=0x7f11024b;

  public static final int tt_feedback=0x7f11024c;

  public static final int tt_full_screen_skip_tx=0x7f11024d;

  public static final int tt_image_download_apk=0x7f11024e;

  public static final int tt_install=0x7f11024f;

  public static final int tt_label_cancel=0x7f110250;

  public static final int tt_label_ok=0x7f110251;

  public static final int tt_live_back_btn=0x7f110252;

  public static final int tt_live_fans_text=0x7f110253;

  public static final int tt_live_feed_btn=0x7f110254;

  public static final int tt_live_feed_logo=0x7f110255;

  public static final int tt_live_finish=0x7f110256;

  public static final int tt_live_full_reward_btn=0x7f110257;

  public static final int tt_live_loading_btn=0x7f110258;

  public static final int tt_live_loading_text=0x7f110259;

  public static final int tt_live_watch_text=0x7f11025a;

  public static final int tt_logo_cn=0x7f11025b;

  public static final int tt_logo_en=0x7f11025c;

  /**
   * The tt_mediation_ entries take 12 consecutive ids, from 0x25d to 0x268.
   */
  public static final int tt_mediation_format_adapter_name=0x7f11025d;

  public static final int tt_mediation_format_error_msg=0x7f11025e;

  public static final int tt_mediation_format_no_ad_error_msg=0x7f11025f;

  public static final int tt_mediation_format_setting_error_msg=0x7f110260;

  public static final int tt_mediation_format_show_success_msg=0x7f110261;

  public static final int tt_mediation_format_success_msg=0x7f110262;

  public static final int tt_mediation_label_cancel=0x7f110263;

  public static final int tt_mediation_label_ok=0x7f110264;

  public static final int tt_mediation_permission_denied=0x7f110265;

  /**
   * The three tt_mediation_request_permission_descript_ ids (0x266 to 0x268) parallel
   * tt_request_permission_descript_ at 0x276 to 0x278. The two sets have the same suffixes but
   * different ids, so switching between them means changing the constant, not adjusting a number.
   */
  public static final int tt_mediation_request_permission_descript_external_storage=0x7f110266;

  public static final int tt_mediation_request_permission_descript_location=0x7f110267;

  public static final int tt_mediation_request_permission_descript_read_phone_state=0x7f110268;

  public static final int tt_no_network=0x7f110269;

  public static final int tt_open_app_detail_developer=0x7f11026a;

  public static final int tt_open_app_detail_privacy=0x7f11026b;

  public static final int tt_open_app_detail_privacy_list=0x7f11026c;

  public static final int tt_open_app_name=0x7f11026d;

  public static final int tt_open_app_version=0x7f11026e;

  public static final int tt_open_landing_page_app_name=0x7f11026f;

  /**
   * tt_permission_denied (0x270) and tt_mediation_permission_denied (0x265) are separate resources
   * with separate ids despite the shared suffix.
   */
  public static final int tt_permission_denied=0x7f110270;

  public static final int tt_permission_list=0x7f110271;

  public static final int tt_privacy_back=0x7f110272;

  public static final int tt_privacy_policy=0x7f110273;

  public static final int tt_privacy_start_download=0x7f110274;

  public static final int tt_quit=0x7f110275;

  public static final int tt_request_permission_descript_external_storage=0x7f110276;

  public static final int tt_request_permission_descript_location=0x7f110277;

  public static final int tt_request_permission_descript_read_phone_state=0x7f110278;

  public static final int tt_retain_tips_message=0x7f110279;

  public static final int tt_reward_auto_jump_live=0x7f11027a;

  public static final int tt_reward_empty=0x7f11027b;

  public static final int tt_reward_feedback=0x7f11027c;

  public static final int tt_reward_full_skip_count_down=0x7f11027d;

  public static final int tt_reward_live_dialog_btn_text=0x7f11027e;

  public static final int tt_reward_live_dialog_cancel_count_down_text=0x7f11027f;

  public static final int tt_reward_live_dialog_cancel_text=0x7f110280;

  public static final int tt_reward_live_grant=0x7f110281;

  public static final int tt_reward_screen_skip_tx=0x7f110282;

  public static final int tt_reward_slip_up_lp_tip=0x7f110283;

  public static final int tt_reward_slip_up_tip=0x7f110284;

  public static final int tt_reward_slip_up_tip2=0x7f110285;

  public static final int tt_slide_up_3d=0x7f110286;

  public static final int tt_splash_backup_ad_btn=0x7f110287;

  public static final int tt_splash_backup_ad_title=0x7f110288;

  public static final int tt_splash_brush_mask_hint=0x7f110289;

  public static final int tt_splash_brush_mask_title=0x7f11028a;

  public static final int tt_splash_click_bar_text=0x7f11028b;

  public static final int tt_splash_default_click_shake=0x7f11028c;

  public static final int tt_splash_rock_desc=0x7f11028d;

  public static final int tt_splash_rock_text=0x7f11028e;

  public static final int tt_splash_rock_top=0x7f11028f;

  public static final int tt_splash_rock_top_text=0x7f110290;

  public static final int tt_splash_skip_tv_text=0x7f110291;

  public static final int tt_splash_wriggle_text=0x7f110292;

  public static final int tt_splash_wriggle_top_text=0x7f110293;

  /**
   * The _style_17 variant sorts directly after its shorter name, so it takes 0x294, right after
   * 0x293.
   */
  public static final int tt_splash_wriggle_top_text_style_17=0x7f110294;

  public static final int tt_text_privacy_app_version=0x7f110295;

  public static final int tt_text_privacy_development=0x7f110296;

  public static final int tt_tip=0x7f110297;

  public static final int tt_unlike=0x7f110298;

  /**
   * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB are three distinct constants
   * at 0x299 to 0x29b. The names differ only in their suffix, and the capital letters are part of
   * each name.
   */
  public static final int tt_video_bytesize=0x7f110299;

  public static final int tt_video_bytesize_M=0x7f11029a;

  public static final int tt_video_bytesize_MB=0x7f11029b;

  public static final int tt_video_continue_play=0x7f11029c;

  public static final int tt_video_dial_phone=0x7f11029d;

  public static final int tt_video_dial_replay=0x7f11029e;

  public static final int tt_video_download_apk=0x7f11029f;

  public static final int tt_video_mobile_go_detail=0x7f1102a0;

  public static final int tt_video_retry_des_txt=0x7f1102a1;

  public static final int tt_video_without_wifi_tips=0x7f1102a2;

  public static final int tt_web_title_default=0x7f1102a3;

  /**
   * 0x2a4 closes the tt_ run.
   */
  public static final int tt_will_play=0x7f1102a4;

  /**
   * At 0x357, the highest id here, wait sits 0xb3 (179) entries past tt_will_play. It is still a
   * positive int, because its top byte 0x7f leaves the sign bit clear.
   */
  public static final int wait=0x7f110357;

  /**
   * The private constructor keeps this constants holder from being instantiated from outside.
   */
  private R$string() {
  }
}
