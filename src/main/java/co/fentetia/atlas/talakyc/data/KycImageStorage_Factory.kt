/*
 * Builds KycImageStorage instances: get takes an ImageInfoDao from the DAO factory on each call
 * and hands it to the KycImageStorage constructor.
 */
package co.fentetia.atlas.talakyc.data

import co.fentetia.atlas.talakyc.dagger.ImagesStorageModule_Companion_ImageInfoDaoFactory
import co.fentetia.atlas.talakyc.data.imageinfo.ImageInfoDao

class KycImageStorage_Factory(
  @JvmField val daoProvider: ImagesStorageModule_Companion_ImageInfoDaoFactory
) : dagger.internal.d<KycImageStorage> {
  override fun get(): KycImageStorage {
    return newInstance(daoProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(daoProvider: ImagesStorageModule_Companion_ImageInfoDaoFactory):
        KycImageStorage_Factory = KycImageStorage_Factory(daoProvider)

    /**
     * Static path for callers that already hold a DAO, and get routes through it too.
     */
    @JvmStatic
    fun newInstance(dao: ImageInfoDao): KycImageStorage = KycImageStorage(dao)
  }
}
