package com.ll.permission;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int dialog_bg_color = 2131099776;
        public static int dialog_cancel_color = 2131099777;
        public static int dialog_title_color = 2131099778;
    }

    public static final class drawable {
        private drawable() {}

        public static int dialog_bg = 2131231009;
        public static int dialog_bg_dark = 2131231010;
        public static int icon_calendar = 2131231143;
        public static int icon_camera = 2131231144;
        public static int icon_microphone = 2131231149;
        public static int icon_orientation = 2131231151;
        public static int icon_photoalbum = 2131231152;
        public static int icon_sensor = 2131231155;
        public static int icon_shutdown_01 = 2131231157;
        public static int icon_store = 2131231158;
        public static int icon_telephone = 2131231159;
        public static int shape_cancel_btn_bg = 2131231404;
        public static int shape_confirm_btn_bg = 2131231408;
        public static int shape_icon_bg = 2131231411;
    }

    public static final class id {
        private id() {}

        public static int dialogRoot = 2131296547;
        public static int ivClose = 2131296728;
        public static int ivIcon = 2131296737;
        public static int rlContent = 2131297067;
        public static int tvCancel = 2131297316;
        public static int tvConfirm = 2131297320;
        public static int tvContent = 2131297321;
        public static int tvTitle = 2131297364;
        public static int tvTop = 2131297365;
    }

    public static final class layout {
        private layout() {}

        public static int dialog_permission_preview = 2131492970;
    }

    public static final class style {
        private style() {}

        public static int StyleBaseDialog = 2131952108;
    }
}
