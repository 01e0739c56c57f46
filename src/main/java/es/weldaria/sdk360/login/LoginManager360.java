/*
 * Manages login state as a singleton. The current user is kept in shared preferences as
 * Base64-encoded JSON, and users are mirrored into a JSON store, read and written through
 * ColorFactory, under the keys "main", "guest" and "user". Each launch method records the callback
 * and activity, registers the singleton on the default EventBus, then starts SDK360Activity with a
 * host fragment name, or, for the profile selector, may post the result event itself. onEvent
 * receives the resulting EventLogin, unregisters, saves a successful user and reports to the
 * callback on the UI thread. The network methods call LoginService through LynxNetwork and answer
 * their own callback directly.
 */
package es.weldaria.sdk360.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renvetia.lynx.LynxManager;
import com.renvetia.lynx.interfaces.LynxResponse;
import com.renvetia.lynx.objects.LynxError;

import de.greenrobot.event.EventBus;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.login.models.SDK360User;
import es.weldaria.sdk360.login.network.LoginService;
import es.weldaria.sdk360.login.utils.colors.ColorFactory;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.weldaria.sdk360.sdk.LaLiga360.Login.LOGIN_RESULT;
import es.weldaria.sdk360.sdk.LaLiga360.Login.LoginCallback;
import es.weldaria.sdk360.sdk.LaLiga360.Login.LoginError;
import es.weldaria.sdk360.sdk.LaLiga360.Team;
import es.weldaria.sdk360.sdk.LaLiga360.User;
import es.weldaria.sdk360.sdk.LaLiga360.Utils;
import es.weldaria.sdk360.sdk.activities.SDK360Activity;
import es.weldaria.sdk360.sdk.network.LynxNetwork;

import java.util.ArrayList;

import org.parceler.Parcels;

public class LoginManager360 {

	/**
	 * Lazily parsed copy of the external JSON store. Null means the next _internalGetStore call
	 * reloads it; storeLoguedUser nulls it after writing so later reads reparse what was written.
	 */
	private JsonObject cachedStore;

    /**
     * Used only by recoverPassword; one of the two methods runs per request, and only when the
     * callback is non-null.
     */
    public static interface OnRecoveredPasswordCallback {
        void passwordRecovered();
        void error(String message, int error_code);
    }

    /**
     * Loads any saved user at construction, so Utils.getPreferences must already work when the
     * first instance is built.
     */
    public LoginManager360(Context c) {
		loadSdk360User();
	}


	private static LoginManager360 instance;
	private LaLiga360.Login.LoginCallback loginCallback;

	/**
	 * Creates the instance on the first call only; later calls ignore their context. EventBus
	 * registration everywhere uses this static field, so launches should go through this instance.
	 */
	public static LoginManager360 getInstance(Context context) {
		if (instance == null) {
			instance = new LoginManager360(context);
		}
		return instance;
	}

	/**
	 * Default portrait banner; a launchAutoLogin call with a non-zero id replaces it.
	 */
	private int bannerResourceId = R.drawable.laliga_banner;
    private int bannerLandResourceId = 0;

	public int getBannerResourceId() {
        return bannerResourceId;
    }

    /**
     * A zero landscape id falls back to the portrait banner: with a landscape id of 0 and a
     * portrait id of X, this returns X.
     */
    public int getBannerLandResourceId() {
        return this.bannerLandResourceId == 0? this.bannerResourceId : this.bannerLandResourceId;
    }

    private LaLiga360.User user;

	/**
	 * When no user is held, this rereads preferences, so the result can still be null if nothing
	 * was saved.
	 */
	public LaLiga360.User getUserLogued() {
		if (user == null) {
			loadSdk360User();
		}
		return user;
	}

	/**
	 * For a non-null user, writes its JSON into the store under "main" and also under "guest" or
	 * "user" according to isInvitado, then saves the whole store through ColorFactory. Preferences
	 * are written in every case; a null user is saved as "{}".
	 */
	private void storeLoguedUser(User u) {
		String json = "{}";
		if (u != null) {
			Gson gson = new Gson();
			json = gson.toJson(u);

			// GUARDAR USER EN EL STORAGE EXTERNO
			JsonObject _cachedStore = _internalGetStore();

			try {
				JsonObject userJson = gson.fromJson(json, JsonObject.class);
                _cachedStore.add("main", userJson);
				// A later login replaces only its own slot, so a guest and a registered user can
				// both be kept while "main" tracks the latest.
				if (u.isInvitado()) {
					_cachedStore.add("guest", userJson);
				} else {
					_cachedStore.add("user", userJson);
				}
				// Drops the cache so the next read reparses the written store instead of this
				// in-memory object.
				cachedStore = null;

				String rawStringColor = gson.toJson(_cachedStore);
				// Without storage permission _internalGetStore returns a fresh empty object, so
				// the store written here then holds only this user's three keys.
				ColorFactory.putRawStringColor(Utils.getContext().getResources(), rawStringColor);

			} catch (Exception ex) {
				// A store failure is printed and ignored; the preference write below still
				// happens.
				ex.printStackTrace();
			}

		}

		// The preference key read back by loadSdk360User; the value is Base64 text.
		Utils.getPreferences().edit().putString("sdk360_logued_user", encrypt(json)).apply();
		user = u;
	}

