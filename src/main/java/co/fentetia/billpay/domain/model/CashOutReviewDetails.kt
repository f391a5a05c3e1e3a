/*
 * Review screen content for a cash-out: a title plus its confirmation field items.
 */
package co.fentetia.billpay.domain.model

import co.fentetia.billpay.presentation.model.ConfirmationFieldItem

data class CashOutReviewDetails(
    val title: String,
    override val details: List<ConfirmationFieldItem>
) : ReviewDetails
