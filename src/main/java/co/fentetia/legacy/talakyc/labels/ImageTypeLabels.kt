package co.fentetia.legacy.talakyc.labels

import android.content.Context
import co.fentetia.kyc.domain.ImageType
import co.fentetia.legacy.app.R
import co.fentetia.legacy.app.StringIds

/**
 * The KYC photo preview's texts for each photo (no file held it; written from the preview screen):
 * its title and the points that the user checks before confirming it.
 */
object ImageTypeLabels {
    /** The photo's short name, which the upload retry screen puts in its title. */
    @JvmStatic
    fun getLabel(context: Context, imageType: ImageType): String = context.getString(
        when (imageType) {
            ImageType.ID_FRONT -> StringIds.kycImageLabelIdFront
            ImageType.ID_BACK -> StringIds.kycImageLabelIdBack
            ImageType.SELFIE -> StringIds.kycImageLabelSelfie
        }
    )

    @JvmStatic
    fun getTitle(context: Context, imageType: ImageType): String = context.getString(
        when (imageType) {
            ImageType.ID_FRONT -> StringIds.kycPreviewIdFrontTitle
            ImageType.ID_BACK -> StringIds.kycPreviewIdBackTitle
            ImageType.SELFIE -> StringIds.kycPreviewSelfieTitle
        }
    )

    @JvmStatic
    fun getChecklist(context: Context, imageType: ImageType): List<String> = context.resources.getStringArray(
        when (imageType) {
            ImageType.ID_FRONT, ImageType.ID_BACK -> R.array.kycPreviewIdChecklist
            ImageType.SELFIE -> R.array.kycPreviewSelfieChecklist
        }
    ).toList()
}
