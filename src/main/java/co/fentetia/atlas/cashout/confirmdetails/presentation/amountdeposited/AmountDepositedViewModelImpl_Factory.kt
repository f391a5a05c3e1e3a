/*
 * Provider for AmountDepositedViewModelImpl. Each get call builds a new view model. It takes the
 * storage from lpsStorageProvider at call time and constructs AmountDepositedUiMapper in place,
 * because that mapper takes no arguments. create wraps a provider in a factory, and newInstance is
 * the one place that calls the view model's constructor.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited

import co.fentetia.atlas.lps.core.data.local.LpsStorage
import ns.d_2
import ns.i_2

class AmountDepositedViewModelImpl_Factory(
    private val lpsStorageProvider: i_2<LpsStorage>
) : d_2<AmountDepositedViewModelImpl> {

    override fun get(): AmountDepositedViewModelImpl =
        newInstance(AmountDepositedUiMapper(), lpsStorageProvider.get())

    companion object {
        @JvmStatic
        fun create(lpsStorage: i_2<LpsStorage>): AmountDepositedViewModelImpl_Factory =
            AmountDepositedViewModelImpl_Factory(lpsStorage)

        @JvmStatic
        fun newInstance(
            uiMapper: AmountDepositedUiMapper,
            lpsStorage: LpsStorage
        ): AmountDepositedViewModelImpl = AmountDepositedViewModelImpl(uiMapper, lpsStorage)
    }
}
