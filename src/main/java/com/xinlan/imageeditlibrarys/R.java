package com.xinlan.imageeditlibrarys;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int in_bottom_to_top = 2130772042;
        public static int menuhide = 2130772055;
        public static int menushow = 2130772056;
        public static int out_bottom_to_top = 2130772062;

        private anim() {
        }
    }

    public static final class array {
        public static int filters = 2130903040;

        private array() {
        }
    }

    public static final class attr {
        public static int bottomLineColor = 2130968720;
        public static int bottomLineHeight = 2130968721;
        public static int bottomLineMode = 2130968722;
        public static int dividerColor = 2130969038;
        public static int dividerHeight = 2130969039;
        public static int dividerWidth = 2130969046;
        public static int tabBackground = 2130969978;
        public static int tabContentStart = 2130969979;
        public static int tabGravity = 2130969980;
        public static int tabIndicatorColor = 2130969986;
        public static int tabIndicatorHeight = 2130969989;
        public static int tabLineOffset = 2130969991;
        public static int tabMaxWidth = 2130969992;
        public static int tabMinWidth = 2130969993;
        public static int tabMode = 2130969994;
        public static int tabPadding = 2130969995;
        public static int tabPaddingBottom = 2130969996;
        public static int tabPaddingEnd = 2130969997;
        public static int tabPaddingStart = 2130969998;
        public static int tabPaddingTop = 2130969999;
        public static int tabSelectedTextColor = 2130970003;
        public static int tabTextAppearance = 2130970005;
        public static int tabTextColor = 2130970006;

        private attr() {
        }
    }

    public static final class color {
        public static int hint_foreground_material_dark = 2131099812;
        public static int hint_foreground_material_light = 2131099813;
        public static int main_backgroud = 2131100252;
        public static int materialcolorpicker__black = 2131100422;
        public static int materialcolorpicker__blue = 2131100423;
        public static int materialcolorpicker__dialogcolor = 2131100424;
        public static int materialcolorpicker__dribble = 2131100425;
        public static int materialcolorpicker__dribbledark = 2131100426;
        public static int materialcolorpicker__green = 2131100427;
        public static int materialcolorpicker__grey = 2131100428;
        public static int materialcolorpicker__lightgrey = 2131100429;
        public static int materialcolorpicker__red = 2131100430;
        public static int materialcolorpicker__white = 2131100431;
        public static int txt_color = 2131100666;
        public static int txt_color_red = 2131100667;
        public static int white = 2131100676;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int bottom_banner_height = 2131165268;
        public static int image_edit_menu_margin = 2131165747;
        public static int image_edit_text_padding = 2131165748;
        public static int image_edit_text_size = 2131165749;
        public static int materialcolorpicker__activity_horizontal_margin = 2131166172;
        public static int materialcolorpicker__activity_vertical_margin = 2131166173;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int aa_icon_back = 2131230783;
        public static int aa_icon_baocun = 2131230784;
        public static int aa_icon_caiqie = 2131230785;
        public static int aa_icon_fun_sticker = 2131230787;
        public static int aa_icon_lvjing = 2131230788;
        public static int aa_icon_tiezhi = 2131230791;
        public static int aa_icon_xiangkuan = 2131230792;
        public static int aa_tietu_2_01 = 2131230794;
        public static int aa_tietu_2_02 = 2131230795;
        public static int aa_tietu_2_03 = 2131230796;
        public static int aa_tietu_2_04 = 2131230797;
        public static int aa_tietu_2_05 = 2131230798;
        public static int aa_tietu_2_06 = 2131230799;
        public static int aa_tietu_2_07 = 2131230800;
        public static int aa_tietu_2_08 = 2131230801;
        public static int aa_tietu_2_09 = 2131230802;
        public static int aa_tietu_2_10 = 2131230803;
        public static int aa_xiangkuang_1_1 = 2131230804;
        public static int aa_xiangkuang_1_2 = 2131230805;
        public static int aa_xiangkuang_1_3 = 2131230806;
        public static int aa_xiangkuang_1_4 = 2131230807;
        public static int aa_xiangkuang_1_5 = 2131230808;
        public static int aa_xiangkuang_1_6 = 2131230809;
        public static int aa_xiangkuang_2_0 = 2131230810;
        public static int aa_xiangkuang_2_1 = 2131230811;
        public static int aa_xiangkuang_2_2 = 2131230812;
        public static int aa_xiangkuang_2_3 = 2131230813;
        public static int aa_xiangkuang_2_4 = 2131230814;
        public static int aa_xiangkuang_2_5 = 2131230815;
        public static int aa_xiangkuang_2_6 = 2131230816;
        public static int back_arrow = 2131230899;
        public static int blue_thumb_default = 2131230951;
        public static int blue_thumb_pressed = 2131230952;
        public static int crop_normal = 2131230999;
        public static int crop_pressed = 2131231000;
        public static int default_avatar = 2131231003;
        public static int eraser_normal = 2131231060;
        public static int eraser_seleced = 2131231061;
        public static int filter1 = 2131231062;
        public static int filter10 = 2131231063;
        public static int filter11 = 2131231064;
        public static int filter12 = 2131231065;
        public static int filter13 = 2131231066;
        public static int filter2 = 2131231067;
        public static int filter3 = 2131231068;
        public static int filter4 = 2131231069;
        public static int filter5 = 2131231070;
        public static int filter6 = 2131231071;
        public static int filter7 = 2131231072;
        public static int filter8 = 2131231073;
        public static int filter9 = 2131231074;
        public static int filter_item_selector = 2131231075;
        public static int fliters_normal = 2131231076;
        public static int fliters_pressed = 2131231077;
        public static int green_thumb_default = 2131231079;
        public static int green_thumb_pressed = 2131231080;
        public static int ic_menu_gallery = 2131231126;
        public static int image_edit_back = 2131231160;
        public static int image_edit_icon_crop = 2131231161;
        public static int image_edit_icon_filter = 2131231162;
        public static int image_edit_icon_sticker = 2131231163;
        public static int image_edit_icon_text = 2131231164;
        public static int materialcolorpicker__blue_progress = 2131231192;
        public static int materialcolorpicker__blue_thumb_drawable = 2131231193;
        public static int materialcolorpicker__color_button = 2131231194;
        public static int materialcolorpicker__color_button_16 = 2131231195;
        public static int materialcolorpicker__green_progress = 2131231196;
        public static int materialcolorpicker__green_thumb_drawable = 2131231197;
        public static int materialcolorpicker__red_thumb_drawable = 2131231198;
        public static int moren = 2131231219;
        public static int red_progress = 2131231389;
        public static int red_thumb_default = 2131231390;
        public static int red_thumb_pressed = 2131231391;
        public static int redo = 2131231392;
        public static int selector_item_sticker_bg = 2131231396;
        public static int shape_rect = 2131231417;
        public static int sticker_delete = 2131231423;
        public static int sticker_normal = 2131231424;
        public static int sticker_pressed = 2131231425;
        public static int sticker_rotate = 2131231426;
        public static int stickers_type_animal = 2131231427;
        public static int stickers_type_cos = 2131231428;
        public static int stickers_type_decoration = 2131231429;
        public static int stickers_type_frame = 2131231430;
        public static int stickers_type_mark = 2131231431;
        public static int stickers_type_motion = 2131231432;
        public static int stickers_type_number = 2131231433;
        public static int stickers_type_profession = 2131231434;
        public static int stickers_type_spring = 2131231435;
        public static int stickers_type_text = 2131231436;
        public static int texture_normal = 2131231438;
        public static int texture_pressed = 2131231439;
        public static int uodo = 2131231598;
        public static int yd_image_tx = 2131231600;

        private drawable() {
        }
    }

    public static final class id {
        public static int apply = 2131296350;
        public static int back_btn = 2131296363;
        public static int back_to_main = 2131296365;
        public static int back_to_type = 2131296366;
        public static int banner = 2131296367;
        public static int banner_flipper = 2131296369;
        public static int blueSeekBar = 2131296379;
        public static int blueToolTip = 2131296380;
        public static int bottom_gallery = 2131296388;
        public static int btn_beauty = 2131296428;
        public static int btn_crop = 2131296433;
        public static int btn_download = 2131296434;
        public static int btn_filter = 2131296435;
        public static int btn_paint = 2131296438;
        public static int btn_rotate = 2131296441;
        public static int btn_stickers = 2131296445;
        public static int btn_text = 2131296446;
        public static int center = 2131296463;
        public static int check_auto_newline = 2131296472;
        public static int codHex = 2131296484;
        public static int colorView = 2131296488;
        public static int color_panel_more = 2131296489;
        public static int color_panel_view = 2131296490;
        public static int container = 2131296499;
        public static int crop_panel = 2131296516;
        public static int custom_paint_view = 2131296522;
        public static int fill = 2131296606;
        public static int filter_bg = 2131296611;
        public static int filter_group = 2131296612;
        public static int filter_icon = 2131296613;
        public static int filter_name = 2131296614;
        public static int fixed = 2131296621;
        public static int flipper = 2131296627;
        public static int greenSeekBar = 2131296647;
        public static int greenToolTip = 2131296648;
        public static int grid = 2131296649;
        public static int icon = 2131296667;
        public static int img = 2131296678;
        public static int inner = 2131296701;
        public static int iv_image = 2131296767;
        public static int iv_res = 2131296777;
        public static int layout_item = 2131296784;
        public static int ll_button = 2131296801;
        public static int main_image = 2131296821;
        public static int none = 2131296910;
        public static int okColorButton = 2131296927;
        public static int outer = 2131296947;
        public static int paint_color_list = 2131296952;
        public static int paint_eraser = 2131296953;
        public static int paint_thumb = 2131296954;
        public static int ratio_list_group = 2131297033;
        public static int recyclerview = 2131297046;
        public static int redSeekBar = 2131297047;
        public static int redToolTip = 2131297048;
        public static int redo_btn = 2131297049;
        public static int redo_uodo_panel = 2131297050;
        public static int rotate_bar = 2131297073;
        public static int rotate_panel = 2131297074;
        public static int save_btn = 2131297092;
        public static int scrollable = 2131297104;
        public static int smooth_value_bar = 2131297141;
        public static int sticker_panel = 2131297176;
        public static int stickers_list = 2131297177;
        public static int stickers_type_list = 2131297178;
        public static int stoke_width_seekbar = 2131297182;
        public static int tabLayout = 2131297196;
        public static int text = 2131297216;
        public static int text_color = 2131297230;
        public static int text_input = 2131297231;
        public static int text_sticker_panel = 2131297235;
        public static int title = 2131297245;
        public static int tv_name = 2131297397;
        public static int uodo_btn = 2131297426;
        public static int viewPager = 2131297453;
        public static int white_skin_value_bar = 2131297467;
        public static int work_space = 2131297472;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_image_edit = 2131492907;
        public static int activity_main = 2131492908;
        public static int bucketitem = 2131492936;
        public static int filter_item = 2131492993;
        public static int fragment_edit_image_add_text = 2131492996;
        public static int fragment_edit_image_beauty = 2131492997;
        public static int fragment_edit_image_crop = 2131492998;
        public static int fragment_edit_image_fliter = 2131492999;
        public static int fragment_edit_image_fun_sticker_type = 2131493000;
        public static int fragment_edit_image_main_menu = 2131493001;
        public static int fragment_edit_image_photo_frame_type = 2131493002;
        public static int fragment_edit_image_rotate = 2131493003;
        public static int fragment_edit_image_sticker_type = 2131493004;
        public static int fragment_edit_paint = 2131493005;
        public static int fragment_sticker_item = 2131493020;
        public static int gallery = 2131493026;
        public static int imageitem = 2131493030;
        public static int item_photo_frame = 2131493054;
        public static int item_sticker = 2131493061;
        public static int materialcolorpicker__layout_color_picker = 2131493088;
        public static int materialcolorpicker__layout_color_picker_old_android = 2131493089;
        public static int tp_item_tiezhi = 2131493222;
        public static int tp_item_tiezhicategory = 2131493223;
        public static int view_color_more_panel = 2131493233;
        public static int view_color_panel = 2131493234;
        public static int view_set_stoke_width = 2131493235;
        public static int view_sticker_item = 2131493236;
        public static int view_sticker_type_item = 2131493237;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131886109;
        public static int apply = 2131886111;
        public static int auto_newline = 2131886112;
        public static int beauty = 2131886115;
        public static int cancel = 2131886134;
        public static int confirm = 2131886148;
        public static int crop = 2131886154;
        public static int edit = 2131886168;
        public static int exit_without_save = 2131886171;
        public static int filter = 2131886176;
        public static int handing = 2131886178;
        public static int images = 2131886184;
        public static int input_hint = 2131886187;
        public static int materialcolorpicker__app_name = 2131886297;
        public static int materialcolorpicker__btnSelectColor = 2131886298;
        public static int materialcolorpicker__descLib = 2131886299;
        public static int materialcolorpicker__errHex = 2131886300;
        public static int materialcolorpicker__inputColor = 2131886301;
        public static int more = 2131886306;
        public static int no_choose = 2131886371;
        public static int no_images = 2131886372;
        public static int rotate = 2131886466;
        public static int save = 2131886467;
        public static int save_error = 2131886468;
        public static int saving_image = 2131886469;
        public static int smooth = 2131886487;
        public static int stickers = 2131886493;
        public static int text = 2131886498;
        public static int white_skin = 2131886680;

        private string() {
        }
    }

    public static final class style {
        public static int popwin_anim_style = 2131952850;

        private style() {
        }
    }

    public static final class styleable {
        public static int TabLayout_bottomLineColor = 0;
        public static int TabLayout_bottomLineHeight = 1;
        public static int TabLayout_bottomLineMode = 2;
        public static int TabLayout_dividerColor = 3;
        public static int TabLayout_dividerHeight = 4;
        public static int TabLayout_dividerWidth = 5;
        public static int TabLayout_tabBackground = 6;
        public static int TabLayout_tabContentStart = 7;
        public static int TabLayout_tabGravity = 8;
        public static int TabLayout_tabIconTint = 9;
        public static int TabLayout_tabIconTintMode = 10;
        public static int TabLayout_tabIndicator = 11;
        public static int TabLayout_tabIndicatorAnimationDuration = 12;
        public static int TabLayout_tabIndicatorAnimationMode = 13;
        public static int TabLayout_tabIndicatorColor = 14;
        public static int TabLayout_tabIndicatorFullWidth = 15;
        public static int TabLayout_tabIndicatorGravity = 16;
        public static int TabLayout_tabIndicatorHeight = 17;
        public static int TabLayout_tabInlineLabel = 18;
        public static int TabLayout_tabLineOffset = 19;
        public static int TabLayout_tabMaxWidth = 20;
        public static int TabLayout_tabMinWidth = 21;
        public static int TabLayout_tabMode = 22;
        public static int TabLayout_tabPadding = 23;
        public static int TabLayout_tabPaddingBottom = 24;
        public static int TabLayout_tabPaddingEnd = 25;
        public static int TabLayout_tabPaddingStart = 26;
        public static int TabLayout_tabPaddingTop = 27;
        public static int TabLayout_tabRippleColor = 28;
        public static int TabLayout_tabSelectedTextAppearance = 29;
        public static int TabLayout_tabSelectedTextColor = 30;
        public static int TabLayout_tabTextAppearance = 31;
        public static int TabLayout_tabTextColor = 32;
        public static int TabLayout_tabUnboundedRipple = 33;
        public static int[] TabLayout = {2130968720, 2130968721, 2130968722, 2130969038, 2130969039, 2130969046, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000, 2130970002, 2130970003, 2130970005, 2130970006, 2130970007};

        private styleable() {
        }
    }
}
