/*
 * Declares an empty interface in the wallet account domain, with no members for implementers.
 */
package co.fentetia.wallet.account.domain

interface WalletAccountRepo
