/*
 * Use case holding a wallet account repository, plus a helper that turns an account lookup Result
 * into an RxJava Single.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.wallet.account.domain.WalletAccountRepository
import co.fentetia.wallet.account.domain.model.Account
import co.fentetia.wallet.common.Failure
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.Success
import co.fentetia.wallet.common.data.network.FailureType
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single

/**
 * Anvil binds this class to GetWalletAccountUseCase in the activity-scoped graph, so injecting the
 * interface there yields this implementation.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = GetWalletAccountUseCase::class)
class GetWalletAccountUseCaseImpl(
  private val walletAccountRepository: WalletAccountRepository
) : GetWalletAccountUseCase {

  // Turns an account lookup result into a Single that emits the account or fails with the reason.
  private fun toSingle(result: Result<Account, FailureType>): Single<Account> =
    when (result) {
      is Success -> Single.fromCallable { result.value }
      is Failure -> Single.error { result.reason }
    }
}
