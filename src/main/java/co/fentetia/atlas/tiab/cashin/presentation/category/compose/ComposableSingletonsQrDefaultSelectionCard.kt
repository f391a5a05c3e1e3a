/*
 * Builds two QrDefaultSelectionCard setups with no-op actions that differ only in the preview QR
 * flag and the remaining time.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.runtime.Composable

val qrDefaultSelectionCardComposable: @Composable () -> Unit
    /**
     * The four empty lambdas fill, in order, the save, how-to-pay, generate-new and expired
     * actions.
     */
    @Composable get() = {
        val qrCode = createPreviewQrCode(false)

        QrDefaultSelectionCard(
            qrCode = qrCode,
            remainingTimeInSeconds = 599000,
            defaultSelectionUiAction = DefaultSelectionUiAction.QrCode({}, {}, {}, {}),
        )
    }

/**
 * Remaining time is zero here, paired with createPreviewQrCode(true).
 */
val qrDefaultSelectionCardPreviewComposable: @Composable () -> Unit
    @Composable get() = {
        val qrCode = createPreviewQrCode(true)

        QrDefaultSelectionCard(
            qrCode = qrCode,
            remainingTimeInSeconds = 0,
            defaultSelectionUiAction = DefaultSelectionUiAction.QrCode({}, {}, {}, {}),
        )
    }
