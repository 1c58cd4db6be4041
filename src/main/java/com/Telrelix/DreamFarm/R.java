package com.Telrelix.DreamFarm;

public final class R {
    private R() {}

    public static final class anim {
        public static final int gsdk_operator_dialog_top_in=0x7f050000;
        public static final int gsdk_operator_dialog_top_out=0x7f050001;

        private anim() {}
    }
    public static final class attr {
        public static final int code_number=0x7f010000;
        public static final int code_text_color=0x7f010001;
        public static final int code_text_size=0x7f010002;
        public static final int line_color_default=0x7f010003;
        public static final int line_color_focus=0x7f010004;

        private attr() {}
    }
    public static final class color {
        public static final int staticSplashScreenBackgroundColor=0x7f070000;

        private color() {}
    }
    public static final class drawable {
        public static final int gsdk_loginbind_layout_board=0x7f020001;
        public static final int gsdk_loginbind_qq=0x7f020002;
        public static final int gsdk_loginbind_wx=0x7f020003;
        public static final int gsdk_operator_back=0x7f020004;
        public static final int gsdk_operator_bg1=0x7f020005;
        public static final int gsdk_operator_bg2=0x7f020006;
        public static final int gsdk_operator_btn_bg_color2=0x7f020007;
        public static final int gsdk_operator_btn_disable=0x7f020008;
        public static final int gsdk_operator_btn_normal=0x7f020009;
        public static final int gsdk_operator_btn_pressed=0x7f02000a;
        public static final int gsdk_operator_btn_text_color2=0x7f02000b;
        public static final int gsdk_operator_check_image=0x7f02000c;
        public static final int gsdk_operator_close=0x7f02000d;
        public static final int gsdk_operator_close1=0x7f02000e;
        public static final int gsdk_operator_closes=0x7f02000f;
        public static final int gsdk_operator_l=0x7f020010;
        public static final int gsdk_operator_layout_board=0x7f020011;
        public static final int gsdk_operator_le=0x7f020012;
        public static final int gsdk_operator_le_1=0x7f020013;
        public static final int gsdk_operator_loadanim=0x7f020014;
        public static final int gsdk_operator_loading=0x7f020015;
        public static final int gsdk_operator_phone_1=0x7f020016;
        public static final int gsdk_operator_qq=0x7f020017;
        public static final int gsdk_operator_qq_1=0x7f020018;
        public static final int gsdk_operator_sms_1=0x7f020019;
        public static final int gsdk_operator_uncheck_image=0x7f02001a;
        public static final int gsdk_operator_wx=0x7f02001b;
        public static final int gsdk_operator_wx_1=0x7f02001c;
        public static final int gsdk_splash_drawable_board=0x7f02001d;
        public static final int gsdk_splash_drawable_button_gray=0x7f02001e;
        public static final int gsdk_splash_drawable_button_green=0x7f02001f;
        public static final int gsdk_webview_backgame=0x7f020020;
        public static final int gsdk_webview_refresh=0x7f020021;
        public static final int icon=0x7f020022;
        public static final int jsdk_base_tips_board=0x7f020024;
        public static final int jsdk_base_tips_close=0x7f020025;
        public static final int jsdk_login_tips_board=0x7f020026;
        public static final int layout_board=0x7f020027;
        public static final int ltpay_close=0x7f020028;
        public static final int ltpay_common2_btn_disable=0x7f020029;
        public static final int ltpay_common2_btn_normal=0x7f02002a;
        public static final int ltpay_common2_btn_pressed=0x7f02002b;
        public static final int ltpay_drawable_btn_bg_color2=0x7f02002c;
        public static final int ltpay_drawable_btn_text_color2=0x7f02002d;
        public static final int ltpay_drawable_edit_color=0x7f02002e;
        public static final int ltpay_drawable_ui_bg=0x7f02002f;
        public static final int quicklogin_close=0x7f020030;
        public static final int rounded_progress_bar=0x7f020031;
        public static final int textview_backbg=0x7f020033;
        public static final int update_btn_layout_board=0x7f020034;
        public static final int update_btn_text_color2=0x7f020035;
        public static final int updategame_layout_board=0x7f020036;

