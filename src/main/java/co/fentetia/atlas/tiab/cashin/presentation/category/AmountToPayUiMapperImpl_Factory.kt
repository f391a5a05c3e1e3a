/*
 * Creates a new AmountToPayUiMapperImpl on each get() call, reading the feature flag and format
 * pattern from their instance providers and constructing a fresh AtlasMoneyFormatter directly
 * instead of asking a provider for one.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import ns.Factory
import ns.InstanceFactory
import ns.Provider2

class AmountToPayUiMapperImpl_Factory(
    moneyFormatterFactory: AtlasMoneyFormatter_Factory,
    featureFlagProvider: InstanceFactory<CashInV3FeatureFlag>,
    amountFormatPatternProvider: InstanceFactory<MoneyAmountFormatPattern>,
) : Factory<AmountToPayUiMapperImpl> {

    /**
     * The InstanceFactory arguments are stored under the Provider2 type, so get() relies only on
     * that interface's get() call.
     */
    private val featureFlagProvider: Provider2<CashInV3FeatureFlag> = featureFlagProvider
    private val amountFormatPatternProvider: Provider2<MoneyAmountFormatPattern> = amountFormatPatternProvider

    override fun get(): AmountToPayUiMapperImpl {

        return AmountToPayUiMapperImpl(
            AtlasMoneyFormatter(),
            featureFlagProvider.get(),
            amountFormatPatternProvider.get(),
        )
    }

    companion object
}
