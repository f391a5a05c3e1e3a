package co.fentetia.atlas.topup.domain

import co.fentetia.atlas.topup.preference.TopUpPreferenceLocalDataSource
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as GetLocalTopUpProviderByCodeUseCase for ActivityScope components. Its
 * only dependency is the top-up preference data source, which the transaction details read directly.
 */
@ContributesBinding(ActivityScope::class, boundType = GetLocalTopUpProviderByCodeUseCase::class)
public class GetLocalTopUpProviderByCodeUseCaseImpl @Inject constructor(
    val preferences: TopUpPreferenceLocalDataSource,
) : GetLocalTopUpProviderByCodeUseCase
