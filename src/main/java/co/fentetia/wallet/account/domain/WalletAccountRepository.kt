package co.fentetia.wallet.account.domain

/**
 * Declares no members, so implementations have no required methods.
 */
interface WalletAccountRepository
