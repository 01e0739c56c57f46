/*
 * Shows emoji categories as swipeable pages with icon tabs once a ManifestLoaderFragment, created
 * with the category config URL, delivers an EmojiManifest through onPostExecute. onCreate wires up
 * the ViewPager, the TabLayout and an onboarding dialog, then adds the loader fragment only if
 * none with the same tag is already attached, so a recreated activity reuses it. onPostExecute
 * stores the manifest in the static savedManifest, adds one page per category and sets up selected
 * and unselected icons on each tab. The nested Adapter reads that same static manifest for page
 * content and titles, so it must be set before pages are requested.
 */
package com.belravel.nbamoji;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.nbamoji.fragment.EmojiRecyclerViewFragment;
import com.belravel.nbamoji.fragment.ManifestLoaderFragment;
import com.belravel.nbamoji.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class EmojiSelectionActivity extends YinzMenuActivity implements ManifestLoaderFragment.TaskCallbacks {
    /**
     * Its value is the server base from which both category URL strings below are built.
     */
    public static final String EXTRA_CONFIG_SERVER_URL = "YinzEmoji Config Server URL";

    private String config_server_url;
    private String dialog_positive_button;


    private AlertDialog dialog;

    /**
     * Static so that the static Adapter can read it, which makes it shared by every instance of
     * this activity; onCreate restores it from the saved state Bundle.
     */
    private static EmojiManifest savedManifest;
    private static final String SAVED_MANIFEST_KEY = "Saved Manifest Key";

    private static String SHARED_PREFERENCES_FILE_NAME = "Emoji Selection Activity Shared Preferences File Name";
    private static String PREFERENCES_LAUNCHED_BEFORE = "Emoji Selection Activity Preferences Launched Before";

    private final static String TAG_MANIFEST_LOADER_FRAGMENT = "Manifest Loader Fragment";

    Adapter adapter;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private ManifestLoaderFragment manifestLoaderFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the manifest comes back from onSaveInstanceState, which relies on
        // EmojiManifest being Serializable.
        if (savedInstanceState != null) {
            savedManifest = (EmojiManifest) savedInstanceState.getSerializable(SAVED_MANIFEST_KEY);
        }

        if (config_server_url == null && getIntent().hasExtra(EXTRA_CONFIG_SERVER_URL))
            this.config_server_url = getIntent().getStringExtra(EXTRA_CONFIG_SERVER_URL);
        this.dialog_positive_button = getString(android.R.string.ok);
        // Sets a static prefix shared by all EmojiRecyclerViewFragment instances: a server value S
        // gives S + "/Config/EmojiCategories/", with a trailing slash, unlike the loader URL built
        // later.
        EmojiRecyclerViewFragment.BASE_URL = config_server_url + "/Config/EmojiCategories/";

        NetworkUtils.init(this.getApplication());

        this.setContentView(R.layout.emoji_selection_activity);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The positive button's listener only returns, so the button keeps its default behaviour
        // of closing the dialog, and closing runs the dismiss listener below.
        builder.setView(R.layout.onboarding_dialog)
                .setPositiveButton(this.dialog_positive_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        return;

                    }
                });


        dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal, whether by button, back key or outside tap, records that
                // onboarding was seen; commit writes the value synchronously.
                SharedPreferences sharedPreferences = EmojiSelectionActivity.this.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(PREFERENCES_LAUNCHED_BEFORE, true);
                editor.commit();
            }
        });
        this.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);

        viewPager = (ViewPager) this.findViewById(R.id.viewpager);
        // The adapter starts empty, so the pager and tabs show nothing until onPostExecute adds
        // pages.
        adapter = new Adapter(this.getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout = (TabLayout) this.findViewById(R.id.tab_view);
        tabLayout.setupWithViewPager(viewPager);

        // Extending ViewPagerOnTabSelectedListener keeps tab taps switching pages while also
        // swapping each custom tab's selected and grey icons; tabs without a custom view, such as
        // before onPostExecute sets one, are skipped.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                if (tab != null && tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.tab_view_icon).setVisibility(View.VISIBLE);
                    tab.getCustomView().findViewById(R.id.tab_view_icon_grey).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                if (tab != null && tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.tab_view_icon_grey).setVisibility(View.VISIBLE);
                    tab.getCustomView().findViewById(R.id.tab_view_icon).setVisibility(View.INVISIBLE);
                }
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        // Lookup by tag lets a recreated activity reuse the loader already in the fragment manager
        // instead of starting a second load.
        manifestLoaderFragment = (ManifestLoaderFragment) fm.findFragmentByTag(TAG_MANIFEST_LOADER_FRAGMENT);
        if (manifestLoaderFragment == null) {
            manifestLoaderFragment = ManifestLoaderFragment.newInstance(this.config_server_url + "/Config/EmojiCategories");
            fm.beginTransaction().add(manifestLoaderFragment, TAG_MANIFEST_LOADER_FRAGMENT).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the static manifest, which is null if loading has not finished yet; onCreate then
        // reads that null back.
        outState.putSerializable(SAVED_MANIFEST_KEY, savedManifest);

        super.onSaveInstanceState(outState);
    }

    void showDialog() {
        this.dialog.show();
        // BUTTON1 is the positive button, and it is looked up only after show() so that the
        // dialog's buttons exist when they are styled.
        this.dialog.getButton(AlertDialog.BUTTON1).setTextColor(getResources().getColor(R.color.colorAccent));
        this.dialog.getButton(AlertDialog.BUTTON1).setAllCaps(false);
    }


    @Override
    public void onPostExecute(EmojiManifest manifest) {
        // Stored before any pages are added because Adapter.getItem and getPageTitle read the
        // categories from this static field.
        this.savedManifest = manifest;
        if (manifest.categories != null) {
            for (Category category : manifest.categories) {
                // Each category adds one entry, so getCount equals the category count; getItem
                // builds its own fragment from the category rather than returning this one.
                adapter.addFragment(EmojiRecyclerViewFragment.newInstance(category));


                adapter.notifyDataSetChanged();
            }
            // Setting the adapter again makes the linked TabLayout rebuild its tabs from the new
            // page count and titles.
            viewPager.setAdapter(adapter);
            //Hide the tabs when there are fewer than two categories
            if (manifest.categories.size() < 2) {
                tabLayout.setVisibility(View.GONE);
            } else {
                // Tab i matches page i and category i: with three categories, tabs 0 to 2 get the
                // icons of categories 0 to 2, and each tab loads both of its icons and shows the
                // one that matches its current selection.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    tab.setCustomView(R.layout.tab_view);
                    tab.setTag(manifest.categories.get(i));
                    Glide.with(this)
                            .load(manifest.categories.get(i).icon_android_selected)
                            .into((ImageView) tab.getCustomView().findViewById(R.id.tab_view_icon));
                    Glide.with(this)
                            .load(manifest.categories.get(i).icon_android_unselected)
                            .into((ImageView) tab.getCustomView().findViewById(R.id.tab_view_icon_grey));
                    if (tab.isSelected()) {
                        tab.getCustomView().findViewById(R.id.tab_view_icon).setVisibility(View.VISIBLE);
                        tab.getCustomView().findViewById(R.id.tab_view_icon_grey).setVisibility(View.INVISIBLE);
                    } else {
                        tab.getCustomView().findViewById(R.id.tab_view_icon_grey).setVisibility(View.VISIBLE);
                        tab.getCustomView().findViewById(R.id.tab_view_icon).setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public String getAnalyticsMajorString() {
        return "EMOJI";
    }

    @Override
    public String getAnalyticsMinorString() {
        return "";
    }

    /**
     * Pages are counted from mFragments but built and titled from the static savedManifest, so
     * both must describe the same category list in the same order.
     */
    static class Adapter extends FragmentStatePagerAdapter {

        private final List<Fragment> mFragments = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            mFragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a new fragment on each request; FragmentStatePagerAdapter may destroy and
            // request pages again as the user swipes.
            return EmojiRecyclerViewFragment.newInstance(savedManifest.categories.get(position));
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Provides the tab text that setupWithViewPager uses before onPostExecute replaces
            // each tab's view with the custom icon layout.
            return savedManifest.categories.get(position).name;
        }
    }
}
