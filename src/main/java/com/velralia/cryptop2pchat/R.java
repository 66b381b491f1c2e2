package com.velralia.cryptop2pchat;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int activityBackground = 2131099675;

    public static int colorPrimary = 2131099699;

    public static int iconBackground = 2131099766;

    public static int splashscreen_background = 2131100609;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int assets_casicon = 2131230839;

    public static int assets_rapportlogo = 2131230840;

    public static int ic_launcher_background = 2131230975;

    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131231124;

    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131231125;

    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131231126;

    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131231127;

    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131231128;

    public static int rn_edit_text_material = 2131231146;

    public static int splashscreen_logo = 2131231148;
  }

  public static final class integer {
    private integer() {
    }

    public static int react_native_dev_server_port = 2131427401;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_background = 2131689473;

    public static int ic_launcher_foreground = 2131689474;

    public static int ic_launcher_monochrome = 2131689475;

    public static int ic_launcher_round = 2131689476;
  }

  public static final class raw {
    private raw() {
    }

    public static int keep = 2131820545;

    public static int notification = 2131820546;
  }

  public static final class string {
    private string() {
    }

    public static int ExpoLocalization_supportsRTL = 2131886081;

    public static int NSCameraUsageDescription = 2131886082;

    public static int NSMicrophoneUsageDescription = 2131886083;

    public static int app_name = 2131886113;

    public static int expo_splash_screen_resize_mode = 2131886262;

    public static int react_native_dev_server_ip = 2131886410;
  }

  public static final class style {
    private style() {
    }

    public static int AppTheme = 2131951629;

    public static int Theme_App_SplashScreen = 2131952262;
  }
}
