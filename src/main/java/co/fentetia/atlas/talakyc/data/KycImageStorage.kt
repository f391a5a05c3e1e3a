package co.fentetia.atlas.talakyc.data

import co.fentetia.atlas.talakyc.data.imageinfo.ImageInfoDao
import co.fentetia.atlas.talakyc.data.imageinfo.ImageInfoEntity
import co.fentetia.atlas.talakyc.data.imageinfo.toImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import io.reactivex.Completable
import io.reactivex.Maybe

/** The KYC images' upload records in the image_info table. */
class KycImageStorage(val dao: ImageInfoDao) : ImagesStorage {

    override fun saveImage(imageInfo: ImageInfo): Completable = dao.saveImageInfo(
        ImageInfoEntity(
            imageInfo.kycQuestionId, imageInfo.type, imageInfo.status, imageInfo.serverUrl,
            imageInfo.localFileUri, imageInfo.documentName, imageInfo.uploadAttempts,
            imageInfo.imageDownsizeError
        )
    )

    override fun deleteAll(): Completable = dao.deleteAllEntries()

    override fun getImageInfo(id: Int): Maybe<ImageInfo> = dao.getImageInfo(id).map { it.toImageInfo() }

    override fun cleanUploadedImages(): Completable = dao.deleteUploadedEntries()
}
