/*
 * Supplies AmountSelectionInstallmentUiMapperImpl, building a new instance on each get call from
 * the current values of its two providers.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.mapper

import co.fentetia.atlas.lps.presentation.config.AmountSelectionUiConfig
import ns.d_2
import ns.i_2

class AmountSelectionInstallmentUiMapperImpl_Factory(
    private val showAmountWithDecimalsProvider: i_2<Boolean>,
    private val uiConfigProvider: i_2<AmountSelectionUiConfig>,
) : d_2<AmountSelectionInstallmentUiMapperImpl> {
    /**
     * Provider values are read in constructor order: decimals flag, then UI config.
     */
    override fun get(): AmountSelectionInstallmentUiMapperImpl =
        AmountSelectionInstallmentUiMapperImpl(
            showAmountWithDecimalsProvider.get(),
            uiConfigProvider.get(),
        )
}
