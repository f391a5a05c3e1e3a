/*
 * Injectable config that shows the transactions button and hides the lock button on active cards.
 */
package co.fentetia.wallet.account.presentation.model

import javax.inject.Inject

class WalletActiveCardButtonsVisibilityConfigPH @Inject constructor() : WalletActiveCardButtonsVisibilityConfig {
    override val isTransactionsButtonVisible: Boolean = true
    override var isLockButtonVisible: Boolean = false
        private set
}
