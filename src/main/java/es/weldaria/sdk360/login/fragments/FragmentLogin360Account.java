/*
 * Runs the 360 account sign-in screen. It covers email and password login, optional guest and
 * Facebook login, password recovery and registration. Every other screen it opens is an
 * SDK360Activity, and the fragment class name in the "hostFragment" extra selects what that
 * activity shows. Successful sign-ins finish the host activity, either after posting an EventLogin
 * on the default EventBus or, for email login, after showPerfilComplete has routed the user. The
 * launchedFromAutoAccount argument switches the layout between a toolbar without banners and the
 * banner layout. onActivityResult chains registration into profile completion, using
 * userFromRegister (kept across recreation), and passes Facebook results to callbackManager.
 */
package es.weldaria.sdk360.login.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import de.greenrobot.event.EventBus;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.login.LoginManager360;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.weldaria.sdk360.sdk.activities.SDK360Activity;
import es.weldaria.sdk360.sdk.utils.FragmentBackCallback;

import java.util.Arrays;

import org.json.JSONObject;
import org.parceler.Parcels;

/**
 * FragmentLogin360Account
 * Fragmento que contiene el login de la cuenta 360
 */
public class FragmentLogin360Account extends FragmentBackCallback {

    private EditText inputEmail;
    private EditText inputPassword;
    /**
     * Copy of the password typed at click time. The email login callback writes it onto the
     * returned user before showPerfilComplete receives that user.
     */
    private String pass;

    //Botones
    private Button buttonRegister;

    //Indica si se se lanza el login desde el login automatico
    private boolean isFromAutoLogin;

    //Request Codes
    private final int REQUESTCODE_REGISTER = 7342;
    /**
     * onActivityResult matches both request codes: REQUESTCODE_REGISTER for the registration
     * screen started by the register button, and this one for profile completion, which is started
     * after a successful registration.
     */
    private final int REQUESTCODE_REGISTER_COMPLETE = 7343;

    /**
     * Created only when Facebook login is offered and stays null otherwise, which is why
     * onActivityResult checks it before forwarding results.
     */
    private CallbackManager callbackManager;

    //Usuario obtenido durante el registro inicial, por si el usuario decide cerrar antes de completar perfil
    private LaLiga360.User userFromRegister;

