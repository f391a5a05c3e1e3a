package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.domain.LpsDomainConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsLineDetailsUiStateMapper::class
)
/**
 * Takes three configs, the money formatter and six sub-mappers. Any reordering of these parameters
 * must be mirrored in the factory's get() and newInstance.
 */
class LpsLineDetailsUiStateMapperImpl @Inject constructor(
    val lineDetailsUiConfig: LpsLineDetailsUiConfig,
    val uiConfig: LpsUiConfig,
    val domainConfig: LpsDomainConfig,
    val lineDetailsSubtitleMapper: LineDetailsSubtitleMapper,
    val moneyFormatter: LpsMoneyFormatter,
    val transactionUiModelMapper: LpsTransactionUiModelMapper,
    val borrowingHistoryUiModelMapper: LpsBorrowingHistoryUiModelMapper,
    val borrowingDetailsModelMapper: LpsLineDetailsBorrowingDetailsModelMapper,
    val savingInformationMapper: LpsLineDetailsSavingInformationMapper,
    val interestsAndFeesMapper: LpsLineDetailsInterestsAndFeesMapper,
) : LpsLineDetailsUiStateMapper {

}
