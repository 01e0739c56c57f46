package es.zenvivex.ui.view.wsc.consents

import androidx.activity.ComponentActivity

/**
 * The consents screen that the For You feed launches (for a result) when its profiling consent is
 * due again. Its callers only start it.
 */
class WSCConsentsActivity : ComponentActivity()
