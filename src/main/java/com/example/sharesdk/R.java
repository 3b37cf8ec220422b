package com.example.sharesdk;

public final class R {
    public static final class anim {
        public static final int push_bottom_in = 0x7f040005;
        public static final int push_bottom_in2 = 0x7f040006;
        public static final int push_bottom_out = 0x7f040008;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060000;
        public static final int activity_vertical_margin = 0x7f060001;
    }
    public static final class drawable {
        public static final int ic_launcher = 0x7f020054;
        public static final int short_message_nor = 0x7f0200bd;
        public static final int sns_qqfriends_icon = 0x7f0200d6;
        public static final int sns_qzone_icon = 0x7f0200d7;
        public static final int sns_sina_icon = 0x7f0200d8;
        public static final int sns_weixin_icon = 0x7f0200d9;
        public static final int sns_weixin_timeline_icon = 0x7f0200da;
        public static final int ssdk_auth_title_back = 0x7f0200db;
        public static final int ssdk_back_arr = 0x7f0200dc;
        public static final int ssdk_logo = 0x7f0200dd;
        public static final int ssdk_title_div = 0x7f0200de;
    }
    public static final class id {
        public static final int btn_cancel = 0x7f0b01b4;
        public static final int main = 0x7f0b0063;
        public static final int pop_layout = 0x7f0b01b2;
        public static final int share = 0x7f0b009a;
        public static final int share_gridview = 0x7f0b01b3;
        public static final int share_icon = 0x7f0b01b0;
        public static final int share_title = 0x7f0b01b1;
    }
    public static final class layout {
        public static final int activity_main = 0x7f03001b;
        public static final int share_item = 0x7f03006b;
        public static final int share_layout = 0x7f03006c;
    }
    public static final class string {
        public static final int action_settings = 0x7f070031;
        public static final int app_downloading = 0x7f07002c;
        public static final int app_name = 0x7f070030;
        public static final int douban = 0x7f070018;
        public static final int download_faield = 0x7f07002b;
        public static final int dropbox = 0x7f070022;
        public static final int email = 0x7f070013;
        public static final int evernote = 0x7f07001a;
        public static final int facebook = 0x7f07000f;
        public static final int failed_to_start_incentive_page = 0x7f07002a;
        public static final int flickr = 0x7f070020;
        public static final int foursquare = 0x7f07001d;
        public static final int google_plus_client_inavailable = 0x7f070004;
        public static final int googleplus = 0x7f07001c;
        public static final int hello_world = 0x7f070032;
        public static final int incentive_title = 0x7f070029;
        public static final int instagram = 0x7f070024;
        public static final int instagram_client_inavailable = 0x7f070007;
        public static final int kaixin = 0x7f070012;
        public static final int linkedin = 0x7f07001b;
        public static final int main_24 = 0x7f070033;
        public static final int mingdao = 0x7f070027;
        public static final int mingdao_share_content = 0x7f07002d;
        public static final int neteasemicroblog = 0x7f070017;
        public static final int pinterest = 0x7f07001f;
        public static final int pinterest_client_inavailable = 0x7f070006;
        public static final int qq = 0x7f07001e;
        public static final int qq_client_inavailable = 0x7f070005;
        public static final int qzone = 0x7f07000b;
        public static final int renren = 0x7f070011;
        public static final int share_failed = 0x7f07002f;
        public static final int share_to_mingdao = 0x7f07002e;
        public static final int share_to_qzone = 0x7f070028;
        public static final int shortmessage = 0x7f070014;
        public static final int sinaweibo = 0x7f070009;
        public static final int sohumicroblog = 0x7f070015;
        public static final int sohusuishenkan = 0x7f070016;
        public static final int tencentweibo = 0x7f07000a;
        public static final int tumblr = 0x7f070021;
        public static final int twitter = 0x7f070010;
        public static final int vkontakte = 0x7f070023;
        public static final int website = 0x7f070001;
        public static final int wechat = 0x7f07000c;
        public static final int wechat_client_inavailable = 0x7f070003;
        public static final int wechatfavorite = 0x7f07000e;
        public static final int wechatmoments = 0x7f07000d;
        public static final int weibo_oauth_regiseter = 0x7f070000;
        public static final int weibo_upload_content = 0x7f070002;
        public static final int yixin = 0x7f070025;
        public static final int yixin_client_inavailable = 0x7f070008;
        public static final int yixinmoments = 0x7f070026;
        public static final int youdao = 0x7f070019;
    }
    public static final class style {
        public static final int AnimBottom = 0x7f080001;
        public static final int AppBaseTheme = 0x7f080003;
        public static final int AppTheme = 0x7f080000;
        public static final int PopupAnimation = 0x7f080002;
    }
}
