/*
 * Builds GetDisbursementStatusUseCaseImpl instances for the dependency graph. create stores a
 * repository provider and the mapper factory. Each later get pulls one repository and one mapper
 * from them and passes both to newInstance, which calls the constructor.
 */
package co.fentetia.atlas.lps.cards.disbursement

import co.fentetia.atlas.cashout.banks.domain.CashoutRepo
import co.fentetia.atlas.cashout.loansending.data.CashoutDisbursementStatusMapper
import co.fentetia.atlas.cashout.loansending.data.CashoutDisbursementStatusMapperImpl_Factory
import dagger.internal.Factory
import javax.inject.Provider

class GetDisbursementStatusUseCaseImpl_Factory(
  private val repositoryProvider: Provider<CashoutRepo>,
  private val mapperProvider: CashoutDisbursementStatusMapperImpl_Factory,
) : Factory<GetDisbursementStatusUseCaseImpl> {
  /**
   * Nothing is cached here, so each call constructs a new use case. Whether the dependencies are
   * reused depends only on what the two providers return.
   */
  override fun get(): GetDisbursementStatusUseCaseImpl =
      newInstance(repositoryProvider.get(), mapperProvider.get())

  companion object {
    @JvmStatic
    fun create(repositoryProvider: Provider<CashoutRepo>,
        mapperProvider: CashoutDisbursementStatusMapperImpl_Factory):
        GetDisbursementStatusUseCaseImpl_Factory =
        GetDisbursementStatusUseCaseImpl_Factory(repositoryProvider, mapperProvider)

    // Builds the use case directly from dependencies already in hand and skips the providers. get
    // delegates here.
    @JvmStatic
    fun newInstance(repository: CashoutRepo, mapper: CashoutDisbursementStatusMapper):
        GetDisbursementStatusUseCaseImpl = GetDisbursementStatusUseCaseImpl(repository, mapper)
  }
}
