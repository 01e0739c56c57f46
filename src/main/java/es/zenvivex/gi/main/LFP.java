package es.zenvivex.gi.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gi.lfp.fragment.CompetitionFragment;
import com.gi.lfp.fragment.SlidingMenuLfp;
import com.gi.lfp.manager.TresSesentaManager;
import com.slidinglayer.SlidingLayer;

import es.weldaria.sdk360.sdk.LaLiga360;

/**
 * Host of the fragment version: a drawer with the sliding menu beside the content, the toolbar
 * with its custom bar (the support action bar, whose options menu the fragments fill), and the
 * competition selector layer. It opens on the competition, and opens the section that an SDK360
 * action names.
 */
public class LFP extends AppCompatActivity implements ILfpActionBarActivity, ISlidedMenuActivity {

	/** Ad unit of the interstitials shown from the menu and the match detail. */
	public static String adUnitDfpInterstitial;

	private SlidingMenuLfp slidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lfp);
		setSupportActionBar((Toolbar) findViewById(R.id.my_toolbar));
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		LaLiga360.Button360.setOnActionRequired(new LaLiga360.Button360.OnActionRequired() {
			@Override
			public void actionRequired(Context context, String groupScreenId, String screenId, String event) {
				TresSesentaManager.INSTANCE.determineSectionToOpen360(groupScreenId, screenId, event, LFP.this, getSupportFragmentManager());
			}
		});
		slidingMenu = new SlidingMenuLfp(this, (ListView) findViewById(R.id.left_drawer));
		if (savedInstanceState == null) {
			switchContent(new CompetitionFragment(), false);
		}
	}

	/** Rebuilds the menu of the given host, e.g. after the favourite teams changed. */
	public static void updateSlidingMenu(Activity activity, boolean isMyTeams) {
		if (activity instanceof LFP) {
			LFP lfp = (LFP) activity;
			SlidingMenuLfp.isMyTeams = isMyTeams;
			lfp.slidingMenu.setMenuAdapter(lfp, (ListView) lfp.findViewById(R.id.left_drawer));
		}
	}

	@Override
	public void switchContent(Fragment fragment, boolean addToBackStack) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.navigation_content, fragment);
		if (addToBackStack) {
			transaction.addToBackStack(null);
		}
		transaction.commit();
	}

	@Override
	public View getSupportActionBarCustomView() {
		return findViewById(R.id.actionBarCustomContainer);
	}

	@Override
	public SlidingLayer getCompetitionSelector() {
		return (SlidingLayer) findViewById(R.id.slidingLayer3);
	}
}
