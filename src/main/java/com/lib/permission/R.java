package com.lib.permission;

public final class R {
    public static final class drawable {
        public static final int bg_rect_all_10_white = 2131230956;
        public static final int selector_dialog_double_btn_left = 2131231168;
        public static final int selector_dialog_double_btn_right = 2131231169;
        public static final int bg_permission_audio = 2131230953;
        public static final int bg_permission_camera = 2131230954;
        public static final int bg_permission_location = 2131230955;

        private drawable() {
        }
    }

    public static final class id {
        public static final int fl_permission_add_view = 2131296564;
        public static final int iv_add = 2131296638;
        public static final int pms_runtime_warning_negative_btn = 2131296886;
        public static final int pms_runtime_warning_positive_btn = 2131296887;
        public static final int pms_title_tv = 2131296889;
        public static final int pms_warning_bg_iv = 2131296890;
        public static final int pms_warning_content_tv = 2131296891;
        public static final int tv_desc = 2131297169;
        public static final int tv_title = 2131297355;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_custom_permission_warning_dialog = 2131493000;
        public static final int layout_permission_add = 2131493015;

        private layout() {
        }
    }

    public static final class string {
        public static final int cancel = 2131755085;
        public static final int dialog_positive_goto_auth = 2131755111;
        public static final int permission_storage_retention_content = 2131755365;
        public static final int permission_storage_retention_subtitle = 2131755366;
        public static final int permission_storage_setting_content = 2131755367;
        public static final int permission_storage_setting_subtitle = 2131755368;
        public static final int permission_appname_holder = 2131755352;
        public static final int permission_audio_retention_content = 2131755353;
        public static final int permission_audio_retention_subtitle = 2131755354;
        public static final int permission_audio_setting_content = 2131755355;
        public static final int permission_audio_setting_subtitle = 2131755356;
        public static final int permission_camera_retention_content = 2131755357;
        public static final int permission_camera_retention_subtitle = 2131755358;
        public static final int permission_camera_setting_content = 2131755359;
        public static final int permission_camera_setting_subtitle = 2131755360;
        public static final int permission_location_retention_content = 2131755361;
        public static final int permission_location_retention_subtitle = 2131755362;
        public static final int permission_location_setting_content = 2131755363;
        public static final int permission_location_setting_subtitle = 2131755364;
        public static final int permission_title = 2131755369;

        private string() {
        }
    }
}
