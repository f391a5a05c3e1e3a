/*
 * Review data for ordinary billers, holding only the confirmation field items.
 */
package co.fentetia.billpay.domain.model

import co.fentetia.billpay.presentation.model.ConfirmationFieldItem

data class BillPayBillerReviewDetails(
    override val details: List<ConfirmationFieldItem>
) : BillerReviewDetails
