/*
 * Offers a saved 360 account, read from the "user" argument, with three choices: continue as that
 * user, switch account, or continue as a guest. Continuing routes the user through
 * showPerfilComplete and finishes the activity. Switching opens FragmentLogin360Account in
 * auto-login mode and waits for its result. onActivityResult closes this screen when that account
 * screen returns RESULT_OK with isFromAccount set, and back posts a USER_CANCEL event.
 */
package es.weldaria.sdk360.login.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.login.LoginManager360;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.weldaria.sdk360.sdk.activities.SDK360Activity;
import es.weldaria.sdk360.sdk.utils.FragmentBackCallback;

import org.parceler.Parcels;

/**
 * FragmentLogin360AutoAccount
 * Fragmento que permite continuar con la cuenta 360 guardada o cambiarla
 */
public class FragmentLogin360AutoAccount extends FragmentBackCallback {

    /**
     * Request code for the account screen that changeAccount opens; onActivityResult matches it.
     */
    private final int REQUESTCODE_ACCOUNT = 7341;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login360_auto_account, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The welcome title includes the application name only when one is set; otherwise the
        // layout text stays.
        if (LaLiga360.Utils.applicationName != null) {
            TextView autoLoginTitle = (TextView) view.findViewById(R.id.autoaccount_welcome_title);
            autoLoginTitle.setText(getString(R.string.sdk360_autologin_welcome_title, LaLiga360.Utils.applicationName));
        }

        // From KitKat on, the status bar is always made translucent, in any orientation.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            Window w = getActivity().getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        ImageView imageView = (ImageView) view.findViewById(R.id.app_banner_container);
        imageView.setImageResource(LoginManager360.getInstance(getActivity()).getBannerResourceId());

        Button btnContinue = (Button) view.findViewById(R.id.btn_continue_account);
        final Button btnContinueAsGuest = (Button) view.findViewById(R.id.btn_without_account);

        Bundle arg = getArguments();

        // Requires arguments to be present. The user inside them may be null, in which case the
        // continue button keeps its layout text.
        final LaLiga360.User user = Parcels.unwrap(arg.getParcelable("user"));

        if(user != null) {
            String usernameToShow = user.getEmail();
            // Shows the email until registration is completed, and the name from then on.
            if (user.isRegisterCompleted() == true) {
                usernameToShow = user.getName();
            }
            btnContinue.setText(getString(R.string.sdk360_continue_as, usernameToShow));
        }

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View headerView) {
                if(getActivity() != null && !getActivity().isFinishing()) {

                    // If routing throws, for example because the user is null, an error snackbar
                    // is shown and the account screen is opened instead. The activity is finished
                    // in both cases.
                    try {
                        showPerfilComplete(user);
                    }catch(Exception e){
                        Snackbar.make(view, "Ha habido un error", Snackbar.LENGTH_LONG).show();
                        changeAccount();
                    }

                    getActivity().finish();
                }
            }
        });

        view.findViewById(R.id.btn_change_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View headerView) {
                if(getActivity() != null && !getActivity().isFinishing()) {

                    changeAccount();
                }
            }
        });


        // Guest login posts the OK event directly and finishes the activity. A failed guest login
        // only shows the error message.
        if (LaLiga360.Login.isAnonymousEnabled()) {
            btnContinueAsGuest.setVisibility(View.VISIBLE);
            btnContinueAsGuest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LaLiga360.Login.loginAsGuest(new LaLiga360.Login.LoginCallback() {
                        @Override
                        public void success(LaLiga360.User user, LaLiga360.Login.LOGIN_RESULT result, LaLiga360.Login.LoginError error) {
                            if (result == LaLiga360.Login.LOGIN_RESULT.OK) {
                                EventBus.getDefault().post(new LaLiga360.Login.EventLogin(user, result));
                                if(getActivity() != null && !getActivity().isFinishing()) {

                                    getActivity().finish();
                                }
                            }else{
                                if(getView() != null){
                                    Snackbar.make(view, error.message, Snackbar.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
                }
            });
        }else{
            //Sin acceso como invitado el boton queda invisible
            btnContinueAsGuest.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Cierra la pantalla si el usuario se ha logado desde FragmentLogin360Account
     * @param requestCode resquest code
     * @param resultCode resultCode
     * @param data datos adicionales
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result with isFromAccount=true closes this screen. The RESULT_CANCELED
        // that the account screen sets on back in auto-login mode keeps this screen open.
        if(requestCode == REQUESTCODE_ACCOUNT && resultCode == Activity.RESULT_OK) {

            if (data != null && data.hasExtra("isFromAccount")
                    && data.getBooleanExtra("isFromAccount", false)) {
                //El evento viene definido desde el LoginFragmentACcount
                getActivity().finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back cancels the whole login through a USER_CANCEL event with no user.
        EventBus.getDefault().post(new LaLiga360.Login.EventLogin(null, LaLiga360.Login.LOGIN_RESULT.USER_CANCEL));
    }

    /**
     * Routes the user the same way as FragmentLogin360Account.showPerfilComplete, except that
     * profile completion is also skipped when the email contains the fixed address in the
     * condition. That check needs getEmail to be non-null.
     */
    public void showPerfilComplete(LaLiga360.User user) {
        if(!user.hasTeam() && !user.isOmmit_team()) {

            String fragmentToHost = "es.weldaria.sdk360.login.fragments.FragmentLogin360RegisterTeams";
            Bundle bundle = new Bundle();
            bundle.putParcelable(FragmentLogin360Account.TAG_ARG_USER, Parcels.wrap(user));

            Intent intent = new Intent(getActivity(), SDK360Activity.class);

            intent.putExtra("hostFragment", fragmentToHost);
            intent.putExtra("hostFragmentArgs", bundle);

            getActivity().startActivity(intent);
        }else if(!user.isRegisterCompleted() && !user.getEmail().contains("invitado@guest.example") && !user.isOmmit_profile()){
            String fragmentToHost = "es.weldaria.sdk360.login.fragments.FragmentLogin360RegisterComplete";
            Bundle bundle = new Bundle();
            bundle.putParcelable("user", Parcels.wrap(user));

            Intent intent = new Intent(getActivity(), SDK360Activity.class);

            intent.putExtra("hostFragment", fragmentToHost);
            intent.putExtra("hostFragmentArgs", bundle);

            getActivity().startActivity(intent);

        }else {
            EventBus.getDefault().post(new LaLiga360.Login.EventLogin(user, LaLiga360.Login.LOGIN_RESULT.OK));
        }
    }

    public void changeAccount(){
        String fragmentToHost = "es.weldaria.sdk360.login.fragments.FragmentLogin360Account";

        Bundle bundle = new Bundle();
        bundle.putBoolean("launchedFromAutoAccount", true);


        Intent intent = new Intent(getActivity(), SDK360Activity.class);

        intent.putExtra("hostFragment", fragmentToHost);
        intent.putExtra("hostFragmentArgs", bundle);

        // Started from the activity for a result. The account screen sets RESULT_OK with
        // isFromAccount as soon as its view is created, so any normal finish of that screen also
        // closes this one.
        getActivity().startActivityForResult(intent, REQUESTCODE_ACCOUNT);
    }
}
