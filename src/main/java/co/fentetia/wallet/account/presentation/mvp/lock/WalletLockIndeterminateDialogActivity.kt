/*
 * Hosts the lock indeterminate dialog in its own activity. The presenter can show the dialog
 * through the LockView method showIndeterminateDialog(), and the dialog's confirm callback returns
 * through onConfirm() to presenter.onDialogConfirmed().
 */
package co.fentetia.wallet.account.presentation.mvp.lock

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import co.fentetia.walletmodule.di.components.DaggerWalletLockComponent
import co.fentetia.wallet.account.presentation.views.WalletLockIndeterminateDialog

import javax.inject.Inject

/**
 * Activity to show [WalletLockIndeterminateDialog].
 */
class WalletLockIndeterminateDialogActivity : AppCompatActivity(), LockView,
        WalletLockIndeterminateDialog.LockIndeterminateListener {

    companion object {
        /**
         * Plain explicit intent with no extras.
         */
        fun createIntent(context: Context) =
                Intent(context, WalletLockIndeterminateDialogActivity::class.java)
    }

    @Inject
    lateinit var presenter: LockPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenter is already set when super.onCreate
        // restores fragments after a configuration change.
        injectDependencies()
        super.onCreate(savedInstanceState)
        presenter.onStart()
    }

    private fun injectDependencies() =
            DaggerWalletLockComponent.factory()
                    .create(this)
                    .inject(this)

    override fun showIndeterminateDialog() =
            WalletLockIndeterminateDialog.show(supportFragmentManager)

    override fun onConfirm() =
            presenter.onDialogConfirmed()
}
