/*
 * Holds one contact's id, display name, initials and list of phone entries.
 */
package co.fentetia.common.core.domain.models

data class Contact(
    val id: Long,
    val displayName: String,
    val initials: String,
    val contactPhones: List<ContactPhone>,
)
