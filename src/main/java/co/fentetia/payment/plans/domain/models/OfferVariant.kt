package co.fentetia.payment.plans.domain.models

import kotlinx.serialization.Serializable

/**
 * The kind of recovery offer: pay sooner for the biggest saving, or take more time.
 */
@Serializable
enum class OfferVariant {
    BIGGEST_SAVINGS,
    MORE_TIME,
    UNKNOWN,
}
