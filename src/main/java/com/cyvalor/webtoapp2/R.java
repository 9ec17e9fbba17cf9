package com.cyvalor.webtoapp2;

public final class R {

    private R() {
    }

    public static final class anim {

        private anim() {
        }

        public static final int back_slide = 0x7f01000c;
        public static final int show_slide = 0x7f01002d;
        public static final int slide = 0x7f01002e;
    }

    public static final class array {

        private array() {
        }

        public static final int com_google_android_gms_fonts_certs = 0x7f030000;
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static final int preloaded_fonts = 0x7f030003;
    }

    public static final class color {

        private color() {
        }

        public static final int black = 0x7f060021;
        public static final int colorFocus = 0x7f060032;
        public static final int colorOne = 0x7f060033;
        public static final int colorTow = 0x7f060034;
        public static final int darkBackground = 0x7f060040;
        public static final int defaultText = 0x7f060041;
        public static final int ic_launcher_background = 0x7f060072;
        public static final int menuBackground = 0x7f060244;
        public static final int purple_200 = 0x7f060287;
        public static final int purple_500 = 0x7f060288;
        public static final int purple_700 = 0x7f060289;
        public static final int teal_200 = 0x7f060296;
        public static final int teal_700 = 0x7f060297;
        public static final int textColor = 0x7f060298;
        public static final int white = 0x7f06029b;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int amazon = 0x7f08007a;
        public static final int amazon2 = 0x7f08007b;
        public static final int appicon = 0x7f08007c;
        public static final int back = 0x7f08007f;
        public static final int booking = 0x7f080080;
        public static final int booking2 = 0x7f080081;
        public static final int btn = 0x7f080082;
        public static final int cloud = 0x7f08008b;
        public static final int cloud2 = 0x7f08008c;
        public static final int focus = 0x7f0800a5;
        public static final int focus_btn = 0x7f0800a6;
        public static final int football = 0x7f0800a7;
        public static final int football2 = 0x7f0800a8;
        public static final int game = 0x7f0800a9;
        public static final int game2 = 0x7f0800aa;
        public static final int google = 0x7f0800ab;
        public static final int google2 = 0x7f0800ac;
        public static final int hamburger = 0x7f0800af;
        public static final int ic_launcher_background = 0x7f0800b4;
        public static final int ic_launcher_foreground = 0x7f0800b5;
        public static final int images = 0x7f0800bf;
        public static final int images2 = 0x7f0800c0;
        public static final int map = 0x7f0800cc;
        public static final int map2 = 0x7f0800cd;
        public static final int menu_background = 0x7f0800d8;
        public static final int netflix = 0x7f0800ff;
        public static final int netflix2 = 0x7f080100;
        public static final int news = 0x7f080101;
        public static final int news2 = 0x7f080102;
        public static final int portfolio = 0x7f08010f;
        public static final int portfolio2 = 0x7f080110;
        public static final int privacy = 0x7f080111;
        public static final int privacy2 = 0x7f080112;
        public static final int translate = 0x7f080116;
        public static final int translate2 = 0x7f080117;
        public static final int twitch = 0x7f080118;
        public static final int twitch2 = 0x7f080119;
        public static final int ui = 0x7f08011a;
        public static final int ui2 = 0x7f08011b;
        public static final int video = 0x7f08011c;
        public static final int video2 = 0x7f08011d;
    }

    public static final class font {

        private font() {
        }

        public static final int actor = 0x7f090000;
        public static final int autour_one = 0x7f090001;
    }

    public static final class id {

        private id() {
        }

        public static final int adView = 0x7f0a0056;
        public static final int btnBack = 0x7f0a007a;
        public static final int btnMenu = 0x7f0a007b;
        public static final int btnStart = 0x7f0a007c;
        public static final int darkBackground = 0x7f0a00a6;
        public static final int frame_container = 0x7f0a00e2;
        public static final int icon = 0x7f0a00f3;
        public static final int item = 0x7f0a0101;
        public static final int menu = 0x7f0a012b;
        public static final int msg = 0x7f0a0136;
        public static final int photo = 0x7f0a0177;
        public static final int recyclerView = 0x7f0a0181;
        public static final int spinKit = 0x7f0a01bf;
        public static final int swipeContainer = 0x7f0a01d6;
        public static final int title = 0x7f0a01f6;
        public static final int webView = 0x7f0a0213;
    }

    public static final class layout {

        private layout() {
        }

        public static final int activity_main = 0x7f0d001c;
        public static final int activity_splash = 0x7f0d001d;
        public static final int fragment_my = 0x7f0d0031;
        public static final int menu_item = 0x7f0d0045;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_foreground = 0x7f0f0001;
        public static final int ic_launcher_round = 0x7f0f0002;
    }

    public static final class string {

        private string() {
        }

        public static final int ONESIGNAL_APP_ID = 0x7f120000;
        public static final int appID = 0x7f12001e;
        public static final int app_name = 0x7f12001f;
        public static final int banner = 0x7f120021;
        public static final int checking_connection = 0x7f12002b;
        public static final int gcm_defaultSenderId = 0x7f120049;
        public static final int google_api_key = 0x7f12004a;
        public static final int google_app_id = 0x7f12004b;
        public static final int google_crash_reporting_api_key = 0x7f12004c;
        public static final int google_storage_bucket = 0x7f12004d;
        public static final int hello_blank_fragment = 0x7f12004e;
        public static final int interstitial = 0x7f120051;
        public static final int project_id = 0x7f1200ca;
        public static final int start = 0x7f1200d8;
        public static final int user_agent = 0x7f1200da;
    }

    public static final class style {

        private style() {
        }

        public static final int Theme_Webtoapp = 0x7f130298;
    }
}
