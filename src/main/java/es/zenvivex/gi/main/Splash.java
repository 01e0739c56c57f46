package es.zenvivex.gi.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gi.lfp.constant.ConstantGeneric;
import com.gi.lfp.managers.MarketManager;

import es.weldaria.sdk360.sdk.DemoAccount;
import es.weldaria.sdk360.sdk.LaLiga360;

/**
 * Start of the fragment version: each store's build names its market (com.gi.lfp.ci), then the
 * host LFP opens. groupScreenId names a section a notification asked for; LFP's content manager
 * clears it once that section is shown.
 */
public abstract class Splash extends Activity {

	public static String groupScreenId;

	protected abstract MarketManager.Market getMarket();

	/** The settings file of this store's build; Samsung's has its own. */
	protected String getConfigUrl() {
		return ConstantGeneric.URL_INIT;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MarketManager.INSTANCE.setMarket(getMarket());
		LaLiga360.init(getApplication(), DemoAccount.APP_ID, LaLiga360.ENVIRONMENT.PRODUCTION, getString(R.string.app_name));
		startActivity(new Intent(this, LFP.class));
		finish();
	}
}
