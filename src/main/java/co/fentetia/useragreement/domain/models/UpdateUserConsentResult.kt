/*
 * Result of a consent update: the record type, if known, and whether it was submitted.
 */
package co.fentetia.useragreement.domain.models

data class UpdateUserConsentResult(val recordType: UserConsentRecordType?, val isSubmitted: Boolean)
