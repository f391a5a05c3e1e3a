/*
 * Implements Dagger's Factory for the view model. get passes a new empty mapper, the cashout data
 * held by the instance factory, and the analytics object from
 * NewCashOutOptionsAnalyticsImpl_Factory.INSTANCE to newInstance. newInstance calls the
 * constructor, so each get call yields a new view model.
 */
package co.fentetia.atlas.cashout.options.presentation

import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.NewCashOutOptionsAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.NewCashOutOptionsAnalyticsImpl_Factory

import dagger.internal.Factory
import dagger.internal.InstanceFactory

class CashoutOptionsViewModelImpl_Factory(
    private val cashOutData: InstanceFactory<CashOutData>
) : Factory<CashoutOptionsViewModelImpl> {

    override fun get(): CashoutOptionsViewModelImpl {
        return newInstance(
            CashoutOptionsUiStateMapperImpl(),
            cashOutData.get(),
            NewCashOutOptionsAnalyticsImpl_Factory.INSTANCE.get() as NewCashOutOptionsAnalytics
        )
    }

    companion object {
        fun newInstance(
            mapper: CashoutOptionsUiStateMapper,
            cashOutData: CashOutData,
            analytics: NewCashOutOptionsAnalytics
        ): CashoutOptionsViewModelImpl = CashoutOptionsViewModelImpl(mapper, cashOutData, analytics)
    }
}
