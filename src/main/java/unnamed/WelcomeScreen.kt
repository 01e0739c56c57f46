/*
 * Draws a centred, scrolling column on the theme's primary colour: the logo, an upper-cased title,
 * the subtitle, a full-width start button and a dimmed note. The only action is the button, which
 * calls onStart. The collected uiState is never read, so what is drawn does not depend on it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.zenvivex.gi.main.R
import es.zenvivex.viewmodel.onboarding.WelcomeViewModel
import java.util.Locale

/**
 * The onboarding's welcome screen (welcome_screen of the onboarding graph): the logo, the title in
 * capitals, the subtitle, the start button and the note for users registered in another app, on
 * the theme's primary colour. It collects its ViewModel's uiState.
 */
@Composable
fun WelcomeScreen(viewModel: WelcomeViewModel, onStart: () -> Unit) {
    // The returned State is discarded without its value being read.
    viewModel.uiState.collectAsState()
    val colors = MaterialTheme.colorScheme
    // Modifier order matters here. The background comes before the scroll and the insets, so the
    // colour fills the whole screen behind the system bars. safeDrawingPadding and the 16dp side
    // padding then apply to the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.primary)
            .verticalScroll(rememberScrollState())
            .safeDrawingPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The app name serves as the logo's content description for accessibility, and the logo is
        // fixed at 42dp high.
        Image(painterResource(R.drawable.ic_laliga_logo), stringResource(R.string.app_name), Modifier.height(42.dp))
        Spacer(Modifier.height(88.dp))
        // Locale.ROOT upper-cases the same way on every device, so locale casing rules such as
        // Turkish do not alter letters like i.
        Text(
            stringResource(R.string.onboarding_welcome_title).uppercase(Locale.ROOT),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = colors.onPrimary,
            textAlign = TextAlign.Center,
            fontSize = 32.sp,
            fontWeight = FontWeight.ExtraBold,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.onboarding_welcome_subtitle),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = colors.onPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(28.dp))
        // The 2dp corner radius keeps the button almost square, and only its container colour is
        // overridden, with the secondary colour.
        Button(
            onClick = onStart,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colors.secondary),
        ) {
            Text(stringResource(R.string.onboarding_welcome_start).uppercase(Locale.ROOT))
        }
        Spacer(Modifier.height(12.dp))
        // Alpha 0.7 dims the note relative to the other onPrimary texts.
        Text(
            stringResource(R.string.onboarding_welcome_registered),
            modifier = Modifier.fillMaxWidth(),
            color = colors.onPrimary.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(28.dp))
    }
}