	/**
	 * Base64 of the default-charset bytes with no key; decrypt reverses it. DEFAULT mode inserts
	 * line breaks, which decoding accepts.
	 */
	public static String encrypt(String input) {
		return Base64.encodeToString(input.getBytes(), Base64.DEFAULT);
	}

	public static String decrypt(String input) {
		return new String(Base64.decode(input, Base64.DEFAULT));
	}

	/**
	 * The three accessors read one slot each, returning null when it is absent or unusable.
	 */
	private LaLiga360.User getExternalMainAccount() {
		return _internalGetStoredUser("main");
	}

	private LaLiga360.User getExternalGuestAccount() {
		return _internalGetStoredUser("guest");
	}

	private LaLiga360.User getExternalUserAccount() {
		return _internalGetStoredUser("user");
	}

	/**
	 * Returns the cached store, or parses it from ColorFactory's raw string. Without permission it
	 * returns an empty object without caching it, so a later call retries once permission is
	 * granted. A parse error caches an empty object; a parse that yields null leaves the cache
	 * null, and that null is returned.
	 */
	private JsonObject _internalGetStore() {
		if (cachedStore == null) {
			if (!checkStoragePermission()) {
				return new JsonObject();
			}

			try {
				int defaultPrimaryColor = 0;
				String rawStringColor = ColorFactory.getRawStringColor(Utils.getContext().getResources(), defaultPrimaryColor);
				Gson gson = new Gson();
				cachedStore = gson.fromJson(rawStringColor, JsonObject.class);
			} catch (Exception ex) {
				ex.printStackTrace();
				cachedStore = new JsonObject();
			}

		}

		return cachedStore;
	}

	/**
	 * Returns null when the store or slot is missing, when parsing throws (for example a slot that
	 * is not an object), or when the parsed id is zero or negative.
	 */
	private LaLiga360.User _internalGetStoredUser(String type) {
		LaLiga360.User user = null;

		try {
			JsonObject _cachedStore = _internalGetStore();

			Gson gson = new Gson();

			if (_cachedStore != null) {
				JsonObject userJson = _cachedStore.getAsJsonObject(type);
				user = gson.fromJson(userJson, LaLiga360.User.class);
			}

			if (user == null || user.getId() <= 0) {
				user = null;
			}

		} catch (Exception ex) {
			user = null;
		}


		return user;

	}

	/**
	 * An empty preference means no user. The value is first Base64-decoded and parsed; a
	 * RuntimeException from decoding or parsing falls back to parsing the raw text as JSON, so
	 * values stored as plain JSON also load. A user saved as "{}" reads back as a User with
	 * default fields, not null.
	 */
	private void loadSdk360User() {
		String loguedUser = Utils.getPreferences().getString("sdk360_logued_user", "");
		if (loguedUser.isEmpty()) {
			user = null;
		} else {
			Gson gson = new Gson();
			try {
				user = gson.fromJson(decrypt(loguedUser), LaLiga360.User.class);
			} catch (RuntimeException error) {
				user = gson.fromJson(loguedUser, LaLiga360.User.class);
			}
		}
	}

	public void logout() {
		// Clears every key in these preferences, not just the user, and leaves the external store
		// as it is; the reload then sets user to null.
		Utils.getPreferences().edit().clear().apply();
		loadSdk360User();
	}

