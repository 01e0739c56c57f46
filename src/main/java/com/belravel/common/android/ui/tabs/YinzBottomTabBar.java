/*
 * A horizontal bottom navigation bar that turns a list of menu entries into equally weighted tabs,
 * highlights the one matching the current screen and forwards taps to the hosting menu activity.
 * setTabs rebuilds everything and records two views that other methods change later: the
 * favorite-team tab (teamView) and the circle container of the bumped tab (bumpedContainer).
 * setFavoriteTeam, setBumpyCircleColor and resetBumpyCircleColor act on those views only after
 * setTabs has created them. The static RESOURCE_ID_* fields must hold layout, view, color and
 * drawable IDs before any tab is built, and a More tab calls the listener set through
 * setOnMoreButtonClickedListener when tapped.
 */
package com.belravel.common.android.ui.tabs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.ui.menu.NavigationSideMenuEntry;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.ui.menu.side.ExpandableNavigationMenu;

import java.util.List;
import java.util.Locale;

public class YinzBottomTabBar extends LinearLayout {

    /**
     * Resource IDs supplied by the host app. As static fields they are shared by every bar
     * instance and are 0 until assigned.
     */
    public static int RESOURCE_ID_TAB_LAYOUT;
    public static int RESOURCE_ID_TAB_LAYOUT_BUMPED;
    public static int RESOURCE_ID_TAB_LAYOUT_BUMPED_ICON_CONTAINER;
    public static int RESOURCE_ID_TAB_LAYOUT_BUMPED_SELECTED_BG;
    public static int RESOURCE_ID_TAB_LAYOUT_BUMPED_DESELECTED_BG;
    public static int RESOURCE_ID_LABEL;
    public static int RESOURCE_ID_ICON;
    public static int RESOURCE_ID_ICON_COLOR;
    public static int RESOURCE_ID_ICON_DESELECTED_COLOR;
    public static int RESOURCE_ID_LABEL_COLOR;
    public static int RESOURCE_ID_UNSELECTED_TAB_TINT;
    public static int RESOURCE_ID_ICON_MORE;
    public static int RESOURCE_ID_ICON_MORE_TEXT;
    public static int RESOURCE_ID_ICON_RIPPLE_BG;

    private BottomTabListener mListener;
    /**
     * Icon container of the last bumped tab inflated by setTabs; null when the current tab set has
     * no bumped entry.
     */
    private View bumpedContainer;
    /**
     * Favorite team details, updated by setTabs when a favorite already exists and by
     * setFavoriteTeam.
     */
    String tricode = "";
    String name = "";
    String teamId = "";
    String logoId = "";
    /**
     * Tab built for the entry whose Type is 1, kept so the favorite team's name and logo can be
     * swapped in and out without rebuilding the bar.
     */
    private View teamView;
    /**
     * Title and icon the favorite tab's entry has without a chosen team; resetBumpyCircleColor
     * uses them to restore the tab.
     */
    String nonFavoriteLogoUri;
    String nonFavoriteTitle;

    public YinzBottomTabBar(Context context) {
        super(context);
    }

