package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.m3.theme.models.DisplayText

import d30.c_2

/**
 * Sealed, so a when over it must handle every case. PaymentInfoProviderImpl only ever builds
 * WithReferenceNumber.
 */
sealed interface PaymentInfo {
    data class WithReferenceNumber(
        val uiList: c_2<Pair<DisplayText, DisplayText>>,
        val displayProviderName: DisplayText,
        val isShowClabe: Boolean,
    ) : PaymentInfo

    data class WithForm(
      val referenceInfoList: c_2<Pair<DisplayText, DisplayText>>,
      val formList: c_2<Pair<DisplayText, DisplayText>>,
    ) : PaymentInfo

    data object Empty : PaymentInfo
}
