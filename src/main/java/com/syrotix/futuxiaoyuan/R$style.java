package com.syrotix.futuxiaoyuan;

/**
 * Style IDs run from 2131230720 (0x7F080000) to 2131230735, and each of the 16 values is used
 * exactly once. They are listed by name, not by number.
 */
public final class R$style {
    public static final int AnimBottom = 2131230721;
    public static final int AppBaseTheme = 2131230723;
    public static final int AppTheme = 2131230720;

    public static final int ActionSheetStyleIOS7 = 2131230725;
    public static final int CommonDialog = 2131230724;
    public static final int NottitlebarAnimationTheme = 2131230726;
    public static final int PopupAnimation = 2131230722;
    public static final int dialogs = 2131230727;
    public static final int smsProgressBarStyleLarge = 2131230729;
    public static final int dialog_translucent =2131230730;
    public static final int dialog_TitleTextStyle =2131230731;
    public static final int bottom_dialog =2131230733;
    public static final int Animation_Bottom_Dialog =2131230734;
    public static final int Widget_SeekBar_Normal = 2131230732;
    public static final int dot_style = 2131230728;
    public static final int tab = 2131230735;
}
