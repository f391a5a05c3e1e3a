/*
 * Shared contract for the confirmation field items a biller review shows.
 */
package co.fentetia.billpay.domain.model

import co.fentetia.billpay.presentation.model.ConfirmationFieldItem

interface BillerReviewDetails {
    val details: List<ConfirmationFieldItem>
}
