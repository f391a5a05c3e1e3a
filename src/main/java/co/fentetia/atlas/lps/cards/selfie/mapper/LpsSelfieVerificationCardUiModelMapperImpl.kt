package co.fentetia.atlas.lps.cards.selfie.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Injecting the interface in activity scope yields this class. It takes no constructor arguments.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsSelfieVerificationCardUiModelMapper::class,
)
class LpsSelfieVerificationCardUiModelMapperImpl @Inject constructor() : LpsSelfieVerificationCardUiModelMapper
