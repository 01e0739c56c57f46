/*
 * Shows and edits the signed-in user's account profile: first and last name, email, country of
 * residence and a circular profile picture, loaded from and saved to the "DSPACCOUNT" profile
 * segment through BelravelAccountManager. populateViews binds the views and starts fetchProfile,
 * whose callback stores profileData and fills the views on the UI thread. Picking a photo or a
 * country goes through startActivityForResult and comes back in onActivityResult. The photo is
 * downsized and JPEG-encoded to Base64 into encodedImage on a worker thread, and the chosen
 * country is kept in country. Tapping the title bar's Save merges these edits into profileData and
 * uploads it only when something differs.
 */
package com.belravel.lfp.accounts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageTransforms;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.lfp.accounts.activities.CountrySelectionActivity;
import com.belravel.lfp.accounts.data.Countries;
import com.belravel.lfp.accounts.data.Country;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterInteractionEvent;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigSingleton;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.ProfileData;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import es.zenvivex.gi.main.R;

public class DSPUserProfileActivity extends YinzMenuActivity {


    /**
     * Intent extra key for a custom title-bar label; when the extra is absent or empty,
     * populateTitlebar falls back to the my_profile string.
     */
    public static final String EXTRA_TITLE = "DSP User Account activity title";
    ImageView profile_pic;
    ImageView update_profile_pic;
    View favPlayerFrame;
    EditText first_name_edit;
    EditText last_name_edit;
    TextView user_residence;
    TextView email;
    TextView fav_players;
    LinearLayout logout_button;
    ProfileData profileData;
    Countries countries;
    Country country;
    /**
     * Set by saveProfile when any field differs from profileData, and cleared only in the upload's
     * success callback, so after a failed upload the next Save uploads again.
     */
    boolean enableSave = false;
    private String title;

    static private final String TITLE_PICK_RETRIEVE_ERROR = "Error Retrieving Photo";
    static private final String MSG_PICK_RETRIEVE_ERROR = "Error Retrieving Photo";

    static private final String TITLE_TAKE_MEM_ERROR = "Unable to use picture";
    static private final String MSG_TAKE_MEM_ERROR = "The picture taken is too large for this app to import. Try reducing your camera's resolution settings and try again.";

    static private final String TITLE_TAKE_ERROR = "Unable to take picture";
    static private final String MSG_TAKE_ERROR = "An error occured while taking a picture.  Please pick a photo from your library or try again";

    static private final String TITLE_PICK_MEM_ERROR = "Unable to load picture";
    static private final String MSG_PICK_MEM_ERROR = "The chosen photo is too large for this app to import. Please choose a photo with a smaller file size, or take a picture with your camera on a lower resolution setting.";

    static private final String TITLE_TAKE_RETRIEVE_ERROR = "Error Retrieving Photo";
    static private final String MSG_TAKE_RETRIEVE_ERROR = "There was a problem retrieving the photo just taken.  You can retrieve it by choosing \"Pick Image\" and navigating to the photo, or you can try taking another one.";

    static private final String TITLE_PICK_ERROR = "Unable to load picture";
    static private final String MSG_PICK_ERROR = "An error occured while loading your picture.  Please take a photo with your camera or try again";
    //constants
    private static final int REQUESET_TAKE_USER_PHOTO = 1;
    private static final int REQUESET_PICK_USER_PHOTO = 2;