    public YinzBottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YinzBottomTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clears all tabs and builds one per entry, plus a More tab when showMore is true. The current
     * screen is identified by its YC URL when there is one, otherwise by the class name of the
     * activity intent's component, and this decides which tab is styled as selected.
     */
    public void setTabs(final YinzMenuActivity activity, List<NavigationSideMenuEntry> entries, boolean showMore) {
        removeAllViews();

        Intent currentIntent = activity.getIntent();
        String currentUrlString = YinzMenuActivity.GET_YCURL.getYCUrlforIntent(currentIntent);
        ComponentName currentIntentComponentName = currentIntent.getComponent();
        String currentIntentSimpleName = currentIntentComponentName != null ? currentIntentComponentName.getClassName() : "";
        // Reset so that, after a rebuild with no bumped entry, the later recolor methods find null
        // and do nothing.
        bumpedContainer = null;

        // Resolves the ripple background from the activity theme; getResourceId returns 0 if the
        // attribute is not set, and setBackgroundResource(0) then removes the background.
        TypedArray ta = activity.obtainStyledAttributes(new int[]{RESOURCE_ID_ICON_RIPPLE_BG});
        int resId = ta.getResourceId(0, 0);

        for (NavigationSideMenuEntry entry : entries) {
            View tabContainer;
            if (entry.isBumped) {
                tabContainer = inflate(activity, RESOURCE_ID_TAB_LAYOUT_BUMPED, null);
                bumpedContainer = tabContainer.findViewById(RESOURCE_ID_TAB_LAYOUT_BUMPED_ICON_CONTAINER);
                bumpedContainer.setBackground(ContextCompat.getDrawable(activity, RESOURCE_ID_TAB_LAYOUT_BUMPED_DESELECTED_BG));
            } else {
                tabContainer = inflate(activity, RESOURCE_ID_TAB_LAYOUT, null);
            }
            // Width 0 with weight 1 gives every entry tab an equal share of the bar's width, and
            // bottom gravity aligns the tabs along the bar's bottom edge.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.gravity = Gravity.BOTTOM;
            tabContainer.setLayoutParams(params);
            tabContainer.setBackgroundResource(resId);

            ImageView iconView = tabContainer.findViewById(RESOURCE_ID_ICON);
            TextView labelView = tabContainer.findViewById(RESOURCE_ID_LABEL);

            setMenuItemContentDescription(iconView, entry);
            setMenuItemContentDescription(labelView, entry);
            boolean isFav = false;
            String iconUri = null;
            String labelTitle = null;
            // For the favorite-team tab, a chosen team replaces the entry's title and icon with
            // the team name and a logo URL made by formatting teamIconUrlFormatString with the
            // lowercased logo ID.
            if (entry.Type==1) { // if favTab
                teamView = tabContainer;
                nonFavoriteLogoUri = entry.icon_uri;
                nonFavoriteTitle = entry.title;
                if (ExpandableNavigationMenu.hasCurrentFavoriteTeam()) {
                    logoId = ExpandableNavigationMenu.getCurrentFavoriteTeamLogoID();
                    teamId = ExpandableNavigationMenu.getCurrentFavoriteTeamId();
                    tricode = ExpandableNavigationMenu.getCurrentFavoriteTeamTricode();
                    name = ExpandableNavigationMenu.getCurrentFavoriteTeamName();
                    isFav = true;
                    labelTitle = ExpandableNavigationMenu.getCurrentFavoriteTeamName();
                    iconUri = String.format(Locale.getDefault(), ExpandableNavigationMenu.teamIconUrlFormatString, ExpandableNavigationMenu.getCurrentFavoriteTeamLogoID().toLowerCase());
                    Log.d("LOGO_URL", "logo url = [" + iconUri + "]");
                } else {
                    labelTitle = entry.title;
                    iconUri = entry.icon_uri;
                }
            } else {
                labelTitle = entry.title;
                iconUri = entry.icon_uri;
            }
            // isFav is now true for a favorite tab that shows a team and for every bumped tab. The
            // tinting below gives these tabs no icon color filter and no selected label color, so
            // their logos keep their own colors.
            if(entry.isBumped) isFav = true;

            // Picasso loads the image asynchronously; with an empty URI the icon keeps whatever
            // the layout defines.
            if (!TextUtils.isEmpty(iconUri)) {
                final String finalLabelLogoUri = iconUri;
                Picasso.get().load(iconUri).fit().into(iconView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        Log.d("ICON_IMAGE", "onSuccess() called initial, url =[" + finalLabelLogoUri+"]");
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.d("ICON_IMAGE", "onError() called initial, url =[" + finalLabelLogoUri+"]");
                    }
                });
            }


