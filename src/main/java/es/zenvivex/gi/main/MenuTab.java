package es.zenvivex.gi.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TabHost;

/**
 * Start of the activity version: five tabs (competition, news, video, my team, more), tagged "0"
 * to "4". It also answers whether the user is registered (a user id saved by the login) and asks
 * unregistered users to log in or register.
 */
public class MenuTab extends TabActivity {

	private static TabHost mTabHost;

	private static MenuTab instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_tab);
		instance = this;
		mTabHost = getTabHost();
		addTab("0", R.string.text_tab_competition, R.drawable.tab_competition, Competition.class);
		addTab("1", R.string.text_tab_news, R.drawable.tab_news, News.class);
		addTab("2", R.string.text_tab_video, R.drawable.tab_video, Video.class);
		addTab("3", R.string.text_tab_my_team, R.drawable.tab_my_team, MyTeam.class);
		addTab("4", R.string.text_tab_more, R.drawable.tab_more, More.class);
	}

	private void addTab(String tag, int label, int icon, Class<?> activity) {
		mTabHost.addTab(mTabHost.newTabSpec(tag).setIndicator(getString(label), getResources().getDrawable(icon, getTheme()))
				.setContent(new Intent(this, activity)));
	}

	public static TabHost getmTabHost() {
		return mTabHost;
	}

	public static boolean isRegistered(Context context) {
		return context.getSharedPreferences("lfp_user", Context.MODE_PRIVATE).getString("userId", null) != null;
	}

	/** Tells the user the section needs an account, and offers to log in or register. */
	public static void showRegisterDialog(final Context context) {
		new AlertDialog.Builder(context).setMessage(R.string.register_needed)
				.setPositiveButton(R.string.register_go, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						context.startActivity(new Intent(context, CheckLogin.class));
					}
				}).setNegativeButton(android.R.string.cancel, null).show();
	}

	/** Shows the favourite team's crest (a drawable named by the team's image) on the my-team tab. */
	public static void changeTeamLogo(String image) {
		if (mTabHost == null || instance == null || image == null) return;
		int id = instance.getResources().getIdentifier(image.replace(".png", ""), "drawable", instance.getPackageName());
		ImageView icon = (ImageView) mTabHost.getTabWidget().getChildTabViewAt(3).findViewById(android.R.id.icon);
		if (id != 0 && icon != null) icon.setImageResource(id);
	}

	/** Asks whether to leave, and closes the tabs (and so the app) on yes. */
	public static void closeApp(Activity activity) {
		new AlertDialog.Builder(activity).setMessage(R.string.exit_question)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (instance != null) instance.finish();
					}
				}).setNegativeButton(android.R.string.cancel, null).show();
	}
}
