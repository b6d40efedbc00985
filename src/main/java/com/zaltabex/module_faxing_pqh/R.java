package com.zaltabex.module_faxing_pqh;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int anim_base_dialog_bottom_in = 2130771981;
        public static int anim_base_dialog_bottom_out = 2130771982;
        public static int anim_base_dialog_left_in = 2130771983;
        public static int anim_base_dialog_left_out = 2130771984;
        public static int anim_base_dialog_right_in = 2130771985;
        public static int anim_base_dialog_right_out = 2130771986;
        public static int anim_base_dialog_up_in = 2130771987;
        public static int anim_base_dialog_up_out = 2130771988;

        private anim() {
        }
    }

    public static final class attr {
        public static int HeightRatio = 2130968576;
        public static int IvBenchmark = 2130968577;
        public static int RBenchmark = 2130968578;
        public static int RHeightRatio = 2130968579;
        public static int RWidthRatio = 2130968580;
        public static int WidthRatio = 2130968583;
        public static int indicatorColor = 2130969277;
        public static int indicatorEnable = 2130969280;
        public static int orientation = 2130969673;

        private attr() {
        }
    }

    public static final class color {
        public static int main_bottom_text_color = 2131100254;
        public static int module_aliface_edit_text_selector = 2131100435;

        private color() {
        }
    }

    public static final class drawable {
        public static int bigbutton_back = 2131230950;
        public static int dialog_bg = 2131231009;
        public static int ground_blue = 2131231081;
        public static int ground_paper = 2131231082;
        public static int ground_red = 2131231083;
        public static int image_editor_shape_color_select_item_bg = 2131231165;
        public static int image_editor_shape_filter_selected_item_bg = 2131231166;
        public static int module_aliface_edit_circle16 = 2131231199;
        public static int module_aliface_edit_circle17 = 2131231200;
        public static int module_aliface_edit_circle18 = 2131231201;
        public static int module_aliface_edit_circle19 = 2131231202;
        public static int module_aliface_edit_contrast_selector = 2131231203;
        public static int module_aliface_edit_export_selector = 2131231204;
        public static int module_aliface_edit_makeups_origin = 2131231205;
        public static int module_aliface_edit_progress = 2131231206;
        public static int module_aliface_edit_redo_selector = 2131231207;
        public static int module_aliface_edit_refresh_selector = 2131231208;
        public static int module_aliface_edit_shape_round16 = 2131231209;
        public static int module_aliface_edit_undo_selector = 2131231210;
        public static int module_aliface_sel = 2131231211;
        public static int module_aliface_top = 2131231212;
        public static int module_picedit_dot_black = 2131231213;
        public static int module_picedit_dot_tran = 2131231214;
        public static int popupwindow_arrow = 2131231281;
        public static int popupwindow_back = 2131231282;

        private drawable() {
        }
    }

    public static final class id {
        public static int CropImageView = 2131296264;
        public static int bottomContainer = 2131296383;
        public static int bottom_layout = 2131296389;
        public static int btnBack = 2131296416;
        public static int btnContrast = 2131296418;
        public static int btnExport = 2131296421;
        public static int btnItemShape = 2131296422;
        public static int btnRedo = 2131296424;
        public static int btnRefresh = 2131296425;
        public static int btnUndo = 2131296427;
        public static int btn_cancel = 2131296429;
        public static int btn_confirm = 2131296432;
        public static int camera_close = 2131296452;
        public static int camera_delayed_num = 2131296453;
        public static int camera_frontback = 2131296454;
        public static int camera_guidelayout = 2131296455;
        public static int camera_top_layout = 2131296456;
        public static int cameraactivity_daojishi = 2131296457;
        public static int content = 2131296500;
        public static int filterTabView = 2131296610;
        public static int flSurface = 2131296623;
        public static int flash_light = 2131296624;
        public static int hair = 2131296654;
        public static int height = 2131296657;
        public static int horizontal = 2131296665;
        public static int imageClose = 2131296674;
        public static int image_choice = 2131296675;
        public static int imagehead = 2131296677;
        public static int img_camera = 2131296681;
        public static int iv = 2131296714;
        public static int ivClose = 2131296728;
        public static int ivConfirm = 2131296731;
        public static int ivCover = 2131296732;
        public static int ivIcon = 2131296737;
        public static int ivSelectStatus = 2131296747;
        public static int magicIndicator = 2131296818;
        public static int mote = 2131296861;
        public static int photo = 2131296971;
        public static int photoEditView = 2131296972;
        public static int picker_color = 2131296976;
        public static int popupwindow_text1 = 2131296980;
        public static int popupwindow_text2 = 2131296981;
        public static int popupwindow_text3 = 2131296982;
        public static int rclFaceShape = 2131297036;
        public static int rclToolBarTitle = 2131297040;
        public static int recyc_vioce = 2131297042;
        public static int rela = 2131297052;
        public static int rlActionContainer = 2131297066;
        public static int rvActionListView = 2131297079;
        public static int rvCutDataView = 2131297082;
        public static int rvFaceShapeDataView = 2131297083;
        public static int rvStickerView = 2131297088;
        public static int rv_color = 2131297090;
        public static int seekBar = 2131297115;
        public static int stickerView = 2131297175;
        public static int surfaceView = 2131297191;
        public static int title_text = 2131297253;
        public static int toolbar = 2131297256;
        public static int tvActionName = 2131297310;
        public static int tvFilterName = 2131297333;
        public static int tvOriginImg = 2131297342;
        public static int tvTabName = 2131297356;
        public static int tvTitle = 2131297364;
        public static int vSelectStatus = 2131297435;
        public static int vertical = 2131297436;
        public static int viewPager = 2131297453;
        public static int width = 2131297468;
        public static int xiangce = 2131297479;

        private id() {
        }
    }

    public static final class layout {
        public static int module_action_filter_setting_layout = 2131493090;
        public static int module_action_sticker_setting_layout = 2131493091;
        public static int module_activity_camera = 2131493092;
        public static int module_activity_camera_backup = 2131493093;
        public static int module_activity_clip = 2131493094;
        public static int module_activity_hairstyle = 2131493095;
        public static int module_aliface_edit_base_action_view_layout = 2131493096;
        public static int module_aliface_faceshape_setting_layout = 2131493097;
        public static int module_aliface_item_shape_layout = 2131493098;
        public static int module_aliface_item_shape_layout_child = 2131493099;
        public static int module_base_action_view_layout = 2131493100;
        public static int module_dialog = 2131493101;
        public static int module_faxing_activty = 2131493102;
        public static int module_fragment_man = 2131493103;
        public static int module_fragment_woman = 2131493104;
        public static int module_home_item = 2131493105;
        public static int module_image_editor_item_filter_layout = 2131493106;
        public static int module_image_editor_item_sticker_layout = 2131493107;
        public static int module_image_editor_item_sticker_viewpager_layout = 2131493108;
        public static int module_item_action_type_layout = 2131493109;
        public static int module_item_re_color = 2131493110;
        public static int module_item_sticker_tab_layout = 2131493111;
        public static int module_item_tab = 2131493112;
        public static int module_picedit_item_toolbar_title = 2131493113;
        public static int module_pop_sel = 2131493117;
        public static int module_popupwindow_delayed = 2131493118;
        public static int module_view_hair_color = 2131493120;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int aa_pic_mengceng = 2131689558;
        public static int close = 2131689586;
        public static int fase_img1 = 2131689587;
        public static int fase_img2 = 2131689588;
        public static int fase_img3 = 2131689589;
        public static int fase_img4 = 2131689590;
        public static int fase_img5 = 2131689591;
        public static int fase_img6 = 2131689592;
        public static int icon_album_02 = 2131689606;
        public static int icon_ban = 2131689609;
        public static int icon_ban_02 = 2131689610;
        public static int icon_camera_02 = 2131689618;
        public static int icon_close = 2131689619;
        public static int icon_countdown = 2131689624;
        public static int icon_delete_01 = 2131689626;
        public static int icon_edittext_01 = 2131689627;
        public static int icon_mirror_01 = 2131689647;
        public static int icon_model_02 = 2131689648;
        public static int icon_shooting = 2131689663;
        public static int icon_switch = 2131689674;
        public static int image_editor_aa_icon_brush = 2131689680;
        public static int image_editor_aa_icon_clipping = 2131689681;
        public static int image_editor_aa_icon_filter = 2131689682;
        public static int image_editor_aa_icon_map = 2131689683;
        public static int image_editor_aa_icon_no_theme = 2131689684;
        public static int image_editor_icon_affirm = 2131689685;
        public static int image_editor_icon_close = 2131689686;
        public static int image_editor_icon_heart = 2131689687;
        public static int img_afilter_aportrait = 2131689688;
        public static int img_afilter_classic = 2131689689;
        public static int img_afilter_comic = 2131689690;
        public static int img_afilter_filter1 = 2131689691;
        public static int img_afilter_filter10 = 2131689692;
        public static int img_afilter_filter100 = 2131689693;
        public static int img_afilter_filter101 = 2131689694;
        public static int img_afilter_filter102 = 2131689695;
        public static int img_afilter_filter103 = 2131689696;
        public static int img_afilter_filter104 = 2131689697;
        public static int img_afilter_filter11 = 2131689698;
        public static int img_afilter_filter12 = 2131689699;
        public static int img_afilter_filter13 = 2131689700;
        public static int img_afilter_filter14 = 2131689701;
        public static int img_afilter_filter15 = 2131689702;
        public static int img_afilter_filter16 = 2131689703;
        public static int img_afilter_filter17 = 2131689704;
        public static int img_afilter_filter18 = 2131689705;
        public static int img_afilter_filter19 = 2131689706;
        public static int img_afilter_filter2 = 2131689707;
        public static int img_afilter_filter20 = 2131689708;
        public static int img_afilter_filter21 = 2131689709;
        public static int img_afilter_filter22 = 2131689710;
        public static int img_afilter_filter23 = 2131689711;
        public static int img_afilter_filter24 = 2131689712;
        public static int img_afilter_filter26 = 2131689713;
        public static int img_afilter_filter27 = 2131689714;
        public static int img_afilter_filter28 = 2131689715;
        public static int img_afilter_filter29 = 2131689716;
        public static int img_afilter_filter3 = 2131689717;
        public static int img_afilter_filter30 = 2131689718;
        public static int img_afilter_filter31 = 2131689719;
        public static int img_afilter_filter32 = 2131689720;
        public static int img_afilter_filter33 = 2131689721;
        public static int img_afilter_filter34 = 2131689722;
        public static int img_afilter_filter35 = 2131689723;
        public static int img_afilter_filter36 = 2131689724;
        public static int img_afilter_filter37 = 2131689725;
        public static int img_afilter_filter38 = 2131689726;
        public static int img_afilter_filter39 = 2131689727;
        public static int img_afilter_filter4 = 2131689728;
        public static int img_afilter_filter40 = 2131689729;
        public static int img_afilter_filter41 = 2131689730;
        public static int img_afilter_filter42 = 2131689731;
        public static int img_afilter_filter43 = 2131689732;
        public static int img_afilter_filter44 = 2131689733;
        public static int img_afilter_filter45 = 2131689734;
        public static int img_afilter_filter46 = 2131689735;
        public static int img_afilter_filter47 = 2131689736;
        public static int img_afilter_filter48 = 2131689737;
        public static int img_afilter_filter49 = 2131689738;
        public static int img_afilter_filter5 = 2131689739;
        public static int img_afilter_filter50 = 2131689740;
        public static int img_afilter_filter51 = 2131689741;
        public static int img_afilter_filter52 = 2131689742;
        public static int img_afilter_filter53 = 2131689743;
        public static int img_afilter_filter54 = 2131689744;
        public static int img_afilter_filter55 = 2131689745;
        public static int img_afilter_filter56 = 2131689746;
        public static int img_afilter_filter57 = 2131689747;
        public static int img_afilter_filter58 = 2131689748;
        public static int img_afilter_filter59 = 2131689749;
        public static int img_afilter_filter6 = 2131689750;
        public static int img_afilter_filter60 = 2131689751;
        public static int img_afilter_filter61 = 2131689752;
        public static int img_afilter_filter62 = 2131689753;
        public static int img_afilter_filter63 = 2131689754;
        public static int img_afilter_filter64 = 2131689755;
        public static int img_afilter_filter65 = 2131689756;
        public static int img_afilter_filter66 = 2131689757;
        public static int img_afilter_filter67 = 2131689758;
        public static int img_afilter_filter68 = 2131689759;
        public static int img_afilter_filter69 = 2131689760;
        public static int img_afilter_filter7 = 2131689761;
        public static int img_afilter_filter71 = 2131689762;
        public static int img_afilter_filter72 = 2131689763;
        public static int img_afilter_filter73 = 2131689764;
        public static int img_afilter_filter74 = 2131689765;
        public static int img_afilter_filter75 = 2131689766;
        public static int img_afilter_filter76 = 2131689767;
        public static int img_afilter_filter77 = 2131689768;
        public static int img_afilter_filter78 = 2131689769;
        public static int img_afilter_filter79 = 2131689770;
        public static int img_afilter_filter8 = 2131689771;
        public static int img_afilter_filter80 = 2131689772;
        public static int img_afilter_filter81 = 2131689773;
        public static int img_afilter_filter82 = 2131689774;
        public static int img_afilter_filter83 = 2131689775;
        public static int img_afilter_filter84 = 2131689776;
        public static int img_afilter_filter85 = 2131689777;
        public static int img_afilter_filter86 = 2131689778;
        public static int img_afilter_filter87 = 2131689779;
        public static int img_afilter_filter88 = 2131689780;
        public static int img_afilter_filter89 = 2131689781;
        public static int img_afilter_filter9 = 2131689782;
        public static int img_afilter_filter90 = 2131689783;
        public static int img_afilter_filter91 = 2131689784;
        public static int img_afilter_filter92 = 2131689785;
        public static int img_afilter_filter93 = 2131689786;
        public static int img_afilter_filter94 = 2131689787;
        public static int img_afilter_filter95 = 2131689788;
        public static int img_afilter_filter96 = 2131689789;
        public static int img_afilter_filter97 = 2131689790;
        public static int img_afilter_filter98 = 2131689791;
        public static int img_afilter_filter99 = 2131689792;
        public static int img_afilter_food = 2131689793;
        public static int img_afilter_grey = 2131689794;
        public static int img_afilter_huidu_filter70 = 2131689795;
        public static int img_afilter_lightshadow = 2131689796;
        public static int img_afilter_natural = 2131689797;
        public static int img_afilter_restoring = 2131689798;
        public static int img_afilter_style = 2131689799;
        public static int img_afilter_ziran_filter70 = 2131689800;
        public static int img_boy_hairstyle_03 = 2131689801;
        public static int img_girl_hairstyle_03 = 2131689808;
        public static int module_aliface_edit_icon_cheekbones_sel = 2131689826;
        public static int module_aliface_edit_icon_chin_sel = 2131689827;
        public static int module_aliface_edit_icon_contrast_01 = 2131689828;
        public static int module_aliface_edit_icon_contrast_02 = 2131689829;
        public static int module_aliface_edit_icon_cut_face_sel = 2131689830;
        public static int module_aliface_edit_icon_export_nor = 2131689831;
        public static int module_aliface_edit_icon_export_sel = 2131689832;
        public static int module_aliface_edit_icon_eye_distance_sel = 2131689833;
        public static int module_aliface_edit_icon_eye_height_sel = 2131689834;
        public static int module_aliface_edit_icon_eye_size_sel = 2131689835;
        public static int module_aliface_edit_icon_face_length_sel = 2131689836;
        public static int module_aliface_edit_icon_last_nor = 2131689837;
        public static int module_aliface_edit_icon_last_sel = 2131689838;
        public static int module_aliface_edit_icon_mandible_sel = 2131689839;
        public static int module_aliface_edit_icon_mouth_hight_sel = 2131689840;
        public static int module_aliface_edit_icon_mouth_size_sel = 2131689841;
        public static int module_aliface_edit_icon_mouth_weight_sel = 2131689842;
        public static int module_aliface_edit_icon_next_nor = 2131689843;
        public static int module_aliface_edit_icon_next_sel = 2131689844;
        public static int module_aliface_edit_icon_nose_head_sel = 2131689845;
        public static int module_aliface_edit_icon_nose_length_sel = 2131689846;
        public static int module_aliface_edit_icon_nosewing_sel = 2131689847;
        public static int module_aliface_edit_icon_notheme = 2131689848;
        public static int module_aliface_edit_icon_refresh_01 = 2131689849;
        public static int module_aliface_edit_icon_refresh_02 = 2131689850;
        public static int module_aliface_edit_icon_shutdown_01 = 2131689851;
        public static int module_aliface_edit_icon_thin_nose_sel = 2131689852;
        public static int module_aliface_edit_icon_width_sel = 2131689853;
        public static int module_aliface_edit_img_beautymakeup_01 = 2131689854;
        public static int module_aliface_edit_img_beautymakeup_02 = 2131689855;
        public static int module_aliface_edit_img_beautymakeup_03 = 2131689856;
        public static int module_aliface_edit_img_beautymakeup_04 = 2131689857;
        public static int module_aliface_edit_img_beautymakeup_05 = 2131689858;
        public static int module_aliface_edit_img_beautymakeup_06 = 2131689859;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int takepictrue = 2131820545;

        private raw() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2131886179;
        public static int need_permission_camera = 2131886370;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951631;
        public static int BaseDialogBottomFragmentStyle = 2131951912;
        public static int BaseDialogBottomFragmentStyle_AnimationStyle = 2131951913;
        public static int BaseDialogFragmentStyle = 2131951914;
        public static int BaseDialogLeftFragmentStyle = 2131951915;
        public static int BaseDialogLeftFragmentStyle_AnimationStyle = 2131951916;
        public static int BaseDialogRightFragmentStyle = 2131951917;
        public static int BaseDialogRightFragmentStyle_AnimationStyle = 2131951918;
        public static int BaseDialogUpFragmentStyle = 2131951919;
        public static int BaseDialogUpFragmentStyle_AnimationStyle = 2131951920;
        public static int CustomDialog = 2131951931;
        public static int ImageEditorImageStyle = 2131951949;
        public static int StyleBaseDialog = 2131952108;
        public static int dialog = 2131952838;
        public static int full_screen_theme = 2131952842;
        public static int full_video_play = 2131952843;
        public static int home_btn_text_style = 2131952844;
        public static int image_picker = 2131952846;
        public static int main_bottom_text_style = 2131952847;
        public static int main_theme = 2131952848;
        public static int myDialogTheme = 2131952849;
        public static int smallbutton_style = 2131952852;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorPickerView_cpv_alphaChannelText = 0;
        public static int ColorPickerView_cpv_alphaChannelVisible = 1;
        public static int ColorPickerView_cpv_borderColor = 2;
        public static int ColorPickerView_cpv_sliderColor = 3;
        public static int ColorPickerView_indicatorColor = 4;
        public static int ColorPickerView_indicatorEnable = 5;
        public static int ColorPickerView_orientation = 6;
        public static int SelfAdaptionImageView_HeightRatio = 0;
        public static int SelfAdaptionImageView_IvBenchmark = 1;
        public static int SelfAdaptionImageView_WidthRatio = 2;
        public static int SelfAdaptionRelativeLayoutView_RBenchmark = 0;
        public static int SelfAdaptionRelativeLayoutView_RHeightRatio = 1;
        public static int SelfAdaptionRelativeLayoutView_RWidthRatio = 2;
        public static int[] ColorPickerView = {2130968981, 2130968982, 2130968983, 2130968993, 2130969277, 2130969280, 2130969673};
        public static int[] SelfAdaptionImageView = {2130968576, 2130968577, 2130968583};
        public static int[] SelfAdaptionRelativeLayoutView = {2130968578, 2130968579, 2130968580};

        private styleable() {
        }
    }
}
