package com.obtalor.PaymentSdkV2.inf;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131296261;
    }

    public static final class layout {
        private layout() {
        }

        public static final int gsdk_webview_dialog = 2130968599;
        public static final int jsdk_base_tips_dialog = 2130968600;
        public static final int jsdk_login_tips_dialog = 2130968601;

    }

    public static final class id {
        private id() {
        }

        public static final int gsdk_webview_but = 2131230831;
        public static final int gsdk_webview_context = 2131230832;
        public static final int gsdk_webview_id_backgame = 2131230833;
        public static final int gsdk_webview_id_refresh = 2131230834;
        public static final int ltpay_header = 2131230852;
        public static final int tips_body = 2131230862;
        public static final int tips_button = 2131230863;
        public static final int tips_colse = 2131230864;
        public static final int tips_title = 2131230865;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int gsdk_webview_backgame = 2130837536;
        public static final int gsdk_webview_refresh = 2130837537;
        public static final int jsdk_base_tips_board = 2130837540;
        public static final int jsdk_base_tips_close = 2130837541;
        public static final int jsdk_login_tips_board = 2130837542;
    }

    public static final class xml {
        private xml() {
        }

        public static final int network_security_config = 2131099648;
        public static final int ywfile_paths = 2131099650;
    }

}
