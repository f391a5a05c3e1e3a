/*
 * Wraps a single Status so callers receive one status value.
 */
package co.fentetia.kyconboarding.domain.model

data class KycStatus(val status: Status)
