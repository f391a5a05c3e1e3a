/*
 * Holds one phone number together with a label that may be null.
 */
package co.fentetia.common.core.domain.models

data class ContactPhone(
    val phoneNumber: String,
    val phoneLabel: String?,
)
