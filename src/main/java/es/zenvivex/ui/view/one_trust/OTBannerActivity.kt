package es.zenvivex.ui.view.one_trust

import androidx.activity.ComponentActivity

/** The consent banner's screen, started when the consent SDK says the banner is due. */
class OTBannerActivity : ComponentActivity()
