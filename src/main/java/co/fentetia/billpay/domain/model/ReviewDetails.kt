/*
 * Common contract for review content: each implementation exposes its confirmation field items.
 */
package co.fentetia.billpay.domain.model

import co.fentetia.billpay.presentation.model.ConfirmationFieldItem

interface ReviewDetails {
    val details: List<ConfirmationFieldItem>
}
