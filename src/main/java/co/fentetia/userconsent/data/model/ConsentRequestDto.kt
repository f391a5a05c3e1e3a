/*
 * Pairs a consent flag with its policy type for submission.
 */
package co.fentetia.userconsent.data.model

data class ConsentRequestDto(var consent: Boolean, var type: String)
