package com.syrotix.futuxiaoyuan;

/**
 * The build generates this class from the layout and resource XML. Code refers to these fields as
 * R.id.name. Edits made here are lost the next time the build regenerates it, so ids are added or
 * renamed in the XML. Every field is a static final int constant, so javac copies the number into
 * each class that reads it. Those classes must be recompiled along with this one, or their view
 * lookups keep the old numbers. Each value follows the Android resource id layout 0xPPTTEEEE: a
 * package byte, a type byte and a 16-bit entry index.
 */
public final class R$id {
    /**
     * Worked example: 2131427619 is 0x7F0B0123, which is package 0x7F, type 0x0B and entry 0x123,
     * or 291. Fields are listed by name, not by number, so neighbouring lines seldom hold
     * neighbouring values. The numbers are assigned when resources are processed and can shift
     * whenever an id is added or removed, so code must never store or compare them as fixed
     * literals.
     */
    public static final int ButtonBox = 2131427619;
    public static final int CancelButton = 2131427620;
    public static final int DialogBox = 2131427611;
    public static final int Line = 2131427614;
    public static final int Load_DialogBox = 2131427641;
    public static final int Load_Img = 2131427642;
    public static final int OkButton = 2131427622;
    public static final int OtherButton = 2131427621;
    public static final int Title = 2131427613;
    public static final int TitleBox = 2131427612;
    public static final int aboutus_back = 2131427353;
    public static final int ad_carouse = 2131427650;
    public static final int ad_rl = 2131427808;
    public static final int ad_textView = 2131427818;
    public static final int ad_view = 2131427356;
    /**
     * adjustUnspecified, adjustResize, adjustPan and adjustNothing are entries 15 to 18.
     * stateUnspecified through stateAlwaysVisible sit just before them as entries 9 to 14. Despite
     * the names they are plain id integers, not soft-input mode flags. Passed where a mode flag is
     * expected, a value like 0x7F0B0111 would set bits that mean something else.
     */
    public static final int adjustNothing = 2131427346;
    public static final int adjustPan = 2131427345;
    public static final int adjustResize = 2131427344;
    public static final int adjustUnspecified = 2131427343;
    public static final int atThumb = 2131427348;
    public static final int author_layout = 2131427796;
    public static final int bbjz_image = 2131427366;
    public static final int bbjz_title = 2131427653;
    public static final int bbjz_titleview = 2131427358;
    public static final int bbjzdetails_time = 2131427364;
    public static final int bbjzdetails_title = 2131427363;
    public static final int bbjzdetails_titleview = 2131427360;
    public static final int both = 2131427331;
    public static final int bottom_bar = 2131427584;
    /**
     * Each bottom tab owns a container, an image and a text id, numbered as a consecutive triple.
     * bottom_home, img_home and text_home are 2131427585 to 2131427587. The play, produced, fzone
     * and personal tabs follow in the same order up to text_personal at 2131427599. As with v_dot,
     * the grouping is an outcome of declaration order and must not be used for arithmetic.
     */
    public static final int bottom_fzone = 2131427594;
    public static final int bottom_home = 2131427585;
    public static final int bottom_personal = 2131427597;
    public static final int bottom_play = 2131427588;
    public static final int bottom_produced = 2131427591;
    public static final int bt = 2131427439;
    public static final int btn_add = 2131427778;
    public static final int btn_cancel = 2131427764;
    public static final int btn_dialog_cancel = 2131427767;
    public static final int btn_dialog_ok = 2131427766;
    public static final int btn_invite = 2131427772;
    public static final int btn_left = 2131427601;
    public static final int btn_login = 2131427409;
    public static final int btn_next = 2131427414;
    public static final int btn_other = 2131427604;
    public static final int btn_other2 = 2131427605;
    public static final int btn_right = 2131427606;
    public static final int btn_right2 = 2131427607;
    public static final int btn_submit = 2131427785;
    public static final int btnright_layout = 2131427603;
    public static final int button_login = 2131427480;
    public static final int button_register = 2131427522;
    public static final int clContact = 2131427773;
    public static final int clCountry = 2131427779;
    public static final int class_ad_carouse = 2131427392;
    public static final int classmenu_bbjz = 2131427666;
    public static final int classmenu_jrkc = 2131427657;
    public static final int classmenu_jrsp = 2131427660;
    public static final int classmenu_jtzy = 2131427663;
    public static final int classmenu_jyhd = 2131427669;
    public static final int classmenu_xyxw = 2131427654;
    public static final int classmenu_znyq = 2131427672;
    public static final int classpassword_titleview = 2131427405;
    public static final int classsearch_1 = 2131427411;
    public static final int classsearch_list = 2131427413;
    public static final int classsearch_titleview = 2131427410;
    public static final int click_layout = 2131427644;
    public static final int click_num = 2131427645;
    public static final int click_text = 2131427646;
    public static final int code_image = 2131427519;
    public static final int comment_edit = 2131427639;
    public static final int comment_edits = 2131427617;
    public static final int common_videoView = 2131427539;
    /**
     * This content is the app's own id, 2131427454 or 0x7F0B007E. The platform's
     * android.R.id.content has package byte 0x01, so it is a different number. A lookup with one
     * never finds a view tagged with the other.
     */
    public static final int content = 2131427454;
    public static final int count = 2131427631;
    public static final int danmuLayout = 2131427813;
    public static final int deefback_back = 2131427415;
    public static final int deefback_edit = 2131427416;
    public static final int deefback_send = 2131427417;
    /**
     * This is the lowest value in the class: 2131427328 is 0x7F0B0000, entry 0. The highest is
     * titlename2 at 2131427847, which is 0x7F0B0207, entry 519. Every field here shares the 0x7F0B
     * prefix, so fields differ only in the entry index. The span from entry 0 to entry 519 holds
     * 520 values, and the class has 520 fields.
     */
    public static final int disabled = 2131427328;
    public static final int edit_jrkc = 2131427445;
    public static final int edit_jrsp = 2131427447;
    public static final int edit_jtzy = 2131427449;
    public static final int edit_pass_codes = 2131427531;
    public static final int edit_password = 2131427407;
    public static final int edit_passwords = 2131427478;
    public static final int edit_perinfo_back = 2131427418;
    public static final int edit_perinfo_nickname = 2131427422;
    public static final int edit_phonenum = 2131427477;
    public static final int edit_register_code = 2131427520;
    public static final int edit_register_passwords = 2131427518;
    public static final int edit_register_phonenum = 2131427517;
    public static final int edit_reset = 2131427525;
    public static final int edit_reset_again = 2131427526;
    public static final int et_put_identify = 2131427782;
    public static final int et_write_phone = 2131427790;
    public static final int event_list = 2131427426;
    public static final int eventdetails_time = 2131427431;
    public static final int eventdetails_title = 2131427430;
    public static final int eventdetails_titleview = 2131427428;
    public static final int eventweb_webview = 2131427435;
    public static final int finish_button = 2131427527;
    public static final int fl_inner = 2131427750;
    public static final int flip = 2131427336;
    public static final int floating = 2131427347;
    public static final int fragment_myco_audio = 2131427623;
    public static final int fragment_myco_image = 2131427624;
    public static final int fragment_myco_topic = 2131427625;
    public static final int fragment_myco_video = 2131427626;
    public static final int frame_live = 2131427460;
    public static final int frame_video = 2131427466;
    public static final int framelayout_1 = 2131427563;
    public static final int framelayout_startpage = 2131427371;
    public static final int framelayout_xyxw = 2131427451;
    public static final int gridview = 2131427350;
    public static final int gridview_myplayrecords = 2131427515;
    public static final int head_arrowImageView = 2131427746;
    public static final int head_lastUpdatedTextView = 2131427749;
    public static final int head_progressBar = 2131427747;
    public static final int head_tipsTextView = 2131427748;
    public static final int head_view = 2131427755;
    public static final int header_layout = 2131427745;
    public static final int home_list = 2131427436;
    public static final int homemenu_jdgs = 2131427683;
    public static final int homemenu_rmht = 2131427687;
    public static final int homemenu_sbsp = 2131427691;
    public static final int homemenu_yekp = 2131427679;
    public static final int hometuijian_image = 2131427699;
    public static final int hometuijian_text = 2131427696;
    public static final int hometuijian_time = 2131427697;
    public static final int image = 2131427628;
    public static final int imageViewCheckMark = 2131427627;
    public static final int image_1_1 = 2131427394;
    public static final int image_2_1 = 2131427675;
    public static final int image_camera_four = 2131427390;
    /**
     * linear_camera_one, image_camera_one and text_camera_one are 2131427380 to 2131427382.
     * Cameras two, three and four follow in the same container, image, text order up to
     * text_camera_four at 2131427391. Each camera view must be looked up by its own field, not by
     * an offset from camera one.
     */
    public static final int image_camera_one = 2131427381;
    public static final int image_camera_three = 2131427387;
    public static final int image_camera_two = 2131427384;
    public static final int image_full_screen = 2131427379;
    public static final int image_grid_cancle = 2131427438;
    public static final int image_mycollection_back = 2131427502;
    public static final int image_myplayrecords_back = 2131427513;
    public static final int image_mytopic = 2131427716;
    public static final int image_mytopic_back = 2131427504;
    public static final int image_nonetwork = 2131427834;
    public static final int image_onlyphoto = 2131427720;
    public static final int image_perinfo_head = 2131427421;
    public static final int imagehistory_status = 2131427678;
    public static final int imagelive_preimgurl = 2131427707;
    public static final int imagelivedetail_back = 2131427463;
    public static final int imagelivedetail_full = 2131427465;
    public static final int imagemonitoring_back = 2131427376;
    public static final int imagevideo_back = 2131427470;
    public static final int imagevideo_full = 2131427473;
    public static final int imageview = 2131427372;
    public static final int imageview_userhead = 2131427484;
    public static final int img_bbjz = 2131427667;
    public static final int img_fzone = 2131427595;
    public static final int img_home = 2131427586;
    public static final int img_jdgs = 2131427684;
    public static final int img_jrkc = 2131427658;
    public static final int img_jrsp = 2131427661;
    public static final int img_jtzy = 2131427664;
    public static final int img_jyhd = 2131427670;
    public static final int img_loc = 2131427543;
    public static final int img_personal = 2131427598;
    public static final int img_play = 2131427589;
    public static final int img_produced = 2131427592;
    public static final int img_rmht = 2131427688;
    public static final int img_sbsp = 2131427692;
    public static final int img_xyxw = 2131427655;
    public static final int img_yekp = 2131427680;
    public static final int img_znyq = 2131427673;
    public static final int indicator = 2131427580;
    public static final int isselected = 2131427629;
    public static final int item_grida_image = 2131427637;
    public static final int item_image_grid_text = 2131427632;
    public static final int item_popupwindows_Photo = 2131427635;
    public static final int item_popupwindows_camera = 2131427634;
    public static final int item_popupwindows_cancel = 2131427636;
    public static final int ivSearch = 2131427793;
    public static final int iv_clear = 2131427783;
    public static final int iv_contact = 2131427775;
    public static final int iv_contact_icon = 2131427768;
    public static final int iv_titleextend2_logo = 2131427846;
    public static final int iv_titleextend_logo = 2131427844;
    public static final int jrkc_titleview = 2131427443;
    public static final int jrsp_titleview = 2131427446;
    public static final int jtzy_image = 2131427700;
    public static final int jtzy_title = 2131427701;
    public static final int jtzy_titleview = 2131427448;
    public static final int jyhd_image = 2131427705;
    public static final int jyhd_list = 2131427452;
    public static final int jyhd_titleview = 2131427450;
    public static final int jyhddetails_list = 2131427455;
    public static final int jyhddetails_titleview = 2131427453;
    public static final int jyhduser_list = 2131427459;
    public static final int jyhduser_titleview = 2131427457;
    public static final int layout_0 = 2131427651;
    public static final int layout_1 = 2131427361;
    public static final int layout_1_1 = 2131427362;
    public static final int layout_1_2 = 2131427395;
    public static final int layout_1_3 = 2131427397;
    public static final int layout_2 = 2131427365;
    public static final int layout_2_1 = 2131427399;
    public static final int layout_3 = 2131427367;
    public static final int layout_4 = 2131427433;
    public static final int layout_classmenu_1 = 2131427402;
    public static final int layout_classmenu_2 = 2131427403;
    public static final int layout_classmenu_3 = 2131427404;
    public static final int layout_data5 = 2131427434;
    public static final int layout_icon = 2131427652;
    public static final int layout_jyhd_image = 2131427704;
    public static final int layout_no_network = 2131427833;
    public static final int layout_nonetwork = 2131427354;
    public static final int layout_plcomment = 2131427456;
    public static final int layout_rmht = 2131427706;
    public static final int layout_rmht_image = 2131427723;
    public static final int layout_rmht_text = 2131427702;
    public static final int layout_tab = 2131427370;
    public static final int layout_tuijian_image = 2131427698;
    public static final int layout_tuijian_text = 2131427695;
    public static final int layout_videocomment = 2131427540;
    public static final int layout_xiangqing = 2131427562;
    public static final int layout_zanshoucang = 2131427560;
    public static final int linear_camera_four = 2131427389;
    public static final int linear_camera_one = 2131427380;
    public static final int linear_camera_three = 2131427386;
    public static final int linear_camera_two = 2131427383;
    public static final int linear_campus_monitoring = 2131427373;
    public static final int linear_canteen_online = 2131427441;
    public static final int linear_livedetail = 2131427461;
    public static final int linear_myinfo = 2131427483;
    public static final int linear_outdoor_activities = 2131427442;
    public static final int linear_school_door = 2131427440;
    public static final int linear_top = 2131427462;
    public static final int linear_top1 = 2131427374;
    public static final int linear_videoview = 2131427467;
    public static final int linearlayout_advideo = 2131427817;
    public static final int linearlayout_startpage = 2131427545;
    public static final int linearvideo_top = 2131427469;
    /**
     * Generic names such as list, image, name, count and textview can be declared in several
     * layouts, yet each maps to one number. findViewById searches only the hierarchy it is called
     * on and returns null when the id is absent there. The same field can therefore resolve to a
     * different view on each screen, or to none.
     */
    public static final int list = 2131427369;
    public static final int listView = 2131427581;
    public static final int listview_historyvideo = 2131427475;
    public static final int listview_livelist = 2131427357;
    public static final int listview_mytopic = 2131427506;
    public static final int live_back = 2131427355;
    public static final int llCustomTabView = 2131427608;
    public static final int llSearch = 2131427794;
    public static final int llTab = 2131427609;
    public static final int llTabSwipPager = 2131427503;
    public static final int llTitle = 2131427792;
    public static final int ll_back = 2131427791;
    public static final int ll_popup = 2131427633;
    public static final int loadmore_view = 2131427740;
    public static final int loadstate_iv = 2131427744;
    public static final int loadstate_tv = 2131427743;
    public static final int loading_icon = 2131427742;
    public static final int main = 2131427427;
    public static final int mainplayvideo = 2131427538;
    public static final int manualOnly = 2131427332;
    public static final int menutitleview = 2131427368;
    public static final int mobile = 2131427529;
    public static final int my_aboutus_img = 2131427497;
    public static final int my_clearcache_img = 2131427494;
    public static final int my_collection_img = 2131427492;
    public static final int my_common_img = 2131427488;
    public static final int my_deefback_img = 2131427499;
    public static final int my_exitlogin_img = 2131427501;
    public static final int my_playrecords_img = 2131427490;
    public static final int name = 2131427630;
    public static final int next_button = 2131427532;
    public static final int noScrollgridview = 2131427552;
    public static final int onlyphotoweb_webview = 2131427507;
    public static final int pager = 2131427610;
    public static final int pager_banner = 2131427809;
    public static final int photo_bt_del = 2131427511;
    public static final int photo_bt_enter = 2131427512;
    public static final int photo_bt_exit = 2131427510;
    public static final int photo_relativeLayout = 2131427509;
    public static final int play_layout = 2131427615;
    public static final int play_num = 2131427616;
    public static final int play_text = 2131427643;
    public static final int pop_layout = 2131427762;
    public static final int progressBar = 2131427582;
    /**
     * pullFromStart, pullFromEnd, both, manualOnly, pullDownFromTop, pullUpFromBottom, rotate and
     * flip take entries 1 to 8, directly after disabled at entry 0. Like the soft-input names,
     * they are only ids. Their relative order is not a contract, so code must not range-check or
     * step through them as if they formed an enum.
     */
    public static final int pullDownFromTop = 2131427333;
    public static final int pullFromEnd = 2131427330;
    public static final int pullFromStart = 2131427329;
    public static final int pullUpFromBottom = 2131427334;
    public static final int pull_icon = 2131427756;
    public static final int pull_refresh_grid = 2131427359;
    public static final int pull_to_refresh_image = 2131427751;
    public static final int pull_to_refresh_progress = 2131427752;
    public static final int pull_to_refresh_sub_text = 2131427754;
    public static final int pull_to_refresh_text = 2131427753;
    public static final int pullup_icon = 2131427741;
    public static final int radio_btn = 2131427408;
    public static final int radio_perinfo_man = 2131427424;
    public static final int radio_perinfo_woman = 2131427425;
    public static final int radiogroup_sex = 2131427423;
    public static final int readingView = 2131427839;
    public static final int reading_videoView = 2131427739;
    public static final int refresh_view = 2131427412;
    public static final int refreshing_icon = 2131427757;
    public static final int rela_bottom = 2131427378;
    public static final int rela_myaboutus = 2131427496;
    public static final int rela_myclearcache = 2131427493;
    public static final int rela_mycollection = 2131427491;
    public static final int rela_mydeefback = 2131427498;
    public static final int rela_myexitlogin = 2131427500;
    public static final int rela_myplayrecords = 2131427489;
    public static final int rela_mytopic = 2131427487;
    public static final int rela_perinfo_head = 2131427420;
    public static final int relativeLayout_main = 2131427600;
    public static final int relativelayout = 2131427711;
    public static final int relavideo_bottom = 2131427472;
    public static final int retrive_pass_back = 2131427528;
    public static final int return_image = 2131427815;
    public static final int rl_country = 2131427787;
    public static final int rl_lv_item_bg = 2131427774;
    public static final int rmht_image = 2131427724;
    public static final int rmht_list = 2131427534;
    public static final int rmht_text = 2131427722;
    public static final int rmht_time = 2131427703;
    public static final int rmht_titleview = 2131427533;
    public static final int rmhtdetails_comment = 2131427728;
    public static final int rmhtdetails_image = 2131427727;
    public static final int rmhtdetails_list = 2131427536;
    public static final int rmhtdetails_time = 2131427726;
    public static final int rmhtdetails_title = 2131427725;
    public static final int rmhtdetails_titleview = 2131427535;
    public static final int rotate = 2131427335;
    public static final int sbsp_titleview = 2131427537;
    public static final int schoolsearch_1 = 2131427542;
    public static final int schoolsearch_list = 2131427544;
    public static final int schoolsearch_titleview = 2131427541;
    public static final int screen_status_btn = 2131427827;
    public static final int screen_status_img = 2131427828;
    public static final int scrollView1 = 2131427444;
    public static final int scrollview = 2131427352;
    public static final int scrollview_child = 2131427432;
    public static final int scrollview_parent = 2131427429;
    public static final int share = 2131427482;
    public static final int share_comment = 2131427640;
    public static final int share_comments = 2131427618;
    public static final int share_gridview = 2131427763;
    public static final int share_icon = 2131427760;
    public static final int share_title = 2131427761;
    public static final int shoucan_layout = 2131427647;
    public static final int shoucan_num = 2131427648;
    public static final int shoucan_text = 2131427649;
    public static final int stateAlwaysHidden = 2131427340;
    public static final int stateAlwaysVisible = 2131427342;
    public static final int stateHidden = 2131427339;
    public static final int stateUnchanged = 2131427338;
    public static final int stateUnspecified = 2131427337;
    public static final int stateVisible = 2131427341;
    public static final int state_iv = 2131427759;
    public static final int state_tv = 2131427758;
    public static final int textView = 2131427546;
    public static final int textViewCity = 2131427577;
    public static final int textViewCounty = 2131427578;
    public static final int textViewProvince = 2131427576;
    public static final int textViewStreet = 2131427579;
    public static final int text_1_1 = 2131427393;
    public static final int text_1_2 = 2131427396;
    public static final int text_1_3 = 2131427398;
    public static final int text_2_1 = 2131427400;
    public static final int text_2_1_1 = 2131427731;
    public static final int text_2_1_2 = 2131427729;
    public static final int text_2_1_3 = 2131427732;
    public static final int text_2_2 = 2131427401;
    public static final int text_3_1 = 2131427730;
    public static final int text_bbjz = 2131427668;
    public static final int text_camera_four = 2131427391;
    public static final int text_camera_one = 2131427382;
    public static final int text_camera_three = 2131427388;
    public static final int text_camera_two = 2131427385;
    public static final int text_cancel = 2131427437;
    public static final int text_empty = 2131427375;
    public static final int text_forgetpassword = 2131427479;
    public static final int text_fzone = 2131427596;
    public static final int text_getcache = 2131427495;
    public static final int text_home = 2131427587;
    public static final int text_jdgs = 2131427686;
    public static final int text_jrkc = 2131427659;
    public static final int text_jrsp = 2131427662;
    public static final int text_jtzy = 2131427665;
    public static final int text_jyhd = 2131427671;
    public static final int text_loc = 2131427406;
    public static final int text_login = 2131427516;
    public static final int text_mynickname = 2131427485;
    public static final int text_myplayrecords_clear = 2131427514;
    public static final int text_mytopic_clear = 2131427505;
    public static final int text_mytopic_collectnum = 2131427719;
    public static final int text_mytopic_playnum = 2131427717;
    public static final int text_mytopic_timeago = 2131427715;
    public static final int text_mytopic_title = 2131427714;
    public static final int text_mytopic_zannum = 2131427718;
    public static final int text_nologin = 2131427481;
    public static final int text_nonetwork = 2131427835;
    public static final int text_password = 2131427530;
    public static final int text_perinfo_save = 2131427419;
    public static final int text_personal = 2131427599;
    public static final int text_play = 2131427590;
    public static final int text_playrecords_image = 2131427710;
    public static final int text_playrecords_title = 2131427712;
    public static final int text_playrecords_type = 2131427713;
    public static final int text_produced = 2131427593;
    public static final int text_register = 2131427476;
    public static final int text_register_getcode = 2131427521;
    public static final int text_rmht = 2131427690;
    public static final int text_sbsp = 2131427694;
    public static final int text_title = 2131427377;
    public static final int text_tjht = 2131427721;
    public static final int text_username = 2131427486;
    public static final int text_xyxw = 2131427656;
    public static final int text_yekp = 2131427682;
    public static final int text_znyq = 2131427674;
    public static final int texthis_time = 2131427676;
    public static final int texthis_title = 2131427677;
    public static final int textlive_status = 2131427709;
    public static final int textlive_title = 2131427708;
    public static final int textlivedetail_title = 2131427464;
    public static final int textvideo_backlive = 2131427474;
    public static final int textvideo_title = 2131427471;
    public static final int textview = 2131427583;
    public static final int time_layout = 2131427822;
    public static final int title_change_password = 2131427524;
    public static final int title_changepass_back = 2131427523;
    public static final int titlename = 2131427845;
    public static final int titlename2 = 2131427847;
    public static final int tittle_textview = 2131427816;
    public static final int topright_jdgs_2 = 2131427685;
    public static final int topright_rmht_3 = 2131427689;
    public static final int topright_sbsp_4 = 2131427693;
    public static final int topright_yekp_1 = 2131427681;
    public static final int touchStatusImg = 2131427831;
    public static final int touch_time = 2131427832;
    public static final int touch_view = 2131427830;
    public static final int tv_contact = 2131427777;
    public static final int tv_contact_name = 2131427769;
    public static final int tv_contact_phones = 2131427770;
    public static final int tv_country = 2131427788;
    public static final int tv_country_num = 2131427789;
    public static final int tv_dialog_hint = 2131427765;
    public static final int tv_identify_notify = 2131427780;
    public static final int tv_invite_hint = 2131427771;
    public static final int tv_name = 2131427776;
    public static final int tv_phone = 2131427781;
    public static final int tv_pre = 2131427797;
    public static final int tv_text = 2131427602;
    public static final int tv_title = 2131427786;
    public static final int tv_unreceive_identify = 2131427784;
    public static final int upimage_cancle = 2131427548;
    public static final int upimage_edit = 2131427551;
    public static final int upimage_title = 2131427550;
    public static final int upimage_upload = 2131427549;
    public static final int upimagetitle = 2131427547;
    public static final int username_text = 2131427458;
    /**
     * v_dot0 through v_dot9 hold the consecutive values 2131427798 to 2131427807, entries 470 to
     * 479. That run comes from declaration order and is not guaranteed. Reaching a dot as v_dot0 +
     * i would silently hit an unrelated view once regeneration places another id inside the run.
     */
    public static final int v_dot0 = 2131427798;
    public static final int v_dot1 = 2131427799;
    public static final int v_dot2 = 2131427800;
    public static final int v_dot3 = 2131427801;
    public static final int v_dot4 = 2131427802;
    public static final int v_dot5 = 2131427803;
    public static final int v_dot6 = 2131427804;
    public static final int v_dot7 = 2131427805;
    public static final int v_dot8 = 2131427806;
    public static final int v_dot9 = 2131427807;
    public static final int videoControllerLayout = 2131427819;
    public static final int videoCurTime = 2131427824;
    public static final int videoPauseBtn = 2131427820;
    public static final int videoPauseImg = 2131427821;
    public static final int videoPlayImg = 2131427829;
    public static final int videoSeekBar = 2131427825;
    public static final int videoTitlelerLayout = 2131427814;
    public static final int videoTotalTime = 2131427826;
    public static final int videoView = 2131427812;
    public static final int video_history = 2131427468;
    public static final int video_stop = 2131427823;
    public static final int videodata_bar = 2131427638;
    public static final int viewBox = 2131427811;
    public static final int viewGroup = 2131427810;
    public static final int viewpager = 2131427508;
    public static final int vp = 2131427795;
    public static final int webview = 2131427351;
    /**
     * wrap_content is view id 2131427349, entry 21. It is not the layout size constant, which is
     * -2. Using it as a width or height would request a size of over two billion pixels.
     */
    public static final int wrap_content = 2131427349;
    public static final int xyxw_list = 2131427554;
    public static final int xyxw_titleview = 2131427553;
    public static final int xyxwdetails_comment = 2131427559;
    public static final int xyxwdetails_image = 2131427558;
    public static final int xyxwdetails_time = 2131427557;
    public static final int xyxwdetails_title = 2131427556;
    public static final int xyxwdetails_titleview = 2131427555;
    public static final int yekp_image = 2131427733;
    public static final int yekp_title = 2131427734;
    public static final int yekp_titleview = 2131427561;
    public static final int yekp_type = 2131427735;
    public static final int yekpdetails_comment = 2131427564;
    public static final int yekpdetails_count = 2131427572;
    public static final int yekpdetails_image = 2131427568;
    public static final int yekpdetails_img_play = 2131427840;
    public static final int yekpdetails_img_time = 2131427842;
    public static final int yekpdetails_item_date = 2131427837;
    public static final int yekpdetails_item_play = 2131427841;
    public static final int yekpdetails_item_resname = 2131427838;
    public static final int yekpdetails_item_time = 2131427843;
    public static final int yekpdetails_item_title = 2131427836;
    public static final int yekpdetails_jiemu = 2131427574;
    public static final int yekpdetails_list = 2131427575;
    public static final int yekpdetails_play = 2131427570;
    public static final int yekpdetails_title = 2131427569;
    public static final int yekpdetails_titleview = 2131427567;
    public static final int yekpdetails_type = 2131427571;
    public static final int yekpdetails_xiangqing = 2131427573;
    public static final int yekpdetailstw_list = 2131427566;
    public static final int yekpdetailstw_titleview = 2131427565;
    public static final int yekpsp_image = 2131427736;
    public static final int yekpsp_title = 2131427737;
    public static final int yekpsp_type = 2131427738;
}
