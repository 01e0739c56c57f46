package es.zenvivex.gi.main;

public class MenuTab {

	private String mTabHost;

	// TODO isRegistered(Context)

	// TODO showRegisterDialog(Context)

	// TODO isRegistered(Alerts)

	// TODO showRegisterDialog(Alerts)

	// TODO closeApp(Competition)

	// TODO isRegistered(EstoEsOtraLigaActivity)

	public String getmTabHost() {
		return mTabHost;
	}

	// TODO isRegistered(MyTeam)

	// TODO showRegisterDialog(MyTeam)

	// TODO closeApp(MyTeam)

	// TODO closeApp(News)

	// TODO isRegistered(News)

	// TODO showRegisterDialog(News)
}
