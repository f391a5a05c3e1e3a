/*
 * Models the payment details on the instructions screen in one of three shapes. The first is
 * label/value rows with a provider name and a CLABE flag, the second is reference rows plus form
 * rows, and the third is nothing.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.m3.theme.models.DisplayText

import kotlinx.collections.immutable.ImmutableList

sealed interface PaymentInfo {
    data class WithReferenceNumber(
        val uiList: ImmutableList<Pair<DisplayText, DisplayText>>,
        val displayProviderName: DisplayText,
        val isShowClabe: Boolean,
    ) : PaymentInfo

    data class WithForm(
      val referenceInfoList: ImmutableList<Pair<DisplayText, DisplayText>>,
      val formList: ImmutableList<Pair<DisplayText, DisplayText>>,
    ) : PaymentInfo

    data object Empty : PaymentInfo
}
