/*
 * Review details for a bill payment, holding a list of confirmation field items.
 */
package co.fentetia.billpay.domain.model

import co.fentetia.billpay.presentation.model.ConfirmationFieldItem

data class BillPayReviewDetails(
    override val details: List<ConfirmationFieldItem>,
) : ReviewDetails
