/*
 * Turns the storage produced by KycImageStorage_Factory into a KycImagesManager. It does this
 * either through get() or by calling provideImagesManager directly with any ImagesStorage.
 */
package co.fentetia.atlas.talakyc.dagger

import co.fentetia.atlas.talakyc.data.ImagesStorage
import co.fentetia.atlas.talakyc.data.KycImageStorage_Factory
import co.fentetia.atlas.talakyc.data.KycImagesManager

import dagger.internal.Factory

class ImagesManagerModule_ProvideImagesManagerFactory(
        private val storageFactory: KycImageStorage_Factory
) : Factory<KycImagesManager> {

    /**
     * The storage factory is called on every get(), so each manager receives whatever storage that
     * factory returns at that moment.
     */
    override fun get(): KycImagesManager = provideImagesManager(storageFactory.get())

    companion object {

        fun create(storageFactory: KycImageStorage_Factory): ImagesManagerModule_ProvideImagesManagerFactory =
            ImagesManagerModule_ProvideImagesManagerFactory(storageFactory)

        fun provideImagesManager(imagesStorage: ImagesStorage): KycImagesManager =
            KycImagesManager(imagesStorage)
    }
}
