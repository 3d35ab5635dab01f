package com.example.drateno.drateno_payment_offline_unicom;

public final class R {

    public static final class color {
        public static final int gc_black = 2131427352;
        public static final int gc_gray = 2131427353;
        public static final int gc_green = 2131427354;
        public static final int gc_light_green = 2131427355;
        public static final int gc_white = 2131427356;
        public static final int transparent = 2131427391;
        public static final int drateno_cashier_color_text = 2131427395;
    }

    public static final class drawable {
        public static final int gc_alipay_icon = 2130837574;
        public static final int gc_anim_title = 2130837576;
        public static final int gc_animation_and = 2130837577;
        public static final int gc_animation_cmcc = 2130837578;
        public static final int gc_animation_game = 2130837579;
        public static final int gc_arrow_big = 2130837580;
        public static final int gc_arrow_little = 2130837581;
        public static final int gc_arrow_text = 2130837582;
        public static final int gc_center_about = 2130837584;
        public static final int gc_center_edit = 2130837585;
        public static final int gc_center_gameshare = 2130837586;
        public static final int gc_center_help = 2130837587;
        public static final int gc_center_look = 2130837588;
        public static final int gc_center_online_service = 2130837589;
        public static final int gc_center_recharge = 2130837590;
        public static final int gc_center_safely = 2130837591;
        public static final int gc_center_save = 2130837592;
        public static final int gc_center_transaction_details = 2130837593;
        public static final int gc_common_problem_search = 2130837594;
        public static final int gc_compact_logo = 2130837596;
        public static final int gc_contract_press = 2130837597;
        public static final int gc_default_icon = 2130837598;
        public static final int gc_drag_hide = 2130837599;
        public static final int gc_edit_del = 2130837600;
        public static final int gc_exit_share = 2130837601;
        public static final int gc_game_service_tel = 2130837602;
        public static final int gc_gamehall = 2130837603;
        public static final int gc_icon = 2130837604;
        public static final int gc_icon_extend = 2130837605;
        public static final int gc_icon_shrink = 2130837607;
        public static final int gc_logo_cmcc = 2130837608;
        public static final int gc_more_game = 2130837613;
        public static final int gc_online_service_logo = 2130837615;
        public static final int gc_pay_checked = 2130837620;
        public static final int gc_pay_unchecked = 2130837621;
        public static final int gc_payment_icon = 2130837622;
        public static final int gc_phonenumber_icon = 2130837623;
        public static final int gc_piccode = 2130837624;
        public static final int gc_piccode_refresh = 2130837625;
        public static final int gc_recharge_sale = 2130837626;
        public static final int gc_recommend_flow_one = 2130837627;
        public static final int gc_recommend_flow_third = 2130837628;
        public static final int gc_recommend_flow_two = 2130837629;
        public static final int gc_recommend_hall = 2130837630;
        public static final int gc_share_qq = 2130837631;
        public static final int gc_share_sina = 2130837632;
        public static final int gc_share_sms = 2130837633;
        public static final int gc_share_weixin_timeline = 2130837634;
        public static final int gc_share_weixinfriend = 2130837635;
        public static final int gc_sound_off = 2130837636;
        public static final int gc_sound_on = 2130837637;
        public static final int gc_start_cmcc = 2130837638;
        public static final int gc_start_game = 2130837639;
        public static final int gc_start_login = 2130837640;
        public static final int gc_start_logo = 2130837641;
        public static final int gc_startview_bg_land = 2130837642;
        public static final int gc_startview_bg_port = 2130837643;
        public static final int gc_step_focused = 2130837644;
        public static final int gc_step_unfocus = 2130837645;
        public static final int gc_title_arrow = 2130837646;
        public static final int gc_title_exit = 2130837647;
        public static final int gc_title_logo = 2130837648;
        public static final int gc_toast_tip_horizontal = 2130837649;
        public static final int gc_toast_tip_vertical = 2130837650;
        public static final int gc_user_center = 2130837651;
        public static final int gc_window = 2130837653;
        public static final int drateno_4_olgame_loading_bg_common = 2130837655;
        public static final int drateno_4_olgame_loading_common = 2130837656;
        public static final int drateno_logo = 2130837660;
        public static final int drateno_sdk_cashier_bg = 2130837663;
        public static final int drateno_sdk_cashier_exit = 2130837664;
        public static final int drateno_sdk_cashier_paytype_icon_alipay = 2130837665;
        public static final int drateno_sdk_cashier_paytype_icon_wechat = 2130837666;
    }

    public static final class id {
        public static final int cashier_btn_exit = 2131492963;
        public static final int cashier_gv_btns = 2131492964;
        public static final int cashier_item_paytype_icon = 2131492960;
        public static final int cashier_item_paytype_name = 2131492961;
        public static final int cashier_layout_top = 2131492962;
        public static final int notification_content = 2131492947;
        public static final int notification_img = 2131492946;
        public static final int drateno_4_olgame_loading_anim_common = 2131492959;
    }

    public static final class layout {
        public static final int notification_message_pic = 2130903067;
        public static final int drateno_4_olgame_loading_common = 2130903078;
        public static final int drateno_games_item_paytype = 2130903079;
        public static final int drateno_games_layout_pay = 2130903080;
    }

    public static final class raw {
        public static final int opening_sound = 2131034112;
    }

    public static final class string {
        public static final int app_name = 2131099678;
        public static final int g_class_name = 2131099679;
        public static final int drateno_string_cashier_paytype_name_alipay = 2131099680;
        public static final int drateno_string_cashier_paytype_name_wechat = 2131099681;
        public static final int drateno_string_cashier_tips = 2131099683;
        public static final int drateno_string_company_name = 2131099668;
        public static final int drateno_string_dialog_btn_no = 2131099669;
        public static final int drateno_string_dialog_btn_yes = 2131099670;
        public static final int drateno_string_dialog_exit_message = 2131099671;
        public static final int drateno_string_dialog_tips_wait = 2131099672;
        public static final int drateno_string_message_error_login_input_length = 2131099673;
        public static final int drateno_string_message_not_network = 2131099674;
        public static final int drateno_string_message_pay_nosms_tocmcc = 2131099675;
        public static final int drateno_string_message_pay_nosms_tothirdpay = 2131099676;
        public static final int drateno_string_message_pay_wechat_noinstall = 2131099677;
    }

    public static final class style {
        public static final int Theme_Transparent = 2131296491;
        public static final int dialog = 2131296566;
        public static final int dialog_pay = 2131296567;
    }
}
