/*
 * Builds UploadStatusAnalyticsStorageImpl for Dagger. create wraps the SecurePreferences factory
 * as the provider, and get pulls preferences from it and passes them to newInstance.
 */
package co.fentetia.atlas.talakyc.presentation.analytics.storage

import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import dagger.internal.Factory
import dagger.internal.Provider

public class UploadStatusAnalyticsStorageImpl_Factory(
  private val preferencesProvider: Provider<SecurePreferences>,
) : Factory<UploadStatusAnalyticsStorageImpl> {
  /**
   * Each call constructs a new storage object around the preferences returned by the provider at
   * that moment.
   */
  override fun get(): UploadStatusAnalyticsStorageImpl = newInstance(preferencesProvider.get())

  public companion object {
    public fun create(preferences: SecurePreferences_Factory): UploadStatusAnalyticsStorageImpl_Factory =
        UploadStatusAnalyticsStorageImpl_Factory(preferences)

    public fun newInstance(preferences: SecurePreferences): UploadStatusAnalyticsStorageImpl =
        UploadStatusAnalyticsStorageImpl(preferences)
  }
}