	// Intenta conseguir un usuario interno o externo automaticamente.
	private LaLiga360.User _internalGetAutoUser() {
		// Order: "main" wins unless it is a guest and a registered "user" exists; then "user";
		// then "guest". Example: main is a guest and "user" holds id 5, so the user with id 5 is
		// returned.
		LaLiga360.User internalUser = getExternalMainAccount();
		LaLiga360.User internalGuestUser = getExternalGuestAccount();
		LaLiga360.User externalUser = getExternalUserAccount();

		LaLiga360.User result = null;
		if (internalUser != null) {
			if (!internalUser.isInvitado() || externalUser == null) {
				result = internalUser;
			} else {
				result = externalUser;
			}
		} else if (externalUser != null) {
			result = externalUser;
		} else if (internalGuestUser != null) {
			result = internalGuestUser;
		}

		return result;
	}

    public void launchAutoLogin(Activity activity, int bannerResourceId, LoginCallback loginCallback) {
        // Only this overload asks for storage permissions before launching; it passes 0 so the
        // landscape banner follows the portrait one.
        Utils.checkStoragePermissions(activity);
        _internal_launchAutoLogin(activity, bannerResourceId, 0, loginCallback);
    }

    public void launchAutoLogin(Activity activity, int bannerResourceId, int bannerLandResourceId, LaLiga360.Login.LoginCallback loginCallback) {
        _internal_launchAutoLogin(activity, bannerResourceId, bannerLandResourceId, loginCallback);
    }

    public void launchProfileSelector(Activity activity, LaLiga360.User user, LoginCallback loginCallback) {
		_internal_launchProfileSelector(activity, user, loginCallback);
	}


    /**
     * The user must be non-null. The register-complete screen opens when the user has no team and
     * has not skipped teams, or has not completed registration and has not skipped the profile;
     * otherwise an OK EventLogin is posted, which onEvent handles because the singleton was
     * registered just before.
     */
    private void _internal_launchProfileSelector(Activity activity, LaLiga360.User user, final LaLiga360.Login.LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
        this.loginCallbackActivity = activity;

        // Registering twice throws in EventBus, hence the check; the static instance is
        // registered, not necessarily this object.
        if (!EventBus.getDefault().isRegistered(this.instance)) {
            EventBus.getDefault().register(this.instance);
        }
		Bundle params = new Bundle();
        Intent intent = new Intent(activity, SDK360Activity.class);

        String hostFragmentClass = "";

		// Clears saved preferences first, so the stored user stays empty until onEvent saves the
		// result.
		LaLiga360.Login.logout();
		params.putParcelable("user", Parcels.wrap(user));
		if (!user.hasTeam() && !user.isOmmit_team()) {
			hostFragmentClass = FRAGMENTS_FOLDER + "FragmentLogin360RegisterComplete";
			intent.putExtra("hostFragment", hostFragmentClass);
			intent.putExtra("hostFragmentArgs", params);
			activity.startActivity(intent);
		} else if(!user.isRegisterCompleted() && !user.isOmmit_profile()) {
			hostFragmentClass = FRAGMENTS_FOLDER + "FragmentLogin360RegisterComplete";
			intent.putExtra("hostFragment", hostFragmentClass);
			intent.putExtra("hostFragmentArgs", params);
			activity.startActivity(intent);
		} else {
			// NOTIFICAR Y SALIR
			EventBus.getDefault().post(new LaLiga360.Login.EventLogin(user, LaLiga360.Login.LOGIN_RESULT.OK));
		}

    }

	private Activity loginCallbackActivity;
    /**
     * A zero portrait id keeps the current banner, and a zero landscape id copies the resulting
     * portrait id: called with (X, 0), both become X.
     */
    private void _internal_launchAutoLogin(Activity activity, int bannerResourceId, int bannerLandResourceId, final LaLiga360.Login.LoginCallback loginCallback) {

        this.loginCallback = loginCallback;
        this.loginCallbackActivity = activity;

        this.bannerResourceId = bannerResourceId == 0? this.bannerResourceId : bannerResourceId;
        this.bannerLandResourceId = bannerLandResourceId == 0? this.bannerResourceId : bannerLandResourceId;

        if (!EventBus.getDefault().isRegistered(this.instance)) {
            EventBus.getDefault().register(this.instance);
        }

		String hostFragmentClass = FRAGMENTS_FOLDER + "FragmentLogin360Account";

		User user = null;

		Bundle bundle = new Bundle();
		// user is always null here, so the account fragment receives no user under "user".
		bundle.putParcelable("user", Parcels.wrap(user));


		Intent intent = new Intent(activity, SDK360Activity.class);
		intent.putExtra("hostFragment", hostFragmentClass);
		intent.putExtra("hostFragmentArgs", bundle);

		activity.startActivity(intent);
    }


