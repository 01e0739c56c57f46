package es.zenvivex.gi.main;

public class ILfpActionBarActivity {

	private String competitionSelector;
	private String layoutInflater;
	private String supportActionBarCustomView;
	private String supportFragmentManager;

	public String getCompetitionSelector() {
		return competitionSelector;
	}

	public String getLayoutInflater() {
		return layoutInflater;
	}

	public String getSupportActionBarCustomView() {
		return supportActionBarCustomView;
	}

	public String getSupportFragmentManager() {
		return supportFragmentManager;
	}
}
