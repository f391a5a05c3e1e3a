/*
 * Holds a money formatter, a cash-in feature flag and an amount format pattern as public
 * properties, and is bound as the AmountToPayUiMapper inside ActivityScope through Anvil; the
 * class itself defines no mapping logic or other behavior.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = AmountToPayUiMapper::class)
class AmountToPayUiMapperImpl @Inject constructor(
    val moneyFormatter: PlatformMoneyFormatter,
    val featureFlag: CashInV3FeatureFlag,
    val amountFormatPattern: MoneyAmountFormatPattern,
) : AmountToPayUiMapper
