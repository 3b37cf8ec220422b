package com.syrotix.futuxiaoyuan;

/**
 * Each value is an Android resource ID laid out as 0xPPTTEEEE: package byte, type byte, then entry
 * index. 2131099648 is 0x7F060000, so all dimensions here are type 0x06. The 63 fields fill
 * entries 0x00 to 0x3E (2131099648 to 2131099710) with no gaps.
 */
public final class R$dimen {
    /**
     * These are compile-time constants, so every class that reads one copies the number into its
     * own code. If a value here changes and those classes are not rebuilt, they keep using the old
     * entry.
     */
    public static final int activity_horizontal_margin = 2131099648;
    public static final int activity_vertical_margin = 2131099649;
    public static final int bottom_menu_item_font_size = 2131099651;
    public static final int header_footer_left_right_padding = 2131099655;
    public static final int header_footer_top_bottom_padding = 2131099656;
    public static final int homemenu_item_font_size = 2131099657;
    public static final int homeonlytext_jrht = 2131099658;
    public static final int homeonlytext_tjht = 2131099659;
    public static final int hometuijian_text = 2131099660;
    public static final int hometuijian_time = 2131099661;
    /**
     * The fields are listed by name, not by ID. indicator_right_padding comes last of these three
     * but has the lowest ID, 2131099652. The other two follow at 2131099653 and 2131099654.
     */
    public static final int indicator_corner_radius = 2131099653;
    public static final int indicator_internal_padding = 2131099654;
    public static final int indicator_right_padding = 2131099652;
    public static final int rmht_item_comment_1 = 2131099672;
    public static final int rmht_item_comment_2 = 2131099673;
    public static final int rmht_item_comment_3 = 2131099674;
    public static final int rmht_text = 2131099662;
    public static final int rmht_time = 2131099663;
    /**
     * text_dimen_10 is listed right after text_dimen_1 but sits nine entries later (2131099689 vs
     * 2131099680). The IDs follow the numeric suffix, not the listed order.
     */
    public static final int text_dimen_1 = 2131099680;
    public static final int text_dimen_10 = 2131099689;
    public static final int text_dimen_11 = 2131099690;
    public static final int text_dimen_12 = 2131099691;
    public static final int text_dimen_13 = 2131099692;
    public static final int text_dimen_14 = 2131099693;
    public static final int text_dimen_15 = 2131099694;
    public static final int text_dimen_16 = 2131099695;
    public static final int text_dimen_17 = 2131099696;
    public static final int text_dimen_18 = 2131099697;
    public static final int text_dimen_19 = 2131099698;
    public static final int text_dimen_2 = 2131099681;
    public static final int text_dimen_20 = 2131099699;
    public static final int text_dimen_21 = 2131099700;
    public static final int text_dimen_22 = 2131099701;
    public static final int text_dimen_23 = 2131099702;
    public static final int text_dimen_24 = 2131099703;
    public static final int text_dimen_25 = 2131099704;
    public static final int text_dimen_26 = 2131099705;
    public static final int text_dimen_27 = 2131099706;
    public static final int text_dimen_28 = 2131099707;
    public static final int text_dimen_29 = 2131099708;
    public static final int text_dimen_3 = 2131099682;
    public static final int text_dimen_30 = 2131099709;
    public static final int text_dimen_31 = 2131099710;
    public static final int text_dimen_4 = 2131099683;
    public static final int text_dimen_5 = 2131099684;
    public static final int text_dimen_6 = 2131099685;
    public static final int text_dimen_7 = 2131099686;
    public static final int text_dimen_8 = 2131099687;
    public static final int text_dimen_9 = 2131099688;
    public static final int text_listitem_1 = 2131099679;
    public static final int text_listitem_3 = 2131099678;
    public static final int text_startpage_countdown = 2131099676;
    public static final int text_video_data = 2131099675;
    public static final int text_video_time = 2131099677;
    public static final int titlename_text = 2131099650;
    public static final int yekp_title = 2131099664;
    public static final int yekp_type = 2131099665;
    public static final int yekpdetails_item_1 = 2131099667;
    public static final int yekpdetails_item_2 = 2131099668;
    public static final int yekpdetails_item_3 = 2131099669;
    public static final int yekpdetails_item_4 = 2131099670;
    public static final int yekpdetails_item_5 = 2131099671;
    public static final int yekpdetails_text = 2131099666;

    public R$dimen() {
    }
}
