/*
 * Carries the amount symbol and maximum amount as display strings, marked immutable for Compose.
 */
package co.fentetia.atlas.lps.presentation.payment.onedraw.model

import androidx.compose.runtime.Immutable

@Immutable
internal data class LpsPaymentOneDrawUiModel(
    val amountSymbol: String = "",
    val maximumAmount: String = "",
)
