/*
 * Turns a Shown biometric-failure state into button models and passes them, with the title,
 * description and the biometric_error drawable, to TalaBottomSheet. The primary button's label and
 * callback follow primaryCtaAction: RETRY calls onRetryClicked and LOGIN_WITH_PIN calls
 * onCancelClicked. A secondary PIN-login button, also wired to onCancelClicked, is added only when
 * showSecondaryCta is true.
 */
package co.fentetia.atlas.auth.pin.presentation.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.auth.pin.presentation.BiometricFailedBottomSheetState
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.bottomsheet.TalaBottomSheet
import co.fentetia.m3.theme.models.ActionButtonModel
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

@Composable
fun BiometricFailedBottomSheet(
    state: BiometricFailedBottomSheetState.Shown,
    onRetryClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onCancelClicked: () -> Unit
) {
    val title = state.title
    val subtitle = state.description

    // This `when` is used as a value and has no else branch, so it compiles only while these two
    // cases cover every PrimaryCtaAction. Any new value needs its own branch here.
    val primaryButton = when (state.primaryCtaAction) {
        BiometricFailedBottomSheetState.Shown.PrimaryCtaAction.RETRY -> {
            ActionButtonModel(
                text = ResourceDisplayText(R.string.bottomsheet_biometric_retry_cta),
                onClick = onRetryClicked,
            )
        }

        // This reuses the PIN-login label and onCancelClicked, the same pair the secondary button
        // uses.
        BiometricFailedBottomSheetState.Shown.PrimaryCtaAction.LOGIN_WITH_PIN -> {
            ActionButtonModel(
                text = ResourceDisplayText(R.string.bottomsheet_biometric_login_pin_cta),
                onClick = onCancelClicked
            )
        }
    }

    val secondaryButton = if (state.showSecondaryCta) {
        ActionButtonModel(
            text = ResourceDisplayText(R.string.bottomsheet_biometric_login_pin_cta),
            onClick = onCancelClicked
        )
    } else {
        // A null secondaryAction leaves the sheet with only the primary button.
        null
    }

    TalaBottomSheet.showBottomSheet(
        title = title,
        primaryAction = primaryButton,
        modifier = modifier,
        painterId = R.drawable.biometric_error,
        subtitle = subtitle,
        secondaryAction = secondaryButton,
    )
}

/**
 * Renders the RETRY variant with the secondary CTA inside TalaTheme, using empty callbacks.
 */
@Composable
private fun BiometricFailedBottomSheetPreview() {
    TalaTheme {
        BiometricFailedBottomSheet(
            state = BiometricFailedBottomSheetState.Shown(
                title = ResourceDisplayText(R.string.biometric_os_failed_title),
                description = ResourceDisplayText(R.string.biometric_os_failed_subtitle),
                primaryCtaAction = BiometricFailedBottomSheetState.Shown.PrimaryCtaAction.RETRY,
                showSecondaryCta = true,
            ),
            onRetryClicked = {},
            modifier = Modifier,
            onCancelClicked = {},
        )
    }
}
