package co.fentetia.common.kyc.manual.camera

import androidx.lifecycle.ViewModel

/**
 * SetUpUiAction calls updateUi after every capture attempt, including failed ones.
 */
internal abstract class KycCameraViewModel : ViewModel() {

    abstract fun hideProgress()

    abstract fun updateUi()
}
