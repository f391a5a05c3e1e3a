package co.fentetia.wallet.apply.presentation.views

/**
 * The host of the wallet application's error dialogs (written from their calls): the dialogs' go-home button
 * hands the user back to it.
 */
interface ProgressIndicatorView {
    fun goHome()
}
