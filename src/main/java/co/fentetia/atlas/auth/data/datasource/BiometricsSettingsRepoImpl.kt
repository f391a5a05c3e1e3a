/*
 * Binds BiometricsSettingsRepo in AppScope to a class that keeps the injected AuthDataStorage as a
 * public property and declares no members of its own.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.domain.repository.BiometricsSettingsRepo
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class BiometricsSettingsRepoImpl @Inject constructor(val authDataStorage: AuthDataStorage) : BiometricsSettingsRepo
