package com.telsarel;

public final class R {
  private R() {}

  public static final class drawable {
    public static int app_assets_contact = 2131165303;
    public static int app_assets_icon = 2131165304;
    public static int node_modules_openspacelabs_reactnativezoomableview_src_assets_pin = 2131165425;
    public static int node_modules_reactnativewheelcolorpicker_assets_graphics_ui_blackgradient = 2131165426;
    public static int node_modules_reactnativewheelcolorpicker_assets_graphics_ui_blackgradientrotated = 2131165427;
    public static int node_modules_reactnativewheelcolorpicker_assets_graphics_ui_colorwheel = 2131165428;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131165429;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131165430;
    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131165431;
    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131165432;
    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131165433;
    public static int rn_edit_text_material = 2131165451;
    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 2131296323;
    private integer() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;
    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131689501;
    public static int wechat_id = 2131689708;
    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131755021;
    private style() {}
  }

  public static final class xml {
    public static int share_file_paths = 2131886084;
    private xml() {}
  }
}
