/*
 * Creates AmountValidatorImpl by reading a minimum amount, a maximum input size and the platform
 * from its providers and passing them to the constructor.
 */
package co.fentetia.cashin.presentation.enteramount.view

import co.fentetia.atlas.dagger.AppInitializerModule_ProvidePlatformFactory
import co.fentetia.common.core.domain.models.Money
import co.fentetia.platform.Platform
import ns.d_2
import ns.i_2

internal class AmountValidatorImpl_Factory(
    private val minimumAmountProvider: i_2<Money>,
    private val maxInputSizeProvider: i_2<Int>,
    private val platformProvider: AppInitializerModule_ProvidePlatformFactory,
) : d_2<AmountValidatorImpl> {

    /**
     * It reads every provider again on each call and returns a new validator, because nothing is
     * cached here.
     */
    override fun `get`(): AmountValidatorImpl {
        return newInstance(
            minimumAmount = minimumAmountProvider.get(),
            maxInputSize = maxInputSizeProvider.get(),
            platform = platformProvider.get(),
        )
    }

    companion object {
        /**
         * This lets a caller that already holds the three values build the validator without
         * providers.
         */
        fun newInstance(
            minimumAmount: Money,
            maxInputSize: Int,
            platform: Platform,
        ): AmountValidatorImpl = AmountValidatorImpl(minimumAmount, maxInputSize, platform)
    }
}
