/*
 * The defaults let the screen render an empty amount with no label before any mapping.
 */
package co.fentetia.atlas.lps.presentation.payment.model

data class LpsRepaymentUiModel(
    val amountSymbol: String = "",
    val maximumAmount: String = "",
    val amountLabelResId: Int? = null,
)
