/*
 * Shows the team list fetched from the network so the user can pick a main team and favourites,
 * then either submits that choice with the profile or skips it, and closes the hosting activity.
 * onViewCreated reads the arguments, wires the toolbar buttons and requests the teams. On success
 * it builds the adapter and preselects the logged-in user's teams. The submit path
 * (completeRegisterSubmit, then showPerfilComplete) and the skip, cancel and back paths
 * (showPerfilCompleteCancel) end in the same choice: reopen SDK360Activity on the
 * register-complete fragment, or return the user as RESULT_OK. The progressDialog field is shared,
 * so whichever callback, back press or view teardown runs first dismisses it.
 */
package es.weldaria.sdk360.login.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import com.renvetia.lynx.LynxManager;
import com.renvetia.lynx.interfaces.LynxResponse;
import com.renvetia.lynx.objects.LynxError;

import de.greenrobot.event.EventBus;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.login.adapters.ListTeamsAdapter;
import es.weldaria.sdk360.login.network.LoginService;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.weldaria.sdk360.sdk.activities.SDK360Activity;
import es.weldaria.sdk360.sdk.network.LynxNetwork;
import es.weldaria.sdk360.sdk.utils.FragmentBackCallback;

import java.util.ArrayList;

import org.parceler.Parcels;

public class FragmentLogin360RegisterTeams extends FragmentBackCallback {

    private ListView teamsListView;
    /**
     * Starts empty and is replaced by the server's list in onSuccess; the adapter is built over
     * whatever list this field holds at that moment.
     */
    private ArrayList<LaLiga360.Team> teams = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * When true, the result intent is the only output and no EventLogin is posted on EventBus.
     */
    private boolean launchedForResult;
    /**
     * When true, the skip button reads "Cancelar" and goes straight to the cancel path without
     * calling skipTeams, and the redirect to the register-complete screen is suppressed.
     */
    private boolean fromApp;
    private TextView txtSkip;
    /**
     * The user whose profile is submitted; its password is copied onto the user the server
     * returns.
     */
    private LaLiga360.User userUpdate;
    private ListTeamsAdapter teamListAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login360_register_teams, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are required here: a fragment created without them makes getArguments() return
        // null and this line throw.
        Bundle args = getArguments();
        launchedForResult = args.getBoolean("launchedForResult", false);
        fromApp = args.getBoolean("fromApp", false);
        Bundle bundle = getArguments();
        // A wrapped "user" argument takes precedence; otherwise the currently logged-in user is
        // edited.
        if (bundle.getParcelable("user") != null) {
            userUpdate = Parcels.unwrap(bundle.getParcelable("user"));
        } else {
            userUpdate = LaLiga360.Login.getUserlogued();
        }

