package com.ixlevel.lib_photoedit;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static int icon_cutting_01 = 0x7f0f0099;
        public static int icon_replace_01 = 0x7f0f00b8;
        public static int lib_image_btn_bianji = 0x7f0f0158;
        public static int lib_image_btn_fuzhi = 0x7f0f0159;
        public static int lib_image_btn_guanbi = 0x7f0f015a;
        public static int lib_image_btn_mirror = 0x7f0f015b;
        public static int lib_image_btn_rotating = 0x7f0f015c;
        public static int lib_image_btn_scale = 0x7f0f015d;
        public static int module_poster_no_background = 0x7f0f019d;

        private mipmap() {
        }
    }
}
