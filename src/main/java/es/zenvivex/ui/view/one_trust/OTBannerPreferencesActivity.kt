package es.zenvivex.ui.view.one_trust

import androidx.activity.ComponentActivity

/** The consent preference centre, started from the settings' preference-centre entry. */
class OTBannerPreferencesActivity : ComponentActivity()
