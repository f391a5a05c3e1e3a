/*
 * Holds the cashback card UI config, a money formatter and a money format pattern for mapping
 * cashback data to display.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import co.fentetia.atlas.tiab.cashin.presentation.config.CashbackCardsUiConfig
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Through Anvil, requests in the activity-scoped graph for CashbackUiMapper are served by this
 * class.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = CashbackUiMapper::class,
)
/**
 * The three values are public and are set only at construction.
 */
public class CashbackUiMapperImpl @Inject constructor(
    val cashbackCardsUiConfig: CashbackCardsUiConfig,
    val platformMoneyFormatter: PlatformMoneyFormatter,
    val moneyAmountFormatPattern: MoneyAmountFormatPattern,
) : CashbackUiMapper
