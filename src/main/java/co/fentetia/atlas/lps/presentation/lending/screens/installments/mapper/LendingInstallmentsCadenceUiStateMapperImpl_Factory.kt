/*
 * Creates a new LendingInstallmentsCadenceUiStateMapperImpl on every get(), taking the formatter
 * from formatterProvider at that moment and handing it to the constructor; the provider is kept as
 * given and asked again on each call.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import ns.d_2
import ns.i_2

public class LendingInstallmentsCadenceUiStateMapperImpl_Factory(
    formatterProvider: LpsMoneyFormatterImpl_Factory,
) : d_2<LendingInstallmentsCadenceUiStateMapperImpl> {
    private val formatterProvider: i_2<out LpsMoneyFormatter> = formatterProvider

    override fun get(): LendingInstallmentsCadenceUiStateMapperImpl {
        val formatter = formatterProvider.get() as LpsMoneyFormatter
        return LendingInstallmentsCadenceUiStateMapperImpl(formatter)
    }

    public companion object
}
