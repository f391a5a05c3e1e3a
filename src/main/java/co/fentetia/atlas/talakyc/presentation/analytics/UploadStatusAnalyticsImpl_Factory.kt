/*
 * Builds UploadStatusAnalyticsImpl objects for Dagger: get() asks the storage factory for a
 * storage object and passes it to newInstance, which calls the constructor.
 */
package co.fentetia.atlas.talakyc.presentation.analytics

import co.fentetia.atlas.talakyc.presentation.analytics.storage.UploadStatusAnalyticsStorage
import co.fentetia.atlas.talakyc.presentation.analytics.storage.UploadStatusAnalyticsStorageImpl_Factory
import dagger.internal.Factory

public class UploadStatusAnalyticsImpl_Factory(
  private val storageProvider: UploadStatusAnalyticsStorageImpl_Factory,
) : Factory<UploadStatusAnalyticsImpl> {
  /**
   * Each call builds a new storage object and a new analytics object, because the storage
   * factory's get() also constructs a fresh instance.
   */
  override fun get(): UploadStatusAnalyticsImpl = newInstance(storageProvider.get())

  public companion object {
    @JvmStatic
    public fun create(storageProvider: UploadStatusAnalyticsStorageImpl_Factory):
        UploadStatusAnalyticsImpl_Factory = UploadStatusAnalyticsImpl_Factory(storageProvider)

    @JvmStatic
    public fun newInstance(storage: UploadStatusAnalyticsStorage): UploadStatusAnalyticsImpl =
        UploadStatusAnalyticsImpl(storage)
  }
}
