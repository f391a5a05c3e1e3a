/*
 * Creates NewCashoutOptionsUseCaseImpl from two dependency factories, keeping each under its
 * interface-facing type and asking both for an instance on every get call.
 */
package co.fentetia.atlas.cashoutoptions.domain.usecase

import co.fentetia.atlas.cashoutoptions.datasource.CashoutRemoteDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashout.api.domain.GetDisbursementDataUseCase
import co.fentetia.atlas.tiab.cashout.domain.GetDisbursementDataUseCaseImpl_Factory
import co.fentetia.cashoutoptions.cashout.datasource.CashoutRemoteDataSource

import ss.d_2
import ss.i_2

class NewCashoutOptionsUseCaseImpl_Factory(cashoutRemoteDataSourceFactory: CashoutRemoteDataSourceImpl_Factory, getDisbursementDataUseCaseFactory: GetDisbursementDataUseCaseImpl_Factory) : d_2<NewCashoutOptionsUseCaseImpl> {
    private val cashoutRemoteDataSourceFactory: i_2<out CashoutRemoteDataSource> = cashoutRemoteDataSourceFactory

    private val getDisbursementDataUseCaseFactory: i_2<out GetDisbursementDataUseCase> = getDisbursementDataUseCaseFactory

    /**
     * Each call builds a new use case by calling get on both stored factories, so whether
     * dependencies are reused depends on what those get calls return.
     */
    override fun get() = NewCashoutOptionsUseCaseImpl(
        cashoutRemoteDataSourceFactory.get(),
        getDisbursementDataUseCaseFactory.get())

    companion object
}
