/*
 * Groups three required strings: a title, a description and a button label.
 */
package co.fentetia.legacy.promo.offer.domain.models

data class DeclineInfo(
    val title: String,
    val description: String,
    val buttonText: String
)
