package com.jalreto.lib_koutu;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int use_type = 0x7f04064a;

    private attr() {
    }
  }

  public static final class dimen {
    public static int xk_item_img_height = 0x7f0704ec;

    public static int xk_item_img_width = 0x7f0704ed;

    public static int xk_item_right_offset = 0x7f0704ee;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int shape_save_bg = 0x7f0802bb;

    private drawable() {
    }
  }

  public static final class id {
    public static int back = 0x7f09006a;

    public static int bottom_bar = 0x7f090082;

    public static int btn_reselect = 0x7f0900b8;

    public static int divider = 0x7f090130;

    public static int edit_layout = 0x7f090141;

    public static int image = 0x7f0901a1;

    public static int iv_photo_handle = 0x7f090200;

    public static int iv_photo_handle_bg = 0x7f090201;

    public static int progressbar = 0x7f0902e6;

    public static int rl_photo_handle = 0x7f09032c;

    public static int save_btn = 0x7f090344;

    public static int title = 0x7f0903dd;

    public static int titlebar = 0x7f0903e6;

    public static int tv_photo_handle = 0x7f090479;

    public static int tv_photo_handle_en = 0x7f09047a;

    public static int use_height = 0x7f090495;

    public static int use_padding_top = 0x7f090496;

    private id() {
    }
  }

  public static final class layout {
    /**
     *  图片处理界面
     */

    public static int activity_photo_handle = 0x7f0c002f;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int a_koutu_ban_3 = 0x7f0f001c;

    public static int a_meihua_ban_1 = 0x7f0f001d;

    public static int a_meihua_ban_4 = 0x7f0f001e;

    public static int icon_back_black = 0x7f0f0088;

    public static int icon_koutu = 0x7f0f00aa;

    public static int icon_photo_handle = 0x7f0f00b5;

    public static int icon_qushuiyin = 0x7f0f00b7;

    private mipmap() {
    }
  }

  public static final class string {
    public static int hello_blank_fragment = 0x7f120063;

    private string() {
    }
  }

  public static final class style {
    public static int AppTheme = 0x7f13000f;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] StatusBarHeightView = {
      0x7f04064a
    };

    public static int StatusBarHeightView_use_type = 0;

    private styleable() {
    }
  }
}
