/*
 * Holds every value the payment instructions screen shows for one channel, in a single immutable
 * data class that PaymentInstructionsUiMapperImpl fills and wraps in
 * PaymentInstructionsUiState.Loaded.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.cashin.domain.usecase.BarcodeInfo
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

/**
 * Text fields take DisplayText forms, so resource strings and plain strings can be mixed;
 * thirdPartyAppName is the only nullable field.
 */
data class PaymentInstructions(
    val title: ResourceDisplayText,
    val channelType: String,
    val channelName: StringDisplayText,
    val feeAmount: DisplayText,
    val instructionsDetailsRenderMode: PaymentInstructionDetailsRenderMode,
    val iconResId: Int,
    val expiryDateText: DisplayText,
    val feeInfoText: DisplayText,
    val paymentInfo: PaymentInfo,
    val referenceNumberLabel: DisplayText,
    val barcodeInfo: BarcodeInfo,
    val thirdPartyAppName: DisplayText?,
    val isTransferFeesDisclaimerVisible: Boolean,
)
