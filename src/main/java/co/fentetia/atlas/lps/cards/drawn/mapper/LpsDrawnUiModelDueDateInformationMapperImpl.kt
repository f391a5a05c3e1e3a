/*
 * Picks the due-date text for a drawn account by product type, passing the whole status to either
 * the one-draw or the installments due-date mapper it receives by injection. Anvil binds it as
 * LpsDrawnUiModelDueDateInformationMapper in ActivityScope, and the class keeps no state of its
 * own between calls.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.cards.drawn.mapper.installments.LpsDrawnDueDateInformationInstallmentsMapper
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnDueDateInformationOneDrawMapper
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsDrawnUiModelDueDateInformationMapper::class,
)
class LpsDrawnUiModelDueDateInformationMapperImpl @Inject constructor(
    private val oneDrawMapper: LpsDrawnDueDateInformationOneDrawMapper,
    private val installmentsMapper: LpsDrawnDueDateInformationInstallmentsMapper,
) : LpsDrawnUiModelDueDateInformationMapper {

    /**
     * Maps the due date information based on the Account Status.
     *
     * @param accountStatus the [AccountStatus] of the Account.
     * @return a [ResourceDisplayText] representing the due date information.
     */
    override fun mapDueDateInformation(
        accountStatus: AccountStatus.Drawn
    ): ResourceDisplayText = when (accountStatus.productType) {
        // The when is an expression, so the chosen arm's ResourceDisplayText is returned directly
        // with no further change.
        ProductType.ONE_DRAW -> oneDrawMapper.mapDueDateInformation(accountStatus)
        // Any other product type falls to the else arm and throws IllegalStateException with the
        // type in its message.
        ProductType.INSTALLMENTS ->
            installmentsMapper.mapDueDateInformation(accountStatus)
        else -> error("Unsupported product type: ${accountStatus.productType}")
    }
}
