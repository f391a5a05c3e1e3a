/*
 * Serializable money value keeping amount as unparsed text beside isoCode.
 */
package co.fentetia.sdui.dto.props

import kotlinx.serialization.Serializable

@Serializable
data class Money(
    val amount: String,
    val isoCode: String
)
