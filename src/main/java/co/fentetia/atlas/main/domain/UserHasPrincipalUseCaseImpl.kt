/*
 * Decides whether the current person owes more than one major currency unit. It first syncs the
 * LPS product type for the stored person id on the injected dispatcher. LPS products are judged by
 * their account payoff amount, loans by their current balance, and any other type gives false. Any
 * upstream failure also gives false.
 */
package co.fentetia.atlas.main.domain

import co.fentetia.atlas.loans.core.loanflow.LoanFlowInteractor
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.PersonIdStorage
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle
import kotlin.coroutines.EmptyCoroutineContext

@ContributesBinding(scope = ActivityScope::class, boundType = UserHasPrincipalUseCase::class)
class UserHasPrincipalUseCaseImpl @Inject constructor(
  private val interactor: LoanFlowInteractor,
  private val personIdStorage: PersonIdStorage,
  private val lpsGetAccountUseCase: LpsGetAccountUseCase,
  private val syncLpsProductUseCase: SyncLpsProductUseCase,
  private val dispatcher :CoroutineDispatcher
) : UserHasPrincipalUseCase {
  override fun execute(): Single<Boolean> =
    syncLpsProductUseCase.syncRx(dispatcher, userId = personIdStorage.personId)
      .flatMap { productType ->
        when {
          // A failed account request maps to false. A success counts only above 1.0, so a payoff
          // of exactly 1.00 gives false and 1.01 gives true.
          productType.isLpsProduct() -> rxSingle(context = EmptyCoroutineContext) {
             lpsGetAccountUseCase(personIdStorage.personId)
          }.map { result ->
            when (result) {
              is RequestResult.Error -> false
              is RequestResult.Success -> result.data.payoffAmount.majorUnitAmount > 1.0
            }
          }

          // Only the first emitted loan is used. A non-payable loan or a stream error gives false,
          // and so does an empty stream, through firstOrError and the outer handler.
          productType == ProductType.LOAN -> interactor.getCurrentLoan()
            .map { it is PayableLoan && it.loanBalance.majorUnitAmount > 1.0 }
            .onErrorReturnItem(false)
            .firstOrError()
          else -> Single.just(false)
        }
      }
      .onErrorReturnItem(false)

  companion object
}
