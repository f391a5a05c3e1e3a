/*
 * Injectable config that hides the transactions button and shows the lock button on active cards.
 */
package co.fentetia.wallet.account.presentation.model

import javax.inject.Inject

class WalletActiveCardButtonsVisibilityConfigMX @Inject constructor() : WalletActiveCardButtonsVisibilityConfig {
    override var isTransactionsButtonVisible: Boolean = false
        private set
    override val isLockButtonVisible: Boolean = true
}
