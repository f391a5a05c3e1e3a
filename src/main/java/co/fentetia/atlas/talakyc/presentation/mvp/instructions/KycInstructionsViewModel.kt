/*
 * Declares the contract for the KYC instructions screen's view model. Screens call the on-prefixed
 * handlers, setSelfieFrameEnabled, openPreview and showInstructions, and read results back through
 * the getters. Every member is abstract, so all behaviour lives in a subclass. The only concrete
 * types here are the event hierarchy and the SelfieInstructions marker.
 */
package co.fentetia.atlas.talakyc.presentation.mvp.instructions

import android.net.Uri
import androidx.lifecycle.K
import androidx.lifecycle.P
import co.fentetia.atlas.android.core.utilities.IntentUtils
import co.fentetia.atlas.kyc.core.manual.PostManualKycNavigator
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.presentation.camera.ine.KycIneCameraType
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class KycInstructionsViewModel : BaseActivityRxViewModel(), WithBackNavigation {
    // The screens' state, as the Impl holds it: the header, its description, the document image's drawable name, the
    // review's rejection reasons, the selfie instructions, the events and the progress flag.
    abstract fun getLoadingState(): P<String>
    abstract fun getSubTitle(): P<String>
    abstract fun getErrorMessage(): P<String>
    abstract fun getImageUri(): P<Collection<String>>
    abstract fun getSelfieFrameState(): P<SelfieInstructions>
    /**
     * getEvents carries KycInstructionsEvent values and getUploadEvents carries separate Boolean
     * values, so a screen that needs both must read both getters.
     */
    abstract fun getEvents(): K<KycInstructionsEvent>
    abstract fun getUploadEvents(): K<Boolean>

    abstract fun onScreenStarted()
    abstract fun onTakePhotoClicked()
    abstract fun onImageInfoReceived(imageInfo: ImageInfo)
    abstract fun onImageSelected(imageUri: Uri)
    abstract fun onPhotoTaken()
    abstract fun setSelfieFrameEnabled(active: Boolean)
    /** Loads the question's page and document type; the screens pass their extras in this order. */
    abstract fun openPreview(
        pageId: Int,
        queryInfo: Int,
        selectedIdOptionValue: String?,
        headerText: String?,
        descriptionText: String?,
        postKycNavigatorFactory: PostManualKycNavigator.Factory,
        accountId: Long,
        isRepeatLoan: Boolean,
    )
    abstract fun showInstructions()

    /**
     * The class is sealed, so a when over an event must cover every subtype, and adding a subtype
     * breaks each exhaustive when until it gains a branch. Subtypes that carry data are data
     * classes and compare by their fields. The rest are singleton objects.
     */
    sealed class KycInstructionsEvent {
        // localFileUri is nullable, so whatever handles StartPreview must cope with there being no
        // local file. idName is always present.
        data class StartPreview(
            val questionId: Int,
            val questionTag: KycQuestionTag,
            val localFileUri: String?,
            val idName: String,
        ) : KycInstructionsEvent()

        data class TakeIneImage(
            val kycIneCameraType: KycIneCameraType,
        ) : KycInstructionsEvent()

        data class TakeImage(
            val cameraType: IntentUtils.CameraType,
        ) : KycInstructionsEvent()

        object RequestCameraPermission : KycInstructionsEvent()
        object SendImageWithSuccess : KycInstructionsEvent()
        object HideImageDescription : KycInstructionsEvent()
        object Finish : KycInstructionsEvent()
        object ShowError : KycInstructionsEvent()
        object AddSupportActionBar : KycInstructionsEvent()
        object TakeSelfiePhotoScreen : KycInstructionsEvent()
        object TakeSelfieWithCameraApp : KycInstructionsEvent()
    }

    /**
     * It has no fields, so there is only one instance and it equals itself. A value from
     * getSelfieFrameState therefore carries no data beyond the fact that it arrived.
     */
    data object SelfieInstructions
}
