/*
 * Pairs a Float weight value with a Boolean fill flag and compares them by value.
 */
package co.fentetia.atlas.sdui.domain.layoutprops

data class Weight(
    val value: Float,
    val fill: Boolean
)
