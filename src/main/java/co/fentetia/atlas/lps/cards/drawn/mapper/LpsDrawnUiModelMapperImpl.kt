package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.cards.drawn.domain.IsNeedHelpButtonVisibleUseCase
import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawnUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Holds the drawn card's config and the sub-mappers of each part of its UI model; the drawn card's view model
 * builds the model from them.
 */
@ContributesBinding(scope = ActivityScope::class)
class LpsDrawnUiModelMapperImpl @Inject constructor(
    val config: LpsDrawnUiConfig,
    val amountMapper: LpsDrawnUiModelAmountMapper,
    val amountExtraInfoMapper: LpsDrawnUiModelAmountExtraInfoMapper,
    val amountBreakdownInformationMapper: LpsDrawnUiModelAmountBreakdownInformationMapper,
    val dueDateInformationMapper: LpsDrawnUiModelDueDateInformationMapper,
    installmentsMapper: LpsDrawnUiModelInstallmentsMapper,
    val topBannerMapper: LpsDrawnUiModelTopBannerMapper,
    isNeedHelpButtonVisibleUseCase: IsNeedHelpButtonVisibleUseCase,
    val moneyFormatter: LpsMoneyFormatter,
) : LpsDrawnUiModelMapper
