package co.fentetia.payment.plans.domain.models

import kotlinx.serialization.Serializable

/**
 * Where a recovery offer stands; only AVAILABLE offers are shown to the user.
 */
@Serializable
enum class OfferStatus {
    AVAILABLE,
    CLAIMED,
    HONORED,
    UNKNOWN,
}
