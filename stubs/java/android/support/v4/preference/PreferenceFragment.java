/*
 * Stand-in for the "support PreferenceFragment" library (android.support.v4.preference), which no
 * registry serves: a support-library Fragment that shows an android.preference screen in the
 * ListView of its layout (id android:list), through the framework's PreferenceManager as that
 * library does.
 */
package android.support.v4.preference;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Keeps a PreferenceManager built by reflection and binds its screen to the ListView with id
 * android:list after activity creation and after each inflation. Unlike the library, which
 * inflates its own list layout, this stub makes no view, so a subclass must supply one.
 */
public abstract class PreferenceFragment extends Fragment {

	private PreferenceManager preferenceManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			Constructor<PreferenceManager> c = PreferenceManager.class.getDeclaredConstructor(android.content.Context.class);
			c.setAccessible(true);
			preferenceManager = c.newInstance(requireActivity());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		bindPreferences();
	}

	public PreferenceManager getPreferenceManager() {
		return preferenceManager;
	}

	public PreferenceScreen getPreferenceScreen() {
		try {
			Method get = PreferenceManager.class.getDeclaredMethod("getPreferenceScreen");
			get.setAccessible(true);
			return (PreferenceScreen) get.invoke(preferenceManager);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public void addPreferencesFromResource(int preferencesResId) {
		try {
			Method inflate = PreferenceManager.class.getDeclaredMethod("inflateFromResource", android.content.Context.class, int.class, PreferenceScreen.class);
			inflate.setAccessible(true);
			PreferenceScreen screen = (PreferenceScreen) inflate.invoke(preferenceManager, requireActivity(), preferencesResId, getPreferenceScreen());
			Method set = PreferenceManager.class.getDeclaredMethod("setPreferences", PreferenceScreen.class);
			set.setAccessible(true);
			set.invoke(preferenceManager, screen);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		bindPreferences();
	}

	public ListView getListView() {
		View root = getView();
		return root != null ? (ListView) root.findViewById(android.R.id.list) : null;
	}

	public Preference findPreference(CharSequence key) {
		return preferenceManager.findPreference(key);
	}

	private void bindPreferences() {
		View root = getView();
		PreferenceScreen screen = getPreferenceScreen();
		if (root != null && screen != null) {
			View list = root.findViewById(android.R.id.list);
			if (list instanceof ListView) {
				screen.bind((ListView) list);
			}
		}
	}
}
