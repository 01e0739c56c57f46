/*
 * Shows the splash layout, then after a 3000 ms delay launches the app named by
 * Button360.getAction(). It tries three launches in turn: an intent for a custom action with the
 * ".button360" suffix, carrying screen ids and the "event" argument; then that package's launch
 * intent; then its Play Store details page. Afterwards it finishes the host activity.
 */
package es.weldaria.sdk360.sdk.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.button360.Button360;
import es.weldaria.sdk360.button360.Button360Action;
import es.weldaria.sdk360.sdk.utils.FragmentBackCallback;

/**
 * Fragment hospedable splash de login360
 */
public class FragmentSplash360 extends FragmentBackCallback {
    /**
     * Nombre exacto del paquete que contiene a la clase
     * Util para instanciar el fragment con Android Instantation
     */
    public static final String FRAGMENTS_FOLDER = "es.weldaria.sdk360.sdk.fragments.";

    /**
     * Extra keys under which the target app receives the group screen id, the screen id and the
     * event.
     */
    public static final String TAG_BUTTON_GROUP_SCREEN_ID = "BUTTON360_TAG_GROUP_SCREEN_ID";
    public static final String TAG_BUTTON_SCREEN_ID = "BUTTON360_TAG_SCREEN_ID";
    public static final String TAG_BUTTON_EVENT = "BUTTON360_TAG_EVENT";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login360_splash, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Handler is created in onViewCreated, so run() executes on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been detached during the delay, so nothing launches in
                // that case.
                if (getActivity() != null && getContext() != null){
                    // Requires arguments to be set; a missing "event" key just sends a null extra.
                    String button360Event = getArguments().getString("event");

                    Button360Action action = Button360.getAction();

                    Intent intent = new Intent();
                    // action.action serves both as the action prefix here and as the package name
                    // in the fallbacks.
                    intent.setAction(action.action + ".button360");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // This key equals SDK360Activity.BUTTON360_ACTION_TAG, so an SDK360Activity
                    // receiving the intent hands it to handleButton360Action and finishes.
                    intent.putExtra("button360ActionTag", true);
                    intent.putExtra(TAG_BUTTON_GROUP_SCREEN_ID, action.groupScreenId);
                    intent.putExtra(TAG_BUTTON_SCREEN_ID, action.screenId);
                    intent.putExtra(TAG_BUTTON_EVENT, button360Event);

                    try {
                        // When no activity matches, startActivity throws and the next fallback
                        // runs.
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        try {
                            // If the package isn't installed, getLaunchIntentForPackage returns
                            // null, the launch fails, and the store page is opened instead.
                            getContext().startActivity(getContext().getPackageManager().getLaunchIntentForPackage(action.action));
                        } catch (Exception ee) {
                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + action.action);
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // NEW_TASK keeps the store page in its own task.
                            goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(goToMarket);
                        }
                    }
                    // Runs after either of the first two launches or the store launch succeeds.
                    getActivity().finish();
                }
            }
        }, 3000);
    }}
