/*
 * Shows a form that completes a user's profile (name, postal code, gender, birthday and country)
 * and submits it through the SDK's login API. onViewCreated reads the arguments, picks the user to
 * edit, wires the toolbar, the country dialog, the date picker and the gender radios, then
 * prefills the inputs from that user. Listeners share state through fields: countrySelected
 * indexes the array built by initCountries, birthdayMillis holds the picked date and gender holds
 * the clicked radio. A valid submit finishes the host activity with the updated user, while
 * skipping or pressing back posts a USER_CANCEL login event and finishes too.
 */
package es.weldaria.sdk360.login.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.login.customs.DatePickerFragment;
import es.weldaria.sdk360.login.models.SDK360User;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.weldaria.sdk360.sdk.LaLiga360.Login.EventLogin;
import es.weldaria.sdk360.sdk.LaLiga360.Login.LOGIN_RESULT;
import es.weldaria.sdk360.sdk.LaLiga360.Login.LoginCallback;
import es.weldaria.sdk360.sdk.LaLiga360.Login.LoginError;
import es.weldaria.sdk360.sdk.LaLiga360.User;
import es.weldaria.sdk360.sdk.utils.FragmentBackCallback;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.parceler.Parcels;

public class FragmentLogin360RegisterComplete extends FragmentBackCallback {

