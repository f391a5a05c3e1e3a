/*
 * Implements LpsExpiredUiModelMapper by exposing the injected LpsExpiredCardUiConfig unchanged,
 * and Anvil binds it as that interface in ActivityScope.
 */
package co.fentetia.atlas.lps.cards.expired.mapper

import co.fentetia.atlas.lps.cards.presentation.config.LpsExpiredCardUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = LpsExpiredUiModelMapper::class)
class LpsExpiredUiModelMapperImpl @Inject constructor(
    override val config: LpsExpiredCardUiConfig,
) : LpsExpiredUiModelMapper
