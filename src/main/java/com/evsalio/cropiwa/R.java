package com.evsalio.cropiwa;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int ucrop_aspect_ratio_x = 0x7f040638;
        public static int ucrop_aspect_ratio_y = 0x7f040639;
        public static int ucrop_dimmed_color = 0x7f04063a;
        public static int ucrop_frame_color = 0x7f04063b;
        public static int ucrop_frame_stroke_size = 0x7f04063c;
        public static int ucrop_grid_color = 0x7f04063d;
        public static int ucrop_grid_column_count = 0x7f04063e;
        public static int ucrop_grid_row_count = 0x7f04063f;
        public static int ucrop_grid_stroke_size = 0x7f040640;
        public static int ucrop_oval_dimmed_layer = 0x7f040641;
        public static int ucrop_show_frame = 0x7f040642;
        public static int ucrop_show_grid = 0x7f040643;
        public static int ucrop_show_oval_crop_frame = 0x7f040644;

        private attr() {
        }
    }

    public static final class color {
        public static int ucrop_color_default_crop_frame = 0x7f0603fc;
        public static int ucrop_color_default_crop_grid = 0x7f0603fd;
        public static int ucrop_color_default_dimmed = 0x7f0603fe;
        public static int ucrop_color_default_logo = 0x7f0603ff;

        private color() {
        }
    }

    public static final class dimen {
        public static int ucrop_default_crop_frame_stoke_width = 0x7f0704e9;
        public static int ucrop_default_crop_grid_stoke_width = 0x7f0704ea;
        public static int ucrop_padding_crop_frame = 0x7f0704eb;

        private dimen() {
        }
    }

    public static final class id {
        public static int image_view_crop = 0x7f0901a4;
        public static int view_overlay = 0x7f0904af;

        private id() {
        }
    }

    public static final class layout {
        public static int lib_crop_ucrop_view = 0x7f0c00ca;

        private layout() {
        }
    }

    public static final class styleable {
        public static int[] ucrop_UCropView = {
                0x7f040638, 0x7f040639, 0x7f04063a, 0x7f04063b, 0x7f04063c, 0x7f04063d,
                0x7f04063e, 0x7f04063f, 0x7f040640, 0x7f040641, 0x7f040642, 0x7f040643,
                0x7f040644
        };
        public static int ucrop_UCropView_ucrop_aspect_ratio_x = 0;
        public static int ucrop_UCropView_ucrop_aspect_ratio_y = 1;
        public static int ucrop_UCropView_ucrop_dimmed_color = 2;
        public static int ucrop_UCropView_ucrop_frame_color = 3;
        public static int ucrop_UCropView_ucrop_frame_stroke_size = 4;
        public static int ucrop_UCropView_ucrop_grid_color = 5;
        public static int ucrop_UCropView_ucrop_grid_column_count = 6;
        public static int ucrop_UCropView_ucrop_grid_row_count = 7;
        public static int ucrop_UCropView_ucrop_grid_stroke_size = 8;
        public static int ucrop_UCropView_ucrop_oval_dimmed_layer = 9;
        public static int ucrop_UCropView_ucrop_show_frame = 10;
        public static int ucrop_UCropView_ucrop_show_grid = 11;
        public static int ucrop_UCropView_ucrop_show_oval_crop_frame = 12;

        private styleable() {
        }
    }
}
