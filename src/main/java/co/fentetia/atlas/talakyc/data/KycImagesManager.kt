package co.fentetia.atlas.talakyc.data

import io.reactivex.Single
import io.reactivex.internal.operators.single.j
import java.util.HashSet

open class KycImagesManager(@JvmField val imagesStorage: ImagesStorage) : ImagesManager() {

  init {
    images = HashSet()
  }

  override fun observeImageChanges(): Single<List<ImageInfo>> {
    // imagesStorage must actually be a KycImageStorage; any other ImagesStorage throws
    // ClassCastException here.
    val allImageInfo = (imagesStorage as KycImageStorage).dao.getAll()
    // Emit the stored entries one by one and convert each of them
    return j(allImageInfo) { entries -> entries }
        .map { entry -> entry.toImageInfo() }
        .toList()
  }
}
