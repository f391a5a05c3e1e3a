package co.fentetia.wallet.apply.presentation.mvp

/** The card's learn-more screen (MX) as its presenter drives it (written from the screen, which implements it). */
interface WalletLearnMoreMxView {
    fun finishWithResult()

    fun finish()
}
