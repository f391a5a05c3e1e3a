/*
 * Holds input for the recovery options: flags for creating a PTP or payment plan, payment info, an
 * optional due date and an extra destination.
 */
package co.fentetia.recoveries.presentation.models

import co.fentetia.common.core.domain.models.PaymentInfo
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsIntentFactory
import java.util.Date

data class RecoveriesPaymentInfo(
    val canCreatePtp: Boolean,
    val canCreatePaymentPlan: Boolean,
    val paymentInfo: PaymentInfo,
    val dueDate: Date? = null,
    val isLps: Boolean = false,
    val extraDestination: RecoveriesOptionsIntentFactory.RecoveriesDestination,
)