    /**
     * Width threshold in pixels for compressUserPhoto: a photo this wide or wider is rescaled to a
     * square of this size, and a narrower one is kept as is.
     */
    private static final int MAX_IMAGE_WIDTH = 160;
    /**
     * Base64 text of the JPEG-compressed photo, written by updateUserPhoto on a worker thread and
     * read by saveProfile as the new profile picture data.
     */
    private String encodedImage;
    private Bitmap userPhoto;
    private Uri userPhotoURI;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before calling super so that title is already assigned if the base class builds the
        // title bar during onCreate.
        title = getIntent().getStringExtra(EXTRA_TITLE);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void populateViews() {
        super.populateViews();
        // The layout must be set before any findViewById below, or each lookup returns null.
        setContentView(R.layout.lfp_my_profile);
        // The request is asynchronous: its success callback touches views only through
        // runOnUiThread, and updateViews checks countries for null in case the list below is not
        // built yet.
        fetchProfile();
        countries = new Countries(NodeFactory.nodeFromRawXmlResource(this, R.raw.countries));
        logout_button = findViewById(R.id.log_out);
        first_name_edit = findViewById(R.id.lfp_profile_first_name);
        last_name_edit = findViewById(R.id.lfp_profile_last_name);
        fav_players = findViewById(R.id.lfp_profile_fav_players);
        user_residence = findViewById(R.id.lfp_profile_residence);
        email = findViewById(R.id.lfp_profile_email);
        favPlayerFrame = findViewById(R.id.fav_players_container);
        profile_pic = findViewById(R.id.profile_pic);
        update_profile_pic = findViewById(R.id.update_profile_pic);
        logout_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutUser();

            }
        });
        trackScreenViewForAppCenter();
        trackScreenViewForFirebase();
        // The favourite-players block is always hidden on this screen.
        favPlayerFrame.setVisibility(View.GONE);
        update_profile_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickUserPhoto();
            }
        });

    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        // Both come from the base class; without them the default title bar is left unchanged.
        if (titlebar != null && inflate != null) {
            View child = inflate.inflate(R.layout.lfp_profile_titlebar, titlebar, false);
            TextView labelText = child.findViewById(R.id.lfp_titlebar_label_text);
            if (!TextUtils.isEmpty(title)) {
                labelText.setText(title);
            } else
                labelText.setText(getResources().getString(R.string.my_profile));
            TextView saveButtom = child.findViewById(R.id.icon_text);
            saveButtom.setText(getResources().getString(R.string.save));
            // The listener is on the whole inflated bar, so a tap anywhere on it, the label
            // included, runs saveProfile.
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveProfile();
                }

            });
            // Clears whatever the base class placed in the title bar so that only this custom
            // layout remains.
            titlebar.removeAllViews();
            titlebar.addView(child);


        }
    }

    private void saveProfile() {
        // Save does nothing until fetchProfile has delivered a profile.
        if (profileData != null) {
            // The comparison ignores case, so changing "ana" to "Ana" is not treated as an edit
            // and is not uploaded.
            if (!profileData.getFirst().equalsIgnoreCase(first_name_edit.getText().toString())) {
                enableSave = true;
                profileData.setFirst(first_name_edit.getText().toString(), "DSPACCOUNT");
            }
            if (!profileData.getLast().equalsIgnoreCase(last_name_edit.getText().toString())) {
                enableSave = true;
                profileData.setLast(last_name_edit.getText().toString(), "DSPACCOUNT");
            }
            // country is non-null only after a selection came back from CountrySelectionActivity;
            // the stored id is compared with that selection's id.
            if (country != null) {
                if (!profileData.getKeyAddressCountry().equalsIgnoreCase(country.getmCountryId())) {
                    enableSave = true;
                    profileData.setKeyAddressCountry(country.getmCountryId(), "DSPACCOUNT");
                }
            }
            // Any photo encoded since the screen opened counts as a change, even if the names and
            // country are unchanged.
            if (!TextUtils.isEmpty(encodedImage)) {
                enableSave = true;
                profileData.setDSPProfilePicData(encodedImage, "DSPACCOUNT");
            }

            if (enableSave) {
                showSpinner();
                trackInteractionEvent("EditarMiPerfil", null);
                trackInteractionForFirebase("EditarMiPerfil", null);
                // The whole profile is sent as key-value pairs; both callbacks hide the spinner
                // with postHideSpinner and then show a popup with a single OK button.
                BelravelAccountManager.updateProfileSegment("DSPACCOUNT", profileData.toKeyValuePairs(true), new BelravelAccountManager.AccountRequestListener() {
                    @Override
                    public void onSuccess(AccountRequestType requestType, Object result) {
                        postHideSpinner();
                        enableSave = false;
                        Popup.actionPopup(DSPUserProfileActivity.this,

                                getString(R.string.my_profile),
                                getString(R.string.user_profile_updated),
                                new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                }, "OK");
                    }

                    @Override
                    public void onFailure(AccountRequestType requestType, int resultCode, SSOErrorResponse ssoErrorResponse) {
                        postHideSpinner();
                        Popup.actionPopup(DSPUserProfileActivity.this,
                                ssoErrorResponse.errorTitle,
                                ssoErrorResponse.errorMessage,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                }, "OK");
                    }
                });
            }
        }
    }



    @Override
    protected void onResume() {
        super.onResume();


    }


    @Override
    public void showSpinner() {
        // The spinner views come from the base class and may be missing, so both are checked
        // before use.
        if (spinnerFrame != null && spinner != null) {
            spinnerFrame.setVisibility(View.VISIBLE);
            spinner.startAnimation();
        }
    }

    @Override
    public void hideSpinner() {
        if (spinnerFrame != null && spinner != null) {
            spinnerFrame.setVisibility(View.GONE);
            spinner.stopAnimation();
        }
    }


    private void logoutUser() {
        // The spinner is shown and then hidden again at the start of logout, because the logout
        // steps run directly on this call rather than in a callback.
        showSpinner();
        trackInteractionEvent("Logout", null);
        trackInteractionForFirebase("Logout", null);
        logout();

    }

    private void logout() {
        // Resets the registration terms config, logs out through BelravelAccountManager, blanks
        // the Firebase userId property and closes this screen.
        postHideSpinner();
        TermsConditionsConfigSingleton.INSTANCE.resetRegisterConfig();
        BelravelAccountManager.logoutSync(this);
        FirebaseTrackingManager.setUserProperty("userId", "");
        DSPUserProfileActivity.this.finish();
    }

    private void fetchProfile() {
        BelravelAccountManager.getProfileSegment("DSPACCOUNT", new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType requestType, Object result) {
                // The result is stored here, but the views are only updated inside runOnUiThread,
                // and only when the cast result is non-null.
                profileData = (ProfileData) result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (profileData != null) {
                            updateViews();
                        }
                    }
                });
            }

            @Override
            public void onFailure(AccountRequestType requestType, int resultCode, SSOErrorResponse ssoErrorResponse) {
                // A failed fetch leaves profileData null, which makes saveProfile a no-op.
                Popup.actionPopup(DSPUserProfileActivity.this,
                        ssoErrorResponse.errorTitle,
                        ssoErrorResponse.errorMessage,
                        new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, "OK");
            }
        });
    }

    private void updateCountry() {
        // Precondition: country is non-null; this is only called right after onActivityResult
        // assigns it.
        user_residence.setText(country.getmCountryName());
    }

    private void updateViews() {
        // Picasso loads the picture URL with a circular crop and shows the default player photo
        // while loading; with no URL the layout's own image stays.
        if (!TextUtils.isEmpty(profileData.getDSPProfilePic()))
            Picasso.get().load(profileData.getDSPProfilePic()).transform(new ImageTransforms.CircleTransform())
                    .placeholder(R.drawable.playerphoto_default_lfp).into(profile_pic);
        // The country picker is only wired once a profile exists; it receives the current country
        // id, and its result returns under request code 3.
        user_residence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DSPUserProfileActivity.this, CountrySelectionActivity.class);
                intent.putExtra("DSP User Account activity country selected", DSPUserProfileActivity.this.profileData.getKeyAddressCountry());
                DSPUserProfileActivity.this.startActivityForResult(intent, 3);
            }
        });
        first_name_edit.setText(profileData.getFirst());
        last_name_edit.setText(profileData.getLast());
        email.setText(profileData.getEmail());

        // Maps the stored country id to a display name from the raw countries resource.
        if (countries != null)
            user_residence.setText(countries.getCountryName(profileData.getKeyAddressCountry()));

    }


    public String getFavoritePlayersFromPrefs() {
        // Returns null when no favourites have been stored under this key.
        SharedPreferences prefs = getSharedPreferences(
                "favorite_players", Context.MODE_PRIVATE);
        return prefs.getString("favorite_players", null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned Intent previews its URI right away, before decoding, and the URI is kept
        // for submit's check.
        if (data != null) {
            userPhotoURI = data.getData();
            profile_pic.setImageURI(userPhotoURI);
        }

        DLog.v("URI retrieved: " + userPhotoURI);
        switch (requestCode) {

            case REQUESET_PICK_USER_PHOTO:
                if (resultCode == RESULT_OK) {
                    // Decoding retries on OutOfMemoryError with inSampleSize 1, then 2, then 4;
                    // each step halves both dimensions, so a 4000x3000 photo decodes at 2000x1500
                    // on the second try, a quarter of the pixels.
                    try {
                        try {
                            DLog.v("Trying scale 1");
                            userPhoto = compressUserPhoto(decodeFileStream(getContentResolver().openAssetFileDescriptor(data.getData(), "r").createInputStream(), 1));
                        } catch (FileNotFoundException e) {
                            DLog.e("Cannot find picked image", e);
                            Popup.popup(this, TITLE_PICK_ERROR, MSG_PICK_ERROR);
                        } catch (IOException e) {
                            DLog.e("Error loading picked image", e);
                            Popup.popup(this, TITLE_PICK_ERROR, MSG_PICK_ERROR);
                        } catch (OutOfMemoryError e) {
                            // Retry with a coarser sample size when decoding runs out of memory
                            try {
                                DLog.v("Trying scale 2");
                                userPhoto = compressUserPhoto(decodeFileStream(getContentResolver().openAssetFileDescriptor(data.getData(), "r").createInputStream(), 2));
                            } catch (FileNotFoundException notFoundAtScale2) {
                                DLog.e("Cannot find picked image", notFoundAtScale2);
                                Popup.popup(this, TITLE_PICK_ERROR, MSG_PICK_ERROR);
                            } catch (IOException readErrorAtScale2) {
                                DLog.e("Error loading picked image", readErrorAtScale2);
                                Popup.popup(this, TITLE_PICK_ERROR, MSG_PICK_ERROR);
                            } catch (OutOfMemoryError outOfMemoryAtScale2) {
                                try {
                                    DLog.v("Trying scale 4");
                                    userPhoto = compressUserPhoto(decodeFileStream(getContentResolver().openAssetFileDescriptor(data.getData(), "r").createInputStream(), 4));
                                } catch (FileNotFoundException notFoundAtScale4) {
                                    DLog.e("Cannot find picked image", notFoundAtScale4);
                                    Popup.popup(this, TITLE_PICK_ERROR, MSG_PICK_ERROR);
                                } catch (IOException readErrorAtScale4) {
                                    DLog.e("Error loading picked image", readErrorAtScale4);
                                    Popup.popup(this, TITLE_PICK_ERROR, MSG_PICK_ERROR);
                                } catch (OutOfMemoryError outOfMemoryAtScale4) {
                                    DLog.v("Out of memory loading picked image");
                                    DLog.e("Out of memory loading picked image", outOfMemoryAtScale4);
                                    Popup.popup(this, TITLE_PICK_MEM_ERROR, MSG_PICK_MEM_ERROR);
                                }
                            }
                        }
                    } finally {
                        // The finally block also runs after every error branch above, so a failed
                        // decode shows its own popup and then this one.
                        if (userPhoto == null) {
                            Popup.popup(this, TITLE_PICK_RETRIEVE_ERROR, MSG_PICK_RETRIEVE_ERROR);
                        }
                        // submit runs off the UI thread and returns at once unless both the URI
                        // and the decoded photo are present.
                        new Thread() {
                            public void run() {
                                submit();
                            }
                        }.start();
                        System.gc();
                    }
                }
                return;

            // Country picker result; after updating country it falls through to the default
            // return.
            case 3:
                if (data != null) {
                    if (data.hasExtra("SELECT_COUNTRY")) {
                        country = (Country) data.getSerializableExtra("SELECT_COUNTRY");
                        updateCountry();
                    }
                }
            default:
                return;
        }
    }

    private Bitmap decodeFile(String filePath, int inSampleSize) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(filePath, o);
    }

    /**
     * inSampleSize 1 decodes at full size; BitmapFactory returns null when the stream cannot be
     * decoded, and compressUserPhoto passes that null on.
     */
    private Bitmap decodeFileStream(FileInputStream filePath, int inSampleSize) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = inSampleSize;
        return BitmapFactory.decodeStream(filePath, null, o);
    }

    private void pickUserPhoto() {
        // Asks for any image through a system chooser; the result arrives in onActivityResult as
        // REQUESET_PICK_USER_PHOTO.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUESET_PICK_USER_PHOTO);
    }

    /**
     * Example: a 3000x2000 photo becomes 160x160 and a 120x90 photo is returned unchanged; null in
     * gives null out.
     */
    private static Bitmap compressUserPhoto(Bitmap photo) {
        if (photo == null) {
            return null;
        }
        if (photo.getWidth() < MAX_IMAGE_WIDTH) {
            return photo;
        }
        int height = photo.getHeight();
        int width = photo.getWidth();
        int newwidth = Math.min(photo.getWidth(), MAX_IMAGE_WIDTH);
        // Both sides use newwidth, so the output is always square whatever the source height.
        return Bitmap.createScaledBitmap(photo, newwidth, newwidth, false);
    }

    private void submit() {
        // Guards against a cancelled pick or a failed decode.
        if (this.userPhotoURI == null || this.userPhoto == null) {
            return;
        }
        postShowSpinner();
        updateUserPhoto();
    }

    private void updateUserPhoto() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 75 in memory; if compress returns false, encodedImage
        // keeps its earlier value and the preview is not changed.
        if (userPhoto.compress(Bitmap.CompressFormat.JPEG, 75, baos)) {
            encodedImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
            // Decoding the Base64 back gives a preview of exactly the bytes that saveProfile will
            // upload.
            final Bitmap decodedImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    profile_pic.setImageBitmap(decodedImage);
                }
            });
        }

        // Hides the spinner whether or not the compression succeeded.
        super.postHideSpinner();
    }


    private void trackInteractionEvent(String action, String label) {
        // Interaction events are posted on the named bus whether or not the tracking manager is
        // initialized, unlike the screen-view methods below.
        DLog.v("AppCenter", "Logging Interaction Event Onboarding_Customize for action : " + action);
        RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                .post(new AppCenterInteractionEvent(action, label));

    }

    private void trackInteractionForFirebase(String action, String label) {
        RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                .post(new FirebaseUserInteractionEvent("in-app", action, label));
    }

    public void trackScreenViewForAppCenter() {
        // The screen view is only posted once AppCenter tracking is initialized; otherwise it is
        // not sent.
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                    .post(new AppCenterScreenViewEvent("Menu_MyProfile"));
        }


    }

    public void trackScreenViewForFirebase() {
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                    .post(new FirebaseScreenViewEvent("Menu_MyProfile", "Menu_MyProfile"));
        }


    }

    @Override
    public String getAnalyticsMajorString() {
        return "USER_PROFILE";
    }

}
