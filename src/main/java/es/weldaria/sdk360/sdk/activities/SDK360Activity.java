package es.weldaria.sdk360.sdk.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.weldaria.sdk360.sdk.utils.FragmentBackCallback;

/**
 * Visor de fragments con constructores vacíos utilizado para ejecutar las Actividades y Fragments hosteados por el SDK360.
 */
public class SDK360Activity extends AppCompatActivity {
    public static final String HOST_FRAGMENT_TAG = "hostFragment";
    public static final String HOST_FRAGMENT_EXTRAS_TAG = "hostFragmentArgs";
    public static final String BUTTON360_ACTION_TAG = "button360ActionTag";

    /**
     * Fragment hosteado en el visor
     */
    private FragmentBackCallback hostedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent mainIntent = getIntent();
        if (mainIntent.hasExtra(BUTTON360_ACTION_TAG)){
            //Es un evento de button360
            LaLiga360.Button360.handleButton360Action(this, getIntent());
            finish();
        }
        else {
            setContentView(R.layout.sdk360_activity);
            //Es una actividad normal
            if (mainIntent.hasExtra(HOST_FRAGMENT_TAG)) {
                handleIntent(mainIntent);
            }
        }
    }

    private void handleIntent(Intent sdk360Intent) {
        FragmentBackCallback fragment;
        String fragmentToHost = sdk360Intent.getStringExtra(HOST_FRAGMENT_TAG);
        Bundle args = sdk360Intent.getBundleExtra(HOST_FRAGMENT_EXTRAS_TAG);

        FragmentManager fm = getSupportFragmentManager();
        //Creamos el fragment hosteado gestionando las posibles recreaciones, esto nos permitirá no perder los datos del fragment hosteado si se produce un giro de pantalla.
        fragment = (FragmentBackCallback) fm.findFragmentByTag(fragmentToHost);
        if (fragment == null && isHostableFragment(fragmentToHost)) fragment = (FragmentBackCallback) Fragment.instantiate(this, fragmentToHost, args);
        if (fragment != null) {
            fragment.setRetainInstance(true);
            //Hosteamos el fragment y lo guardamos como hosted.
            fm.beginTransaction()
                    .replace(R.id.sdk360_fragment_container, fragment, fragmentToHost)
                    .commit();
            hostedFragment = fragment;
        }
    }

    private boolean isHostableFragment(String className) {
        if (className == null) return false;
        try {
            Class<?> clazz = Class.forName(className, false, getClassLoader());
            return FragmentBackCallback.class.isAssignableFrom(clazz);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (hostedFragment != null) {
            hostedFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (hostedFragment != null) {
            hostedFragment.onBackPressed();
        }
        super.onBackPressed();
    }

    public FragmentBackCallback getHostedFragment() {
        return hostedFragment;
    }
}
