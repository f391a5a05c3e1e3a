/*
 * Chooses the amount text for a drawn account by its product type, handing the whole status to the
 * injected one-draw or installments mapper and returning its result unchanged. Anvil binds it as
 * LpsDrawnUiModelAmountMapper in ActivityScope.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.cards.drawn.mapper.installments.LpsDrawnAmountInstallmentsMapper
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnAmountOneDrawMapper
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.StringDisplayText

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsDrawnUiModelAmountMapper::class,
)
class LpsDrawnUiModelAmountMapperImpl @Inject constructor(
    private val oneDrawMapper: LpsDrawnAmountOneDrawMapper,
    private val installmentsMapper: LpsDrawnAmountInstallmentsMapper,
) : LpsDrawnUiModelAmountMapper {

    /**
     * Maps the amount information based on the Account Status.
     *
     * @param accountStatus the [AccountStatus] of the Account.
     * @return a [StringDisplayText] representing the amount information.
     */
    override fun mapAmount(
        accountStatus: AccountStatus.Drawn
    ): StringDisplayText = when (accountStatus.productType) {
        // Example: a Drawn status whose productType is INSTALLMENTS goes only to
        // installmentsMapper, and its StringDisplayText becomes the result.
        ProductType.INSTALLMENTS -> installmentsMapper.mapAmount(accountStatus)
        // Any product type other than these two reaches the else arm, which throws
        // IllegalStateException naming the type, so a new product type needs its own arm here.
        ProductType.ONE_DRAW -> oneDrawMapper.mapAmount(accountStatus)
        else -> error("Unsupported product type: ${accountStatus.productType}")
    }
}