    //Clave del usuario en los argumentos
    public static final String TAG_ARG_USER = "user";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login360_account, container, false);
    }

    /**
     * Loading dialog shared by email and Facebook login. Every path that dismisses it also sets it
     * to null, so later dismiss calls in callbacks, onDestroyView and onBackPressed do nothing.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onViewCreated(final View v, final Bundle savedInstanceState) {

        getActivity().getIntent();

        Bundle bundle = getArguments();
        // False when there are no arguments or the flag is absent.
        // FragmentLogin360AutoAccount.changeAccount sets it to true when opening this screen.
        isFromAutoLogin = bundle != null && getArguments().getBoolean("launchedFromAutoAccount", false);

        /**
         * Inicializamos la action bar en el caso de que el usuario se registre desde
         * el AutoLogin
         */
        if(isFromAutoLogin){
            //Activamos la barra de herramientas
            ((AppCompatActivity) getActivity()).setSupportActionBar((Toolbar)v.findViewById(R.id.toolbar));
            // Auto-login mode uses the toolbar layout, so the status bar gets a solid colour
            // rather than being made translucent.
            setStatusBarColor();
        }else {
            // In the normal flow on KitKat and later, portrait makes the status bar translucent
            // over the banner, while landscape paints it with the accent colour.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){

                    Window w = getActivity().getWindow();
                    w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }else {
                    setStatusBarColor();
                }
            }
        }

        if(savedInstanceState != null){
            // Restores the user from a finished registration, so that abandoning profile
            // completion after the fragment is recreated can still report that user.
            userFromRegister = Parcels.unwrap(savedInstanceState.getParcelable("userFromRegister"));
        }

        super.onViewCreated(v, savedInstanceState);

        ImageView imageView = (ImageView) v.findViewById(R.id.app_banner_container);
        ImageView imageViewLand = (ImageView) v.findViewById(R.id.app_banner_container_land);
        // Both banner views always get their images from LoginManager360; auto-login mode hides
        // both a few lines below.
        imageView.setImageResource(LoginManager360.getInstance(getActivity()).getBannerResourceId());
        imageViewLand.setImageResource(LoginManager360.getInstance(getActivity()).getBannerLandResourceId());

        /**
         * Modificamos la interfaz en el caso de que estemos utilizando el login automatico o
         * el login normal
         */
        if(!isFromAutoLogin){
            // The normal flow hides the toolbar area and keeps the banners visible.
            v.findViewById(R.id.toolbar_container).setVisibility(View.GONE);
        }else {
            /**
             * Estamos desde AutoLogin
             */
            //Ocultamos el banner
            imageView.setVisibility(View.GONE);
            imageViewLand.setVisibility(View.GONE);

            //Titulo de la barra
            ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
            // getSupportActionBar can return null, so the title is set only when an action bar
            // exists.
            if(actionBar != null) {
                actionBar.setTitle(R.string.sdk360_account_change);
            }

        }

        /**
         * Establecemos el valor isFromAccount para sepoder identificar si el usuario se ha logado
         * desde este fragment
         */
        Intent data = new Intent();
        data.putExtra("isFromAccount", true);
        // The result is set before any login happens, so the host activity reports RESULT_OK with
        // isFromAccount=true whenever it finishes, unless onBackPressed in auto-login mode
        // replaces it. FragmentLogin360AutoAccount checks this flag to close itself.
        getActivity().setResult(Activity.RESULT_OK, data);


        inputEmail = (EditText) v.findViewById(R.id.input_email);
        inputPassword = (EditText) v.findViewById(R.id.input_password);
        buttonRegister = (Button) v.findViewById(R.id.btn_register);

        //Login
        View buttonLogin = v.findViewById(R.id.btn_login);
        buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                String email = inputEmail.getText().toString();
                String password = inputPassword.getText().toString();


                pass = password;

                // The last argument makes the dialog cancelable, so the user can hide it while the
                // request runs. The callback then dismisses it again and clears the field either
                // way.
                progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sdk360_loading), true, true);
                progressDialog.show();

                LaLiga360.Login.login(email, password, new LaLiga360.Login.LoginCallback() {
                    @Override
                    public void success(LaLiga360.User user, LaLiga360.Login.LOGIN_RESULT result, LaLiga360.Login.LoginError error) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }

                        if (result == LaLiga360.Login.LOGIN_RESULT.OK) {

                            // The callback can arrive after the user has left. The check keeps
                            // showPerfilComplete and finish from running on a missing or finishing
                            // activity.
                            if(getActivity() != null && !getActivity().isFinishing()) {
                                user.password = pass;

                                // showPerfilComplete either starts the team or profile screen or
                                // posts the OK event. The activity is then finished, so the login
                                // form is not left beneath the next screen.
                                showPerfilComplete(user);

                                getActivity().finish();
                            }


                        } else {
                            // On failure, logs the error message followed directly by the error
                            // code and shows the message in a snackbar.
                            Log.e("LOGIN", error.message + "" + error.errorCode);
                            Snackbar.make(v, error.message, Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });

        // The guest button is made visible and given a listener only when anonymous login is
        // enabled.
        if (LaLiga360.Login.isAnonymousEnabled()) {
            View loginAsGuest = v.findViewById(R.id.btn_login_as_guest);
            loginAsGuest.setVisibility(View.VISIBLE);
            loginAsGuest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    LaLiga360.Login.loginAsGuest(new LaLiga360.Login.LoginCallback() {
                        @Override
                        public void success(LaLiga360.User user, LaLiga360.Login.LOGIN_RESULT result, LaLiga360.Login.LoginError error) {
                            if (result == LaLiga360.Login.LOGIN_RESULT.OK) {
                                // Guest login posts the OK event directly, without going through
                                // showPerfilComplete, and then finishes the activity.
                                EventBus.getDefault().post(new LaLiga360.Login.EventLogin(user, result));
                                if(getActivity() != null && !getActivity().isFinishing()) {

                                    getActivity().finish();
                                }
                            }else{
                                // The snackbar is shown only while the fragment still has a view.
                                if(getView() != null){
                                    Snackbar.make(v, error.message, Snackbar.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
                }
            });
        }

        v.findViewById(R.id.btn_recover_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recovery screen is started without a result and slides up over this screen,
                // which stays open beneath it.
                String fragmentToHost = "es.weldaria.sdk360.login.fragments.FragmentLogin360RecoverPassword";

                Intent intent = new Intent(getActivity(), SDK360Activity.class);

                intent.putExtra("hostFragment", fragmentToHost);

                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_anim);

            }
        });


        Button buttonLoginFacebook = (Button) v.findViewById(R.id.btn_login_facebook);

        // sdkInitialize runs on every view creation. The Facebook button is shown only when the
        // SDK reports it is initialized and LaLiga360 enables Facebook login.
        FacebookSdk.sdkInitialize(getActivity());
        boolean facebookInitialized = FacebookSdk.isInitialized();
        if (facebookInitialized && LaLiga360.Login.isFacebookEnabled()) {

            buttonLoginFacebook.setVisibility(View.VISIBLE);

            // The callback manager must exist before logInWithReadPermissions, so that
            // onActivityResult can deliver the Facebook result to the callback registered below.
            callbackManager = CallbackManager.Factory.create();

            buttonLoginFacebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Initialization is checked again at click time. The logged text refers to the
                    // login overload that takes a Facebook app id.
                    if (!FacebookSdk.isInitialized()) {
                        Log.e("LaLigaSDK Error", "Are you sure you are using the appropriate signature when you call the login method? Use login(Activity, int, String facebookAppId, LoginCallback) " +
                                "instead of login(Activity, int, LoginCallback)");
                    } else {

                        // Without a current token the full Facebook login runs; with an existing
                        // token the code goes straight to the profile request.
                        if (AccessToken.getCurrentAccessToken() == null) {


                            // The callback is registered on every click, on the shared
                            // LoginManager instance and with the same callbackManager.
                            LoginManager.getInstance().registerCallback(callbackManager,
                                    new FacebookCallback<LoginResult>() {
                                        @Override
                                        public void onSuccess(LoginResult loginResult) {
                                            // Only a non-null token leads to the profile request.
                                            // Cancel and error are only logged.
                                            if(loginResult.getAccessToken() != null)
                                                getUserData(loginResult.getAccessToken());
                                        }

                                        @Override
                                        public void onCancel() {
                                            Log.e("loginResult", "onCancel");
                                        }

                                        @Override
                                        public void onError(FacebookException exception) {
                                            Log.e("loginResult", "onError(FacebookException " + exception.getMessage() + ")");
                                        }
                                    });

                            try {
                                // Passing this fragment sends the login result back to this
                                // fragment's onActivityResult, which hands it to callbackManager.
                                // Any exception from starting the login is caught and only logged.
                                LoginManager.getInstance().logInWithReadPermissions(FragmentLogin360Account.this, Arrays.asList("public_profile", "email"));
                            } catch (Exception e) {
                                Log.e("LaLigaSDK Error", "These FacebookActivity declared in the manifest? found it here: https://developers.facebook.com/docs/android/getting-started/#login_share");
                            }
                        } else {
                            getUserData(AccessToken.getCurrentAccessToken());
                        }
                    }
                }
            });
        } else {
            buttonLoginFacebook.setVisibility(View.GONE);
        }

        Button socialTwitter = (Button) v.findViewById(R.id.btn_login_twitter);
    }

    /**
     * Requests the id, name and email of the token's user from the Graph API "/me" endpoint. Only
     * the id and email are then used for the 360 Facebook login.
     */
    private void getUserData(AccessToken token){
        Bundle params = new Bundle();
        params.putString("fields", "id,name,email");
        GraphRequest request = new GraphRequest(token, "/me", params, HttpMethod.GET,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        JSONObject json = response.getJSONObject();
                        // Defaults are id 0 and an empty email, and any parse failure is
                        // swallowed, keeping what was read before it. Example: a response with an
                        // id but no email field gives that id and "", which leads to the error
                        // snackbar.
                        long id = 0;
                        String email = "";
                        try {
                            id = json.getLong("id");
                            email = json.getString("email");

                        }catch (Exception e) {}

                        // Without an email the 360 login is not attempted; the user only sees the
                        // facebook_email_error message.
                        if (email.isEmpty()) {
                            if(getView() != null) {
                                Snackbar.make(getView(), R.string.facebook_email_error, Snackbar.LENGTH_LONG).show();
                            }
                        } else if (getActivity() != null) {
                            progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sdk360_loading), true, true);
                            progressDialog.show();

                            LaLiga360.Login.loginFacebook(id, email, new LaLiga360.Login.LoginCallback() {
                                @Override
                                public void success(LaLiga360.User user, LaLiga360.Login.LOGIN_RESULT result, LaLiga360.Login.LoginError error) {

                                    if(progressDialog != null) {
                                        progressDialog.dismiss();
                                        progressDialog = null;
                                    }

                                    if (result == LaLiga360.Login.LOGIN_RESULT.OK) {
                                        // Facebook login posts the OK event directly, without
                                        // going through showPerfilComplete, and then finishes the
                                        // activity.
                                        EventBus.getDefault().post(new LaLiga360.Login.EventLogin(user, LaLiga360.Login.LOGIN_RESULT.OK));
                                        if(getActivity() != null && !getActivity().isFinishing()) {
                                            getActivity().finish();
                                        }
                                    } else {
                                        if(getView() != null) {
                                            Snackbar.make(getView(), error.message, Snackbar.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
        // The request runs asynchronously; onCompleted above receives the response later.
        request.executeAsync();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismissing here keeps the loading dialog from outliving the fragment's view.
        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // Auto-login mode replaces the earlier RESULT_OK with RESULT_CANCELED and no data, so the
        // auto-account screen's onActivityResult does not close it. Otherwise the login is
        // cancelled through a USER_CANCEL event with no user.
        if(isFromAutoLogin) {
            getActivity().setResult(Activity.RESULT_CANCELED, null);
        }else{
            EventBus.getDefault().post(new LaLiga360.Login.EventLogin(null, LaLiga360.Login.LOGIN_RESULT.USER_CANCEL));
        }
    }

    /**
     * Recibe los resultados del registro y los callback especificos de facebook
     * @param requestCode resquest code
     * @param resultCode resultCode
     * @param data datos adicionales
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a registration that returns RESULT_OK, isFromRegister=true and a user goes on to
        // profile completion. Any other registration result is ignored here.
        if(requestCode == REQUESTCODE_REGISTER && resultCode == Activity.RESULT_OK) {

            //Obtenemos si el registro/datos secundarios se ha completado
            if (data != null && data.hasExtra("isFromRegister")
                    && data.getBooleanExtra("isFromRegister", false)) {
                if(data.hasExtra("user")) {

                    // Kept so that this user can still be reported as logged in if profile
                    // completion ends without RESULT_OK.
                    userFromRegister = Parcels.unwrap(data.getParcelableExtra("user"));

                    String fragmentToHost = "es.weldaria.sdk360.login.fragments.FragmentLogin360RegisterComplete";

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("launchedForResult", true);
                    bundle.putParcelable(TAG_ARG_USER, Parcels.wrap(userFromRegister));


                    Intent intent = new Intent(getActivity(), SDK360Activity.class);
                    intent.putExtra("hostFragment", fragmentToHost);
                    intent.putExtra("hostFragmentArgs", bundle);

                    // Started from the activity with REQUESTCODE_REGISTER_COMPLETE; the branch
                    // below handles its result.
                    getActivity().startActivityForResult(intent, REQUESTCODE_REGISTER_COMPLETE);
                }

            }
        }else {
            // Profile completion ends the login either way. RESULT_OK posts the user that
            // completion returns, and posts nothing if that user is missing. Any other result
            // posts userFromRegister when it is set. The activity is finished in both cases.
            if (requestCode == REQUESTCODE_REGISTER_COMPLETE){
                if (resultCode == Activity.RESULT_OK) {
                    if(data != null && data.hasExtra("user")) {
                        LaLiga360.User user = Parcels.unwrap(data.getParcelableExtra("user"));

                        if(user != null) {
                            EventBus.getDefault().post(new LaLiga360.Login.EventLogin(user, LaLiga360.Login.LOGIN_RESULT.OK));
                        }
                    }
                }else {
                    if(userFromRegister != null){
                        EventBus.getDefault().post(new LaLiga360.Login.EventLogin(userFromRegister, LaLiga360.Login.LOGIN_RESULT.OK));
                    }
                }

                if(getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }

        }

        /**
         * Facebook ACtivity Result de soporte
         */
        if(callbackManager != null) {
            // Runs for every result, including both 360 request codes, so that Facebook login
            // results reach the LoginManager callback registered on the button click.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        /**
         * Se guarda el usuario obtenido durante el registro para poder recuperarlo
         * cuando se recree la vista
         */
        outState.putParcelable("userFromRegister", Parcels.wrap(userFromRegister));
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The register listener is attached here, not in onViewCreated. onViewStateRestored runs
        // after onViewCreated, so buttonRegister is already bound at this point.
        buttonRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null) {
                    String fragmentToHost = "es.weldaria.sdk360.login.fragments.FragmentLogin360Register";

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("launchedFromAccount", true);

                    Intent intent = new Intent(getActivity(), SDK360Activity.class);

                    intent.putExtra("hostFragment", fragmentToHost);
                    intent.putExtra("hostFragmentArgs", bundle);

                    // Started from the activity with REQUESTCODE_REGISTER; the first branch of
                    // onActivityResult matches that code.
                    getActivity().startActivityForResult(intent, REQUESTCODE_REGISTER);
                }
            }
        });
    }

    /**
     * Paints the status bar blue_accent on Lollipop and later, using the two-argument getColor
     * with a null theme from Marshmallow on. Below Lollipop it does nothing.
     */
    private void setStatusBarColor(){
        Window window = getActivity().getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                window.setStatusBarColor(getActivity().getResources().getColor(R.color.blue_accent));
            }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                window.setStatusBarColor(getActivity().getResources().getColor(R.color.blue_accent, null));
            }

        }
    }

    /**
     * Routes a logged-in user. A missing team that was not skipped opens team selection.
     * Otherwise, an incomplete profile that was not skipped opens profile completion. Otherwise,
     * the OK event is posted at once. Example: a user with a team, an incomplete profile and
     * isOmmit_profile false goes to profile completion, and no event is posted here.
     */
    public void showPerfilComplete(LaLiga360.User user) {
        if(!user.hasTeam() && !user.isOmmit_team()) {

            String fragmentToHost = "es.weldaria.sdk360.login.fragments.FragmentLogin360RegisterTeams";
            Bundle bundle = new Bundle();
            // TAG_ARG_USER holds "user", the same key the next branch writes as a literal.
            bundle.putParcelable(TAG_ARG_USER, Parcels.wrap(user));

            Intent intent = new Intent(getActivity(), SDK360Activity.class);

            intent.putExtra("hostFragment", fragmentToHost);
            intent.putExtra("hostFragmentArgs", bundle);

            // Both screens are started without a result, so nothing here posts an event when they
            // close.
            getActivity().startActivity(intent);
        }else if(!user.isRegisterCompleted() && !user.isOmmit_profile()){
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
}
