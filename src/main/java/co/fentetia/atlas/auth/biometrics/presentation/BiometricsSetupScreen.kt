/*
 * Builds the biometric setup screen in Compose as a scaffold holding one column: an upper
 * explanation with an image, title and subtitle, and a lower section with a disclaimer card and
 * two full-width buttons. The caller supplies two callbacks, which are handed unchanged from
 * BiometricsSetupScreen through BottomSection to the buttons: accept runs onStartBiometricAuth and
 * reject runs onBiometricFlowFinish. The screen holds no state beyond one remembered text object.
 */
package co.fentetia.atlas.auth.biometrics.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.cards.DisclaimerCard
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

@Composable
fun BiometricsSetupScreen(
    onStartBiometricAuth: () -> Unit,
    modifier: Modifier = Modifier,
    onBiometricFlowFinish: () -> Unit
) {
    // The padding values the scaffold supplies are applied to the inner column, so the content
    // stays clear of whatever space the scaffold reserves.
    TalaScaffold(
        modifier = modifier,
        containerColor = Palette.White.Default
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the explanation all the height left after BottomSection is
            // measured, which keeps the buttons at the bottom of the screen.
            BiometricsSetupExplanation(
                modifier = Modifier.fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = Dimensions.Spacers.contentPadding)
            )
            BottomSection(
                onStartBiometricAuth = onStartBiometricAuth,
                modifier = Modifier.fillMaxWidth().padding(Dimensions.Spacers.contentPadding),
                onBiometricFlowFinish = onBiometricFlowFinish
            )
        }
    }
}

@Composable
fun BiometricsSetupExplanation(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Width is 60% of the column and aspectRatio(1f) makes the height equal to it, so the logo
        // is square; the title string doubles as its content description.
        Image(
            painter = painterResource(R.drawable.setup_biometrics_logo),
            contentDescription = stringResource(R.string.setup_biometric_title),
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .aspectRatio(1f)
        )
        TalaText.StyledText(
            text = stringResource(R.string.setup_biometric_title),
            textAlign = TextAlign.Center
        )
        TalaText.LabelText(
            text = stringResource(R.string.setup_biometric_subtitle),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun BottomSection(
    onStartBiometricAuth: () -> Unit,
    modifier: Modifier = Modifier,
    onBiometricFlowFinish: () -> Unit
) {
    // sectionSpacing separates the card and the two buttons evenly.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.sectionSpacing)
    ) {
        DisclaimerCard.DisclaimerCard(
            text = stringResource(R.string.biometric_prompt_info),
            modifier = Modifier.fillMaxWidth()
        )
        TalaButtons.DebouncedTextButton(
            onClick = onStartBiometricAuth,
            text = stringResource(R.string.setup_biometric_accept),
            modifier = Modifier.fillMaxWidth()
        )
        // remember keeps one ResourceDisplayText across recompositions; unlike the other texts,
        // this button receives a resource id wrapper rather than an already resolved string.
        TalaButtons.PaddedButton(
            text = remember { ResourceDisplayText(R.string.setup_biometric_reject) },
            onClick = onBiometricFlowFinish,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Passes no-op callbacks, so both buttons do nothing when this screen is rendered here.
 */
@Composable
private fun BiometricSetupScreenPreview() {
    BiometricsSetupScreen(
        modifier = Modifier.fillMaxSize(),
        onStartBiometricAuth = {},
        onBiometricFlowFinish = {}
    )
}
