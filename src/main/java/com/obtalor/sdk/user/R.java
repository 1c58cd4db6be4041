package com.obtalor.sdk.user;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int jsdk_base_tips_board=0x7f020024;
        public static final int jsdk_base_tips_close=0x7f020025;
        public static final int jsdk_login_tips_board=0x7f020026;
        private drawable() {}
    }

    public static final class id {
        public static final int ltpay_header=0x7f080084;
        public static final int tips_body=0x7f08008e;
        public static final int tips_button=0x7f08008f;
        public static final int tips_colse=0x7f080090;
        public static final int tips_title=0x7f080091;
        private id() {}
    }

    public static final class layout {
        public static final int jsdk_base_tips_dialog=0x7f040018;
        public static final int jsdk_login_tips_dialog=0x7f040019;
        private layout() {}
    }

    public static final class string {
        public static final int app_name=0x7f090005;
        private string() {}
    }
    public static final class xml {
        public static final int network_security_config=0x7f060000;
        private xml() {}
    }
}
