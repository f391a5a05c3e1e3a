/*
 * Each get() call builds a new IsCiUxThreeIterationEnabledUseCaseImpl from the repo returned by
 * cashInExperimentsRepo.get() at that moment.
 */
package co.fentetia.atlas.tiab.cashin.domain.experiment

import co.fentetia.cashin.domain.experiment.CashInExperimentsRepo
import ns.d_2
import ns.i_2

class IsCiUxThreeIterationEnabledUseCaseImpl_Factory(
  private val cashInExperimentsRepo: i_2<CashInExperimentsRepo>
) :
    d_2<IsCiUxThreeIterationEnabledUseCaseImpl> {
  override fun get(): IsCiUxThreeIterationEnabledUseCaseImpl {
    return IsCiUxThreeIterationEnabledUseCaseImpl(cashInExperimentsRepo.get())
  }

  companion object {
    @JvmStatic
    fun create(cashInExperimentsRepo: i_2<CashInExperimentsRepo>):
        IsCiUxThreeIterationEnabledUseCaseImpl_Factory =
        IsCiUxThreeIterationEnabledUseCaseImpl_Factory(cashInExperimentsRepo)
  }
}
