/*
 * Holds the expiration time and the preformatted display texts that OfferCard renders in its
 * countdown and rows.
 */
package co.fentetia.payment.plans.impl.create.presentation

import co.fentetia.m3.theme.models.DisplayText

data class OfferCardUiModel(
    val expirationTimeMillis: Long,
    val payByLabel: DisplayText,
    val offerAmount: DisplayText,
    val currentBalance: DisplayText,
    val discount: DisplayText,
    val totalToPay: DisplayText,
)
