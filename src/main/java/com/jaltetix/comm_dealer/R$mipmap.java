/*
 * Maps mipmap resource names to int ids, written in decimal, which a lookup such as
 * Resources.getDrawable(id) turns into an image. The class holds only constants, with no state and
 * no call order. Each value must match the app's compiled resource table, or the lookup throws
 * Resources.NotFoundException.
 */
package com.jaltetix.comm_dealer;

public final class R$mipmap
{
    /**
     * Decimal 2131624105 is 0x7f0e00a9: package byte 0x7f, type byte 0x0e and entry index 0xa9.
     * All ids in this class share 0x7f0e, rise down the list, and reach entry 0x313 at
     * radio_icon_confirm_press.
     */
    public static final int del = 2131624105;
    public static final int ic_common_dian_jinpai = 2131624135;
    public static final int ic_common_dian_tongpai = 2131624136;
    public static final int ic_common_dian_yinpai = 2131624137;
    public static final int ic_daka_hot = 2131624142;
    public static final int ic_launcher_round = 2131624223;
    public static final int ic_one_huan = 2131624255;
    public static final int ic_qiandao_gonglue = 2131624283;
    public static final int ic_qiandao_gonglue_hui = 2131624284;
    public static final int ic_repeat_poster_nor = 2131624291;
    public static final int ic_repeat_poster_selected = 2131624296;
    public static final int ic_shangjin_shouqi = 2131624302;
    public static final int ic_shangjin_xiala = 2131624303;
    public static final int ic_task_kefu_hui = 2131624346;
    public static final int ic_task_kefu_white = 2131624347;
    public static final int ic_task_laba = 2131624348;
    public static final int ic_task_xiala_hui = 2131624366;
    public static final int ic_task_xiala_white = 2131624367;
    public static final int ic_taskjulu_hui = 2131624371;
    public static final int ic_taskjulu_white = 2131624372;
    public static final int ic_title_back_black = 2131624373;
    public static final int ic_title_back_white = 2131624374;
    public static final int ic_title_cha_black = 2131624375;
    public static final int ic_title_cha_white = 2131624376;
    public static final int ic_tixian_pay_selected = 2131624379;
    public static final int img_task_photo = 2131624638;
    public static final int img_today = 2131624643;
    public static final int live_loading = 2131624687;
    public static final int live_loading_cancel = 2131624688;
    public static final int ms_ic_launcher = 2131624692;
    public static final int radio_icon_confirm_default = 2131624722;
    public static final int radio_icon_confirm_press = 2131624723;

    /**
     * The private constructor and the final class stop this constants holder from being
     * instantiated or subclassed from outside.
     */
    private R$mipmap()
    {
    }
}