	private boolean checkStoragePermission() {
		// Only checks the permission through the SDK context; requesting it is left to
		// Utils.checkStoragePermissions.
		return ActivityCompat.checkSelfPermission(LaLiga360.Utils.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

    public void recoverPassword(String email, final OnRecoveredPasswordCallback onRecoveredPasswordCallback) {
        // The request is queued through LynxNetwork, and the callback runs when the response
        // arrives.
        LynxNetwork.add(LynxManager.getService(LoginService.class).recoverPassword(email, new LynxResponse<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (onRecoveredPasswordCallback != null) {
                    onRecoveredPasswordCallback.passwordRecovered();
                }
            }
        
            @Override
            public void onError(LynxError error) {
                if (onRecoveredPasswordCallback != null) {
                    onRecoveredPasswordCallback.error(error.getMessage(), error.getErrorCode());
                }
            }
        }));
    }



	/**
	 * These wrappers always pass true, which reaches the fragment as "fromApp". The overloads
	 * without a user use getUserLogued, which may be null.
	 */
	public void launchCompleteRegisterTeams(Activity activity, LaLiga360.User user, LoginCallback loginCallback) {
		_internal_launchCompleteRegisterTeams(activity, true, user, loginCallback);
	}

	public void launchCompleteRegisterTeams(Activity activity, LoginCallback loginCallback) {
		_internal_launchCompleteRegisterTeams(activity, true, getUserLogued(), loginCallback);
	}

	public void launchCompleteRegister(Activity activity, LoginCallback loginCallback) {
		_internal_launchCompleteRegister(activity, true, getUserLogued(), loginCallback);
	}

	public void launchCompleteRegister(Activity activity, LaLiga360.User user, LoginCallback loginCallback) {
		_internal_launchCompleteRegister(activity, true, user, loginCallback);
	}

	public void launchChangePassword(Activity activity, LoginCallback loginCallback) {
		_internal_launchChangePassword(activity, loginCallback);
	}

	public void launchRecoverPassword(Activity activity, LoginCallback loginCallback) {
		_internal_launchRecoverPassword(activity, loginCallback);
	}

