/*
 * Supplies the image-info DAO by opening ImageInfoDataBase for the given context and taking its
 * DAO. It fails fast instead of returning null.
 */
package co.fentetia.atlas.talakyc.dagger

import android.content.Context

import co.fentetia.atlas.talakyc.data.imageinfo.ImageInfoDao
import co.fentetia.atlas.talakyc.data.imageinfo.ImageInfoDataBase

import dagger.internal.Factory
import dagger.internal.Provider

class ImagesStorageModule_Companion_ImageInfoDaoFactory(
        private val contextProvider: Provider<Context>
) : Factory<ImageInfoDao> {

    /**
     * Reads the context provider on each call and delegates to provideImageInfoDao.
     */
    override fun get(): ImageInfoDao = provideImageInfoDao(contextProvider.get())

    companion object {

        fun create(context: Provider<Context>): ImagesStorageModule_Companion_ImageInfoDaoFactory =
            ImagesStorageModule_Companion_ImageInfoDaoFactory(context)

        fun provideImageInfoDao(context: Context): ImageInfoDao {
            // getInstance runs on every provision. The DAO comes back typed as nullable, so the
            // check below must pass before it can be returned as non-null.
            val dao: ImageInfoDao? = ImageInfoDataBase.getInstance(context).imageInfoDao()
            // A non-nullable provision must never hand out null
            if (dao == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            return dao
        }
    }
}
