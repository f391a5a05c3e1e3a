/*
 * Lists stored image records as domain ImageInfo objects, reading them through the DAO of the
 * storage passed in.
 */
package co.fentetia.atlas.talakyc.data

import io.reactivex.Single
import co.fentetia.atlas.talakyc.data.imageinfo.toImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import java.util.HashSet

open class KycImagesManager(imagesStorage: ImagesStorage) : ImagesManager() {

  init {
    this.imagesStorage = imagesStorage
    images = HashSet<Any?>()
  }

  override fun observeImageChanges(): Single<List<ImageInfo>> {
    // Requires imagesStorage to be a KycImageStorage; any other ImagesStorage makes this cast
    // throw. An empty DAO result yields an empty list.
    val allImageInfo = (imagesStorage as KycImageStorage).dao.getAllImagesInfo()
    // Emit the stored entries one by one and convert each of them
    return allImageInfo.flattenAsObservable { entries -> entries }
        .map { entry -> entry.toImageInfo() }
        .toList()
  }
}
