package co.fentetia.atlas.dagger

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.common.kyc.manual.camera.KycBaseCameraActivity
import co.fentetia.common.kyc.manual.camera.KycCameraViewModelImpl
import co.fentetia.common.kyc.manual.dagger.KycCameraComponent
import co.fentetia.common.kyc.manual.dagger.KycRedesignTakeReviewPhotoComponent
import co.fentetia.common.kyc.manual.dagger.KycTakeReviewPhotoComponent
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.analytics.KycTakeReviewPhotoAmplitudeAnalytics
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.common.BaseKycTakeReviewPhotoActivity
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.common.KycTakeReviewPhotoPresenter
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.legacy.KycTakeReviewPhotoActivity
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.redesign.KycRedesignTakeReviewPhotoActivity
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.redesign.KycRedesignTakeReviewPhotoPresenter
import co.fentetia.common.permissions.PermissionsStatusChecker
import co.fentetia.common.permissions.presentation.AndroidAppSettingsNavigatorImpl
import co.fentetia.common.permissions.presentation.PermissionsRequesterFromActivity

/**
 * The manual KYC photo screens' components (common/kyc/manual; in no file, written in the form of
 * KycManualComponentsImpl): the ID camera's view model, the take review photo screens' presenters.
 */
internal class KycCameraComponentImpl : KycCameraComponent {

    override fun inject(activity: KycBaseCameraActivity) {
        activity.factory = viewModelFactoryOf(KycCameraViewModelImpl())
    }
}

/** The take review photo screen's: the base's session tracking and camera permission, and the presenter over the screen's camera launcher. */
internal class KycTakeReviewPhotoComponentImpl(
    private val app: AppInitializerComponentImpl,
    private val cameraResultLauncher: ActivityResultLauncher<Intent>,
) : KycTakeReviewPhotoComponent {

    override fun inject(activity: KycTakeReviewPhotoActivity) {
        injectTakeReviewPhotoBase(app, activity)
        activity.presenter = KycTakeReviewPhotoPresenter(KycTakeReviewPhotoAmplitudeAnalytics(), activity, cameraResultLauncher)
    }
}

/** The redesigned take review photo screen's: as the legacy one's, with the redesign's presenter. */
internal class KycRedesignTakeReviewPhotoComponentImpl(
    private val app: AppInitializerComponentImpl,
    private val cameraResultLauncher: ActivityResultLauncher<Intent>,
) : KycRedesignTakeReviewPhotoComponent {

    override fun inject(activity: KycRedesignTakeReviewPhotoActivity) {
        injectTakeReviewPhotoBase(app, activity)
        activity.presenter = KycRedesignTakeReviewPhotoPresenter(KycTakeReviewPhotoAmplitudeAnalytics(), activity, cameraResultLauncher)
    }
}

/** Made while the screen is created, before it starts: the requester registers its prompt. */
internal fun injectTakeReviewPhotoBase(app: AppInitializerComponentImpl, activity: BaseKycTakeReviewPhotoActivity) {
    val statusChecker = PermissionsStatusChecker(app.permissionsStorageProvider.get(), app.permissionsCheckerFactory.get())
    activity.sessionTrackingVisibleActivityFeatures = sessionTracking(app, activity)
    activity.permissionsStatusChecker = statusChecker
    activity.permissionsRequesterFromActivity = PermissionsRequesterFromActivity(
        statusChecker, app.permissionsStorageProvider.get(), activity, AndroidAppSettingsNavigatorImpl(),
    )
}
