/*
 * Shows the biometric failure result page, with an error icon, a title, a message and one button,
 * all taken from app resources. The button's click is passed to onContinue, which the caller
 * supplies. A preview renders the page in light and dark themes.
 */
package co.fentetia.atlas.auth.biometrics.presentation.failed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.models.ActionButtonModel
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.pages.TalaPage
import mx.com.tala.R

@Composable
fun BiometricFailedScreen(
    modifier: Modifier = Modifier,
    onContinue: () -> Unit = {}
) {
    // The only action is the primary button, whose click goes unchanged to onContinue; the
    // caller's modifier is passed through to the page.
    TalaPage.PageResult(
        iconRes = R.drawable.biometric_error,
        title = ResourceDisplayText(R.string.biometric_backend_failed_title),
        message = ResourceDisplayText(R.string.biometric_backend_failed_subtitle),
        primaryAction = ActionButtonModel(
            text = ResourceDisplayText(
                R.string.biometric_backend_failed_button,
            ),
            onClick = onContinue,
        ),
        modifier = modifier,
    )
}

@PreviewLightDark
@Composable
private fun BiometricFailedScreenPreview() {
    TalaTheme {
        // Defaults are used here, so the preview's button does nothing.
        BiometricFailedScreen()
    }
}
