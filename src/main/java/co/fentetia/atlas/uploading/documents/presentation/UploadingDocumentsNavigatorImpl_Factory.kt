/*
 * Dagger factory that builds a navigator from the Activity provider. The provider is read on each
 * `get()`, and the static `newInstance` does the construction.
 */
package co.fentetia.atlas.uploading.documents.presentation

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.Provider

class UploadingDocumentsNavigatorImpl_Factory(
  private val activityProvider: Provider<Activity>,
) : Factory<UploadingDocumentsNavigatorImpl> {
  override fun get(): UploadingDocumentsNavigatorImpl = newInstance(activityProvider.get())

  companion object {
    @JvmStatic
    fun newInstance(activity: Activity): UploadingDocumentsNavigatorImpl =
      UploadingDocumentsNavigatorImpl(activity)
  }
}
