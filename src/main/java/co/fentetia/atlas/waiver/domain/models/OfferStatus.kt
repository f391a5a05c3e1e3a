/*
 * Offer states parsed from names by exact, case-sensitive match; anything else becomes
 * INACTIVE_STATUS.
 */
package co.fentetia.atlas.waiver.domain.models

enum class OfferStatus {
    AWAITING_PAYMENT,
    PARTIALLY_FULFILLED,
    INACTIVE_STATUS;

    companion object {
        fun fromString(type: String): OfferStatus = OfferStatus.values().find { it.name == type } ?: INACTIVE_STATUS
    }
}
