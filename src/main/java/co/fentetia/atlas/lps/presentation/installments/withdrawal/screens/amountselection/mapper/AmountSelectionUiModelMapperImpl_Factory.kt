/*
 * Creates AmountSelectionUiModelMapperImpl instances for dependency injection.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.mapper

import co.fentetia.atlas.lps.presentation.config.AmountSelectionUiConfig
import ns.d_2
import ns.i_2

class AmountSelectionUiModelMapperImpl_Factory(
    private val uiConfigProvider: i_2<AmountSelectionUiConfig>,
) : d_2<AmountSelectionUiModelMapperImpl> {
    /**
     * Each call builds a new instance from the config provider's current value.
     */
    override fun get(): AmountSelectionUiModelMapperImpl =
        AmountSelectionUiModelMapperImpl(
            uiConfigProvider.get(),
        )
}
