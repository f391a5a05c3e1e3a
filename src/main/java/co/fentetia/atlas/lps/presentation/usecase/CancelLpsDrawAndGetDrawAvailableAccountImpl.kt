/*
 * Cancels a draw when needed, then reloads the current person's account and succeeds only if the
 * account reports DrawAvailable. execute first works out the account id, either from the argument
 * or by looking up the stored person's account. It then calls the cancel use case unless
 * drawAvailable is true, and it always finishes by delegating to loadDrawAvailableAccount. Both
 * methods read the person id from PersonIdStorage, so a null accountId makes execute fetch the
 * account twice.
 */
package co.fentetia.atlas.lps.presentation.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.domain.usecase.CancelLpsDrawUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.PersonIdStorage

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as the CancelLpsDrawAndGetDrawAvailableAccount implementation in
 * ActivityScope.
 */
@ContributesBinding(boundType = CancelLpsDrawAndGetDrawAvailableAccount::class, scope = ActivityScope::class)
class CancelLpsDrawAndGetDrawAvailableAccountImpl @Inject constructor(
    val cancelDrawUseCase: CancelLpsDrawUseCase,
    val getAccountUseCase: LpsGetAccountUseCase,
    val personIdStorage: PersonIdStorage,
) : CancelLpsDrawAndGetDrawAvailableAccount {

    override suspend fun execute(
        accountId: Long?,
        drawAvailable: Boolean,
    ): CancelAndGetAccountResult {
        val resolvedAccountId = if (accountId != null) {
            accountId
        } else {
            val personId = personIdStorage.personId
            // A failed account lookup here is reported as CancelDrawFailed, not as
            // GetAccountFailed.
            when (val result = getAccountUseCase(personId)) {
                is RequestResult.Error -> return CancelAndGetAccountResult.CancelDrawFailed(result.throwable)
                is RequestResult.Success -> result.data.accountId
            }
        }

        // The draw is only cancelled when the account is not already draw-available
        if (!drawAvailable) {
            when (val result = cancelDrawUseCase.cancelDraw(resolvedAccountId)) {
                is RequestResult.Error -> return CancelAndGetAccountResult.CancelDrawFailed(result.throwable)
                is RequestResult.Success -> Unit
            }
        }

        // This line is reached after a successful cancel or when drawAvailable is true, so the
        // reload runs in both cases.
        return loadDrawAvailableAccount()
    }

    override suspend fun loadDrawAvailableAccount(): CancelAndGetAccountResult {
        val personId = personIdStorage.personId
        return when (val result = getAccountUseCase(personId)) {
            is RequestResult.Error -> CancelAndGetAccountResult.GetAccountFailed(result.throwable)
            is RequestResult.Success -> {
                val account = result.data
                // Any other status, even after a successful cancel, becomes GetAccountFailed with
                // an IllegalStateException.
                if (account.accountStatus is AccountStatus.DrawAvailable) {
                    CancelAndGetAccountResult.Success(account)
                } else {
                    CancelAndGetAccountResult.GetAccountFailed(
                        IllegalStateException("Account status is not DrawAvailable after draw cancellation"),
                    )
                }
            }
        }
    }
}
