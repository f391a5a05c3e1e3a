/*
 * Declares one builder that produces an Intent from product availability, payment info of type T
 * (bounded by PaymentInfo) and one of three RecoveriesDestination values.
 */
package co.fentetia.recoveries.presentation.navigation

import android.content.Intent
import co.fentetia.common.core.domain.models.PaymentInfo
import co.fentetia.common.core.domain.models.RecoveriesProductAvailability

interface RecoveriesOptionsIntentFactory<T : PaymentInfo> {

    enum class RecoveriesDestination {
        NONE,
        PARTIAL_PAYMENT,
        CONTACT_CHANNELS
    }

    fun buildIntent(
        recoveriesProductAvailability: RecoveriesProductAvailability,
        paymentInfo: T,
        extraDestination: RecoveriesDestination,
    ): Intent

    companion object
}
