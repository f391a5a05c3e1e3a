package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import android.graphics.Bitmap
import i00.Supplier2
import co.fentetia.cashin.analytics.CopiedDetail

/**
 * Sealed interface for [DefaultSelection] payment details uiAction that can occur within the Default Selection UI Card
 */
sealed interface DefaultSelectionUiAction {
    /**
     * The how-to-pay action receives the CLABE model, and the copy action receives which detail
     * was copied.
     */
    data class Clabe(
        val onHowToPayClick: (DefaultSelectionUiModel.Clabe) -> Unit,
        val onCopyClick: (CopiedDetail) -> Unit,
    ) : DefaultSelectionUiAction

    /**
     * Save receives the QR Bitmap and how-to-pay receives the QR model; the generate and expiry
     * actions are Supplier2 values.
     */
    data class QrCode(
        val onSaveQrClick: (Bitmap) -> Unit,
        val onHowToPayQrClick: (DefaultSelectionUiModel.QrCode) -> Unit,
        val onGenerateNewQrClick: Supplier2,
        val onQrExpired: Supplier2,
    ) : DefaultSelectionUiAction
}
