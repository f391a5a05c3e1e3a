/*
 * Holds a description and a button label, plus an optional learn-more link.
 */
package co.fentetia.legacy.promo.offer.domain.models

data class OptInOption(
    val description: String,
    val buttonText: String,
    val learnMoreUrl: String?
)