	/**
	 * Sends the user and the fromApp flag to the register-complete fragment, with a slide-up enter
	 * animation.
	 */
	private void _internal_launchCompleteRegister(Activity activity, boolean isActivated, LaLiga360.User user, final LaLiga360.Login.LoginCallback loginCallback) {
		this.loginCallback = loginCallback;
		this.loginCallbackActivity = activity;

		if (!EventBus.getDefault().isRegistered(this.instance)) {
			EventBus.getDefault().register(this.instance);
		}

		String hostFragmentClass = FRAGMENTS_FOLDER + "FragmentLogin360RegisterComplete";


		Bundle bundle = new Bundle();
		bundle.putParcelable("user", Parcels.wrap(user));
		bundle.putBoolean("fromApp", isActivated);


		Intent intent = new Intent(activity, SDK360Activity.class);
		intent.putExtra("hostFragment", hostFragmentClass);
		intent.putExtra("hostFragmentArgs", bundle);

		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_anim);

	}

	/**
	 * Opens the change-password fragment with no arguments bundle.
	 */
	private void _internal_launchChangePassword(Activity activity, final LaLiga360.Login.LoginCallback loginCallback) {
		this.loginCallback = loginCallback;
		this.loginCallbackActivity = activity;

		if (!EventBus.getDefault().isRegistered(this.instance)) {
			EventBus.getDefault().register(this.instance);
		}

		String hostFragmentClass = FRAGMENTS_FOLDER + "FragmentLogin360ChangePassword";

		Intent intent = new Intent(activity, SDK360Activity.class);
		intent.putExtra("hostFragment", hostFragmentClass);

		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_anim);

	}

	/**
	 * Opens the recover-password fragment with no arguments bundle; the result still returns
	 * through onEvent.
	 */
	private void _internal_launchRecoverPassword(Activity activity, final LaLiga360.Login.LoginCallback loginCallback) {
		this.loginCallback = loginCallback;
		this.loginCallbackActivity = activity;

		if (!EventBus.getDefault().isRegistered(this.instance)) {
			EventBus.getDefault().register(this.instance);
		}

		String hostFragmentClass = FRAGMENTS_FOLDER + "FragmentLogin360RecoverPassword";
		Intent intent = new Intent(activity, SDK360Activity.class);
		intent.putExtra("hostFragment", hostFragmentClass);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_anim);
	}



	/**
	 * EventBus calls this for each posted EventLogin while the singleton is registered.
	 * Unregistering first means one launch yields at most one handled event. Without a callback or
	 * activity the event is dropped.
	 */
	public void onEvent(final LaLiga360.Login.EventLogin event) {


		if (EventBus.getDefault().isRegistered(this.instance)) {
			EventBus.getDefault().unregister(this.instance);
		}

		if (loginCallback == null || loginCallbackActivity == null) {
			return;
		}

		// The callback and the store update run on the activity's UI thread, whatever thread
		// posted the event.
		loginCallbackActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// ¿USAR EL EVENTO O EL USER LOGUEADO?
				if ((event.loginResult.equals(LaLiga360.Login.LOGIN_RESULT.OK) || event.loginResult.equals(LaLiga360.Login.LOGIN_RESULT.USER_CANCEL)) && event.user != null && event.user.getId() > 0) {
					storeLoguedUser(event.user);
					loadSdk360User();
				}



				// Every result reaches the callback, saved or not; clearing it stops a later event
				// from reusing it.
				loginCallback.success(event.user, event.loginResult, null);
				loginCallback = null;


			}
		});
	}

	/**
	 * Opens the team-selection fragment with the user and fromApp flag, using the same animation
	 * as the register-complete screen.
	 */
	private void _internal_launchCompleteRegisterTeams(Activity activity, boolean isActivated, LaLiga360.User user, final LaLiga360.Login.LoginCallback loginCallback) {
		this.loginCallback = loginCallback;
		this.loginCallbackActivity = activity;

		if (!EventBus.getDefault().isRegistered(this.instance)) {
			EventBus.getDefault().register(this.instance);
		}

		String hostFragmentClass = FRAGMENTS_FOLDER + "FragmentLogin360RegisterTeams";



		Bundle bundle = new Bundle();
		bundle.putParcelable("user", Parcels.wrap(user));
		bundle.putBoolean("fromApp", isActivated);

		Intent intent = new Intent(activity, SDK360Activity.class);
		intent.putExtra("hostFragment", hostFragmentClass);
		intent.putExtra("hostFragmentArgs", bundle);

		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_anim);

	}

	/*#################################################
	  ####
	  #### LOGIN API.
	  ####
	  #################################################*/
	public static final String FRAGMENTS_FOLDER = "es.weldaria.sdk360.login.fragments.";
	/**
	 * Results go straight to the given callback and nothing is saved here; saving happens only
	 * through onEvent. On success the plain password is set on the returned user; on error the
	 * current saved user is passed with USERNAME_PASSWORD_ERROR.
	 */
	public void login(final String username, final String password, final LoginCallback loginCallback) {

		User guest = getExternalGuestAccount();
		String guestId = "";
		if (guest != null) {
			guestId = guest.id + "";
		}

		LynxNetwork.add(LynxManager.getService(LoginService.class).login(username, password, new LynxResponse<User>() {
			@Override
			public void onSuccess(User user) {

				user.password = password;
				loginCallback.success(user, LOGIN_RESULT.OK, null);

			}

			@Override
			public void onError(LynxError error) {

				loginCallback.success(LoginManager360.this.user, LOGIN_RESULT.USERNAME_PASSWORD_ERROR, new LoginError(error));
				Log.d("LOGIN/ERROR", error.getMessage() + " - " + error.getErrorCode());
			}
		}));
	}




	/**
	 * The guest id comes from the store's "guest" slot and is "0" when there is none.
	 */
	public void loginFacebook(long facebook_id, final String nick, final LoginCallback loginCallback) {
		String guest_id = "0";

		User guest = getExternalGuestAccount();
		if (guest != null) {
			guest_id = guest.id + "";
		}

		LynxNetwork.add(LynxManager.getService(LoginService.class).loginFacebook(facebook_id, nick, guest_id, new LynxResponse<User>() {
			@Override
			public void onSuccess(User user) {

				loginCallback.success(user, LOGIN_RESULT.OK, null);
			}

			@Override
			public void onError(LynxError error) {

				loginCallback.success(LoginManager360.this.user, LOGIN_RESULT.USERNAME_PASSWORD_ERROR, new LoginError(error));

			}
		}));
	}

	/**
	 * Same flow as loginFacebook, with the Twitter id sent instead.
	 */
	public void loginTwitter(long twitter_id, final String nick, final LoginCallback loginCallback) {
		String guest_id = "0";

		User guest = getExternalGuestAccount();
		if (guest != null) {
			guest_id = guest.id + "";
		}

		LynxNetwork.add(LynxManager.getService(LoginService.class).loginTwitter(twitter_id, nick, guest_id, new LynxResponse<User>() {
			@Override
			public void onSuccess(User user) {

				loginCallback.success(user, LOGIN_RESULT.OK, null);
			}

			@Override
			public void onError(LynxError error) {

				loginCallback.success(LoginManager360.this.user, LOGIN_RESULT.USERNAME_PASSWORD_ERROR, new LoginError(error));

			}
		}));
	}

	/**
	 * Like login, but failures report SERVER_ERROR.
	 */
	public void register(final String email, final String password, final LoginCallback loginCallback) {
		LynxNetwork.add(LynxManager.getService(LoginService.class).register(email, password, new LynxResponse<User>() {
			@Override
			public void onSuccess(User user) {

				user.password = password;
				loginCallback.success(user, LOGIN_RESULT.OK, null);
			}

			@Override
			public void onError(LynxError error) {

				loginCallback.success(LoginManager360.this.user, LOGIN_RESULT.SERVER_ERROR, new LoginError(error));

			}
		}));
	}

	/**
	 * Unlike the login methods, errors pass a null user, so callbacks must handle null on
	 * SERVER_ERROR.
	 */
	public void skipTeams(User user, LoginCallback callback) {
		LynxNetwork.add(LynxManager.getService(LoginService.class).skip_teams(user.getId(), new LynxResponse<User>() {
			@Override
			public void onSuccess(User user) {
				callback.success(user, LOGIN_RESULT.OK, null);
			}

			@Override
			public void onError(LynxError error) {
				callback.success(null, LOGIN_RESULT.SERVER_ERROR, new LoginError(error));
			}
		}));
	}

	/**
	 * Same pattern as skipTeams, calling skip_profile for the user's id.
	 */
	public void skipProfile(User user, LoginCallback callback) {
		LynxNetwork.add(LynxManager.getService(LoginService.class).skip_profile(user.getId(), new LynxResponse<User>() {
			@Override
			public void onSuccess(User user) {
				callback.success(user, LOGIN_RESULT.OK, null);
			}

			@Override
			public void onError(LynxError error) {
				callback.success(null, LOGIN_RESULT.SERVER_ERROR, new LoginError(error));
			}
		}));
	}




	/**
	 * Favourite teams are sent as a JSON array of ids, "[]" when the list is null or empty: teams
	 * with ids 3 and 7 give "[3,7]". The main team id is sent as text, or an empty string when
	 * none is chosen. Gender is sent as its enum ordinal, so reordering GENDER changes the value
	 * sent; genero must not be null.
	 */
	public void completeRegister(User user, String nombre, String pais, String cp, String fechanacimiento, SDK360User.GENDER genero, Team selectedMainTeam, ArrayList<Team> selectedTeams, final LoginCallback callback) {
		String favoritos = "[]";

		if (selectedTeams != null && selectedTeams.size() > 0) {
			ArrayList<Integer> favs = new ArrayList<>();
			for (Team t : selectedTeams) {
				favs.add(t.id);
			}

			Gson gson = new Gson();
			favoritos = gson.toJson(favs);
		}

		LynxNetwork.add(LynxManager.getService(LoginService.class).completeRegister(user.id, nombre, pais, cp, fechanacimiento, genero.ordinal(),(selectedMainTeam != null? selectedMainTeam.id + "":""), favoritos,  new LynxResponse<User>() {
			@Override
			public void onSuccess(User user) {
				callback.success(user, LOGIN_RESULT.OK, null);
			}

			@Override
			public void onError(LynxError error) {
				callback.success(null, LOGIN_RESULT.SERVER_ERROR, new LoginError(error));
			}
		}));
	}


    public void loginAsGuest(String mail, String deviceid, final LoginCallback loginCallback) {
        User guest = getExternalGuestAccount();
        String guestId = "";
        if (guest != null) {
            guestId = guest.id + "";
        }

        // Logs in through the ordinary login endpoint with a fixed account address and the device
        // id as the password.
        LynxNetwork.add(LynxManager.getService(LoginService.class).login("invitado@login.example", deviceid, new LynxResponse<User>() {
            @Override
            public void onSuccess(User user) {

				// The device id is kept as the user's password, as login does with the typed
				// password.
				user.password = deviceid;
				loginCallback.success(user, LOGIN_RESULT.OK, null);

            }

            @Override
            public void onError(LynxError error) {
                loginCallback.success(LoginManager360.this.user, LOGIN_RESULT.SERVER_ERROR, new LoginError(error));
            }
        }));
    }

}
