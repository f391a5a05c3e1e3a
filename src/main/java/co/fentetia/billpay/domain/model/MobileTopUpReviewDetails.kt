/*
 * Mobile top-up review content: only the confirmation field items, with no title.
 */
package co.fentetia.billpay.domain.model

import co.fentetia.billpay.presentation.model.ConfirmationFieldItem

data class MobileTopUpReviewDetails(override val details: List<ConfirmationFieldItem>) : ReviewDetails
