package co.fentetia.atlas.android.core.firebase.remoteconfig

import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.utilities.work.SafeWorkManagerHolder

/**
 * Only workManagerHolder is kept as a property; preferences is not stored.
 */
class RemoteConfigFetcher(
    preferences: SecurePreferences,
    val workManagerHolder: SafeWorkManagerHolder
)
