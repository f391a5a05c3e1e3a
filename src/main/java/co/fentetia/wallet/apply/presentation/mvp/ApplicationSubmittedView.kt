package co.fentetia.wallet.apply.presentation.mvp

/** The card application's submitted screen as its presenter drives it (written from the screen, which implements it). */
interface ApplicationSubmittedView {
    fun finishWithResult()
}
