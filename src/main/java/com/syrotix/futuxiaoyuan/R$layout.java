package com.syrotix.futuxiaoyuan;

/**
 * Layout IDs use type 0x03: activity_aboutus is 2130903040, which is 0x7F030000. The 128 fields
 * occupy entries 0x00 to 0x7F without gaps, ending at view_titleextend2 = 2130903167.
 */
public final class R$layout {
    /**
     * Because the field is static final with a constant initializer, each use site holds its own
     * copy of the number. After any change here, the classes that inflate these layouts must be
     * recompiled too. Otherwise they inflate whatever layout now holds the old entry.
     */
    public static final int activity_aboutus = 2130903040;
    public static final int activity_ad_cycle = 2130903041;
    public static final int activity_bbjz = 2130903042;
    public static final int activity_bbjzdetails = 2130903043;
    public static final int activity_bottommenu = 2130903044;
    public static final int activity_campus_monitoring = 2130903045;
    public static final int activity_class = 2130903046;
    public static final int activity_classpassword = 2130903047;
    public static final int activity_classsearch = 2130903048;
    public static final int activity_classsure = 2130903049;
    public static final int activity_deefback = 2130903050;
    public static final int activity_editpersonalinfo = 2130903051;
    public static final int activity_event = 2130903052;
    public static final int activity_eventdetails = 2130903053;
    public static final int activity_eventpartakeweb = 2130903054;
    public static final int activity_home = 2130903055;
    public static final int activity_image_bucket = 2130903056;
    public static final int activity_image_grid = 2130903057;
    public static final int activity_intelligentpark = 2130903058;
    public static final int activity_jrkc = 2130903059;
    public static final int activity_jrsp = 2130903060;
    public static final int activity_jtzy = 2130903061;
    public static final int activity_jyhd = 2130903062;
    public static final int activity_jyhddetails = 2130903063;
    public static final int activity_jyhduser = 2130903064;
    public static final int activity_livedetail = 2130903065;
    public static final int activity_login = 2130903066;
    public static final int activity_main = 2130903067;
    public static final int activity_my = 2130903068;
    public static final int activity_mycollection = 2130903069;
    public static final int activity_mytopic = 2130903070;
    public static final int activity_onlyphotoweb = 2130903071;
    public static final int activity_photo = 2130903072;
    public static final int activity_playrecords = 2130903073;
    public static final int activity_register = 2130903074;
    public static final int activity_reset_password = 2130903075;
    public static final int activity_retrievepassword = 2130903076;
    public static final int activity_rmht = 2130903077;
    public static final int activity_rmhtdetails = 2130903078;
    public static final int activity_sbsp = 2130903079;
    public static final int activity_sbspdetails_sp = 2130903080;
    public static final int activity_schoolsearch = 2130903081;
    public static final int activity_startpage = 2130903082;
    public static final int activity_uploadimage = 2130903083;
    public static final int activity_xyxw = 2130903084;
    public static final int activity_xyxwdetails = 2130903085;
    public static final int activity_yekp = 2130903086;
    public static final int activity_yekpdetails_sp = 2130903087;
    public static final int activity_yekpdetails_tw = 2130903088;
    public static final int activity_yekpdetails_yp = 2130903089;
    public static final int address_selector = 2130903090;
    public static final int bottom_menu_item = 2130903091;
    public static final int bottom_menu_view = 2130903092;
    public static final int common_title_view = 2130903093;
    public static final int custom_tab_view = 2130903094;
    public static final int dialog_main = 2130903095;
    public static final int fragment_audio = 2130903096;
    public static final int fragment_image = 2130903097;
    public static final int fragment_topic = 2130903098;
    public static final int fragment_video = 2130903099;
    public static final int item_area = 2130903100;
    public static final int item_image_bucket = 2130903101;
    public static final int item_image_grid = 2130903102;
    public static final int item_popupwindows = 2130903103;
    public static final int item_published_grida = 2130903104;
    public static final int layout_edit_comment = 2130903105;
    public static final int layout_loading = 2130903106;
    /**
     * layout_video_data through layout_video_data6 are six separate entries, 2130903107 to
     * 2130903112. The name without a suffix comes first, so layout_video_data2 is one entry past
     * it.
     */
    public static final int layout_video_data = 2130903107;
    public static final int layout_video_data2 = 2130903108;
    public static final int layout_video_data3 = 2130903109;
    public static final int layout_video_data4 = 2130903110;
    public static final int layout_video_data5 = 2130903111;
    public static final int layout_video_data6 = 2130903112;
    public static final int listitem_adcarouse = 2130903113;
    public static final int listitem_adcarouse2 = 2130903114;
    public static final int listitem_bbjz = 2130903115;
    public static final int listitem_classmenu_1 = 2130903116;
    public static final int listitem_classmenu_2 = 2130903117;
    public static final int listitem_classmenu_3 = 2130903118;
    public static final int listitem_classsearch = 2130903119;
    public static final int listitem_comment = 2130903120;
    public static final int listitem_comment2 = 2130903121;
    public static final int listitem_historyvideo = 2130903122;
    public static final int listitem_homemenu = 2130903123;
    public static final int listitem_hometuijian = 2130903124;
    public static final int listitem_jtzy = 2130903125;
    public static final int listitem_jyhd = 2130903126;
    public static final int listitem_live = 2130903127;
    public static final int listitem_myplayrecords = 2130903128;
    public static final int listitem_mytopic = 2130903129;
    public static final int listitem_onlyphoto = 2130903130;
    public static final int listitem_onlytext_jrrd = 2130903131;
    public static final int listitem_onlytext_tjht = 2130903132;
    public static final int listitem_rmht = 2130903133;
    public static final int listitem_rmht_comment = 2130903134;
    public static final int listitem_sbsp = 2130903135;
    public static final int listitem_sbspdetails_sp = 2130903136;
    public static final int listitem_schoolsearch = 2130903137;
    public static final int listitem_xyxw = 2130903138;
    public static final int listitem_yekp = 2130903139;
    public static final int listitem_yekpdetails_sp = 2130903140;
    public static final int listitem_yekpdetails_yp = 2130903141;
    public static final int load_more = 2130903142;
    public static final int pull_listview_header = 2130903143;
    public static final int pull_to_refresh_header_horizontal = 2130903144;
    public static final int pull_to_refresh_header_vertical = 2130903145;
    public static final int refresh_head = 2130903146;
    public static final int share_item = 2130903147;
    public static final int share_layout = 2130903148;
    /**
     * The smssdk_ layouts form the contiguous block 2130903149 to 2130903160. They sit together
     * only because their names are adjacent; nothing else in the IDs groups them.
     */
    public static final int smssdk_back_verify_dialog = 2130903149;
    public static final int smssdk_contact_detail_page = 2130903150;
    public static final int smssdk_contact_list_page = 2130903151;
    public static final int smssdk_contacts_listview_item = 2130903152;
    public static final int smssdk_country_list_page = 2130903153;
    public static final int smssdk_input_identify_num_page = 2130903154;
    public static final int smssdk_listview_title_layout = 2130903155;
    public static final int smssdk_progress_dialog = 2130903156;
    public static final int smssdk_regist_page = 2130903157;
    public static final int smssdk_search_title_layout = 2130903158;
    public static final int smssdk_send_msg_dialog = 2130903159;
    public static final int smssdk_title_layout = 2130903160;
    public static final int view_ad_banner = 2130903161;
    public static final int view_banner_content = 2130903162;
    public static final int view_commonvideo = 2130903163;
    public static final int view_no_network = 2130903164;
    public static final int view_reading = 2130903165;
    public static final int view_titleextend = 2130903166;
    public static final int view_titleextend2 = 2130903167;

    public R$layout() {
    }
}
