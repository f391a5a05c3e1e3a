/*
 * Stateless singleton implementing Account, so every reference is the same instance.
 */
package co.fentetia.wallet.account.domain.model

object PendingApprovalAccount : Account
