package co.fentetia.recoveries.presentation.navigation

import co.fentetia.common.core.domain.models.PaymentInfo

interface RecoveriesOptionsIntentFactory<T : PaymentInfo> {

    /**
     * Destinations a recoveries option can lead to, with NONE for none.
     */
    enum class RecoveriesDestination {
        NONE,
        PARTIAL_PAYMENT,
        CONTACT_CHANNELS
    }

    companion object
}
