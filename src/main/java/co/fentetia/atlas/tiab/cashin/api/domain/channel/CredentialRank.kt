/*
 * Ranks a credential as primary or secondary; PaymentData defaults to PRIMARY.
 */
package co.fentetia.atlas.tiab.cashin.api.domain.channel

enum class CredentialRank { PRIMARY, SECONDARY }
