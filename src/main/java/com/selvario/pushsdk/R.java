package com.selvario.pushsdk;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int white = 2131100623;
  }

  public static final class dimen {
    private dimen() {}

    public static int arrow_size_large = 2131165269;

    public static int padding_layout_medium = 2131166293;

    public static int padding_layout_small = 2131166294;
  }

  public static final class drawable {
    private drawable() {}

    public static int amp_image_five = 2131230847;

    public static int amp_image_four = 2131230848;

    public static int amp_image_one = 2131230849;

    public static int amp_image_three = 2131230850;

    public static int amp_image_two = 2131230851;

    public static int ateme = 2131230855;

    public static int empty_tall_divider = 2131231049;

    public static int highlights_banner = 2131231166;

    public static int houston_dynamos_goal = 2131231167;

    public static int houstondynamos_goal_banner = 2131231168;

    public static int ic_notification = 2131231480;

    public static int ic_pps_ic_close_icon = 2131231512;

    public static int kit_launch_banner = 2131231577;

    public static int lineup_xi_banner = 2131231578;

    public static int pps_arrow_left = 2131231804;

    public static int pps_arrow_right = 2131231805;

    public static int pps_button_background = 2131231806;

    public static int pps_ic_close_black_32dp = 2131231807;

    public static int selvario_image = 2131231809;

    public static int six_floor_image = 2131231852;
  }

  public static final class id {
    private id() {}

    public static int banner_view = 2131361978;

    public static int carouselCollapsedView = 2131362247;

    public static int carouselImageView = 2131362248;

    public static int close = 2131362376;

    public static int close_button = 2131362380;

    public static int close_button_carousel = 2131362381;

    public static int exoplayerView = 2131362563;

    public static int fragment_container_view = 2131362592;

    public static int frameLayoutModal = 2131362594;

    public static int fullScreen = 2131362596;

    public static int image = 2131363170;

    public static int image_push_banner = 2131363171;

    public static int layout = 2131363194;

    public static int leftButton = 2131363196;

    public static int mainLayout = 2131363225;

    public static int modalCloseBtn = 2131363264;

    public static int modal_webView = 2131363265;

    public static int notification_message = 2131363379;

    public static int notification_title = 2131363380;

    public static int on_video_finish_button = 2131363387;

    public static int pager = 2131363495;

    public static int rich_image = 2131363559;

    public static int rightButton = 2131363561;

    public static int rootLayout = 2131363565;

    public static int timedButtons = 2131363748;

    public static int video_completion_buttons_container = 2131363898;

    public static int webLayout = 2131363930;

    public static int webView = 2131363931;

    public static int webview_close_button = 2131363933;
  }

  public static final class layout {
    private layout() {}

    public static int activity_pushsdk = 2131558428;

    public static int notification_slider_image = 2131559192;

    public static int push_sdk_in_app_layout_bottom = 2131559270;

    public static int push_sdk_in_app_layout_top = 2131559271;

    public static int pushsdk_carousel_activity = 2131559272;

    public static int pushsdk_carousel_view = 2131559273;

    public static int pushsdk_collapsed_carousel_view = 2131559274;

    public static int pushsdk_in_app_layout = 2131559275;

    public static int pushsdk_item_carousel_image = 2131559276;

    public static int pushsdk_poll_activity = 2131559277;

    public static int pushsdk_video_activity = 2131559278;

    public static int pushsdk_view_notifcation_rich_image = 2131559279;

    public static int pushsdk_view_notification_banner = 2131559280;

    public static int pushsdk_view_notification_small_view = 2131559281;
  }

  public static final class raw {
    private raw() {}

    public static int houston_dynamo_starting_xi_main = 2131820548;

    public static int houstondynamos_goal = 2131820549;

    public static int kit_launch = 2131820551;
  }

  public static final class string {
    private string() {}

    public static int btnClose = 2131886223;

    public static int btnLeft = 2131886224;

    public static int btnRight = 2131886225;

    public static int check_network_connection = 2131886294;

    public static int close = 2131886296;

    public static int failed = 2131886464;

    public static int location_required_error = 2131886626;

    public static int success = 2131887255;
  }

  public static final class style {
    private style() {}

    public static int AppTheme_NoActionBar = 2131951628;

    public static int Theme_AppCompat_Translucent = 2131952310;

    public static int Theme_AppCompat_Translucent50 = 2131952311;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 2132082696;
  }
}
