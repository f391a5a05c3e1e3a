/*
 * Builds CashOutConfirmDetailsUiStateMapperImpl for the dependency graph by getting a bank-details
 * mapper from its factory and passing it to newInstance.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mappers

import co.fentetia.atlas.cashout.presentation.mappers.CashOutBankDetailsUiStateMapper
import dagger.internal.Factory

internal class CashOutConfirmDetailsUiStateMapperImpl_Factory(
    private val bankDetailsMapperProvider: CashOutBankDetailsUiStateMapperImpl_Factory
) : Factory<CashOutConfirmDetailsUiStateMapperImpl> {

    override fun get(): CashOutConfirmDetailsUiStateMapperImpl {
        // That factory constructs a new bank-details mapper on each call, so each confirm-details
        // mapper gets its own instance.
        return newInstance(bankDetailsMapperProvider.get())
    }

    companion object {
        fun newInstance(bankDetailsMapper: CashOutBankDetailsUiStateMapper): CashOutConfirmDetailsUiStateMapperImpl {
            return CashOutConfirmDetailsUiStateMapperImpl(bankDetailsMapper)
        }
    }
}