            labelView.setText(labelTitle);
            // Resolves the intent this tab would open without logging analytics; when that intent
            // is null or has no component, the tab gets no selection styling at all.
            Intent tabIntent = YinzMenuActivity.INTENT_RESOLVER.intentForEntryNoAnalytics(activity, entry);
            if (tabIntent != null && tabIntent.getComponent() != null) {
                String simpleName = tabIntent.getComponent().getClassName();
                // With no current URL, a tab counts as selected when its target activity class
                // equals the current one, so several tabs that open the same activity would all be
                // highlighted. With a URL, only an entry whose url equals it is selected.
                if (currentUrlString == null) {
                    if (simpleName.equals(currentIntentSimpleName)) {

                        if(!isFav) labelView.setTextColor(ContextCompat.getColor(activity, RESOURCE_ID_LABEL_COLOR));
                        if (!isFav && !entry.isBumped) {
                            iconView.setColorFilter(ContextCompat.getColor(activity, RESOURCE_ID_ICON_COLOR));
                        }
                        // The bumped tab shows selection by switching its circle to the selected
                        // background drawable instead of tinting.
                        if (entry.isBumped) {
                            if (bumpedContainer != null)
                                bumpedContainer.setBackground(ContextCompat.getDrawable(activity, RESOURCE_ID_TAB_LAYOUT_BUMPED_SELECTED_BG));
                        }
                    } else {
                        if (!isFav && !entry.isBumped)
                            iconView.setColorFilter(ContextCompat.getColor(activity, RESOURCE_ID_ICON_DESELECTED_COLOR));
                    }
                } else if (currentUrlString.equals(entry.url)) {
                    if(!isFav) {
                        labelView.setTextColor(ContextCompat.getColor(activity, RESOURCE_ID_LABEL_COLOR));
                        iconView.setColorFilter(ContextCompat.getColor(activity, RESOURCE_ID_ICON_COLOR));
                    }

                    if (entry.isBumped) {
                        if (bumpedContainer != null)
                            bumpedContainer.setBackground(ContextCompat.getDrawable(activity, RESOURCE_ID_TAB_LAYOUT_BUMPED_SELECTED_BG));
                    }
                } else {
                    if (!isFav && !entry.isBumped)
                        iconView.setColorFilter(ContextCompat.getColor(activity, RESOURCE_ID_ICON_DESELECTED_COLOR));
                }
            }



            tabContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts an analytics session first if none exists so the click can still be
                    // recorded; navigation happens whether or not a session is available.
                    if (!AnalyticsManager.hasCurrentSession() && activity != null) {
                        AnalyticsManager.startSession(activity, true);
                    }

