/*
 * Builds a new FetchAggregatedLoanInfoUseCaseImpl on every get call. Four dependencies are read
 * from constructor-supplied sources and cast to their expected types, and two are created in
 * place. Because the sources are untyped, a source yielding the wrong type fails with
 * ClassCastException only when get runs, not when the factory is constructed.
 */
package co.fentetia.atlas.loans.card.domain

import co.fentetia.atlas.cashout.banks.domain.CashoutRepo
import co.fentetia.atlas.cashout.data.CashoutDataSource_Factory
import co.fentetia.atlas.cashout.mapper.DisbursementResponseToAggregateHomeStatusMapperImpl_Factory
import co.fentetia.atlas.loans.card.delegates.mapper.DisbursementResponseToAggregateHomeStatusMapper
import co.fentetia.atlas.loans.card.delegates.railsrequirement.RailsStatusRequirement
import co.fentetia.atlas.loans.card.delegates.railsrequirement.RailsStatusRequirementImpl
import co.fentetia.atlas.loans.core.loanflow.LoanFlowInteractor
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.domain.KycInteractor_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import ns.d_2
import ns.i_2

class FetchAggregatedLoanInfoUseCaseImpl_Factory(private val loanFlowInteractorProvider: i_2<*>, private val cashoutRepoProvider: i_2<*>, private val mapperProvider: i_2<*>, private val kycInteractorProvider: i_2<*>) : d_2<FetchAggregatedLoanInfoUseCaseImpl> {
    override fun `get`(): FetchAggregatedLoanInfoUseCaseImpl {
        val loanFlowInteractor = (loanFlowInteractorProvider.`get`() as LoanFlowInteractor)
        // RailsStatusRequirementImpl has no dependencies, so it is constructed directly, and each
        // get produces a separate instance.
        val railsStatusRequirement = (RailsStatusRequirementImpl() as RailsStatusRequirement)
        val cashoutRepo = (cashoutRepoProvider.`get`() as CashoutRepo)
        val mapper = (mapperProvider.`get`() as DisbursementResponseToAggregateHomeStatusMapper)
        val kycInteractor = (kycInteractorProvider.`get`() as KycInteractor)
        // The IO dispatcher comes from a static module method rather than from a constructor
        // source.
        val ioDispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
        // Argument order must match the implementation's constructor: interactor, rails
        // requirement, repo, mapper, KYC interactor, then dispatcher.
        return FetchAggregatedLoanInfoUseCaseImpl(loanFlowInteractor, railsStatusRequirement, cashoutRepo, mapper, kycInteractor, ioDispatcher)
    }

    companion object {
        @JvmStatic
        fun create(loanFlowInteractor: LoanFlowInteractorAtlas_Factory, cashoutRepo: CashoutDataSource_Factory, disbursementResponseToAggregateHomeStatusMapper: DisbursementResponseToAggregateHomeStatusMapperImpl_Factory, kycInteractor: KycInteractor_Factory): FetchAggregatedLoanInfoUseCaseImpl_Factory = FetchAggregatedLoanInfoUseCaseImpl_Factory(loanFlowInteractor, cashoutRepo, disbursementResponseToAggregateHomeStatusMapper, kycInteractor)
    }
}
