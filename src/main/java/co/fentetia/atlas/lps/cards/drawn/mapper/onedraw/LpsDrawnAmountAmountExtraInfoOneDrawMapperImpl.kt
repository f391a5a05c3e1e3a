/*
 * Supplies the one-draw extra-info mapper and contributes it through Anvil as the binding for its
 * interface in the activity-scoped component.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.onedraw

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText
import com.squareup.anvil.annotations.ContributesBinding

/**
 * The mapper holds no state and needs no dependencies, so every call gives the same null result.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LpsDrawnAmountAmountExtraInfoOneDrawMapper::class)
class LpsDrawnAmountAmountExtraInfoOneDrawMapperImpl : LpsDrawnAmountAmountExtraInfoOneDrawMapper {

    // One-draw accounts show no extra info below the amount.
    override fun mapExtraInfo(
         @Suppress("UNUSED_PARAMETER")
         accountStatus: AccountStatus.Drawn,
    ): DisplayText? = null
}
