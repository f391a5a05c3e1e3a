/*
 * Review data for GCash billers, which adds a title alongside the confirmation fields.
 */
package co.fentetia.billpay.domain.model

import co.fentetia.billpay.presentation.model.ConfirmationFieldItem

data class GCashBillerReviewDetails(val title: String, override val details: List<ConfirmationFieldItem>) :
    BillerReviewDetails
