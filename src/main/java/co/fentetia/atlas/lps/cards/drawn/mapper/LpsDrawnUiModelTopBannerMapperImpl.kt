/*
 * Chooses the top banner for a drawn account by its product type. One-draw accounts go to the
 * one-draw mapper, installment accounts go to the installments mapper, and any other product type
 * fails.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.cards.drawn.mapper.installments.LpsDrawnTopBannerInstallmentsMapper
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnTopBannerOneDrawMapper
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Bound as the general top banner mapper in the activity scope, so callers get this dispatcher
 * rather than either product-specific mapper.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LpsDrawnUiModelTopBannerMapper::class)
class LpsDrawnUiModelTopBannerMapperImpl @Inject constructor(
    private val oneDrawMapper: LpsDrawnTopBannerOneDrawMapper,
    private val installmentsMapper: LpsDrawnTopBannerInstallmentsMapper
) : LpsDrawnUiModelTopBannerMapper {

    override fun mapTopBanner(accountStatus: AccountStatus.Drawn) = when (accountStatus.productType) {
        ProductType.ONE_DRAW -> oneDrawMapper.mapTopBanner(accountStatus)
        ProductType.INSTALLMENTS -> installmentsMapper.mapTopBanner(accountStatus)
        else -> throw IllegalStateException("Unsupported product type: ${accountStatus.productType}")
    }
}
