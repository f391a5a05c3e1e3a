package co.fentetia.wallet.apply.presentation.views

import android.app.Activity
import co.fentetia.atlas.home.HomeNavigatorImpl

/**
 * The host of the wallet application's error dialogs (written from their calls): the dialogs' go-home button
 * hands the user back to it, and a screen that hosts them opens the home screen.
 */
interface ProgressIndicatorView {
    fun goHome() = HomeNavigatorImpl(this as Activity).openHome()
}
