package com.syrotix.futuxiaoyuan;

/**
 * Drawable IDs start at 2130837504, which is 0x7F020000: type 0x02, entry 0. The 236 fields cover
 * entries 0x00 to 0xEB without gaps, so every number from 2130837504 through 2130837739 is in use.
 * A new field must take an unused number that matches the packaged resource table.
 */
public final class R$drawable {
    /**
     * A value only works if it matches the resource table packaged with the app. A number that
     * names no entry makes Resources lookups throw Resources.NotFoundException. A number that
     * names some other drawable loads that image instead, with no error.
     */
    public static final int actionsheet_bottom_normal = 2130837504;
    public static final int actionsheet_bottom_pressed = 2130837505;
    public static final int actionsheet_middle_normal = 2130837506;
    public static final int actionsheet_middle_pressed = 2130837507;
    public static final int actionsheet_single_normal = 2130837508;
    public static final int actionsheet_single_pressed = 2130837509;
    public static final int actionsheet_slt_as_ios7_cancel_bt = 2130837510;
    public static final int actionsheet_slt_as_ios7_other_bt_bottom = 2130837511;
    public static final int actionsheet_slt_as_ios7_other_bt_middle = 2130837512;
    public static final int actionsheet_slt_as_ios7_other_bt_single = 2130837513;
    public static final int actionsheet_slt_as_ios7_other_bt_top = 2130837514;
    public static final int actionsheet_top_normal = 2130837515;
    public static final int actionsheet_top_pressed = 2130837516;
    public static final int address_location = 2130837517;
    public static final int arrow_vertical = 2130837518;
    public static final int back = 2130837519;
    public static final int backbg_icon = 2130837520;
    public static final int backg = 2130837521;
    public static final int bg_edittext = 2130837522;
    public static final int bg_edittext_focused = 2130837523;
    public static final int bg_edittext_focused2 = 2130837524;
    public static final int bg_edittext_normal = 2130837525;
    public static final int bg_gradient = 2130837526;
    public static final int bg_jrkc = 2130837527;
    public static final int bg_jrsp = 2130837528;
    public static final int bg_jtzy = 2130837529;
    public static final int bg_transparent = 2130837530;
    public static final int bg_view_pager_scroll_selected = 2130837531;
    public static final int bg_view_pager_scroll_unselect = 2130837532;
    public static final int bgd_relatly_line = 2130837533;
    public static final int bottom_menu_activity_focus = 2130837534;
    public static final int bottom_menu_activity_normal = 2130837535;
    public static final int bottom_menu_class_focus = 2130837536;
    public static final int bottom_menu_class_normal = 2130837537;
    public static final int bottom_menu_home_focus = 2130837538;
    public static final int bottom_menu_home_normal = 2130837539;
    public static final int bottom_menu_item_activity = 2130837540;
    public static final int bottom_menu_item_bg = 2130837541;
    public static final int bottom_menu_item_class = 2130837542;
    public static final int bottom_menu_item_home = 2130837543;
    public static final int bottom_menu_item_personal = 2130837544;
    public static final int bottom_menu_item_zhibo = 2130837545;
    public static final int bottom_menu_personal_focus = 2130837546;
    public static final int bottom_menu_personal_normal = 2130837547;
    public static final int bottom_menu_zhibo_focus = 2130837548;
    public static final int bottom_reading_play = 2130837549;
    public static final int bottom_reading_time = 2130837550;
    public static final int bt_nobgd = 2130837551;
    public static final int bt_queding = 2130837552;
    public static final int bt_quxiao = 2130837553;
    public static final int bt_shanchu = 2130837554;
    public static final int btn_bg = 2130837555;
    public static final int btn_bg_off = 2130837556;
    public static final int btn_cancel_selector = 2130837557;
    public static final int btn_dialog_cancel_button = 2130837558;
    public static final int btn_dialog_cancel_button_pressed = 2130837559;
    public static final int btn_dialog_ok_button = 2130837560;
    public static final int btn_dialog_ok_button_pressed = 2130837561;
    public static final int btn_login_selector = 2130837562;
    public static final int button_color_selector = 2130837563;
    public static final int comment_down = 2130837564;
    public static final int comment_up = 2130837565;
    public static final int crossed = 2130837566;
    public static final int default_ptr_flip = 2130837567;
    public static final int default_ptr_rotate = 2130837568;
    public static final int default_userhead = 2130837569;
    public static final int dialog_bg_bottom_left_press = 2130837570;
    public static final int dialog_bg_bottom_normal = 2130837571;
    public static final int dialog_bg_bottom_right_press = 2130837572;
    public static final int dialog_bg_shape = 2130837573;
    public static final int dialog_bg_top_normal = 2130837574;
    public static final int dialog_btn_left_selector = 2130837575;
    public static final int dialog_btn_right_selector = 2130837576;
    public static final int dialog_cancel_button_bg = 2130837577;
    public static final int dialog_ok_button_bg = 2130837578;
    public static final int dot_focused = 2130837579;
    public static final int dot_normal = 2130837580;
    public static final int homemenu_item_jdgs = 2130837581;
    public static final int homemenu_item_rmht = 2130837582;
    public static final int homemenu_item_sbsp = 2130837583;
    public static final int homemenu_item_yrkp = 2130837584;
    public static final int ic_check = 2130837585;
    public static final int ic_fast_forward_white_24dp = 2130837586;
    public static final int ic_fast_rewind_white_24dp = 2130837587;
    public static final int ic_launcher = 2130837588;
    public static final int icon_addpic_focused = 2130837589;
    public static final int icon_addpic_unfocused = 2130837590;
    public static final int icon_data_select = 2130837591;
    public static final int icon_empty = 2130837592;
    public static final int icon_error = 2130837593;
    public static final int icon_point = 2130837594;
    public static final int icon_point_pre = 2130837595;
    public static final int icon_point_pree = 2130837596;
    public static final int icon_queding_focused = 2130837597;
    public static final int icon_queding_unfocused = 2130837598;
    public static final int icon_quxiao_focused = 2130837599;
    public static final int icon_quxiao_unfocused = 2130837600;
    public static final int icon_reading_pause = 2130837601;
    public static final int icon_reading_play = 2130837602;
    public static final int icon_shanchu_focused = 2130837603;
    public static final int icon_shanchu_unfocused = 2130837604;
    public static final int icon_stub = 2130837605;
    public static final int icon_video_pause = 2130837606;
    public static final int icon_video_play = 2130837607;
    public static final int image_aboutus = 2130837608;
    public static final int image_aboutusbig = 2130837609;
    public static final int image_add = 2130837610;
    public static final int image_add2 = 2130837611;
    public static final int image_bbjz = 2130837612;
    public static final int image_clearcache = 2130837613;
    public static final int image_exitlogin = 2130837614;
    public static final int image_feedback = 2130837615;
    public static final int image_full_screen = 2130837616;
    public static final int image_history1 = 2130837617;
    public static final int image_intelligentpark = 2130837618;
    public static final int image_jrkc = 2130837619;
    public static final int image_jrsp = 2130837620;
    public static final int image_jtzy = 2130837621;
    public static final int image_jyhd = 2130837622;
    public static final int image_main_1422 = 2130837623;
    public static final int image_main_72 = 2130837624;
    public static final int image_monitor = 2130837625;
    public static final int image_monitor_line = 2130837626;
    public static final int image_mycollection = 2130837627;
    public static final int image_mytopic = 2130837628;
    public static final int image_no_network = 2130837629;
    public static final int image_play2 = 2130837630;
    public static final int image_playrecords = 2130837631;
    public static final int image_readed = 2130837632;
    public static final int image_real_time_video = 2130837633;
    public static final int image_return = 2130837634;
    public static final int image_share2 = 2130837635;
    public static final int image_shoucang = 2130837636;
    public static final int image_shoucang_select = 2130837637;
    public static final int image_small_screen = 2130837638;
    public static final int image_title_share = 2130837639;
    public static final int image_topright = 2130837640;
    public static final int image_xyxw = 2130837641;
    public static final int image_zan = 2130837642;
    public static final int image_zan2 = 2130837643;
    public static final int image_zan3 = 2130837644;
    public static final int image_zan_select = 2130837645;
    public static final int image_znyq = 2130837646;
    public static final int indicator_arrow = 2130837647;
    public static final int indicator_bg_bottom = 2130837648;
    public static final int indicator_bg_top = 2130837649;
    public static final int item_head = 2130837650;
    public static final int jyhduser_tdht = 2130837651;
    public static final int list3_bg = 2130837652;
    public static final int live_all = 2130837653;
    public static final int load_failed = 2130837654;
    public static final int load_succeed = 2130837655;
    public static final int loading = 2130837656;
    /**
     * loading1001 to loading1012 take twelve consecutive entries, 2130837657 to 2130837668. Each
     * frame still has its own field, and only the names express which frame is which.
     */
    public static final int loading1001 = 2130837657;
    public static final int loading1002 = 2130837658;
    public static final int loading1003 = 2130837659;
    public static final int loading1004 = 2130837660;
    public static final int loading1005 = 2130837661;
    public static final int loading1006 = 2130837662;
    public static final int loading1007 = 2130837663;
    public static final int loading1008 = 2130837664;
    public static final int loading1009 = 2130837665;
    public static final int loading1010 = 2130837666;
    public static final int loading1011 = 2130837667;
    public static final int loading1012 = 2130837668;
    public static final int loadview_shape = 2130837669;
    public static final int login_code = 2130837670;
    public static final int login_password = 2130837671;
    public static final int login_userid = 2130837672;
    public static final int loginimage = 2130837673;
    public static final int logintitleimage = 2130837674;
    public static final int myplayrecord_img = 2130837675;
    public static final int mytopicimage = 2130837676;
    public static final int pull_icon_big = 2130837677;
    public static final int pullup_icon_big = 2130837678;
    public static final int radiobutton_bg = 2130837679;
    public static final int radiobutton_off = 2130837680;
    public static final int radiobutton_on = 2130837681;
    public static final int refresh_failed = 2130837682;
    public static final int refresh_succeed = 2130837683;
    public static final int refreshing = 2130837684;
    public static final int registerimage = 2130837685;
    public static final int seek = 2130837686;
    public static final int seek_bkg = 2130837687;
    public static final int seek_bkg2 = 2130837688;
    public static final int seek_thumb = 2130837689;
    public static final int seek_thumb2 = 2130837690;
    public static final int seekbar_horizontal = 2130837691;
    public static final int selector_right_btn = 2130837692;
    public static final int short_message_nor = 2130837693;
    public static final int smssdk_back_arrow = 2130837694;
    public static final int smssdk_back_arrow2 = 2130837695;
    public static final int smssdk_btn_disenable = 2130837696;
    public static final int smssdk_btn_enable = 2130837697;
    public static final int smssdk_cl_divider = 2130837698;
    public static final int smssdk_clear_search = 2130837699;
    public static final int smssdk_corners_bg = 2130837700;
    public static final int smssdk_corners_bg_nor = 2130837701;
    public static final int smssdk_corners_bg_pre = 2130837702;
    public static final int smssdk_country_bg_selector = 2130837703;
    public static final int smssdk_country_group_scroll_down = 2130837704;
    public static final int smssdk_country_group_scroll_up = 2130837705;
    public static final int smssdk_cp_default_avatar = 2130837706;
    public static final int smssdk_default_avatar = 2130837707;
    public static final int smssdk_dialog_back = 2130837708;
    public static final int smssdk_dialog_bg = 2130837709;
    public static final int smssdk_dialog_btn_back = 2130837710;
    /**
     * These two fall outside the rising sequence around them. smssdk_dialog_btn_nor is 2130837738
     * (entry 0xEA) and smssdk_dialog_btn_pre is 2130837739 (entry 0xEB), both above white_return
     * at 2130837737. Their neighbours in the list are 2130837710 and 2130837711. Code that assumes
     * IDs grow in listed order breaks here.
     */
    public static final int smssdk_dialog_btn_nor = 2130837738;
    public static final int smssdk_dialog_btn_pre = 2130837739;
    public static final int smssdk_edittext_bg_selector = 2130837711;
    public static final int smssdk_input_bg_focus = 2130837712;
    public static final int smssdk_input_bg_normal = 2130837713;
    public static final int smssdk_input_bg_special_focus = 2130837714;
    public static final int smssdk_input_bg_special_normal = 2130837715;
    public static final int smssdk_search_icon = 2130837716;
    public static final int smssdk_sharesdk_icon = 2130837717;
    public static final int sns_qqfriends_icon = 2130837718;
    public static final int sns_qzone_icon = 2130837719;
    public static final int sns_sina_icon = 2130837720;
    public static final int sns_weixin_icon = 2130837721;
    public static final int sns_weixin_timeline_icon = 2130837722;
    public static final int ssdk_auth_title_back = 2130837723;
    public static final int ssdk_back_arr = 2130837724;
    public static final int ssdk_logo = 2130837725;
    public static final int ssdk_title_div = 2130837726;
    public static final int startpage_bg = 2130837727;
    public static final int startpage_text_bg = 2130837728;
    public static final int switch_image = 2130837729;
    public static final int text_while = 2130837730;
    public static final int video_comment_share = 2130837731;
    public static final int video_edit_shape = 2130837732;
    public static final int video_listitem_click = 2130837733;
    public static final int weixiamilogo = 2130837734;
    public static final int wheel_bg = 2130837735;
    public static final int wheel_val = 2130837736;
    public static final int white_return = 2130837737;

    /**
     * All members are static constants, so an instance carries no state.
     */
    public R$drawable() {
    }
}
