/*
 * Declares the view model contract: one start call that takes an optional completion URL.
 */
package co.fentetia.commonkycsdk.presentation.kycverifying

import androidx.lifecycle.ViewModel

abstract class ThirdPartyKycVerifyingViewModel : ViewModel() {

    abstract fun onStart(completionUrl: String?)
}
