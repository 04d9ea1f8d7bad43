package com.obtalor.PaymentSdkV2.inf;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }
        public static final int app_name = 0x7f0c0000;
    }

    public static final class id {
        private id() {
        }
        public static final int ltpay_header = 0x7f090004;
        public static final int tips_title = 0x7f090005;
        public static final int tips_colse = 0x7f090006;
        public static final int tips_body = 0x7f090007;
        public static final int tips_button = 0x7f090008;
        public static final int gsdk_webview_id_refresh = 0x7f090001;
        public static final int gsdk_webview_id_backgame = 0x7f090002;
        public static final int gsdk_webview_but = 0x7f090000;
        public static final int gsdk_webview_context = 0x7f090003;
    }

    public static final class xml {
        private xml() {
        }
        public static final int ywfile_paths = 0x7f060004;
        public static final int network_security_config = 0x7f060002;
    }

    public static final class drawable {
        private drawable() {
        }
        public static final int jsdk_login_tips_board = 0x7f02001f;
        public static final int jsdk_base_tips_close = 0x7f02001e;
        public static final int jsdk_base_tips_board = 0x7f02001d;
        public static final int gsdk_webview_refresh = 0x7f020017;
        public static final int gsdk_webview_backgame = 0x7f020016;
    }

    public static final class layout {
        private layout() {
        }
        public static final int jsdk_login_tips_dialog = 0x7f040004;
        public static final int jsdk_base_tips_dialog = 0x7f040003;
        public static final int gsdk_webview_dialog = 0x7f040002;
    }
}
