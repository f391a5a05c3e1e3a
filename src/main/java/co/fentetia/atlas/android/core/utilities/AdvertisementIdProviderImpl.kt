/*
 * Anvil's ContributesBinding binds this class as AdvertisementIdProvider in AppScope, and the
 * class only keeps the SecurePreferences it receives.
 */
package co.fentetia.atlas.android.core.utilities

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.utilities.preferences.SecurePreferences
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class AdvertisementIdProviderImpl(
    val preferences: SecurePreferences
) : AdvertisementIdProvider
