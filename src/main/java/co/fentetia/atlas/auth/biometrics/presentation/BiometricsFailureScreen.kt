/*
 * Renders the biometric setup failure page inside a scaffold whose paddings are applied to the
 * page. The icon and title stay fixed, while the message and buttons depend on BiometricErrorMode.
 * An OS biometric error shows one button that calls onClose. An API error shows a retry button
 * that calls onRetry plus a close button that calls onClose. A private preview draws the OS error
 * case filling the screen.
 */
package co.fentetia.atlas.auth.biometrics.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.models.ActionButtonModel
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.pages.TalaPage
import mx.com.tala.R

@Composable
private fun BiometricFailureScreenPreview() {
    BiometricsFailureScreen(
        onRetry = {},
        modifier = Modifier.fillMaxSize(),
        onClose = {},
        mode = BiometricErrorMode.OsBiometricError
    )
}

@Suppress("FunctionName")
@Composable
fun BiometricsFailureScreen(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    mode: BiometricErrorMode,
) {
    TalaScaffold(modifier = modifier) { paddings ->
        val title = ResourceDisplayText(R.string.biometric_setup_failed_title)
        val subtitle = when(mode) {
            BiometricErrorMode.OsBiometricError -> ResourceDisplayText(R.string.biometric_setup_failed_subtitle_biometric_error)
            BiometricErrorMode.ApiError -> ResourceDisplayText(R.string.biometric_setup_failed_subtitle_api_error)
        }
        // Only ApiError gets a second button; OsBiometricError passes null as the secondary
        // action.
        val secondaryCta = when(mode) {
            BiometricErrorMode.OsBiometricError -> null
            BiometricErrorMode.ApiError -> ActionButtonModel(ResourceDisplayText(R.string.biometric_setup_failed_cta_close), onClick = onClose)
        }
        TalaPage.PageResult(
            iconRes = R.drawable.biometric_failed,
            title = title,
            message = subtitle,
            primaryAction = when(mode) {
                BiometricErrorMode.OsBiometricError -> ActionButtonModel(ResourceDisplayText(R.string.got_it), onClick = onClose)
                BiometricErrorMode.ApiError -> ActionButtonModel(ResourceDisplayText(R.string.biometric_setup_failed_cta_retry), onClick = onRetry)
            },
            secondaryAction = secondaryCta ,
            modifier = Modifier.padding(paddings)
        )
    }
}
