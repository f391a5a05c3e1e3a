/*
 * Shows the screen that confirms biometric setup succeeded. It is a result page with an image, a
 * title, a subtitle and one action button whose click calls onDone. A private preview renders it
 * at full size with an empty callback.
 */
package co.fentetia.atlas.auth.biometrics.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.models.ActionButtonModel
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.pages.TalaPage
import mx.com.tala.R

@Preview
@Composable
private fun BiometricSuccessScreenPreview() {
    BiometricsSuccessScreen(modifier = Modifier.fillMaxSize()) {}
}

@Composable
fun BiometricsSuccessScreen(
    modifier: Modifier = Modifier,
    onDone: () -> Unit
) {
    // The scaffold's padding values are applied to the page, so its content stays inside the area
    // the scaffold leaves free.
    TalaScaffold(modifier = modifier) { paddingValues ->
        TalaPage.PageResult(
            R.drawable.biometric_succesfull,
            ResourceDisplayText(R.string.biometric_setup_successful_title),
            ActionButtonModel(
                text = ResourceDisplayText(R.string.biometric_setup_successful_cta),
                onClick = onDone
            ),
            Modifier.padding(paddingValues),
            ResourceDisplayText(R.string.biometric_setup_successful_subtitle),
            null,
            null
        )
    }
}
