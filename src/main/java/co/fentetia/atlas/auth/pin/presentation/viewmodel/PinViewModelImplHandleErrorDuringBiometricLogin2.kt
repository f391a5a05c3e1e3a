/*
 * Handles a biometric timeout by stopping the loading indicator and showing the biometric-failed
 * bottom sheet with timed-out texts, a retry action and the failed-setup flag set.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

import co.fentetia.atlas.auth.pin.presentation.BiometricFailedBottomSheetState
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

internal fun PinViewModelImpl.handleBiometricTimeout() {
    setLoading(false)
    showBiometricFailedSheet(
        BiometricFailedBottomSheetState.Shown(
            header = ResourceDisplayText(R.string.biometric_timed_out_title),
            subHeader = ResourceDisplayText(R.string.biometric_timed_out_subtitle),
            primaryCtaActionText = BiometricFailedBottomSheetState.Shown.PrimaryCtaAction.RETRY,
            biometricSheetHasFailedSetup = true,
        ),
    )
}
