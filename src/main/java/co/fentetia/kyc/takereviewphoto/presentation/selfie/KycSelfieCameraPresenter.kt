/*
 * Holds the view, collaborators and country configuration as public values that other classes
 * read, plus photoUri and photoFile, which start null.
 */
package co.fentetia.kyc.takereviewphoto.presentation.selfie

import android.net.Uri
import co.fentetia.kyc.utils.CameraUriCreator
import co.fentetia.kyc.utils.UriImageUtility
import java.io.File

class KycSelfieCameraPresenter(
    val view: KycSelfieCameraContract.View,
    val uriCreator: CameraUriCreator,
    val imageUtility: UriImageUtility,
    val countryConfig: KycSelfieCameraCountryConfig,
) : KycSelfieCameraContract.Presenter {
    /**
     * When null, onImageSaved does nothing.
     */
    var photoUri: Uri? = null
    var photoFile: File? = null

    companion object
}
