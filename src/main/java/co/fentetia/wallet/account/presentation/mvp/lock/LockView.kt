package co.fentetia.wallet.account.presentation.mvp.lock

/** The lock indeterminate screen as its presenter drives it (written from the screen, which implements it). */
interface LockView {
    fun showIndeterminateDialog()
    fun finish()
}
