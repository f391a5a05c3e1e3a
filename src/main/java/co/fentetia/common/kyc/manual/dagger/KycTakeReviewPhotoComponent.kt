package co.fentetia.common.kyc.manual.dagger

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.legacy.KycTakeReviewPhotoActivity
import co.fentetia.dagger.ComponentActivityAsActivityModule
import co.fentetia.dagger.bindParent
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

/**
 * Shares its module list with KycRedesignTakeReviewPhotoComponent; changing either module changes
 * both graphs.
 */
@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [KycTakeReviewPhotoModule::class, ComponentActivityAsActivityModule::class]
)
internal interface KycTakeReviewPhotoComponent {
    fun inject(activity: KycTakeReviewPhotoActivity)

    companion object {
        /**
         * The screen's component over the app's own cameras. The device camera app's launcher is
         * registered by the screen, but nothing chooses that mode (SelfieKycAbTestingStorage names
         * the modes and stores no choice), so it is not handed on.
         */
        fun create(
            activity: KycTakeReviewPhotoActivity,
            nativeDeviceAppResultLauncher: ActivityResultLauncher<Uri>,
            cameraResultLauncher: ActivityResultLauncher<Intent>,
        ): KycTakeReviewPhotoComponent = activity.bindParent(ParentBindings::class.java)
            .kycTakeReviewPhotoComponent(cameraResultLauncher)
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun kycTakeReviewPhotoComponent(cameraResultLauncher: ActivityResultLauncher<Intent>): KycTakeReviewPhotoComponent
    }
}
