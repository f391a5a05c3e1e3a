/*
 * Dagger factory that builds LoadingDocumentsAmplitudeAnalyticsImpl with its default event
 * registrations and no dependencies.
 */
package co.fentetia.atlas.uploading.documents.analytics

import dagger.internal.Factory

class LoadingDocumentsAmplitudeAnalyticsImpl_Factory : Factory<LoadingDocumentsAmplitudeAnalyticsImpl> {
  /**
   * Each call returns a new instance.
   */
  override fun get(): LoadingDocumentsAmplitudeAnalyticsImpl = LoadingDocumentsAmplitudeAnalyticsImpl()

  companion object {
    @JvmField
    val INSTANCE = LoadingDocumentsAmplitudeAnalyticsImpl_Factory()
  }
}
