/*
 * Maps data-binding layout resource ids and view tags to generated binding classes, and numeric
 * binding ids to their names. A caller that holds only a root view's tag string calls getLayoutId
 * to obtain a layout id. It then passes that id with the view to getDataBinder, which calls the
 * matching binding class's static bind method. Each lookup reports an unrecognised input by
 * returning null or 0 rather than throwing. No instance state is kept, so calls need no particular
 * order and instances are interchangeable.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;

  public DataBinderMapper() {
  }

  /**
   * Builds a binding for a single root view. The view must already be inflated from the layout
   * named by layoutId, because bind attaches the binding class to that existing hierarchy. The
   * optional component is passed through unchanged.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Switching on layoutId needs every case label to be a compile-time constant, so each layout
    // field used here must be final. Adding a layout means adding a case here and a matching tag
    // case in getLayoutId.
    switch(layoutId) {
      case  es.zenvivex.gi.main.R.layout.activity_onboarding: {
        return com.belravel.nba.mobileapp.databinding.ActivityOnboardingBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.basic_player_header_view: {
        return com.belravel.nba.mobileapp.databinding.BasicPlayerHeaderViewBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.basic_player_view: {
        return com.belravel.nba.mobileapp.databinding.BasicPlayerViewBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.lfp_ap_consents_fragment: {
        return com.belravel.nba.mobileapp.databinding.LfpApConsentsFragmentBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.lfp_club_fragment_toc_setup: {
        return com.belravel.nba.mobileapp.databinding.LfpClubFragmentTocSetupBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.lfp_consents_landing_fragment: {
        return com.belravel.nba.mobileapp.databinding.LfpConsentsLandingFragmentBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.lfp_favorite_player: {
        return com.belravel.nba.mobileapp.databinding.LfpFavoritePlayerBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.lfp_fragment_fav_player_list: {
        return com.belravel.nba.mobileapp.databinding.LfpFragmentFavPlayerListBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.lfp_league_fragment_toc_setup: {
        return com.belravel.nba.mobileapp.databinding.LfpLeagueFragmentTocSetupBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.lfp_notification_settings_row: {
        return com.belravel.nba.mobileapp.databinding.LfpNotificationSettingsRowBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.lfp_onboarding_activity: {
        return com.belravel.nba.mobileapp.databinding.LfpOnboardingActivityBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.lfp_onboarding_notifications_fragment: {
        return com.belravel.nba.mobileapp.databinding.LfpOnboardingNotificationsFragmentBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.lfp_optional_consents_fragment: {
        return com.belravel.nba.mobileapp.databinding.LfpOptionalConsentsFragmentBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.lfp_profiling_consents_fragment: {
        return com.belravel.nba.mobileapp.databinding.LfpProfilingConsentsFragmentBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.lfp_subscription_center_activity: {
        return com.belravel.nba.mobileapp.databinding.LfpSubscriptionCenterActivityBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.media_carousel_card: {
        return com.belravel.nba.mobileapp.databinding.MediaCarouselCardBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.onboarding_fav_player_activity: {
        return com.belravel.nba.mobileapp.databinding.OnboardingFavPlayerActivityBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.push_media_activity: {
        return com.belravel.nba.mobileapp.databinding.PushMediaActivityBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.subscription_center_consent_item: {
        return com.belravel.nba.mobileapp.databinding.SubscriptionCenterConsentItemBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.terms_conditions_activity: {
        return com.belravel.nba.mobileapp.databinding.TermsConditionsActivityBinding.bind(view, bindingComponent);
      }
      case  es.zenvivex.gi.main.R.layout.toc_consent_item: {
        return com.belravel.nba.mobileapp.databinding.TocConsentItemBinding.bind(view, bindingComponent);
      }
    }
    // Reached for any layoutId without a case, including 0, which getLayoutId returns for unknown
    // tags. Callers must treat null as "no binding for this layout".
    return null;
  }

  /**
   * Overload for layouts that inflate to several root views. It returns null for every id, so no
   * layout listed here binds through this path.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Turns a root view tag of the form "layout/<name>_0" into that layout's resource id, or 0 when
   * the tag is null or unrecognised. For example, "layout/toc_consent_item_0" returns
   * R.layout.toc_consent_item, while "layout/toc_consent_item_1" returns 0.
   */
  int getLayoutId(String tag) {
    // The null check must come first, because hashCode below would throw on a null tag.
    if (tag == null) {
      return 0;
    }
    // Switching on the hash narrows the candidates to one case in constant time, instead of
    // comparing the tag against all twenty-one strings.
    final int code = tag.hashCode();
    switch(code) {
      case 299147134: {
        // Different strings can share a hash, so each case confirms the exact text before
        // returning. On a mismatch, break falls through to return 0 rather than to a wrong layout.
        if(tag.equals("layout/basic_player_view_0")) {
          return  es.zenvivex.gi.main.R.layout.basic_player_view;
        }
        break;
      }
      case 678934183: {
        if(tag.equals("layout/lfp_favorite_player_0")) {
          return  es.zenvivex.gi.main.R.layout.lfp_favorite_player;
        }
        break;
      }
      case -587473787: {
        if(tag.equals("layout/lfp_ap_consents_fragment_0")) {
          return  es.zenvivex.gi.main.R.layout.lfp_ap_consents_fragment;
        }
        break;
      }
      case -1675432406: {
        if(tag.equals("layout/lfp_league_fragment_toc_setup_0")) {
          return  es.zenvivex.gi.main.R.layout.lfp_league_fragment_toc_setup;
        }
        break;
      }
      case -5802410: {
        if(tag.equals("layout/subscription_center_consent_item_0")) {
          return  es.zenvivex.gi.main.R.layout.subscription_center_consent_item;
        }
        break;
      }
      case -1906099274: {
        if(tag.equals("layout/lfp_onboarding_activity_0")) {
          return  es.zenvivex.gi.main.R.layout.lfp_onboarding_activity;
        }
        break;
      }
      case 935334053: {
        if(tag.equals("layout/toc_consent_item_0")) {
          return  es.zenvivex.gi.main.R.layout.toc_consent_item;
        }
        break;
      }
      case 1188754176: {
        if(tag.equals("layout/media_carousel_card_0")) {
          return  es.zenvivex.gi.main.R.layout.media_carousel_card;
        }
        break;
      }
      case 2071240906: {
        if(tag.equals("layout/terms_conditions_activity_0")) {
          return  es.zenvivex.gi.main.R.layout.terms_conditions_activity;
        }
        break;
      }
      case 825790664: {
        if(tag.equals("layout/lfp_fragment_fav_player_list_0")) {
          return  es.zenvivex.gi.main.R.layout.lfp_fragment_fav_player_list;
        }
        break;
      }
      case 1292148821: {
        if(tag.equals("layout/lfp_notification_settings_row_0")) {
          return  es.zenvivex.gi.main.R.layout.lfp_notification_settings_row;
        }
        break;
      }
      case -37502333: {
        if(tag.equals("layout/lfp_club_fragment_toc_setup_0")) {
          return  es.zenvivex.gi.main.R.layout.lfp_club_fragment_toc_setup;
        }
        break;
      }
      case 1755230753: {
        if(tag.equals("layout/lfp_consents_landing_fragment_0")) {
          return  es.zenvivex.gi.main.R.layout.lfp_consents_landing_fragment;
        }
        break;
      }
      case 1383317174: {
        if(tag.equals("layout/lfp_optional_consents_fragment_0")) {
          return  es.zenvivex.gi.main.R.layout.lfp_optional_consents_fragment;
        }
        break;
      }
      case -1101204581: {
        if(tag.equals("layout/push_media_activity_0")) {
          return  es.zenvivex.gi.main.R.layout.push_media_activity;
        }
        break;
      }
      case 821855771: {
        if(tag.equals("layout/onboarding_fav_player_activity_0")) {
          return  es.zenvivex.gi.main.R.layout.onboarding_fav_player_activity;
        }
        break;
      }
      case 114479008: {
        if(tag.equals("layout/basic_player_header_view_0")) {
          return  es.zenvivex.gi.main.R.layout.basic_player_header_view;
        }
        break;
      }
      case -1584184608: {
        if(tag.equals("layout/lfp_profiling_consents_fragment_0")) {
          return  es.zenvivex.gi.main.R.layout.lfp_profiling_consents_fragment;
        }
        break;
      }
      case -1854967529: {
        if(tag.equals("layout/activity_onboarding_0")) {
          return  es.zenvivex.gi.main.R.layout.activity_onboarding;
        }
        break;
      }
      case 733153262: {
        if(tag.equals("layout/lfp_onboarding_notifications_fragment_0")) {
          return  es.zenvivex.gi.main.R.layout.lfp_onboarding_notifications_fragment;
        }
        break;
      }
      case 624754358: {
        if(tag.equals("layout/lfp_subscription_center_activity_0")) {
          return  es.zenvivex.gi.main.R.layout.lfp_subscription_center_activity;
        }
        break;
      }
    }
    // 0 is never a valid resource id, so callers can use it to mean "not found". Passing it on to
    // getDataBinder yields null.
    return 0;
  }

  /**
   * Returns the name stored at index id in the lookup table. With the table below, id 0 gives
   * "_all", 2 gives "player" and 3 gives "playerData". Ids 4 and -1 fail the bounds check and give
   * null instead of throwing ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    // The upper bound is the table length, so adding a name to the table widens the accepted range
    // without changing this check.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * A static nested holder class is initialised only on first access, so the key array is built
   * only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is its numeric id, so entries must not be reordered or removed
     * without renumbering every id that refers to them. "_all" sits at index 0.
     */
    static String[] sKeys = new String[]{
      "_all",
      "item",
      "player",
      "playerData"};
  }
}
