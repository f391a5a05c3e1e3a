/*
 * Supplies UploadDocumentsIfRequiredImpl for dependency injection from a storage provider and a
 * device data task provider. create wraps the two providers in a factory; get resolves them and
 * passes the values to newInstance, which calls the constructor.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.synchronization.ReadDeviceDataTask
import dagger.internal.Factory
import dagger.internal.Provider

class UploadDocumentsIfRequiredImpl_Factory(
        private val lpsStorageProvider: dagger.internal.Provider<co.fentetia.atlas.lps.core.data.local.LpsStorage>,
        private val deviceDataTaskProvider:
                dagger.internal.Provider<co.fentetia.atlas.synchronization.ReadDeviceDataTask>
) : Factory<co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl> {
  /**
   * Both providers are read on every call, so each get returns a new instance backed by whatever
   * the providers yield at that moment.
   */
  override fun get(): co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl =
      newInstance(lpsStorageProvider.get(), deviceDataTaskProvider.get())

  companion object {
    // create passes lpsStorage and deviceDataTask to the constructor in the same order as its own
    // parameters.
    @JvmStatic
    fun create(lpsStorage: Provider<LpsStorage>,
    deviceDataTask: Provider<ReadDeviceDataTask>):
        co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl_Factory =
        co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl_Factory(lpsStorage,
            deviceDataTask)

    @JvmStatic
    fun newInstance(
      lpsStorage: LpsStorage,
      readDeviceDataTask: ReadDeviceDataTask
    ): co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl =
        co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl(lpsStorage,
            readDeviceDataTask)
  }
}