    /**
     * Non-null only while a request runs; the callbacks, onDestroyView and onBackPressed each
     * dismiss it and reset it to null.
     */
    private ProgressDialog progressDialog;
    private TextView txtSkip;
    /**
     * When true, a successful submit hands the user back only through the activity result and
     * posts no EventLogin.
     */
    private boolean launchedForResult;
    /**
     * When true, the skip button reads "Cancelar" and closes the screen through skipForm without
     * any server call, instead of calling skipProfile.
     */
    private boolean fromApp;
    /**
     * User being edited: the source of the prefilled values, and its password is copied onto the
     * user returned by the server.
     */
    private User userUpdate;
    /**
     * Index into countries; it stays 0, the default slot, until the dialog or the prefill changes
     * it.
     */
    private int countrySelected;
    /**
     * Slot 0 holds the display name of the ES code as the default, and slots 1 to n hold the
     * display names of Locale.getISOCountries in that order.
     */
    private String[] countries;
    /**
     * Maps a display name back to its ISO code; if two codes share a display name, the later put
     * wins.
     */
    private Map<String, String> countryCodes = new HashMap<>();
    private EditText inputName;
    private EditText inputPostalCode;
    private EditText inputBirthday;
    private EditText inputCountry;
    private RadioGroup inputGender;
    private RadioButton inputMan;
    private RadioButton inputWoman;
    /**
     * Birthday in milliseconds, where 0 means none, and a submit then sends an empty string.
     */
    private long birthdayMillis;
    /**
     * Stays null until a radio button is clicked; a submit then falls back to the user's stored
     * gender.
     */
    private SDK360User.GENDER gender;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login360_register_complete, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are required; both flags default to false when missing.
        launchedForResult = getArguments().getBoolean("launchedForResult", false);
        fromApp = getArguments().getBoolean("fromApp", false);
        Bundle bundle = getArguments();
        // A Parceler-wrapped user under "user" takes priority over the currently logged-in user.
        if (bundle.getParcelable("user") != null) {
            userUpdate = Parcels.unwrap(bundle.getParcelable("user"));
        } else {
            userUpdate = LaLiga360.Login.getUserlogued();
        }
        // Toolbar
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // Both toolbar buttons are wired only when the layout contains a toolbar.
        if (toolbar != null) {
            (((AppCompatActivity) getActivity())).setSupportActionBar(toolbar);
            if (fromApp) {
                txtSkip = (TextView) view.findViewById(R.id.toolbarRegisterCompleteSkip);
                txtSkip.setText("Cancelar");
            }
            toolbar.findViewById(R.id.toolbarRegisterCompleteSkip).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if(!fromApp) {
                        skipProfile();
                    } else {
                        skipForm();
                    }
                }
            });
            toolbar.findViewById(R.id.toolbarRegisterCompleteOk).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    completeRegisterSubmit();
                }
            });
        }
        // Create countries
        initCountries();
        // Country
        inputCountry = (EditText) view.findViewById(R.id.input_country);
        // countries must already be built here; the prefill may later replace this default.
        inputCountry.setText(countries[0]);
        inputCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.sdk360_country)
                        .setItems(countries, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog row index equals the countries index, so row 0 picks
                                // the default entry again.
                                countrySelected = which;
                                inputCountry.setText(countries[which]);
                            }
                        }).create();
                dialog.show();
            }
        });
        // Birthday
        inputBirthday = (EditText) view.findViewById(R.id.input_birthday);
        inputBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerFragment datePicker = DatePickerFragment.newInstance(birthdayMillis);
                datePicker.setOnDateSelected(new DatePickerFragment.OnDateSelected() {
                    @Override
                    public void selected(int year, int month, int day) {
                        // The picker month is zero-based, hence +1, so day 5 of month index 2 in
                        // 1990 shows as 5-3-1990.
                        inputBirthday.setText(day + "-" + (month+1) + "-" + (year));
                        Calendar cal = Calendar.getInstance();
                        // set() keeps the current time of day, so birthdayMillis carries today's
                        // clock time on the chosen date.
                        cal.set(year, month, day);
                        birthdayMillis = cal.getTimeInMillis();
                    }
                });
                datePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
            }
        });
        // Bold name
        String titleString = getString(R.string.sdk360_complete_register_title);
        String titleBold = "LaLiga";
        // The localized title must contain this substring, because its offset starts the bold
        // span.
        int boldOffset = titleString.indexOf(titleBold);
        SpannableStringBuilder sSB = new SpannableStringBuilder(titleString);
        sSB.setSpan(new StyleSpan(Typeface.BOLD), boldOffset, boldOffset + titleBold.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView txtTitle = (TextView) view.findViewById(R.id.title);
        txtTitle.setText(sSB);
        // Inputs
        inputName = (EditText) view.findViewById(R.id.input_name);
        inputPostalCode = (EditText) view.findViewById(R.id.input_postal_code);
        inputGender = (RadioGroup) view.findViewById(R.id.input_gender);
        inputMan = (RadioButton) view.findViewById(R.id.input_gender_man);
        inputMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clicks set gender; the programmatic check() in loadActualUserData does not,
                // so an untouched form keeps gender null.
                gender = SDK360User.GENDER.MAN;
            }
        });
        inputWoman = (RadioButton) view.findViewById(R.id.input_gender_woman);
        inputWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = SDK360User.GENDER.WOMAN;
            }
        });
        // Get data from user logued
        loadActualUserData();
    }

    /**
     * Validates the form, sends the inputs plus the user's current team and favourite teams to
     * completeProfile, and handles the reply on a callback.
     */
    private void completeRegisterSubmit() {
        if (!validateForm()) {
            return;
        }
        final String name = inputName.getText() + "";
        // The display name is mapped back to its ISO code, so the default slot 0 yields the ES
        // code.
        final String country = countryCodes.get(countries[countrySelected]);
        final String postalCode = inputPostalCode.getText() + "";
        // The dialog is cancelable, so the user can dismiss it, but the callback still runs when
        // the reply arrives.
        progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sdk360_loading), true, true);
        progressDialog.show();
        if (gender == null) {
            gender = userUpdate.getGender();
        }
        // Birthday is sent in seconds
        String birthdadText = (birthdayMillis == 0? "" : ((int) (birthdayMillis/1000)) + "");
        // Birthday goes out in whole seconds, so 631152000000 ms is sent as "631152000".
        LaLiga360.Login.completeProfile(userUpdate, name, country, postalCode, birthdadText, gender, userUpdate.getTeam(), userUpdate.getFavouriteTeams(), new LoginCallback() {
            @Override
            public void success(User user, LOGIN_RESULT resultCode, LoginError errorCode) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (resultCode == LOGIN_RESULT.OK) {
                    // The returned user receives the password held by userUpdate before it is
                    // passed on.
                    user.password = userUpdate.password;
                    Intent intent = new Intent();
                    intent.putExtra("user", Parcels.wrap(user));
                    // The fragment may have been detached while the request ran, which leaves no
                    // activity to finish.
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                        getActivity().overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_down);
                    }
                    // A caller that launched this screen for a result gets the intent; any other
                    // caller learns of the login through the EventBus.
                    if (!launchedForResult) {
                        EventBus.getDefault().post(new EventLogin(user, LOGIN_RESULT.OK));
                    }
                } else if (getView() != null) {
                    Snackbar.make(getView(), errorCode.message, Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Fills the inputs from userUpdate, but only when someone is logged in; without a logged-in
     * user it returns even if a user came in the bundle.
     */
    private void loadActualUserData() {
        User user = LaLiga360.Login.getUserlogued();
        if (user == null) return;
        user = userUpdate;
        // Set input values
        if (!user.getName().isEmpty()) {
            inputName.setText(user.getName());
        }
        if (!user.getPostalCode().isEmpty()) {
            inputPostalCode.setText(user.getPostalCode());
        }
        // Gender
        inputGender.check((user.getGender().ordinal() == 0) ? R.id.input_gender_man : R.id.input_gender_woman);

        // Birthday
        if (user.getBirthday() > 0) {
            Calendar cal = Calendar.getInstance();
            // The stored birthday is in seconds; the 1000L factor keeps the multiplication in long
            // and avoids int overflow.
            cal.setTimeInMillis(user.getBirthday() * 1000L);
            birthdayMillis = cal.getTimeInMillis();
            inputBirthday.setText(cal.get(Calendar.DATE) + "-" + (cal.get(Calendar.MONTH)+1) + "-" + (cal.get(Calendar.YEAR)));
        }

        if (!user.getCountry().isEmpty()) {
            String[] locales = Locale.getISOCountries();
            // Counting starts at 1 to match initCountries, where the first ISO code sits at
            // countries[1].
            int i = 1;
            for (String countryCode : locales) {
                if (user.getCountry().equals(countryCode)) {
                    countrySelected = i;
                    inputCountry.setText(countries[i]);
                    break;
                }
                i++;
            }
        }
    }

    /**
     * Hides the keyboard first, whatever the outcome; only an empty name fails validation and
     * shows a snackbar.
     */
    private boolean validateForm() {
        boolean validationOk = false;
        // Hide keyboard
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        String name = inputName.getText() + "";
        if (name.isEmpty()) {
            Snackbar.make(getView(), R.string.validation_error_name_empty, Snackbar.LENGTH_LONG).show();
        } else {
            validationOk = true;
        }
        return validationOk;
    }

    /**
     * Builds the display names in the default locale and fills both countries and countryCodes in
     * one pass.
     */
    private void initCountries() {
        String[] locales = Locale.getISOCountries();
        countries = new String[locales.length + 1];
        int i = 1;
        for (String countryCode : locales) {
            Locale locale = new Locale("", countryCode);
            String country = locale.getDisplayCountry();
            countries[i] = country;
            countryCodes.put(country, countryCode);
            i++;
            // The ES name is copied into slot 0 as the default, so it appears twice in the list.
            if (countryCode.equals("ES")) {
                countries[0] = country;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps a pending callback from touching a dialog whose view is gone; the
        // callbacks check for null.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
    }

    /**
     * Back always cancels through skipForm, even when fromApp is false, so no skipProfile request
     * is sent.
     */
    @Override
    public void onBackPressed() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        skipForm();
    }

    /**
     * Posts USER_CANCEL with the unchanged userUpdate, then closes the activity with the
     * slide-down animation.
     */
    private void skipForm() {
        EventBus.getDefault().post(new EventLogin(userUpdate, LOGIN_RESULT.USER_CANCEL));
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_down);
    }

    /**
     * Asks the server to mark the profile as skipped; both outcomes post USER_CANCEL and finish,
     * and only the OK case sends the server's user with the copied password.
     */
    private void skipProfile() {
        progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.sdk360_loading), true, true);
        progressDialog.show();
        LaLiga360.Login.skipProfile(userUpdate, new LoginCallback() {
            @Override
            public void success(User user, LOGIN_RESULT resultCode, LoginError errorCode) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (resultCode == LOGIN_RESULT.OK) {
                    user.password = userUpdate.password;
                    EventBus.getDefault().post(new EventLogin(user, LOGIN_RESULT.USER_CANCEL));
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_down);
                } else {
                    EventBus.getDefault().post(new EventLogin(userUpdate, LOGIN_RESULT.USER_CANCEL));
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.anim_no_anim, R.anim.anim_slide_down);
                }
            }
        });
    }
}
