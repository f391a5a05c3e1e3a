package co.fentetia.atlas.dagger

import co.fentetia.common.kyc.manual.camera.KycBaseCameraActivity
import co.fentetia.common.kyc.manual.camera.KycCameraViewModelImpl
import co.fentetia.common.kyc.manual.dagger.KycCameraComponent

/**
 * The manual KYC photo screens' components (common/kyc/manual; in no file, written in the form of
 * KycManualComponentsImpl): the ID camera's view model.
 */
internal class KycCameraComponentImpl : KycCameraComponent {

    override fun inject(activity: KycBaseCameraActivity) {
        activity.factory = viewModelFactoryOf(KycCameraViewModelImpl())
    }
}
