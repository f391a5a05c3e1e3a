/*
 * Holds one payment plan option for display: an Int id plus six DisplayText fields for amount,
 * frequency, payment count and label, total fees and full payment.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.model

import co.fentetia.m3.theme.models.DisplayText

data class LendingPaymentPlanOptionUiModel(
    val id: Int,
    val amountText: DisplayText,
    val frequencyText: DisplayText,
    val paymentsQuantity: DisplayText,
    val paymentsLabel: DisplayText,
    val totalFeesText: DisplayText,
    val fullPaymentText: DisplayText,
)