                    if (AnalyticsManager.hasCurrentSession()) {
                        AnalyticsManager.registerBottomNavigationClickEvent(entry.title);
                    }
                    activity.navigationItemClicked(entry);
                }
            });


            addView(tabContainer);
        }

        // The More tab takes a weight-1 share of the width and is styled with the first entry's
        // background and unselected colors; with no entries it keeps the layout defaults.
        if (showMore) {
            View tabContainer = inflate(activity, RESOURCE_ID_TAB_LAYOUT, null);
            tabContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));

            ImageView iconView = tabContainer.findViewById(RESOURCE_ID_ICON);
            TextView labelView = tabContainer.findViewById(RESOURCE_ID_LABEL);

            // RESOURCE_ID_ICON_MORE is a drawable resource ID, loaded through Picasso's
            // resource-ID overload, while RESOURCE_ID_ICON_MORE_TEXT is a string resource used for
            // the label and the analytics event.
            Picasso.get().load(RESOURCE_ID_ICON_MORE).fit().into(iconView);
            labelView.setText(RESOURCE_ID_ICON_MORE_TEXT);

            if (!entries.isEmpty()) {
                initializeTabView(tabContainer, entries.get(0));
            }

            tabContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AnalyticsManager.hasCurrentSession() && activity != null) {
                        AnalyticsManager.startSession(activity, true);
                    }
                    if (AnalyticsManager.hasCurrentSession()) {
                        AnalyticsManager.registerBottomNavigationClickEvent(activity.getString(RESOURCE_ID_ICON_MORE_TEXT));
                    }
                    mListener.moreTabClicked();
                }
            });

            addView(tabContainer);
        }
    }

    /**
     * Styles a tab as unselected: the background from the entry first, then the label and icon
     * colors.
     */
    private void initializeTabView(View tabView, NavigationSideMenuEntry entry) {

        applyBackground(tabView, entry);
        TextView labelView = tabView.findViewById(RESOURCE_ID_LABEL);
        ImageView iconView = tabView.findViewById(RESOURCE_ID_ICON);
        visuallyUnSelectTab(labelView, iconView, entry);
    }

    /**
     * Card-built entries paint their own parsed background color; the content description is set
     * on the container as well as on the icon and label.
     */
    private void applyBackground(View tabContainer, NavigationSideMenuEntry entry) {
        if (entry.isConstructedViaCard())
            tabContainer.setBackgroundColor(entry.getBackgroundColor());
        else
            ContextCompat.getColor(tabContainer.getContext(), RESOURCE_ID_UNSELECTED_TAB_TINT);

        setMenuItemContentDescription(tabContainer, entry);
    }

    /**
     * Null or empty accessibility text falls back to the entry title as the spoken description.
     */
    private void setMenuItemContentDescription(View view, NavigationSideMenuEntry entry) {
        if (TextUtils.isEmpty(entry.getAccessibilityText()))
            view.setContentDescription(entry.title);
        else
            view.setContentDescription(entry.getAccessibilityText());
    }

    private void visuallySelectTab(TextView labelView, ImageView iconView, NavigationSideMenuEntry entry) {
        if (entry.isConstructedViaCard()) {
            labelView.setTextColor(entry.getSelectedTintColor());
            iconView.setColorFilter(entry.getSelectedTintColor());
        } else {
            labelView.setTextColor(ContextCompat.getColor(labelView.getContext(), RESOURCE_ID_LABEL_COLOR));
            iconView.setColorFilter(ContextCompat.getColor(iconView.getContext(), RESOURCE_ID_ICON_COLOR));
        }
    }

    /**
     * Card-built entries use their parsed unselected tint for both label and icon; other entries
     * use the shared unselected tint color resource.
     */
    private void visuallyUnSelectTab(TextView labelView, ImageView iconView, NavigationSideMenuEntry entry) {
        if (entry.isConstructedViaCard()) {
            labelView.setTextColor(entry.getUnselectedTintColor());
            iconView.setColorFilter(entry.getUnselectedTintColor());
        } else {
            labelView.setTextColor(ContextCompat.getColor(labelView.getContext(), RESOURCE_ID_UNSELECTED_TAB_TINT));
            iconView.setColorFilter(ContextCompat.getColor(iconView.getContext(), RESOURCE_ID_UNSELECTED_TAB_TINT));
        }
    }

    public void setOnMoreButtonClickedListener(BottomTabListener listener) {
        mListener = listener;
    }

    public interface BottomTabListener {
        void moreTabClicked();
    }

    /**
     * Stores the chosen team and, if a favorite tab exists, shows the team's name and logo there.
     * The color filter is cleared so the logo appears in its own colors. Here the whole formatted
     * URL is lowercased, while setTabs lowercases only the logo ID, so uppercase text in the
     * format string is lowered only on this path.
     */
    public void setFavoriteTeam(Activity activity, String teamName, String tricode, String teamId, String fav_team_logo_id) {
        name = teamName;
        this.tricode = tricode;
        this.teamId = teamId;
        this.logoId = fav_team_logo_id.toLowerCase();
        if(teamView!=null) {
            TextView labelView = teamView.findViewById(RESOURCE_ID_LABEL);
            ImageView iconView = teamView.findViewById(RESOURCE_ID_ICON);
            iconView.setColorFilter(null);
            String labelLogoUri = String.format(Locale.getDefault(), ExpandableNavigationMenu.teamIconUrlFormatString, fav_team_logo_id).toLowerCase();
            Picasso.get().load(labelLogoUri).fit().into(iconView, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    Log.d("ICON_IMAGE", "onSuccess() called, setting fav [" + labelLogoUri + "]");
                }

                @Override
                public void onError(Exception e) {
                    Log.d("ICON_IMAGE", "onError() called, setting fav [" + labelLogoUri + "]");
                }
            });
            labelView.setText(teamName);
            teamView.invalidate();
        }
    }

    /**
     * Recolors the bumped circle with the selected background drawable, which must be a
     * GradientDrawable or the cast throws ClassCastException. Does nothing when no bumped tab
     * exists.
     */
    public void setBumpyCircleColor(int colorValue) {
        if (bumpedContainer != null) {
            GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(getContext(), RESOURCE_ID_TAB_LAYOUT_BUMPED_SELECTED_BG);
            background.setColor(colorValue);
            bumpedContainer.setBackground(background);
            if (teamView != null) teamView.invalidate();
        }
    }

    /**
     * Recolors the bumped circle as setBumpyCircleColor does, then puts back the favorite tab's
     * own entry title and icon recorded by setTabs, undoing setFavoriteTeam on screen. The stored
     * team fields keep their values.
     */
    public void resetBumpyCircleColor(int colorValue) {
        if (bumpedContainer != null) {
            GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(getContext(), RESOURCE_ID_TAB_LAYOUT_BUMPED_SELECTED_BG);
            background.setColor(colorValue);
            bumpedContainer.setBackground(background);
        }

        if (teamView == null) return;
        TextView labelView = teamView.findViewById(RESOURCE_ID_LABEL);
        ImageView iconView = teamView.findViewById(RESOURCE_ID_ICON);

        labelView.setText(nonFavoriteTitle);
        Picasso.get().load(nonFavoriteLogoUri).fit().into(iconView);
        teamView.invalidate();
    }
}
