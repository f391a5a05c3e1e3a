/*
 * Contributes UploadStatusAnalyticsStorageImpl as the UploadStatusAnalyticsStorage binding in the
 * AppScope graph. It keeps its SecurePreferences private and has no members of its own.
 */
package co.fentetia.atlas.talakyc.presentation.analytics.storage

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.utilities.preferences.SecurePreferences
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class, boundType = UploadStatusAnalyticsStorage::class)
public class UploadStatusAnalyticsStorageImpl @Inject constructor(
  private val preferences: SecurePreferences,
) : UploadStatusAnalyticsStorage
