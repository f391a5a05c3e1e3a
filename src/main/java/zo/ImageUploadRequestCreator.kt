package zo

import android.content.Context
import android.net.Uri
import android.util.Base64
import co.fentetia.common.core.domain.models.Product
import co.fentetia.kyc.domain.ImageType
import co.fentetia.legacy.kyc.data.model.KycImageUploadRequest
import co.fentetia.modules.api.models.mappers.ProductMapper
import io.reactivex.Single
import java.io.FileNotFoundException
import javax.inject.Inject

/**
 * Builds a KYC photo's upload request from the photo's address (no file held it; written from
 * [co.fentetia.legacy.talakyc.KycImageUploadRepositoryImpl]): the photo's bytes in Base64, its type
 * by its place in [ImageType] and the product by its type name. A photo that can't be read fails
 * the request before anything is sent.
 */
class ImageUploadRequestCreator @Inject constructor(private val context: Context) {
    fun create(imageType: ImageType, imageUriString: String, product: Product): Single<KycImageUploadRequest> =
        Single.fromCallable {
            val bytes = context.contentResolver.openInputStream(Uri.parse(imageUriString))?.use { it.readBytes() }
                ?: throw FileNotFoundException(imageUriString)
            KycImageUploadRequest(imageType.ordinal, Base64.encodeToString(bytes, Base64.NO_WRAP), ProductMapper.toProductType(product))
        }
}
