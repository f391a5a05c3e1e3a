package co.fentetia.common.kyc.manual.camera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Whether a capture is being processed: set once the capture starts (updateUi) and cleared when it
 * ends without a photo (hideProgress), so the screen can take another. The camera's callbacks come
 * on its own threads, hence postValue.
 */
internal class KycCameraViewModelImpl : KycCameraViewModel() {

    private val capturing = MutableLiveData(false)
    override val isCapturing: LiveData<Boolean> get() = capturing

    override fun initialize() = capturing.postValue(false)

    override fun hideProgress() = capturing.postValue(false)

    override fun updateUi() = capturing.postValue(true)
}
