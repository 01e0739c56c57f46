/*
 * Maps Android layout resource ids and view tag strings to the data binding classes for 41 bound
 * layouts, and numeric variable ids to their names, for the androidx data binding library. Two
 * static tables cover the same set of layouts: INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into
 * a local constant from 1 to 41, and InnerLayoutIdLookup turns a tag string back into the resource
 * id. getDataBinder uses the first table plus the view's tag to pick and construct one binding
 * class, getLayoutId uses the second, and convertBrIdToString reads a third table of variable
 * names. Adding or removing a layout means changing a constant, both tables and the switch
 * together, since nothing here checks that they agree.
 */
package com.belravel.nba.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobileapp.databinding.ActivityOnboardingBindingImpl;
import com.belravel.nba.mobileapp.databinding.BasicPlayerHeaderViewBindingImpl;
import com.belravel.nba.mobileapp.databinding.BasicPlayerViewBindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH1BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH2BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH7BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaA1BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB12BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB13BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB14BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB15BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB16BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB17BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB1BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB23BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB24BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB2BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB4BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB6BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB7BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaNflA3BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardStatsE8BindingImpl;
import com.belravel.nba.mobileapp.databinding.FragmentOnboardingPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpApConsentsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpClubFragmentTocSetupBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpConsentsLandingFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpFavoritePlayerBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpFragmentFavPlayerListBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpLeagueFragmentTocSetupBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpNotificationSettingsRowBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpOnboardingActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpOnboardingNotificationsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpOptionalConsentsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpProfilingConsentsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpSubscriptionCenterActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.MediaCarouselCardBindingImpl;
import com.belravel.nba.mobileapp.databinding.OnboardingFavPlayerActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.PushMediaActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.SubscriptionCenterConsentItemBindingImpl;
import com.belravel.nba.mobileapp.databinding.TermsConditionsActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.TocConsentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; the static tables are filled once by static initializers and only read
 * afterwards, so every method gives the same answer for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means "not one of these layouts". The test localizedLayoutId > 0 in both getDataBinder methods
   * depends on no constant being 0 or negative, and each number must be distinct so the switch has
   * exactly one case per layout.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 1;

  private static final int LAYOUT_BASICPLAYERHEADERVIEW = 2;

  private static final int LAYOUT_BASICPLAYERVIEW = 3;

  private static final int LAYOUT_CARDEVENTH1 = 4;

  private static final int LAYOUT_CARDEVENTH2 = 5;

  private static final int LAYOUT_CARDEVENTH7 = 6;

  private static final int LAYOUT_CARDMEDIAA1 = 7;

  private static final int LAYOUT_CARDMEDIAB1 = 8;

  private static final int LAYOUT_CARDMEDIAB12 = 9;

  private static final int LAYOUT_CARDMEDIAB13 = 10;

  private static final int LAYOUT_CARDMEDIAB14 = 11;

  private static final int LAYOUT_CARDMEDIAB15 = 12;

  private static final int LAYOUT_CARDMEDIAB16 = 13;

  private static final int LAYOUT_CARDMEDIAB17 = 14;

  private static final int LAYOUT_CARDMEDIAB2 = 15;

  private static final int LAYOUT_CARDMEDIAB23 = 16;

  private static final int LAYOUT_CARDMEDIAB24 = 17;

  private static final int LAYOUT_CARDMEDIAB4 = 18;

  private static final int LAYOUT_CARDMEDIAB6 = 19;

  private static final int LAYOUT_CARDMEDIAB7 = 20;

  private static final int LAYOUT_CARDMEDIANFLA3 = 21;

  private static final int LAYOUT_CARDSTATSE8 = 22;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 23;

  private static final int LAYOUT_LFPAPCONSENTSFRAGMENT = 24;

  private static final int LAYOUT_LFPCLUBFRAGMENTTOCSETUP = 25;

  private static final int LAYOUT_LFPCONSENTSLANDINGFRAGMENT = 26;

  private static final int LAYOUT_LFPFAVORITEPLAYER = 27;

  private static final int LAYOUT_LFPFRAGMENTFAVPLAYERLIST = 28;

  private static final int LAYOUT_LFPLEAGUEFRAGMENTTOCSETUP = 29;

  private static final int LAYOUT_LFPNOTIFICATIONSETTINGSROW = 30;

  private static final int LAYOUT_LFPONBOARDINGACTIVITY = 31;

  private static final int LAYOUT_LFPONBOARDINGNOTIFICATIONSFRAGMENT = 32;

  private static final int LAYOUT_LFPOPTIONALCONSENTSFRAGMENT = 33;

  private static final int LAYOUT_LFPPROFILINGCONSENTSFRAGMENT = 34;

  private static final int LAYOUT_LFPSUBSCRIPTIONCENTERACTIVITY = 35;

  private static final int LAYOUT_MEDIACAROUSELCARD = 36;

  private static final int LAYOUT_ONBOARDINGFAVPLAYERACTIVITY = 37;

  private static final int LAYOUT_PUSHMEDIAACTIVITY = 38;

  private static final int LAYOUT_SUBSCRIPTIONCENTERCONSENTITEM = 39;

  private static final int LAYOUT_TERMSCONDITIONSACTIVITY = 40;

  /**
   * Highest constant; it equals the number of layouts, which is also the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_TOCCONSENTITEM = 41;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the capacity of 41
   * equals the number of entries put in the static block, so the array does not need to grow while
   * it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put pairs one layout resource with its local constant. A layout left out here makes
    // getDataBinder return null for it even when a matching case exists in the switch, while
    // getLayoutId can still return its resource id through InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_player_header_view, LAYOUT_BASICPLAYERHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_player_view, LAYOUT_BASICPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h1, LAYOUT_CARDEVENTH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h2, LAYOUT_CARDEVENTH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h7, LAYOUT_CARDEVENTH7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_a1, LAYOUT_CARDMEDIAA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b1, LAYOUT_CARDMEDIAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b12, LAYOUT_CARDMEDIAB12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b13, LAYOUT_CARDMEDIAB13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b14, LAYOUT_CARDMEDIAB14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b15, LAYOUT_CARDMEDIAB15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b16, LAYOUT_CARDMEDIAB16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b17, LAYOUT_CARDMEDIAB17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b2, LAYOUT_CARDMEDIAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b23, LAYOUT_CARDMEDIAB23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b24, LAYOUT_CARDMEDIAB24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b4, LAYOUT_CARDMEDIAB4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b6, LAYOUT_CARDMEDIAB6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b7, LAYOUT_CARDMEDIAB7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_nfl_a3, LAYOUT_CARDMEDIANFLA3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_stats_e8, LAYOUT_CARDSTATSE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_ap_consents_fragment, LAYOUT_LFPAPCONSENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_club_fragment_toc_setup, LAYOUT_LFPCLUBFRAGMENTTOCSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_consents_landing_fragment, LAYOUT_LFPCONSENTSLANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_favorite_player, LAYOUT_LFPFAVORITEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_fragment_fav_player_list, LAYOUT_LFPFRAGMENTFAVPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_league_fragment_toc_setup, LAYOUT_LFPLEAGUEFRAGMENTTOCSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_notification_settings_row, LAYOUT_LFPNOTIFICATIONSETTINGSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_onboarding_activity, LAYOUT_LFPONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_onboarding_notifications_fragment, LAYOUT_LFPONBOARDINGNOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_optional_consents_fragment, LAYOUT_LFPOPTIONALCONSENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_profiling_consents_fragment, LAYOUT_LFPPROFILINGCONSENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_subscription_center_activity, LAYOUT_LFPSUBSCRIPTIONCENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_carousel_card, LAYOUT_MEDIACAROUSELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_fav_player_activity, LAYOUT_ONBOARDINGFAVPLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_media_activity, LAYOUT_PUSHMEDIAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_center_consent_item, LAYOUT_SUBSCRIPTIONCENTERCONSENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_conditions_activity, LAYOUT_TERMSCONDITIONSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toc_consent_item, LAYOUT_TOCCONSENTITEM);
  }

  /**
   * Picks the binding class for a single root view: layoutId is translated to a local constant,
   * then the view's tag must be the exact string for that layout. For example,
   * R.layout.card_event_h1 maps to 4, which selects case LAYOUT_CARDEVENTH1, and the tag
   * "layout/card_event_h1_0" yields a new CardEventH1BindingImpl built from component and view. An
   * unknown layout id returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table gives 0, the SparseIntArray default, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag checks; view is dereferenced only inside this branch, so
    // for an unknown layoutId even a null view just returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null-tag check runs before the switch, so any known layout whose view has no tag fails
      // with RuntimeException rather than the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with that layout's string ending in "_0",
      // construct its binding class on a match, otherwise throw. These literals must equal the
      // keys in InnerLayoutIdLookup so that getLayoutId and this method agree on each tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYONBOARDING: {
          // equals is called on the literal, so a tag object of any type can be compared; a
          // non-String tag such as an Integer never matches and falls through to the throw.
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          // A mismatched tag, for instance "layout/card_event_h1_1" or the tag of a different
          // layout, is reported with the received value in the message.
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICPLAYERHEADERVIEW: {
          if ("layout/basic_player_header_view_0".equals(tag)) {
            return new BasicPlayerHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_player_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICPLAYERVIEW: {
          if ("layout/basic_player_view_0".equals(tag)) {
            return new BasicPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEVENTH1: {
          if ("layout/card_event_h1_0".equals(tag)) {
            return new CardEventH1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_event_h1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEVENTH2: {
          if ("layout/card_event_h2_0".equals(tag)) {
            return new CardEventH2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_event_h2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEVENTH7: {
          if ("layout/card_event_h7_0".equals(tag)) {
            return new CardEventH7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_event_h7 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAA1: {
          if ("layout/card_media_a1_0".equals(tag)) {
            return new CardMediaA1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_a1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB1: {
          if ("layout/card_media_b1_0".equals(tag)) {
            return new CardMediaB1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB12: {
          if ("layout/card_media_b12_0".equals(tag)) {
            return new CardMediaB12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b12 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB13: {
          if ("layout/card_media_b13_0".equals(tag)) {
            return new CardMediaB13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b13 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB14: {
          if ("layout/card_media_b14_0".equals(tag)) {
            return new CardMediaB14BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b14 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB15: {
          if ("layout/card_media_b15_0".equals(tag)) {
            return new CardMediaB15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b15 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB16: {
          if ("layout/card_media_b16_0".equals(tag)) {
            return new CardMediaB16BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b16 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB17: {
          if ("layout/card_media_b17_0".equals(tag)) {
            return new CardMediaB17BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b17 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB2: {
          if ("layout/card_media_b2_0".equals(tag)) {
            return new CardMediaB2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB23: {
          if ("layout/card_media_b23_0".equals(tag)) {
            return new CardMediaB23BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b23 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB24: {
          if ("layout/card_media_b24_0".equals(tag)) {
            return new CardMediaB24BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b24 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB4: {
          if ("layout/card_media_b4_0".equals(tag)) {
            return new CardMediaB4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b4 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB6: {
          if ("layout/card_media_b6_0".equals(tag)) {
            return new CardMediaB6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b6 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB7: {
          if ("layout/card_media_b7_0".equals(tag)) {
            return new CardMediaB7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b7 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIANFLA3: {
          if ("layout/card_media_nfl_a3_0".equals(tag)) {
            return new CardMediaNflA3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_nfl_a3 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSTATSE8: {
          if ("layout/card_stats_e8_0".equals(tag)) {
            return new CardStatsE8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_stats_e8 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
          if ("layout/fragment_onboarding_page_0".equals(tag)) {
            return new FragmentOnboardingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LFPAPCONSENTSFRAGMENT: {
          if ("layout/lfp_ap_consents_fragment_0".equals(tag)) {
            return new LfpApConsentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lfp_ap_consents_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LFPCLUBFRAGMENTTOCSETUP: {
          if ("layout/lfp_club_fragment_toc_setup_0".equals(tag)) {
            return new LfpClubFragmentTocSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lfp_club_fragment_toc_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_LFPCONSENTSLANDINGFRAGMENT: {
          if ("layout/lfp_consents_landing_fragment_0".equals(tag)) {
            return new LfpConsentsLandingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lfp_consents_landing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LFPFAVORITEPLAYER: {
          if ("layout/lfp_favorite_player_0".equals(tag)) {
            return new LfpFavoritePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lfp_favorite_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LFPFRAGMENTFAVPLAYERLIST: {
          if ("layout/lfp_fragment_fav_player_list_0".equals(tag)) {
            return new LfpFragmentFavPlayerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lfp_fragment_fav_player_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LFPLEAGUEFRAGMENTTOCSETUP: {
          if ("layout/lfp_league_fragment_toc_setup_0".equals(tag)) {
            return new LfpLeagueFragmentTocSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lfp_league_fragment_toc_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_LFPNOTIFICATIONSETTINGSROW: {
          if ("layout/lfp_notification_settings_row_0".equals(tag)) {
            return new LfpNotificationSettingsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lfp_notification_settings_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LFPONBOARDINGACTIVITY: {
          if ("layout/lfp_onboarding_activity_0".equals(tag)) {
            return new LfpOnboardingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lfp_onboarding_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LFPONBOARDINGNOTIFICATIONSFRAGMENT: {
          if ("layout/lfp_onboarding_notifications_fragment_0".equals(tag)) {
            return new LfpOnboardingNotificationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lfp_onboarding_notifications_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LFPOPTIONALCONSENTSFRAGMENT: {
          if ("layout/lfp_optional_consents_fragment_0".equals(tag)) {
            return new LfpOptionalConsentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lfp_optional_consents_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LFPPROFILINGCONSENTSFRAGMENT: {
          if ("layout/lfp_profiling_consents_fragment_0".equals(tag)) {
            return new LfpProfilingConsentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lfp_profiling_consents_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LFPSUBSCRIPTIONCENTERACTIVITY: {
          if ("layout/lfp_subscription_center_activity_0".equals(tag)) {
            return new LfpSubscriptionCenterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lfp_subscription_center_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIACAROUSELCARD: {
          if ("layout/media_carousel_card_0".equals(tag)) {
            return new MediaCarouselCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_carousel_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGFAVPLAYERACTIVITY: {
          if ("layout/onboarding_fav_player_activity_0".equals(tag)) {
            return new OnboardingFavPlayerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_fav_player_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PUSHMEDIAACTIVITY: {
          if ("layout/push_media_activity_0".equals(tag)) {
            return new PushMediaActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for push_media_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONCENTERCONSENTITEM: {
          if ("layout/subscription_center_consent_item_0".equals(tag)) {
            return new SubscriptionCenterConsentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_center_consent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSCONDITIONSACTIVITY: {
          if ("layout/terms_conditions_activity_0".equals(tag)) {
            return new TermsConditionsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_conditions_activity is invalid. Received: " + tag);
        }
        // Last case; since every local constant from 1 to 41 has a case and each case either
        // returns or throws, no known layout gets past the switch.
        case  LAYOUT_TOCCONSENTITEM: {
          if ("layout/toc_consent_item_0".equals(tag)) {
            return new TocConsentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toc_consent_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a key of INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper
    // has no binding class for that layout.
    return null;
  }

  /**
   * Overload for a layout made of several root views, with the tag read from the first view only.
   * It returns null on every path that does not throw: a null or empty array, an unknown layout,
   * and a known layout whose first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array; a null array returns null
    // rather than raising.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view method, giving 0 for an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, a missing tag on the first view throws with the same message as the
      // single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource id through InnerLayoutIdLookup. For
   * "layout/card_media_b1_0" it returns R.layout.card_media_b1; a null tag, or a string that is
   * not a key such as "layout/card_media_b1_1", returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key; unboxing that null straight into the int result
    // would throw NullPointerException, so the ternary below maps a miss to 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a numeric variable id from InnerBrLookup, e.g. 3 gives "player" and 0
   * gives "_all". SparseArray.get returns null for any id outside 0 to 5, and that null is passed
   * straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the base adapters
   * mapper from the androidx data binding library as the one further mapper this one names as a
   * dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable ids to their names; its static initializer runs on the first access to
   * sKeys, from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 6 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids run contiguously from 0 to 5, with names after "_all" in alphabetical order; a new
      // variable name needs its own id and entry here for convertBrIdToString to report it.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "page");
      sKeys.put(3, "player");
      sKeys.put(4, "playerData");
      sKeys.put(5, "style");
    }
  }

  /**
   * Inverse of the tag strings tested in getDataBinder: each key is a "layout/<name>_0" tag and
   * each value the matching R.layout id. It is read only by getLayoutId, so its static initializer
   * runs on the first such call rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 41 for the 41 tags; keys are compared with String.equals, so lookups are exact and
     * case-sensitive.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Every key here also appears as the tag literal in a getDataBinder case, and every value
      // also appears as a key in INTERNAL_LAYOUT_ID_LOOKUP. A tag added here alone would let
      // getLayoutId resolve it while getDataBinder returns null for the same layout.
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/basic_player_header_view_0", R.layout.basic_player_header_view);
      sKeys.put("layout/basic_player_view_0", R.layout.basic_player_view);
      sKeys.put("layout/card_event_h1_0", R.layout.card_event_h1);
      sKeys.put("layout/card_event_h2_0", R.layout.card_event_h2);
      sKeys.put("layout/card_event_h7_0", R.layout.card_event_h7);
      sKeys.put("layout/card_media_a1_0", R.layout.card_media_a1);
      sKeys.put("layout/card_media_b1_0", R.layout.card_media_b1);
      sKeys.put("layout/card_media_b12_0", R.layout.card_media_b12);
      sKeys.put("layout/card_media_b13_0", R.layout.card_media_b13);
      sKeys.put("layout/card_media_b14_0", R.layout.card_media_b14);
      sKeys.put("layout/card_media_b15_0", R.layout.card_media_b15);
      sKeys.put("layout/card_media_b16_0", R.layout.card_media_b16);
      sKeys.put("layout/card_media_b17_0", R.layout.card_media_b17);
      sKeys.put("layout/card_media_b2_0", R.layout.card_media_b2);
      sKeys.put("layout/card_media_b23_0", R.layout.card_media_b23);
      sKeys.put("layout/card_media_b24_0", R.layout.card_media_b24);
      sKeys.put("layout/card_media_b4_0", R.layout.card_media_b4);
      sKeys.put("layout/card_media_b6_0", R.layout.card_media_b6);
      sKeys.put("layout/card_media_b7_0", R.layout.card_media_b7);
      sKeys.put("layout/card_media_nfl_a3_0", R.layout.card_media_nfl_a3);
      sKeys.put("layout/card_stats_e8_0", R.layout.card_stats_e8);
      sKeys.put("layout/fragment_onboarding_page_0", R.layout.fragment_onboarding_page);
      sKeys.put("layout/lfp_ap_consents_fragment_0", R.layout.lfp_ap_consents_fragment);
      sKeys.put("layout/lfp_club_fragment_toc_setup_0", R.layout.lfp_club_fragment_toc_setup);
      sKeys.put("layout/lfp_consents_landing_fragment_0", R.layout.lfp_consents_landing_fragment);
      sKeys.put("layout/lfp_favorite_player_0", R.layout.lfp_favorite_player);
      sKeys.put("layout/lfp_fragment_fav_player_list_0", R.layout.lfp_fragment_fav_player_list);
      sKeys.put("layout/lfp_league_fragment_toc_setup_0", R.layout.lfp_league_fragment_toc_setup);
      sKeys.put("layout/lfp_notification_settings_row_0", R.layout.lfp_notification_settings_row);
      sKeys.put("layout/lfp_onboarding_activity_0", R.layout.lfp_onboarding_activity);
      sKeys.put("layout/lfp_onboarding_notifications_fragment_0", R.layout.lfp_onboarding_notifications_fragment);
      sKeys.put("layout/lfp_optional_consents_fragment_0", R.layout.lfp_optional_consents_fragment);
      sKeys.put("layout/lfp_profiling_consents_fragment_0", R.layout.lfp_profiling_consents_fragment);
      sKeys.put("layout/lfp_subscription_center_activity_0", R.layout.lfp_subscription_center_activity);
      sKeys.put("layout/media_carousel_card_0", R.layout.media_carousel_card);
      sKeys.put("layout/onboarding_fav_player_activity_0", R.layout.onboarding_fav_player_activity);
      sKeys.put("layout/push_media_activity_0", R.layout.push_media_activity);
      sKeys.put("layout/subscription_center_consent_item_0", R.layout.subscription_center_consent_item);
      sKeys.put("layout/terms_conditions_activity_0", R.layout.terms_conditions_activity);
      sKeys.put("layout/toc_consent_item_0", R.layout.toc_consent_item);
    }
  }
}
