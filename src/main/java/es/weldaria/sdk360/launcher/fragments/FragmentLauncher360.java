/*
 * Runs a launcher screen that lists apps grouped by category, each group a title with a grid under
 * it, next to a banner pager. The screen stays invisible until both data sets are in. getApps
 * shows a blocking progress dialog and queues two independent requests. Each success or error path
 * sets its loaded flag and calls finishDataReceive, which reveals the root view, dismisses the
 * dialog and sets the toolbar title only once both flags are true. Non-empty lists are saved in
 * the instance state and used again on recreation instead of being fetched. A tap on a WEB banner
 * opens its web link, and a tap on an app opens its link or launches it.
 */
package es.weldaria.sdk360.launcher.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.renvetia.lynx.LynxManager;
import com.renvetia.lynx.interfaces.LynxResponse;
import com.renvetia.lynx.objects.LynxError;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.launcher.adapters.ApplicationsAdapter;
import es.weldaria.sdk360.launcher.banners.fragments.BannerFragment;
import es.weldaria.sdk360.launcher.banners.fragments.BannerPageFragment;
import es.weldaria.sdk360.launcher.banners.models.Banner;
import es.weldaria.sdk360.launcher.banners.objects.CommonsBannerController;
import es.weldaria.sdk360.launcher.models.App;
import es.weldaria.sdk360.launcher.models.Category;
import es.weldaria.sdk360.launcher.network.LauncherService;
import es.weldaria.sdk360.launcher.objects.ExpandableHeightGridView;
import es.weldaria.sdk360.sdk.network.LynxNetwork;
import es.weldaria.sdk360.sdk.utils.CustomTypeface;
import es.weldaria.sdk360.sdk.utils.FragmentBackCallback;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class FragmentLauncher360 extends FragmentBackCallback implements BannerPageFragment.OnBannerClickListener, AdapterView.OnItemClickListener {

    private ArrayList<Category> categories = new ArrayList<Category>();
    private ArrayList<Banner> banners = new ArrayList<>();
    /**
     * The two loaded flags become true once their data has arrived, failed, or been restored;
     * finishDataReceive acts only when both are true.
     */
    private boolean loadedBanners;
    private boolean loadedApps;

    private ProgressDialog progressDialog;

    private TextView btnBack;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.launcher360_fragment, container, false );
    }

    //Mantenemos los datos de banner y apps
        /*
        Vamos a cargar con el Savedinstance si existe ahorrandonos la llamada a la API
         */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoriesContainer = (LinearLayout) view.findViewById(R.id.categories_container);
        // Kept invisible so that a half-built screen is never shown; only finishDataReceive makes
        // it visible.
        view.findViewById(R.id.launcherRootView).setVisibility(View.INVISIBLE);

            // After recreation, saved lists are used instead of fetching. Restoring categories
            // sets loadedApps, which skips getApps; a banner list that was not saved then counts
            // as loaded and empty.
            if(savedInstanceState!=null){

                Parcelable parcelable = savedInstanceState.getParcelable("categories");

                if(!(parcelable==null)){
                    // Restore errors are ignored. If loadCategories throws before it sets
                    // loadedApps, the flag stays false and everything is fetched again below.
                    try {
                        loadCategories(Parcels.unwrap(parcelable), view);
                    } catch (Exception e) {

                    }
                }

                Parcelable parcel = savedInstanceState.getParcelable("banners");

                if(!(parcel==null)){
                    try {
                        receivedBanners(Parcels.unwrap(parcel), view);
                    } catch (Exception e) {

                    }

                }

            }

        // getApps requests both lists, so banners restored above are fetched and replaced again
        // whenever the categories were not restored.
        if (!loadedApps) {
            getApps(view);
        } else if (!loadedBanners) {
            // No banners were saved (the list was empty or had not come yet): the screen shows
            // without them.
            loadedBanners = true;
            finishDataReceive(view);
        }
    }

    //Mantenemos los datos de banner y apps
        /*
        Guardamos las categorías en el instance en caso de algún giro de pantalla
         */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Empty lists are not saved, so after a rotation an empty apps response leads to a new
        // request rather than a restore.
        if(categories.size()>0){
            outState.putParcelable("categories", Parcels.wrap(categories));
        }

        if(banners.size()>0){
            outState.putParcelable("banners", Parcels.wrap(banners));
        }

        // The dialog is tied to the activity window, so it is closed and dropped before the state
        // is saved.
        if(progressDialog!=null){
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onSaveInstanceState(outState);
    }

    private void getApps(final View view) {

        // Any earlier dialog is closed first, so at most one is on screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(getString(R.string.sdk360_loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        LauncherService launcherService = LynxManager.getService(LauncherService.class);

        // Both requests are built here but sent only at the LynxNetwork.add calls below; their
        // responses may arrive in either order.
        Request requestApps = launcherService. getAppsList(235, new LynxResponse<ArrayList<Category>>() {
            @Override
            public void onSuccess(ArrayList<Category> response) {
                // An empty category list is handled like an error: the apps count as loaded and
                // the empty message is shown.
                if (response.size() > 0) {
                    loadCategories(response, view);
                } else {
                    loadedApps = true;
                    finishDataReceive(view);
                    view.findViewById(R.id.apps_launcher_are_empty).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(LynxError error) {
                loadedApps = true;
                finishDataReceive(view);
                view.findViewById(R.id.apps_launcher_are_empty).setVisibility(View.VISIBLE);
            }
        });

        Request requestBanners = launcherService.getAppsListBanners(new LynxResponse<ArrayList<Banner>>() {
            @Override
            public void onSuccess(ArrayList<Banner> response) {
                receivedBanners(response, view);
            }

            @Override
            public void onError(LynxError error) {
                // A failed banner request still counts as loaded, so the screen is shown without
                // banners instead of staying hidden.
                loadedBanners = true;
                finishDataReceive(view);
            }
        });


        LynxNetwork.add(requestApps);
        LynxNetwork.add(requestBanners);
    }

    private void loadCategories(ArrayList<Category> response, View view) {
        // An apps response that arrives after the fragment is detached has no screen to show it on.
        if (getActivity() == null) return;
        // Each category appends a title and a grid to categoriesContainer, in the order of the
        // response.
        categories = response;
        for (Category category : response) {
            createCategory(category);
        }

        // Hides the empty message, which may have been shown by an earlier empty or failed
        // response.
        view.findViewById(R.id.apps_launcher_are_empty).setVisibility(View.GONE);

        loadedApps = true;
        finishDataReceive(view);
    }

    public void receivedBanners(ArrayList<Banner> receivedBanners, View view) {
        // A response that arrives after the fragment is detached has no screen to show it on.
        if (getActivity() == null) return;
        // Borramos los Apps que ya tenemos instalada
        banners = cleanAppsInstalledBanners(receivedBanners);

        // replace drops the banner fragment that the activity restored after a rotation; the state
        // may already be saved when the response arrives.
        BannerFragment fragment = BannerFragment.newInstance(banners);
        fragment.setOnBannerClickListener(this);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.banners, fragment)
                .commitAllowingStateLoss();
        loadedBanners = true;
        finishDataReceive(view);
    }

    //Eliminamos los banners que contengan paquetes de apps ya instaladas
    private ArrayList<Banner> cleanAppsInstalledBanners (ArrayList<Banner> _banners){

        // Keeps the banners in their original order. A banner whose action is null is kept,
        // because equals(null) never matches an installed package.
        ArrayList<Banner> auxBanners = new ArrayList();

        for(Banner banner: _banners){
            if(!appExists(banner.action))
            auxBanners.add(banner);
        }

        return auxBanners;
    }

    public boolean appExists(String packageName) {
        boolean appInstalled = false;
        // Walks the full list of installed applications on every call, so filtering n banners
        // means n scans.
        PackageManager pm = getContext().getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(packageName)) {
                appInstalled = true;
                break;
            }
        }
        return appInstalled;
    }

    public void finishDataReceive(View view) {
        // For example, if the apps arrive first, loadedApps is true but loadedBanners is false and
        // nothing happens; when the banners arrive, both are true and the screen appears.
        if (loadedBanners && loadedApps) {

            // The dialog is dismissed but the field keeps it; getApps and onSaveInstanceState are
            // what drop it.
            if (progressDialog != null) progressDialog.dismiss();

            if (getActivity() != null) {
                ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
                if (actionBar != null) {
                    SpannableStringBuilder title = CustomTypeface.getTextLight(getString(R.string.sdk360_toolbar_laliga));
                    title = CustomTypeface.colorizeText(title, R.color.primaryColor);

                    actionBar.setTitle(title);
                }
            }

            view.findViewById(R.id.launcherRootView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bannerClick(Banner banner) {
        // Only WEB banners act on a tap; every other action type is ignored here.
        if (banner.getActionType() == Banner.ACTION_TYPE.WEB) {
            CommonsBannerController.launchToWeb(getActivity(), banner.getData().url);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        App application = (App) parent.getAdapter().getItem(position);

        // A tap on the host app's own entry does nothing.
        if (!application.getPackagePath().equals(getActivity().getPackageName())) {

            // An app that is not downloaded is opened through its link with ACTION_VIEW, which
            // normally goes to a browser or store page; a downloaded one is started through its
            // package's launch intent.
            if (!application.isDownloaded()){

                Uri uriUrl = Uri.parse(application.getLink());
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(launchBrowser);

            }else{

                Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(application.getPackagePath());
                startActivity(launchIntent);

            }
        }
    }

    // *************************** Categories Logic ***********************************

    private LinearLayout categoriesContainer;

    /**
     * Builds one category block: a TextView title at 18 sp with the launcher title padding, then a
     * grid of the category's apps, both appended to categoriesContainer.
     */
    private void createCategory(Category category) {
        TextView tvCategory = new TextView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvCategory.setLayoutParams(params);

        int padding = getResources().getDimensionPixelSize(R.dimen.default_padding_launcher_title);

        tvCategory.setPadding(padding, padding, padding, padding);
        tvCategory.setTextSize(18f);
        tvCategory.setText(CustomTypeface.getTextLight(category.category));
        categoriesContainer.addView(tvCategory);

        ExpandableHeightGridView grid = (ExpandableHeightGridView) LayoutInflater.from(getActivity()).inflate(R.layout.launcher_expandable_gridview, categoriesContainer, false);
        grid.setExpanded(true);
        // This fragment handles item taps from every grid; onItemClick reads the App from the
        // tapped grid's own adapter, so the grids do not get mixed up.
        grid.setOnItemClickListener(this);

        grid.setAdapter(new ApplicationsAdapter(getActivity(), category.apps));

        categoriesContainer.addView(grid);
    }
}
