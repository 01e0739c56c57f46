package es.zenvivex.gi.main;

import androidx.fragment.app.Fragment;

/**
 * A host activity with a sliding menu that shows one content fragment at a time.
 */
public interface ISlidedMenuActivity {

	void switchContent(Fragment fragment, boolean addToBackStack);
}
