/*
 * Dagger factory for WorkManager. It reads the application context from a provider on each `get()`
 * and passes it to the module's provider method. The static `providesWorkManager` lets generated
 * code call the module directly without a factory instance.
 */
package co.fentetia.atlas.uploading.documents.dagger

import android.content.Context
import androidx.work.WorkManager
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory
import dagger.internal.Factory
import dagger.internal.Provider

class UploadingDocumentsActivityModule_Companion_ProvidesWorkManagerFactory(
  applicationContextProvider: AppInitializerModule_ProvideApplicationContextFactory,
) : Factory<WorkManager> {
  /**
   * Stored with type `Provider<Context>`, so the context factory must implement that interface.
   * The context is fetched lazily on each `get()`, not when the factory is built.
   */
  private val applicationContextProvider: Provider<Context> = applicationContextProvider

  override fun get(): WorkManager = providesWorkManager(applicationContextProvider.get())

  companion object {
    @JvmStatic
    fun providesWorkManager(applicationContext: Context): WorkManager =
      UploadingDocumentsActivityModule.providesWorkManager(applicationContext)
  }
}
