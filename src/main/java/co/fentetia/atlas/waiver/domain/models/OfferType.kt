/*
 * Offer kinds parsed from names by exact, case-sensitive match; anything else becomes UNKNOWN.
 */
package co.fentetia.atlas.waiver.domain.models

enum class OfferType {
    WAIVER,
    GUARANTEED_APPROVAL,
    WAIVER_GUARANTEED_APPROVAL,
    UNKNOWN;

    companion object {
        fun fromString(type: String): OfferType = OfferType.values().find { it.name == type } ?: UNKNOWN
    }
}
