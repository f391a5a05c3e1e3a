/*
 * Declares the two actions the set-PIN success fragment forwards.
 */
package co.fentetia.atlas.auth.fragments.setpinsuccess

import androidx.lifecycle.ViewModel

abstract class SetPinSuccessViewModel : ViewModel() {
    abstract fun onContinue()

    abstract fun goBack()
}
