package com.syrotix.futuxiaoyuan;

/**
 * Android string resource IDs laid out by the resource compiler: a 0x7F package byte, a 0x07 type
 * byte, then a 16-bit entry index. The lowest value here, 2131165184, is 0x7F070000, so
 * action_settings at 2131165233 is entry 49 (0x7F070031). Each value must match an entry in the
 * app's compiled string table, or Resources.getString throws Resources.NotFoundException. Every
 * field is a static final int with a constant initializer, so javac copies the number into each
 * class that reads it. Changing a value here without recompiling those classes leaves them on the
 * old ID. Fields are listed by name; the IDs follow the resource table's entry order instead.
 */
public final class R$string {
    public static final int action_settings = 2131165233;
    public static final int advideo_shengyu = 2131165438;
    public static final int aboutus_text = 2131165445;
    public static final int app_downloading = 2131165228;
    public static final int app_name = 2131165232;
    public static final int app_update = 2131165347;
    public static final int audio = 2131165489;
    public static final int bbjz_1 = 2131165513;
    public static final int bbjz_2 = 2131165514;
    public static final int bbjz_3 = 2131165515;
    public static final int bbjz_4 = 2131165516;
    public static final int bottom_activity = 2131165344;
    public static final int bottom_class = 2131165343;
    public static final int bottom_home = 2131165342;
    public static final int bottom_personal = 2131165345;
    /**
     * camera_one through camera_four take 2131165559 to 2131165562 in counting order, although the
     * name order lists four first.
     */
    public static final int camera_four = 2131165562;
    public static final int camera_one = 2131165559;
    public static final int camera_three = 2131165561;
    public static final int camera_two = 2131165560;
    public static final int canteen_online = 2131165558;
    public static final int check_update_result = 2131165346;
    /**
     * This run is consecutive by numeric suffix, not in listing order: class_comment_N is
     * 2131165406 + N, so class_comment_10 is 2131165416 while class_comment_2 is 2131165408. The
     * pattern holds only for these values, and regeneration can renumber them, so no ID should be
     * computed from another by offset.
     */
    public static final int class_comment_1 = 2131165407;
    public static final int class_comment_10 = 2131165416;
    public static final int class_comment_11 = 2131165417;
    public static final int class_comment_12 = 2131165418;
    public static final int class_comment_13 = 2131165419;
    public static final int class_comment_2 = 2131165408;
    public static final int class_comment_3 = 2131165409;
    public static final int class_comment_4 = 2131165410;
    public static final int class_comment_5 = 2131165411;
    public static final int class_comment_6 = 2131165412;
    public static final int class_comment_7 = 2131165413;
    public static final int class_comment_8 = 2131165414;
    public static final int class_comment_9 = 2131165415;
    /**
     * classsearch_N likewise equals 2131165467 + N, from 2131165468 up to 2131165477 for
     * classsearch_10.
     */
    public static final int classsearch_1 = 2131165468;
    public static final int classsearch_10 = 2131165477;
    public static final int classsearch_2 = 2131165469;
    public static final int classsearch_3 = 2131165470;
    public static final int classsearch_4 = 2131165471;
    public static final int classsearch_5 = 2131165472;
    public static final int classsearch_6 = 2131165473;
    public static final int classsearch_7 = 2131165474;
    public static final int classsearch_8 = 2131165475;
    public static final int classsearch_9 = 2131165476;
    public static final int clear = 2131165459;
    public static final int clear_mycollectiontext = 2131165487;
    public static final int clear_mycollectiontitle = 2131165486;
    public static final int clear_myplayrecordstext = 2131165481;
    public static final int clear_myplayrecordstitle = 2131165480;
    public static final int clear_mytopictext = 2131165479;
    public static final int clear_mytopictitle = 2131165478;
    public static final int click_mobilenum = 2131165520;
    /**
     * code_is_error, code_is_send, codeis_error and codeis_send are four separate entries
     * (2131165568, 2131165567, 2131165540, 2131165541). Changing the text behind one pair leaves
     * the other pair as it was.
     */
    public static final int code_is_error = 2131165568;
    public static final int code_is_send = 2131165567;
    public static final int code_qingxuanzhe = 2131165464;
    public static final int codeis_error = 2131165540;
    public static final int codeis_send = 2131165541;
    public static final int current_noplayrecords = 2131165553;
    public static final int deefback_false = 2131165529;
    public static final int deefback_hint = 2131165430;
    public static final int deefback_send = 2131165431;
    public static final int deefback_solong = 2131165531;
    public static final int deefback_success = 2131165530;
    public static final int desc_check_mark = 2131165463;
    public static final int dialog_cancle = 2131165433;
    public static final int dialog_isclearcache = 2131165432;
    public static final int dialog_isexitlogin = 2131165435;
    public static final int dialog_sure = 2131165434;
    public static final int douban = 2131165208;
    public static final int download_faield = 2131165227;
    public static final int dropbox = 2131165218;
    public static final int edit_personalinfo = 2131165450;
    public static final int email = 2131165203;
    public static final int event_1 = 2131165518;
    public static final int event_2 = 2131165519;
    public static final int evernote = 2131165210;
    public static final int facebook = 2131165199;
    public static final int failed_to_start_incentive_page = 2131165226;
    public static final int finish = 2131165526;
    public static final int flickr = 2131165216;
    public static final int forget_pass = 2131165443;
    public static final int foursquare = 2131165213;
    public static final int get_codes = 2131165449;
    public static final int google_plus_client_inavailable = 2131165188;
    public static final int googleplus = 2131165212;
    public static final int head = 2131165452;
    public static final int hello_please_login = 2131165565;
    public static final int hello_world = 2131165234;
    public static final int hint_password = 2131165441;
    public static final int hint_phonenum = 2131165440;
    public static final int hint_register_code = 2131165448;
    public static final int hint_register_password = 2131165447;
    public static final int hint_register_phonenum = 2131165446;
    public static final int homemenu_item_text_jdgs = 2131165366;
    public static final int homemenu_item_text_rmht = 2131165367;
    public static final int homemenu_item_text_sbsp = 2131165368;
    public static final int homemenu_item_text_yekp = 2131165365;
    public static final int homeonlytext_jrrd = 2131165376;
    public static final int homeonlytext_tjht = 2131165377;
    public static final int hometuijian_text = 2131165369;
    public static final int hometuijian_time = 2131165370;
    public static final int image = 2131165491;
    public static final int imageandtext = 2131165534;
    public static final int incentive_title = 2131165225;
    public static final int infomodify_success = 2131165533;
    public static final int instagram = 2131165220;
    public static final int instagram_client_inavailable = 2131165191;
    /**
     * jrkc_1 to jrkc_7, jrsp_1 to jrsp_2 and jtzy_1 to jtzy_6 form one unbroken block, 2131165493
     * through 2131165507. The title_other buttons follow at 2131165508 to 2131165512, then bbjz_1
     * to bbjz_4 at 2131165513 to 2131165516.
     */
    public static final int jrkc_1 = 2131165493;
    public static final int jrkc_2 = 2131165494;
    public static final int jrkc_3 = 2131165495;
    public static final int jrkc_4 = 2131165496;
    public static final int jrkc_5 = 2131165497;
    public static final int jrkc_6 = 2131165498;
    public static final int jrkc_7 = 2131165499;
    public static final int jrsp_1 = 2131165500;
    public static final int jrsp_2 = 2131165501;
    public static final int jtzy_1 = 2131165502;
    public static final int jtzy_2 = 2131165503;
    public static final int jtzy_3 = 2131165504;
    public static final int jtzy_4 = 2131165505;
    public static final int jtzy_5 = 2131165506;
    public static final int jtzy_6 = 2131165507;
    public static final int jyhd_1 = 2131165517;
    public static final int kaixin = 2131165202;
    public static final int latest_update_time = 2131165360;
    public static final int linkedin = 2131165211;
    public static final int live = 2131165563;
    public static final int load_fail = 2131165358;
    public static final int load_succeed = 2131165357;
    public static final int loading = 2131165356;
    public static final int login = 2131165436;
    public static final int login_success = 2131165551;
    /**
     * main_1 to main_21 run consecutively from 2131165310 to 2131165330, but the suffixes do not
     * map to one range. main_24 is 2131165235, and main_25 and main_27 are 2131165571 and
     * 2131165572. main_30 and main_31 continue the first run at 2131165331 and 2131165332, and
     * main_50 to main_53 take 2131165573 to 2131165576.
     */
    public static final int main_1 = 2131165310;
    public static final int main_10 = 2131165319;
    public static final int main_11 = 2131165320;
    public static final int main_12 = 2131165321;
    public static final int main_13 = 2131165322;
    public static final int main_14 = 2131165323;
    public static final int main_15 = 2131165324;
    public static final int main_16 = 2131165325;
    public static final int main_17 = 2131165326;
    public static final int main_18 = 2131165327;
    public static final int main_19 = 2131165328;
    public static final int main_2 = 2131165311;
    public static final int main_20 = 2131165329;
    public static final int main_21 = 2131165330;
    public static final int main_24 = 2131165235;
    public static final int main_25 = 2131165571;
    public static final int main_27 = 2131165572;
    public static final int main_3 = 2131165312;
    public static final int main_30 = 2131165331;
    public static final int main_31 = 2131165332;
    public static final int main_4 = 2131165313;
    public static final int main_5 = 2131165314;
    public static final int main_50 = 2131165573;
    public static final int main_51 = 2131165574;
    public static final int main_52 = 2131165575;
    public static final int main_53 = 2131165576;
    public static final int main_6 = 2131165315;
    public static final int main_7 = 2131165316;
    public static final int main_8 = 2131165317;
    public static final int main_9 = 2131165318;
    public static final int man = 2131165455;
    public static final int mingdao = 2131165223;
    public static final int mingdao_share_content = 2131165229;
    public static final int my_aboutus = 2131165427;
    public static final int my_clearcache = 2131165426;
    public static final int my_collection = 2131165425;
    public static final int my_common = 2131165423;
    public static final int my_deefback = 2131165428;
    public static final int my_exitlogin = 2131165429;
    public static final int my_manager = 2131165422;
    public static final int my_nickname = 2131165421;
    public static final int my_playrecords = 2131165424;
    public static final int mytopic_timeago = 2131165458;
    public static final int mytopic_title = 2131165457;
    public static final int neteasemicroblog = 2131165207;
    public static final int next = 2131165522;
    public static final int nickname = 2131165453;
    public static final int nickname_noperempty = 2131165532;
    public static final int nickname_tolong = 2131165577;
    public static final int no_login = 2131165442;
    public static final int outdoor_activities = 2131165557;
    public static final int password_length_short = 2131165543;
    public static final int passwordis_diffrend = 2131165539;
    public static final int passwordisnot_empty = 2131165538;
    public static final int passwordreset_success = 2131165537;
    public static final int photo_check = 2131165536;
    public static final int pinterest = 2131165215;
    public static final int pinterest_client_inavailable = 2131165190;
    public static final int please_login = 2131165564;
    public static final int please_scancode = 2131165578;
    public static final int please_scantext = 2131165528;
    public static final int pull_to_refresh = 2131165349;
    /**
     * The from_bottom labels are numbered pull, release, refreshing (2131165460, 2131165461,
     * 2131165462), while name order puts refreshing before release. The plain pull_to_refresh
     * labels follow the same pattern at 2131165362, 2131165363 and 2131165364.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131165460;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165462;
    public static final int pull_to_refresh_from_bottom_release_label = 2131165461;
    public static final int pull_to_refresh_pull_label = 2131165362;
    public static final int pull_to_refresh_refreshing_label = 2131165364;
    public static final int pull_to_refresh_release_label = 2131165363;
    public static final int pull_toref = 2131165359;
    public static final int pullup_to_load = 2131165354;
    public static final int qq = 2131165214;
    public static final int qq_client_inavailable = 2131165189;
    public static final int qzone = 2131165195;
    public static final int real_time_video = 2131165555;
    public static final int refresh_fail = 2131165353;
    public static final int refresh_succeed = 2131165352;
    public static final int refreshing = 2131165351;
    public static final int reget_code = 2131165545;
    public static final int register = 2131165437;
    public static final int registered_faile = 2131165548;
    public static final int registered_success = 2131165547;
    public static final int release_ref = 2131165361;
    public static final int release_to_load = 2131165355;
    public static final int release_to_refresh = 2131165350;
    public static final int renren = 2131165201;
    public static final int retrieve_password = 2131165492;
    public static final int rmht_details_xiangqing = 2131165391;
    public static final int rmht_item_comment_1 = 2131165403;
    public static final int rmht_item_comment_2 = 2131165404;
    public static final int rmht_item_comment_3 = 2131165405;
    public static final int rmhtdetails_item_comment_4 = 2131165406;
    public static final int save = 2131165451;
    public static final int sbsp_hint_1 = 2131165392;
    public static final int sbsp_hint_2 = 2131165393;
    public static final int sbsp_hint_3 = 2131165394;
    public static final int sbsp_hint_4 = 2131165395;
    public static final int sbsp_hint_5 = 2131165396;
    public static final int scan_again = 2131165525;
    public static final int scan_code_error = 2131165544;
    public static final int scan_codes = 2131165521;
    public static final int scan_correct_phonenum = 2131165570;
    public static final int scan_new_password = 2131165524;
    public static final int scan_phonenum = 2131165569;
    public static final int scan_true_phonenum = 2131165542;
    public static final int scan_useridandpassword = 2131165550;
    public static final int school_door = 2131165556;
    public static final int schoolsearch_1 = 2131165465;
    public static final int schoolsearch_2 = 2131165466;
    public static final int schoolsearch_3 = 2131165467;
    public static final int second_reget = 2131165546;
    public static final int send_codes = 2131165523;
    public static final int sex = 2131165454;
    public static final int share_failed = 2131165231;
    public static final int share_to_mingdao = 2131165230;
    public static final int share_to_qzone = 2131165224;
    public static final int shortmessage = 2131165204;
    public static final int sinaweibo = 2131165193;
    public static final int smssdk_add_contact = 2131165305;
    public static final int smssdk_back = 2131165267;
    public static final int smssdk_cancel = 2131165273;
    public static final int smssdk_choice_invite_phones = 2131165301;
    public static final int smssdk_choose_country = 2131165285;
    public static final int smssdk_close_identify_page_dialog = 2131165303;
    public static final int smssdk_contacts_detail = 2131165299;
    public static final int smssdk_contacts_in_app = 2131165294;
    public static final int smssdk_contacts_out_app = 2131165295;
    public static final int smssdk_contacts_phones = 2131165300;
    public static final int smssdk_country = 2131165270;
    public static final int smssdk_country_not_support_currently = 2131165287;
    /**
     * smssdk_error_desc_N equals 2131164726 + N for N from 511 to 525, e.g. desc_511 is
     * 2131165237. The server_busy entry sits just below the run at 2131165236.
     */
    public static final int smssdk_error_desc_511 = 2131165237;
    public static final int smssdk_error_desc_512 = 2131165238;
    public static final int smssdk_error_desc_513 = 2131165239;
    public static final int smssdk_error_desc_514 = 2131165240;
    public static final int smssdk_error_desc_515 = 2131165241;
    public static final int smssdk_error_desc_516 = 2131165242;
    public static final int smssdk_error_desc_517 = 2131165243;
    public static final int smssdk_error_desc_518 = 2131165244;
    public static final int smssdk_error_desc_519 = 2131165245;
    public static final int smssdk_error_desc_520 = 2131165246;
    public static final int smssdk_error_desc_521 = 2131165247;
    public static final int smssdk_error_desc_522 = 2131165248;
    public static final int smssdk_error_desc_523 = 2131165249;
    public static final int smssdk_error_desc_524 = 2131165250;
    public static final int smssdk_error_desc_525 = 2131165251;
    public static final int smssdk_error_desc_server_busy = 2131165236;
    /**
     * Each smssdk_error_detail_N is exactly 15 above the matching desc_N: detail_511 is 2131165252
     * against desc_511 at 2131165237, and detail_525 is 2131165266 against 2131165251.
     */
    public static final int smssdk_error_detail_511 = 2131165252;
    public static final int smssdk_error_detail_512 = 2131165253;
    public static final int smssdk_error_detail_513 = 2131165254;
    public static final int smssdk_error_detail_514 = 2131165255;
    public static final int smssdk_error_detail_515 = 2131165256;
    public static final int smssdk_error_detail_516 = 2131165257;
    public static final int smssdk_error_detail_517 = 2131165258;
    public static final int smssdk_error_detail_518 = 2131165259;
    public static final int smssdk_error_detail_519 = 2131165260;
    public static final int smssdk_error_detail_520 = 2131165261;
    public static final int smssdk_error_detail_521 = 2131165262;
    public static final int smssdk_error_detail_522 = 2131165263;
    public static final int smssdk_error_detail_523 = 2131165264;
    public static final int smssdk_error_detail_524 = 2131165265;
    public static final int smssdk_error_detail_525 = 2131165266;
    public static final int smssdk_get_phone_verifycode_today_frequentlly = 2131165307;
    public static final int smssdk_get_verifycode_frequentlly = 2131165306;
    public static final int smssdk_identify_code = 2131165282;
    public static final int smssdk_invite = 2131165296;
    public static final int smssdk_invite_content = 2131165302;
    public static final int smssdk_make_sure_country_mobile = 2131165269;
    public static final int smssdk_make_sure_mobile_detail = 2131165275;
    public static final int smssdk_make_sure_mobile_num = 2131165272;
    public static final int smssdk_network_error = 2131165286;
    public static final int smssdk_next = 2131165271;
    public static final int smssdk_not_invite = 2131165298;
    public static final int smssdk_ok = 2131165274;
    public static final int smssdk_receive_msg = 2131165283;
    public static final int smssdk_regist = 2131165268;
    public static final int smssdk_resend_identify_code = 2131165284;
    public static final int smssdk_search = 2131165288;
    public static final int smssdk_search_contact = 2131165289;
    public static final int smssdk_send_invitation = 2131165297;
    public static final int smssdk_send_mobile_detail = 2131165279;
    public static final int smssdk_submit = 2131165281;
    public static final int smssdk_unreceive_identify_code = 2131165280;
    public static final int smssdk_user_info_submited = 2131165293;
    public static final int smssdk_virificaition_code_sent = 2131165290;
    public static final int smssdk_virificaition_code_wrong = 2131165291;
    public static final int smssdk_wait = 2131165304;
    public static final int smssdk_write_identify_code = 2131165278;
    public static final int smssdk_write_mobile_phone = 2131165276;
    public static final int smssdk_write_right_mobile_phone = 2131165277;
    public static final int smssdk_your_ccount_is_verified = 2131165292;
    public static final int sohumicroblog = 2131165205;
    public static final int sohusuishenkan = 2131165206;
    public static final int startpage_1 = 2131165308;
    public static final int startpage_2 = 2131165309;
    public static final int startpage_miao = 2131165439;
    public static final int take_pictures = 2131165535;
    public static final int tencentweibo = 2131165194;
    public static final int title2_text = 2131165371;
    public static final int title_my = 2131165420;
    public static final int title_other2_btn = 2131165508;
    public static final int title_other2_btn2 = 2131165509;
    public static final int title_other_btn = 2131165510;
    public static final int title_other_btn3 = 2131165511;
    public static final int title_other_btn4 = 2131165512;
    public static final int topic = 2131165490;
    public static final int tumblr = 2131165217;
    public static final int twitter = 2131165200;
    public static final int upload_1 = 2131165333;
    public static final int upload_2 = 2131165334;
    public static final int upload_20 = 2131165554;
    public static final int upload_3 = 2131165335;
    public static final int upload_4 = 2131165336;
    public static final int upload_5 = 2131165337;
    public static final int upload_6 = 2131165338;
    public static final int upload_7 = 2131165339;
    public static final int upload_8 = 2131165340;
    public static final int upload_9 = 2131165341;
    public static final int user_is_exits = 2131165549;
    public static final int useridorpass_error = 2131165552;
    public static final int verification_success = 2131165566;
    public static final int version = 2131165444;
    public static final int video = 2131165488;
    public static final int video_comment_edit = 2131165348;
    public static final int vkontakte = 2131165219;
    /**
     * website at 2131165185 and weibo_oauth_regiseter at 2131165184 hold the two lowest IDs here;
     * the latter is entry 0 of the string type.
     */
    public static final int website = 2131165185;
    public static final int wechat = 2131165196;
    public static final int wechat_client_inavailable = 2131165187;
    public static final int wechatfavorite = 2131165198;
    public static final int wechatmoments = 2131165197;
    public static final int weibo_oauth_regiseter = 2131165184;
    public static final int weibo_upload_content = 2131165186;
    public static final int woman = 2131165456;
    public static final int xyxw_1 = 2131165482;
    public static final int xyxw_2 = 2131165483;
    public static final int xyxw_3 = 2131165484;
    public static final int xyxw_4 = 2131165485;
    public static final int yekp_title = 2131165372;
    public static final int yekp_type = 2131165373;
    public static final int yekp_type2 = 2131165374;
    public static final int yekp_type3 = 2131165375;
    public static final int yekpdetails_1 = 2131165389;
    public static final int yekpdetails_2 = 2131165390;
    public static final int yekpdetails_count = 2131165384;
    public static final int yekpdetails_count2 = 2131165385;
    public static final int yekpdetails_count3 = 2131165386;
    public static final int yekpdetails_data = 2131165402;
    public static final int yekpdetails_item_play = 2131165400;
    public static final int yekpdetails_item_time = 2131165401;
    public static final int yekpdetails_item_resname = 2131165399;
    public static final int yekpdetails_item_shoucan = 2131165398;
    public static final int yekpdetails_item_title = 2131165397;
    public static final int yekpdetails_jiemu = 2131165388;
    public static final int yekpdetails_play = 2131165379;
    public static final int yekpdetails_play2 = 2131165380;
    public static final int yekpdetails_play3 = 2131165381;
    public static final int yekpdetails_title = 2131165378;
    public static final int yekpdetails_type = 2131165382;
    public static final int yekpdetails_type2 = 2131165383;
    public static final int yekpdetails_xiangqing = 2131165387;
    /**
     * yekpdetails_6 is 2131165527, far from the other yekpdetails entries, which lie between
     * 2131165378 and 2131165402. No yekpdetails_3 to yekpdetails_5 fields are listed.
     */
    public static final int yekpdetails_6 = 2131165527;
    public static final int yixin = 2131165221;
    public static final int yixin_client_inavailable = 2131165192;
    public static final int yixinmoments = 2131165222;
    public static final int youdao = 2131165209;
}
