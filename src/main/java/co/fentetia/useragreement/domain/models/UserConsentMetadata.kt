/*
 * Wraps a single string of consent metadata in a typed value.
 */
package co.fentetia.useragreement.domain.models

data class UserConsentMetadata(val value: String)