        // Capturamos la Toolbar y la inicializamos
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // All wiring, including the teams request, only happens when the layout has a toolbar;
        // without one the list is never loaded.
        if (toolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

            if (fromApp){
                txtSkip = (TextView) view.findViewById(R.id.toolbarRegisterCompleteSkip);
                txtSkip.setText("Cancelar");
            }

            // Listener para el boton de Cancel
            toolbar.findViewById(R.id.toolbarRegisterCompleteSkip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside the app the skip is reported to the server first; inside the app it
                    // is a plain cancel with the unchanged user.
                    if (!fromApp) {
                        skipTeams();
                    } else {
                        showPerfilCompleteCancel(userUpdate);
                    }
                }
            });

            // Listener para el boton de OK
            toolbar.findViewById(R.id.toolbarRegisterCompleteOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    completeRegisterSubmit();
                }
            });

            // Looked up before the request is sent, so initTeamList can attach the adapter when
            // the response arrives.
            teamsListView = (ListView) view.findViewById(R.id.teamsListView);

            /**
             * Carga de información del User y mostrar Teams
             */
            LynxNetwork.add(LynxManager.getService(LoginService.class).getTeams(new LynxResponse<ArrayList<LaLiga360.Team>>() {
                @Override
                public void onSuccess(ArrayList<LaLiga360.Team> responseTeams) {
                    // initTeamList must run before loadActualUserData, because the preselection is
                    // written into the adapter it creates.
                    teams = responseTeams;
                    initTeamList(view);
                    loadActualUserData();
                }

                @Override
                public void onError(LynxError lynxError) {
                    Log.e("TEAMS/ERROR", lynxError.getMessage() + lynxError.getErrorCode());
                    // The response can arrive after the fragment has left its activity, so it
                    // returns silently rather than touching a missing view.
                    if (getView() == null || getActivity() == null) {
                        return;
                    }

                    Snackbar.make(getView(), lynxError.getMessage(), Snackbar.LENGTH_LONG).show();
                    // A failed load closes the whole activity with the slide-down animation
                    // instead of leaving an empty list.
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_down);
                }
            }));
            /**
             * Fin Carga de Teams
             */

        }
    }

    /**
     * Preselects teams from the logged-in user, not from userUpdate, even when a "user" argument
     * was passed.
     */
    private void loadActualUserData() {
        // Obtenemos el propio usuario
        LaLiga360.User user = LaLiga360.Login.getUserlogued();

        if (user != null) {

            // Mostramos su selecicon de equipo, es aparte del de favorito.
            if (user.getTeam() != null) {
                if (teamListAdapter != null) {
                    teamListAdapter.setDefaultMainTeam(user.getTeam());
                }
            }

            // Mostramos sus equipo favorito.
            if (user.getFavouriteTeams() != null && user.getFavouriteTeams().size()>0) {
                // Relies on initTeamList having already created the adapter, as it has in
                // onSuccess.
                teamListAdapter.setDefaultFavouriteTeams(user.getFavouriteTeams());
            }

        }
    }

    // Metodo que inicializa el listado
    private void initTeamList(View view) {

        // The adapter receives the teams in the order the server sent them.
        teamListAdapter = new ListTeamsAdapter(getActivity(), teams);
        teamsListView.setAdapter(teamListAdapter);

    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving the fragment's view.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onBackPressed() {
        // Back is treated as a cancel with the unchanged user, which posts USER_CANCEL unless
        // launched for result.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        showPerfilCompleteCancel(userUpdate);
    }


    // ********* Registro completado
    private void completeRegisterSubmit() {
        // Cancelable is true, so the user can dismiss the spinner while the request is still
        // running.
        progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sdk360_loading), true, true);
        progressDialog.show();

        try {
            // Only the main and favourite teams come from this screen; every other profile value
            // is passed through unchanged from userUpdate.
            LaLiga360.Login.completeProfile(userUpdate, userUpdate.getName(), userUpdate.getCountry(), userUpdate.getPostalCode(), userUpdate.birthday, userUpdate.getGender(), teamListAdapter.getMainTeam(), teamListAdapter.getFavTeams(), new LaLiga360.Login.LoginCallback() {
                @Override
                public void success(LaLiga360.User user, LaLiga360.Login.LOGIN_RESULT result, LaLiga360.Login.LoginError error) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }

                    // The dialog is dismissed before this guard so it closes even when the view is
                    // already gone.
                    if (getActivity() == null || getView() == null) {
                        return;
                    }

                    if (result == LaLiga360.Login.LOGIN_RESULT.OK) {

                        // Copies the password from userUpdate onto the returned user, so the user
                        // handed on carries it.
                        user.password = userUpdate.password;

                    /*
                       En el case CompleteRegister llamamos a showPerfilComplete para cerrar la actividad perfil
                       completo si se estaba mostrando.
                     */
                        showPerfilComplete(user);
                    } else {
                        // On a non-OK result the error is expected to be non-null, since its
                        // message is read directly.
                        Snackbar.make(getView(), error.message, Snackbar.LENGTH_LONG).show();
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while starting the call land here, and they are just printed.
            e.printStackTrace();
        }

    }

    // ********** Registro en proceso
    private void skipTeams() {
        progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sdk360_loading), true, true);
        progressDialog.show();

        LaLiga360.Login.skipTeams(userUpdate, new LaLiga360.Login.LoginCallback() {
            @Override
            public void success(LaLiga360.User user, LaLiga360.Login.LOGIN_RESULT result, LaLiga360.Login.LoginError error) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

                // Only the activity is needed here, since this path shows no Snackbar.
                if (getActivity() == null) {
                    return;
                }

                // Both branches take the cancel path, so a skip reports USER_CANCEL whether or not
                // the server call succeeded; on failure the original user is used.
                if (result == LaLiga360.Login.LOGIN_RESULT.OK) {

                    user.password = userUpdate.password;

                    showPerfilCompleteCancel(user);

                } else {
                    showPerfilCompleteCancel(userUpdate);
                }
            }
        });
    }

    public void showPerfilComplete(LaLiga360.User user) {
        // Si el registro no esta completo se lanza la ventana de completar el registro
        if (!user.isRegisterCompleted() && !fromApp && user.isOmmit_profile() != true) {

            String fragmentName = "es.weldaria.sdk360.login.fragments.FragmentLogin360RegisterComplete";
            Bundle bundle = new Bundle();
            bundle.putParcelable("user", Parcels.wrap(user));
            Intent mIntent = new Intent(getActivity(), SDK360Activity.class);
            mIntent.putExtra("hostFragment", fragmentName);
            mIntent.putExtra("hostFragmentArgs", bundle);
            // finish only schedules the close, so starting the next activity afterwards still
            // works, and the new screen replaces this one in the stack.
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_down);
            getActivity().startActivity(mIntent);
        } else {

            Intent data = new Intent();
            data.putExtra("user", Parcels.wrap(user));
            // The result is set before finish so the caller receives it.
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_down);

            if (!launchedForResult){
                // The event is posted only when no caller is waiting for a result, and it always
                // reports OK.
                EventBus.getDefault().post(new LaLiga360.Login.EventLogin(user, LaLiga360.Login.LOGIN_RESULT.OK));
            }
        }
    }

    public void showPerfilCompleteCancel(LaLiga360.User user) {
        // Si el registro no esta completo se lanza la ventana de completar el registro
        if (!user.isRegisterCompleted() && !fromApp && user.isOmmit_profile() != true) {

            String fragmentName = "es.weldaria.sdk360.login.fragments.FragmentLogin360RegisterComplete";
            Bundle bundle = new Bundle();
            bundle.putParcelable("user", Parcels.wrap(user));
            Intent mIntent = new Intent(getActivity(), SDK360Activity.class);
            mIntent.putExtra("hostFragment", fragmentName);
            mIntent.putExtra("hostFragmentArgs", bundle);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_down);
            getActivity().startActivity(mIntent);
        } else {

            Intent data = new Intent();
            data.putExtra("user", Parcels.wrap(user));
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_down);

            if (!launchedForResult){
                EventBus.getDefault().post(new LaLiga360.Login.EventLogin(user, LaLiga360.Login.LOGIN_RESULT.USER_CANCEL));
            }
        }
    }

    /**
     * Builds a new list with the "bbva" teams first, then the "adelante" teams, each in original
     * order; others are dropped. Example: [A adelante, B bbva, C other] gives [B, A]; a team
     * matching both appears twice, and a null league throws.
     */
    public ArrayList<LaLiga360.Team> sortTeams(ArrayList<LaLiga360.Team> responseTeams) {
        ArrayList<LaLiga360.Team> sortTeams = new ArrayList<>();

        for (int i = 0; i < responseTeams.size(); i++){
            if (responseTeams.get(i).getLeague().contains("bbva")) {
                sortTeams.add(responseTeams.get(i));
            }
        }

        for (int i = 0; i < responseTeams.size(); i++){
            if (responseTeams.get(i).getLeague().contains("adelante")) {
                sortTeams.add(responseTeams.get(i));
            }
        }

        return sortTeams;
    }

    /**
     * Hides the keyboard, then returns true only when the adapter has a main team; otherwise it
     * shows a validation Snackbar and returns false.
     */
    private boolean validateForm() {

        boolean isValid = false;

        View view;
        view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        if (teamListAdapter.getMainTeam() != null) {
            isValid = true;
        } else {
            Snackbar.make(getView(), R.string.validation_error_main_team_empty, Snackbar.LENGTH_LONG).show();
        }

        return isValid;
    }

}
