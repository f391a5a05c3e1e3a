/*
 * Sends a draw consent for a disbursement account unless a draw is already in progress, then
 * reloads the person's account and reports the outcome. invoke stops with ConsentDrawFailed when
 * the consent request returns an Error; otherwise it falls through to loadDisbursementAccount,
 * which reads the stored person id and fetches the account. Only an account whose status is
 * Disbursement yields Success; a fetch error, any other status or a null account yields
 * GetAccountFailed.
 */
package co.fentetia.atlas.lps.presentation.usecase

import co.fentetia.atlas.lps.core.data.LpsRepoImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.domain.usecase.ConsentLpsDrawUseCase
import co.fentetia.atlas.lps.domain.usecase.ConsentLpsDrawUseCaseImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.PersonIdStorage

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(boundType = ConsentDrawAndReloadAccountUseCase::class, scope = ActivityScope::class)
class ConsentDrawAndReloadAccountUseCaseImpl @Inject constructor(
    private val consentLpsDrawUseCase: ConsentLpsDrawUseCase,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
    private val personIdStorage: PersonIdStorage,
) : ConsentDrawAndReloadAccountUseCase {

    /**
     * When isInProgress is true the consent step is skipped entirely and only the reload runs.
     */
    override suspend operator fun invoke(
        personDisbursementAccountId: Long,
        isInProgress: Boolean,
    ): ConsentAndGetDisbursementAccountResult {
        // Consent is only sent when no draw is in progress yet
        if (!isInProgress) {
            // The consent goes straight to consentDraw on the repository reached through the
            // injected use case, not through the use case itself. This requires the use case to be
            // a ConsentLpsDrawUseCaseImpl whose lpsRepo is an LpsRepoImpl, or the cast throws.
            val consentResult = ((consentLpsDrawUseCase as ConsentLpsDrawUseCaseImpl).lpsRepo as LpsRepoImpl)
                .consentDraw(personDisbursementAccountId)
            // Any result other than Error, whatever its payload, lets the flow go on to the
            // reload.
            if (consentResult is RequestResult.Error) {
                return ConsentAndGetDisbursementAccountResult.ConsentDrawFailed(consentResult.throwable)
            }
        }
        // Reached both after a successful consent and when a draw was already in progress, so the
        // account is reloaded in either case.
        return loadDisbursementAccount()
    }

    private suspend fun loadDisbursementAccount(): ConsentAndGetDisbursementAccountResult {
        // The person id comes from storage at call time, not from the caller.
        val personId = personIdStorage.personId
        return when (val accountResult = lpsGetAccountUseCase(personId)) {
            is RequestResult.Error -> ConsentAndGetDisbursementAccountResult.GetAccountFailed(accountResult.throwable)
            is RequestResult.Success -> {
                val account = accountResult.data
                // The ?. makes a null account fail the status check, so Success never carries a
                // null account. For example, a Success result with null data becomes
                // GetAccountFailed holding this IllegalStateException.
                if (account?.accountStatus is AccountStatus.Disbursement) {
                    ConsentAndGetDisbursementAccountResult.Success(account)
                } else {
                    ConsentAndGetDisbursementAccountResult.GetAccountFailed(
                        IllegalStateException("Account status is not Disbursement after draw consent"),
                    )
                }
            }
        }
    }
}
