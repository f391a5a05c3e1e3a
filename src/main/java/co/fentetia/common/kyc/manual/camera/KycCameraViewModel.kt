package co.fentetia.common.kyc.manual.camera

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * SetUpUiAction calls updateUi after every capture attempt, including failed ones.
 */
internal abstract class KycCameraViewModel : ViewModel() {

    /** Whether a capture is underway; the screen takes no other photo meanwhile. */
    abstract val isCapturing: LiveData<Boolean>

    abstract fun initialize()

    abstract fun hideProgress()

    abstract fun updateUi()
}
