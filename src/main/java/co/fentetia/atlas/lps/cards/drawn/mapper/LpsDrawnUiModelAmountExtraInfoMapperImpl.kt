package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.cards.drawn.mapper.installments.LpsDrawnAmountExtraInfoInstallmentsMapper
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnAmountAmountExtraInfoOneDrawMapper
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsDrawnUiModelAmountExtraInfoMapper::class,
)
/**
 * Chooses extra amount text by product type. Only one-draw and installments are handled. Any other
 * product type ends in error(), which throws IllegalStateException, so a new type needs its own
 * branch here before such accounts reach this card.
 */
class LpsDrawnUiModelAmountExtraInfoMapperImpl @Inject constructor(
    private val oneDrawMapper: LpsDrawnAmountAmountExtraInfoOneDrawMapper,
    private val installmentsMapper: LpsDrawnAmountExtraInfoInstallmentsMapper,
) : LpsDrawnUiModelAmountExtraInfoMapper {

    /**
     * Maps the amount extra information based on the Account Status.
     *
     * @param accountStatus the [AccountStatus] of the Account.
     * @return a [DisplayText] representing the extra information, or null if there is none.
     */
    override fun mapExtraInfo(
        accountStatus: AccountStatus.Drawn
    ): DisplayText? = when (accountStatus.productType) {
        // The one-draw mapper gets the whole drawn status and decides the text itself.
        ProductType.ONE_DRAW -> oneDrawMapper.mapExtraInfo(accountStatus)
        // The installments mapper gets the whole drawn status and decides the text itself.
        ProductType.INSTALLMENTS -> installmentsMapper.mapExtraInfo(accountStatus)
        else -> error("Unsupported product type: ${accountStatus.productType}")
    }
}