        private drawable() {}
    }
    public static final class id {
        public static final int certification_tips=0x7f080000;
        public static final int gdk_operator_bindphone_and_quickreg=0x7f080001;
        public static final int gsdk_custom_toast_text=0x7f080002;
        public static final int gsdk_gameupdate__line=0x7f080003;
        public static final int gsdk_gameupdate_btn=0x7f080004;
        public static final int gsdk_gameupdate_content=0x7f080005;
        public static final int gsdk_gameupdate_content_title=0x7f080006;
        public static final int gsdk_gameupdate_header=0x7f080007;
        public static final int gsdk_gameupdate_progress_bar=0x7f080008;
        public static final int gsdk_gameupdate_progress_text=0x7f080009;
        public static final int gsdk_gameupdate_title=0x7f08000a;
        public static final int gsdk_loginbind_header=0x7f08000b;
        public static final int gsdk_loginbind_img_wx_1=0x7f08000c;
        public static final int gsdk_loginbind_ltprevent_content=0x7f08000d;
        public static final int gsdk_loginbind_ltprevent_title=0x7f08000e;
        public static final int gsdk_operator_account_tex_bindphone=0x7f08000f;
        public static final int gsdk_operator_bindphone_btn_login=0x7f080010;
        public static final int gsdk_operator_bindphone_edit_phonenumber=0x7f080011;
        public static final int gsdk_operator_bindphone_edit_verificationcode=0x7f080012;
        public static final int gsdk_operator_bindphone_img_close=0x7f080013;
        public static final int gsdk_operator_bindphone_tex_getverificationcode=0x7f080014;
        public static final int gsdk_operator_bindphone_tex_phonenumber=0x7f080015;
        public static final int gsdk_operator_bindphone_tex_verificationcode=0x7f080016;
        public static final int gsdk_operator_btn_login=0x7f080017;
        public static final int gsdk_operator_buttonBottomLeft=0x7f080018;
        public static final int gsdk_operator_buttonBottomRight=0x7f080019;
        public static final int gsdk_operator_buttonTopLeft=0x7f08001a;
        public static final int gsdk_operator_buttonTopRight=0x7f08001b;
        public static final int gsdk_operator_chooselogin=0x7f08001c;
        public static final int gsdk_operator_consentagreement=0x7f08001d;
        public static final int gsdk_operator_et_code=0x7f08001e;
        public static final int gsdk_operator_forgetpwd1_btn_login=0x7f08001f;
        public static final int gsdk_operator_forgetpwd1_edit_account=0x7f080020;
        public static final int gsdk_operator_forgetpwd1_edit_password=0x7f080021;
        public static final int gsdk_operator_forgetpwd1_edit_phone=0x7f080022;
        public static final int gsdk_operator_forgetpwd1_img_close=0x7f080023;
        public static final int gsdk_operator_forgetpwd1_tex_Code=0x7f080024;
        public static final int gsdk_operator_forgetpwd1_tex_getCode=0x7f080025;
        public static final int gsdk_operator_forgetpwd1_tex_password=0x7f080026;
        public static final int gsdk_operator_forgetpwd2_btn_login=0x7f080027;
        public static final int gsdk_operator_forgetpwd2_edit_newpwd=0x7f080028;
        public static final int gsdk_operator_forgetpwd2_edit_newpwd2=0x7f080029;
        public static final int gsdk_operator_forgetpwd2_img_close=0x7f08002a;
        public static final int gsdk_operator_forgetpwd2_tex_newpwd=0x7f08002b;
        public static final int gsdk_operator_header=0x7f08002c;
        public static final int gsdk_operator_img_close=0x7f08002d;
        public static final int gsdk_operator_img_l_login1=0x7f08002e;
        public static final int gsdk_operator_img_le_1=0x7f08002f;
        public static final int gsdk_operator_img_le_2=0x7f080030;
        public static final int gsdk_operator_img_le_login1=0x7f080031;
        public static final int gsdk_operator_img_phone_1=0x7f080032;
        public static final int gsdk_operator_img_phone_2=0x7f080033;
        public static final int gsdk_operator_img_phone_3=0x7f080034;
        public static final int gsdk_operator_img_phone_4=0x7f080035;
        public static final int gsdk_operator_img_qq_1=0x7f080036;
        public static final int gsdk_operator_img_qq_2=0x7f080037;
        public static final int gsdk_operator_img_qq_3=0x7f080038;
        public static final int gsdk_operator_img_qq_4=0x7f080039;
        public static final int gsdk_operator_img_qq_login1=0x7f08003a;
        public static final int gsdk_operator_img_qq_login_2=0x7f08003b;
        public static final int gsdk_operator_img_sms_1=0x7f08003c;
        public static final int gsdk_operator_img_sms_2=0x7f08003d;
        public static final int gsdk_operator_img_sms_3=0x7f08003e;
        public static final int gsdk_operator_img_sms_4=0x7f08003f;
        public static final int gsdk_operator_img_wx_1=0x7f080040;
        public static final int gsdk_operator_img_wx_2=0x7f080041;
        public static final int gsdk_operator_img_wx_3=0x7f080042;
        public static final int gsdk_operator_img_wx_4=0x7f080043;
        public static final int gsdk_operator_img_wx_login1=0x7f080044;
        public static final int gsdk_operator_img_wx_login_2=0x7f080045;
        public static final int gsdk_operator_ll_code_content=0x7f080046;
        public static final int gsdk_operator_login1=0x7f080047;
        public static final int gsdk_operator_login_btn_login=0x7f080048;
        public static final int gsdk_operator_login_comfirm=0x7f080049;
        public static final int gsdk_operator_login_edit_password=0x7f08004a;
        public static final int gsdk_operator_login_edit_phone=0x7f08004b;
        public static final int gsdk_operator_login_tex_account=0x7f08004c;
        public static final int gsdk_operator_login_tex_getcode=0x7f08004d;
        public static final int gsdk_operator_login_tex_password=0x7f08004e;
        public static final int gsdk_operator_lt_phone_login1=0x7f08004f;
        public static final int gsdk_operator_ltlogin_header=0x7f080050;
        public static final int gsdk_operator_ltprevent_commit=0x7f080051;
        public static final int gsdk_operator_ltprevent_content=0x7f080052;
        public static final int gsdk_operator_ltprevent_title=0x7f080053;
        public static final int gsdk_operator_operator_close=0x7f080054;
        public static final int gsdk_operator_operator_headtex=0x7f080055;
        public static final int gsdk_operator_otherlogin=0x7f080056;
        public static final int gsdk_operator_phone_login1=0x7f080057;
        public static final int gsdk_operator_phone_tex_line1=0x7f080058;
        public static final int gsdk_operator_phone_tex_line3=0x7f080059;
        public static final int gsdk_operator_phone_tex_line4=0x7f08005a;
        public static final int gsdk_operator_phone_tex_line5=0x7f08005b;
        public static final int gsdk_operator_phone_tex_line6=0x7f08005c;
        public static final int gsdk_operator_phone_tex_line7=0x7f08005d;
        public static final int gsdk_operator_phone_tex_login=0x7f08005e;
        public static final int gsdk_operator_phone_tex_quickreg=0x7f08005f;
        public static final int gsdk_operator_progressBar1=0x7f080060;
        public static final int gsdk_operator_reg_tex_protocol=0x7f080061;
        public static final int gsdk_operator_reg_tex_protocol1=0x7f080062;
        public static final int gsdk_operator_reg_tex_protocol2=0x7f080063;
        public static final int gsdk_operator_server_tex_content=0x7f080064;
        public static final int gsdk_operator_suc_content=0x7f080065;
        public static final int gsdk_operator_textViewScrollable=0x7f080066;
        public static final int gsdk_operator_tv_code=0x7f080067;
        public static final int gsdk_operator_uncheckimg=0x7f080068;
        public static final int gsdk_operator_verification_code=0x7f080069;
        public static final int gsdk_operator_verification_text=0x7f08006a;
        public static final int gsdk_splash_layout_privacy_btn_confirm=0x7f08006b;
        public static final int gsdk_splash_layout_privacy_btn_exit=0x7f08006c;
        public static final int gsdk_splash_layout_privacy_tv_privacy=0x7f08006d;
        public static final int gsdk_splash_layout_privacy_tv_protected=0x7f08006e;
        public static final int gsdk_webview_but=0x7f08006f;
        public static final int gsdk_webview_context=0x7f080070;
        public static final int gsdk_webview_id_backgame=0x7f080071;
        public static final int gsdk_webview_id_refresh=0x7f080072;
        public static final int loading=0x7f080073;
        public static final int ltcertifiaction_btn_submit=0x7f080074;
        public static final int ltcertifiaction_cid=0x7f080075;
        public static final int ltcertifiaction_close=0x7f080076;
        public static final int ltcertifiaction_edit_account=0x7f080077;
        public static final int ltcertifiaction_header=0x7f080078;
        public static final int ltlogin_btn_login=0x7f080079;
        public static final int ltlogin_edit_account=0x7f08007a;
        public static final int ltlogin_edit_password=0x7f08007b;
        public static final int ltlogin_getVerification_Code=0x7f08007c;
        public static final int ltlogin_guest_mode=0x7f08007d;
        public static final int ltlogin_guestmode=0x7f08007e;
        public static final int ltlogin_header=0x7f08007f;
        public static final int ltlogin_quick_reg=0x7f080080;
        public static final int ltlogin_quick_register=0x7f080081;
        public static final int ltlogin_quickregister_body=0x7f080082;
        public static final int ltlogin_start_game=0x7f080083;
        public static final int ltpay_header=0x7f080084;
        public static final int ltpay_title=0x7f080085;
        public static final int ltprevent_commit=0x7f080086;
        public static final int ltprevent_content=0x7f080087;
        public static final int ltprevent_title=0x7f080088;
        public static final int progressBar=0x7f080089;
        public static final int splash_logo_img=0x7f08008a;
        public static final int splash_logo_progress=0x7f08008b;
        public static final int splash_progress_txt=0x7f08008c;
        public static final int splash_rl_progress=0x7f08008d;
        public static final int tips_body=0x7f08008e;
        public static final int tips_button=0x7f08008f;
        public static final int tips_colse=0x7f080090;
        public static final int tips_title=0x7f080091;
        public static final int unitySurfaceView=0x7f080092;
        public static final int view=0x7f080093;

