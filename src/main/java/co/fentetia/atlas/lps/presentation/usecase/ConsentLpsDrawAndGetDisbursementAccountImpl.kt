/*
 * Optionally records draw consent for a line account, then loads the person's account and returns
 * it only if its status is Disbursement. A failed consent returns ConsentDrawFailed before any
 * account fetch. A failed fetch, a missing account or any other status all become
 * GetAccountFailed.
 */
package co.fentetia.atlas.lps.presentation.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.domain.usecase.ConsentLpsDrawUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.PersonIdStorage
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ConsentLpsDrawAndGetDisbursementAccount::class)
class ConsentLpsDrawAndGetDisbursementAccountImpl @Inject constructor(
    private val consentLpsDrawUseCase: ConsentLpsDrawUseCase,
    private val getAccountUseCase: LpsGetAccountUseCase,
    private val personIdStorage: PersonIdStorage
) : ConsentLpsDrawAndGetDisbursementAccount {

    /**
     * @param lineAccountId Account ID the draw consent is given for.
     * @param skipDraw If true, skip the consent and only load the disbursement account.
     */
    override suspend fun execute(lineAccountId: Long, skipDraw: Boolean): ConsentAndGetDisbursementAccountResult {
        if (!skipDraw) {
            val consentResult = consentLpsDrawUseCase.execute(lineAccountId)
            // Only an Error result stops the flow here, and every other consent result goes on to
            // the account load.
            if (consentResult is RequestResult.Error) {
                return ConsentAndGetDisbursementAccountResult.ConsentDrawFailed(consentResult.throwable)
            }
        }

        return loadDisbursementAccount()
    }

    private suspend fun loadDisbursementAccount(): ConsentAndGetDisbursementAccountResult {
        // The lookup uses the stored person ID, not lineAccountId, so skipDraw true still fetches
        // by person.
        val personId = personIdStorage.personId
        val response = getAccountUseCase(personId)

        return when (response) {
            is RequestResult.Error -> {
                ConsentAndGetDisbursementAccountResult.GetAccountFailed(response.throwable)
            }

            is RequestResult.Success -> {
                val account = response.data
                // A null account or a status other than Disbursement is reported with an
                // IllegalStateException, even when consent was skipped.
                if (account != null && account.accountStatus is AccountStatus.Disbursement) {
                    ConsentAndGetDisbursementAccountResult.Success(account)
                } else {
                    ConsentAndGetDisbursementAccountResult.GetAccountFailed(
                        IllegalStateException("Account status is not Disbursement after draw consent")
                    )
                }
            }
        }
    }
}
