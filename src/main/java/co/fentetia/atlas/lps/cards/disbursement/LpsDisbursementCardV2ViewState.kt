/*
 * Lists the states the V2 disbursement card can take, as a sealed interface so that a when over it
 * must cover each case. Two states are data objects with no fields. The rest are data classes
 * whose fields are plain strings or DisplayText values, plus drawable resource ids where an image
 * is shown.
 */
package co.fentetia.atlas.lps.cards.disbursement

import androidx.annotation.DrawableRes
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText

sealed interface LpsDisbursementCardV2ViewState {
    data object Loading : LpsDisbursementCardV2ViewState
    data object HideProgressDialog : LpsDisbursementCardV2ViewState
    data class GeneratingPickUpViewState(
        @DrawableRes val icon: Int,
        val title: String,
        val channelName: String,
        val senderText: String,
        val senderValue: String,
        val amountText: String,
        val amountValue: String,
        val amountDueText: String,
        val viewDetailsText: String,
        val viewDetailsClickableText: String,
    ) : LpsDisbursementCardV2ViewState

    /**
     * Only title accepts any DisplayText; the three texts below must specifically be
     * ResourceDisplayText.
     */
    data class CashOutDelayedViewState(
        val title: DisplayText,
        val description: ResourceDisplayText,
        val viewDetailsButtonText: ResourceDisplayText,
        val contactUsButtonText: ResourceDisplayText,
    ) : LpsDisbursementCardV2ViewState

    data class NonPaymentCenterChannelViewState(
        val title: String,
        val description: String,
        val detailsButtonText: String,
    ) : LpsDisbursementCardV2ViewState

    /**
     * Unlike the other card states, every text here is a DisplayText, and the illustration is a
     * drawable resource id.
     */
    data class DisbursementPendingCardViewState(
        val title: DisplayText,
        val description: DisplayText,
        val cashoutButtonText: DisplayText,
        @DrawableRes val illustration: Int
    ): LpsDisbursementCardV2ViewState

    /**
     * Its first eight fields match GeneratingPickUpViewState. In place of the view-details texts
     * it adds claim and control-number label/value pairs and a hidden control-number text.
     */
    data class CashReadyForPickUpViewState(
        @DrawableRes val icon: Int,
        val title: String,
        val channelName: String,
        val senderText: String,
        val senderValue: String,
        val amountText: String,
        val amountValue: String,
        val amountDueText: String,
        val claimText: String,
        val claimValue: String,
        val controlNumberText: String,
        val controlNumberValue: String,
        val controlNumberHiddenText: String
    ) : LpsDisbursementCardV2ViewState

    data class DisbursementFailedCardViewState(
        val title: String,
        val description: String,
        val contactUsButtonText: String
    ): LpsDisbursementCardV2ViewState
}