        private id() {}
    }
    public static final class layout {
        public static final int gsdk_custom_toast_layout=0x7f040000;
        public static final int gsdk_gameupdate_dialog=0x7f040001;
        public static final int gsdk_login_bind_dialog=0x7f040002;
        public static final int gsdk_operator_bindphone=0x7f040003;
        public static final int gsdk_operator_empty_layout=0x7f040004;
        public static final int gsdk_operator_empty_layout2=0x7f040005;
        public static final int gsdk_operator_forgetpwd1=0x7f040006;
        public static final int gsdk_operator_forgetpwd2=0x7f040007;
        public static final int gsdk_operator_loading_alert=0x7f040008;
        public static final int gsdk_operator_login1=0x7f040009;
        public static final int gsdk_operator_login2=0x7f04000a;
        public static final int gsdk_operator_login3=0x7f04000b;
        public static final int gsdk_operator_loginsuc_tips=0x7f04000c;
        public static final int gsdk_operator_operate_tips=0x7f04000d;
        public static final int gsdk_operator_operator_login=0x7f04000e;
        public static final int gsdk_operator_server=0x7f04000f;
        public static final int gsdk_operator_smslogin=0x7f040010;
        public static final int gsdk_operator_verifation_code_item=0x7f040011;
        public static final int gsdk_operator_verification_code=0x7f040012;
        public static final int gsdk_splash_activity=0x7f040013;
        public static final int gsdk_splash_layout_privacy=0x7f040014;
        public static final int gsdk_splash_layout_privacytv=0x7f040015;
        public static final int gsdk_tv_privacy2=0x7f040016;
        public static final int gsdk_webview_dialog=0x7f040017;
        public static final int jsdk_base_tips_dialog=0x7f040018;
        public static final int jsdk_login_tips_dialog=0x7f040019;
        public static final int ltpay_layout_certifiaction=0x7f04001b;
        public static final int ltpay_layout_login=0x7f04001e;
        public static final int ltpay_layout_quickregister=0x7f04001f;
        public static final int ltpay_layout_tip_quickregister=0x7f040020;
        public static final int ltpay_layout_tips=0x7f040021;
        public static final int ltpay_layout_tips2=0x7f040022;
        public static final int progresslayout=0x7f040023;

