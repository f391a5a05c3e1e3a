package co.fentetia.walletmodule.di.components

import co.fentetia.wallet.account.presentation.analytics.AccountAnalytics
import co.fentetia.wallet.account.presentation.mvp.lock.LockPresenter
import co.fentetia.wallet.account.presentation.mvp.lock.WalletLockIndeterminateDialogActivity

/**
 * The lock indeterminate screen's component (the first commit names its generated class only; written as Dagger
 * would build it): the screen is its own presenter's view.
 */
class DaggerWalletLockComponent private constructor(private val activity: WalletLockIndeterminateDialogActivity) {

    fun inject(activity: WalletLockIndeterminateDialogActivity) {
        activity.presenter = LockPresenter(this.activity, AccountAnalytics())
    }

    class Factory internal constructor() {
        fun create(activity: WalletLockIndeterminateDialogActivity) = DaggerWalletLockComponent(activity)
    }

    companion object {
        @JvmStatic
        fun factory() = Factory()
    }
}
