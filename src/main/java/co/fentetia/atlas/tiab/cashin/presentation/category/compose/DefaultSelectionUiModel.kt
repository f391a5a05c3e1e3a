/*
 * Holds the display state for a default cash-in selection as one of two closed variants, a QR code
 * or a CLABE, so a when over this type must handle both.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import android.graphics.Bitmap
import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.atlas.tiab.cico.common.presentation.RequiredDataUiModel

sealed interface DefaultSelectionUiModel {

    /**
     * Carries preformatted texts and two separate bitmaps, one for download and one for display;
     * expiresAtEpochMs may be null, unlike the two timer values.
     */
    data class QrCode(
        val totalAmountText: DisplayText,
        val transferFeeText: DisplayText,
        val downloadImage: Bitmap,
        val displayImage: Bitmap,
        val isFeeDisplayable: Boolean,
        val remainingTimeForTimer: Long,
        val currentRemainingMillis: Long,
        val tag: DisplayText,
        val channelTypeInfo: ChannelTypeInfoUiModel,
        val requiredData: List<RequiredDataUiModel>,
        val expiresAtEpochMs: Long?
    ) : DefaultSelectionUiModel

    /**
     * Uses plain strings rather than DisplayText; clabeNumber, billerName, alias and both provider
     * names may be null, while fee stays a Money value.
     */
    data class Clabe(
        val title: String,
        val type: String,
        val clabeNumber: String?,
        val channelId: String,
        val billerName: String?,
        val isShowTemporaryClabeBanner: Boolean,
        val alias: String?,
        val fee: Money,
        val providerName: String?,
        val displayProviderName: String?,
    ) : DefaultSelectionUiModel
}
