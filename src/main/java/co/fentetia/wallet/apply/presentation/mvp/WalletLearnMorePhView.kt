package co.fentetia.wallet.apply.presentation.mvp

/** The card's learn-more screen (PH) as its presenter drives it (written from the screen, which implements it). */
interface WalletLearnMorePhView {
    fun setContinueEnabled(isEnabled: Boolean)

    fun finishWithResult()

    fun finish()
}
