package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.data.services.BiometricAuthApi
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * With one supertype, no boundType is needed; BiometricAuthRemoteDataSource is bound.
 */
@ContributesBinding(ActivityScope::class)
class BiometricAuthRemoteDataSourceImpl @Inject constructor(private val api: BiometricAuthApi) :
    BiometricAuthRemoteDataSource
