package com.module.pictureedit;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int module_picture_edit_shape_save_bg = 2131231215;

        private drawable() {
        }
    }

    public static final class id {
        public static int back = 2131296362;
        public static int bottom_bar = 2131296386;
        public static int btn_reselect = 2131296440;
        public static int divider = 2131296560;
        public static int edit_layout = 2131296577;
        public static int image = 2131296673;
        public static int iv_photo_handle = 2131296768;
        public static int iv_photo_handle_bg = 2131296769;
        public static int photo_handle = 2131296975;
        public static int progressbar = 2131296998;
        public static int rl_photo_handle = 2131297068;
        public static int save_btn = 2131297092;
        public static int title = 2131297245;
        public static int titlebar = 2131297254;
        public static int tv_photo_handle = 2131297401;
        public static int tv_photo_handle_en = 2131297402;

        private id() {
        }
    }

    public static final class layout {
        public static int module_picture_edit_activity_clear = 2131493114;
        public static int module_picture_edit_activity_koutu = 2131493115;
        public static int module_picture_edit_activity_move_watermark = 2131493116;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int module_picture_edit_aa_icon_qushuiyin = 2131689880;
        public static int module_picture_edit_icon_back_black = 2131689881;
        public static int module_picture_edit_icon_koutu = 2131689882;
        public static int module_picture_edit_icon_photo_handle = 2131689883;
        public static int module_picture_edit_icon_qushuiyin = 2131689884;

        private mipmap() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2131886179;

        private string() {
        }
    }
}