        private layout() {}
    }
    public static final class mipmap {
        public static final int app_icon=0x7f030000;
        public static final int app_icon_round=0x7f030001;

        private mipmap() {}
    }
    public static final class string {
        public static final int FreeformWindowOrientation_landscape=0x7f090000;
        public static final int FreeformWindowOrientation_portrait=0x7f090001;
        public static final int FreeformWindowSize_maximize=0x7f090002;
        public static final int FreeformWindowSize_phone=0x7f090003;
        public static final int FreeformWindowSize_tablet=0x7f090004;
        public static final int app_name=0x7f090005;
        public static final int game_view_content_description=0x7f090006;

        private string() {}
    }
    public static final class style {
        public static final int ATMloginDialog=0x7f0a0000;
        public static final int AnimTop=0x7f0a0001;
        public static final int AppATMTheme=0x7f0a0002;
        public static final int BaseUnityTheme=0x7f0a0003;
        public static final int UnityThemeSelector=0x7f0a0004;
        public static final int UnityThemeSelector_Translucent=0x7f0a0005;

        private style() {}
    }
    public static final class styleable {
        public static final int gsdk_operator_Verificationcode_code_number = 0;
        public static final int gsdk_operator_Verificationcode_code_text_color = 1;
        public static final int gsdk_operator_Verificationcode_code_text_size = 2;
        public static final int gsdk_operator_Verificationcode_line_color_default = 3;
        public static final int gsdk_operator_Verificationcode_line_color_focus = 4;
        public static final int[] gsdk_operator_Verificationcode={
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
                0x7f010004
        };

        private styleable() {}
    }
    public static final class xml {
        public static final int network_security_config = 0x7f060000;
        public static final int ywfile_paths=0x7f060002;

        private xml() {}
    }
}
