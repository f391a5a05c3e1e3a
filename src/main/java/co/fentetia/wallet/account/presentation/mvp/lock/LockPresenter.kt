package co.fentetia.wallet.account.presentation.mvp.lock

import co.fentetia.wallet.account.presentation.analytics.AccountAnalytics
import javax.inject.Inject

/**
 * The lock indeterminate screen's presenter (written from the screen's calls): when the card's lock or unlock could
 * not be confirmed it logs the lock's indeterminate outcome and shows the dialog that says so; its confirmation closes
 * the screen.
 */
class LockPresenter @Inject constructor(private val view: LockView, private val analytics: AccountAnalytics) {

    fun onStart() {
        analytics.logLockUnlockIndeterminate()
        view.showIndeterminateDialog()
    }

    fun onDialogConfirmed() = view.finish()
}
