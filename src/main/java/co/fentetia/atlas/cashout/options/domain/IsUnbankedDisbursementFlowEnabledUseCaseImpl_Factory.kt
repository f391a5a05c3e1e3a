/*
 * Builds a new IsUnbankedDisbursementFlowEnabledUseCaseImpl on each get call from two upstream
 * factories: the repeat-borrower factory, typed only as i_2<*>, and the repo factory.
 */
package co.fentetia.atlas.cashout.options.domain

import co.fentetia.atlas.cashout.options.data.CashOutExperimentsRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCase
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory

import hs.d_2
import hs.i_2

class IsUnbankedDisbursementFlowEnabledUseCaseImpl_Factory(
	val checkRepeatBorrowerUseCaseFactory: i_2<*>,
	val cashOutExperimentsRepoImplFactory: CashOutExperimentsRepoImpl_Factory
) : d_2<IsUnbankedDisbursementFlowEnabledUseCaseImpl> {

	override fun get(): IsUnbankedDisbursementFlowEnabledUseCaseImpl {
		return IsUnbankedDisbursementFlowEnabledUseCaseImpl(
				checkRepeatBorrowerUseCaseFactory.get() as CheckRepeatBorrowerUseCase,
				cashOutExperimentsRepoImplFactory.get() as CashOutExperimentsRepo)
	}

	companion object {
		@JvmStatic
		fun create(checkRepeatBorrowerUseCaseFactory: CheckRepeatBorrowerUseCaseImpl_Factory, cashOutExperimentsRepoImplFactory: CashOutExperimentsRepoImpl_Factory): IsUnbankedDisbursementFlowEnabledUseCaseImpl_Factory {
			return IsUnbankedDisbursementFlowEnabledUseCaseImpl_Factory(
					checkRepeatBorrowerUseCaseFactory, cashOutExperimentsRepoImplFactory
			)
		}
	}

}
