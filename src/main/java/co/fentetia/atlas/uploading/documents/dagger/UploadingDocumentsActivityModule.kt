/*
 * Dagger module that supplies WorkManager to the uploading documents activity graph.
 */
package co.fentetia.atlas.uploading.documents.dagger

import android.content.Context
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides

@Module
interface UploadingDocumentsActivityModule {
  @Module
  companion object {
    /**
     * Unscoped, but `WorkManager.getInstance` returns the process-wide WorkManager, so every
     * injection gets the same object.
     */
    @Provides
    fun providesWorkManager(
      applicationContext: Context,
    ): WorkManager = WorkManager.getInstance(applicationContext)
  }
}
