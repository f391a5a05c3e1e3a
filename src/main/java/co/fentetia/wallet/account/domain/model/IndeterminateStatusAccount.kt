/*
 * Data-free singleton Account state, matched by type or identity.
 */
package co.fentetia.wallet.account.domain.model

object IndeterminateStatusAccount : Account
