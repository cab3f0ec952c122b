package com.lib.location;

public final class R {
    public static final class drawable {
        public static final int ic_location_dialog_bg = 2131231024;
        public static final int ic_location_dialog_close = 2131231025;
        public static final int shape_location_dialog_bg = 2131231204;
        public static final int shape_location_guide_btn_bg = 2131231205;
        public static final int transparent = 2131231339;

        private drawable() {
        }
    }

    public static final class id {
        public static final int iv_close = 2131296646;
        public static final int tv_positive_button = 2131297219;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_location_guide = 2131492960;

        private layout() {
        }
    }

    public static final class string {
        public static final int location_service_not_open = 2131755197;
        public static final int location_service_open_hint = 2131755198;
        public static final int open_location = 2131755345;

        private string() {
        }
    }

    public static final class style {
        public static final int Location_Dialog_Common = 2131820843;

        private style() {
        }
    }
}
