/*
 * Two tracking hooks: one called on attach, one on button click.
 */
package co.fentetia.atlas.deeplink.welcomedialog

import androidx.lifecycle.ViewModel

abstract class DeepLinkWelcomeDialogViewModel : ViewModel() {
    abstract fun trackViewed()

    abstract fun trackLoanRequested()
}
